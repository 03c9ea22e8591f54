/*
 * Time-dialog wheel built on the text wheel. setAdapter copies every adapter item into setTexts,
 * and the item-selected listener installed in the constructor records the new position and reports
 * the old and new index to each OnWheelChangedListener. currentItem holds the last position seen,
 * never below 0, and for a NumericWheelAdapter markCurrent also stores that item's text so its
 * getValues() follows the wheel.
 */
package com.syronix.view.wheel.time;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.syronix.view.wheel.widget.TosAdapterView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel of the time dialogs: shows a WheelAdapter's texts and tells OnWheelChangedListeners when
 * the current item changes. A new adapter keeps the current item (clamped to the new range).
 */
public class WheelView extends com.syronix.view.wheel.widget.WheelView {

	private WheelAdapter adapter;
	private boolean isCyclic;
	private int currentItem;
	private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
				int old = currentItem;
				markCurrent();
				// Iterating over a copy lets a listener add listeners during the callback without
				// breaking the loop.
				for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
					listener.onChanged(WheelView.this, old, currentItem);
				}
			}

			@Override
			public void onNothingSelected(TosAdapterView<?> parent) {
			}
		});
	}

	public void setAdapter(WheelAdapter adapter) {
		this.adapter = adapter;
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < adapter.getItemsCount(); i++) {
			texts.add(adapter.getItem(i));
		}
		setTexts(texts);
		markCurrent();
	}

	public void setCyclic(boolean isCyclic) {
		this.isCyclic = isCyclic;
		setScrollCycle(isCyclic);
	}

	public void setVisibleItems(int count) {
		// The row count used when measuring this wheel; requestLayout makes the new count apply.
		mVisibleRows = count;
		requestLayout();
	}

	/**
	 * Out-of-range indexes wrap around on a cyclic wheel and are ignored otherwise.
	 */
	public void setCurrentItem(int index) {
		int count = adapter == null ? 0 : adapter.getItemsCount();
		if (count > 0 && isCyclic) {
			// Wraps in both directions; with 12 items, -1 becomes 11 and 13 becomes 1.
			index = (index % count + count) % count;
		}
		setSelection(index, false);
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	private void markCurrent() {
		// A position of -1 (no data) is stored as 0; an empty NumericWheelAdapter then returns
		// null for item 0, so getValues() becomes null.
		currentItem = Math.max(0, getSelectedItemPosition());
		if (adapter instanceof NumericWheelAdapter) {
			((NumericWheelAdapter) adapter).setValues(adapter.getItem(currentItem));
		}
	}
}

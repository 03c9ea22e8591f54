/*
 * Base for views whose rows come from an Adapter: it holds the adapter, the selected position
 * (INVALID_POSITION when nothing is selected) and one selection listener, and fireSelected reports
 * the current position to that listener. Subclasses change mSelectedPosition and then call
 * fireSelected.
 */
package com.syronix.view.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * 由适配器提供子视图的 ViewGroup：保存适配器、选中位置（没有数据时为 -1）和选中监听。
 */
public abstract class TosAdapterView<T extends Adapter> extends ViewGroup {

    public static final int INVALID_POSITION = -1;

    /**
     * 选中项改变时回调。
     */
    public interface OnItemSelectedListener {
        void onItemSelected(TosAdapterView<?> parent, View view, int position, long id);

        void onNothingSelected(TosAdapterView<?> parent);
    }

    protected T mAdapter;
    protected int mSelectedPosition = INVALID_POSITION;
    private OnItemSelectedListener mOnItemSelectedListener;

    public TosAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    public int getSelectedItemPosition() {
        return mSelectedPosition;
    }

    /**
     * 通知监听者当前选中项；view 为显示该项的子视图。
     */
    protected void fireSelected(View view) {
        if (mOnItemSelectedListener == null) {
            return;
        }
        // Reports no selection when the position is INVALID_POSITION; otherwise mAdapter must be
        // set, since the item id is read from it.
        if (mSelectedPosition == INVALID_POSITION) {
            mOnItemSelectedListener.onNothingSelected(this);
        } else {
            // view may be null when no child currently shows the selected row.
            mOnItemSelectedListener.onItemSelected(this, view, mSelectedPosition, mAdapter.getItemId(mSelectedPosition));
        }
    }
}

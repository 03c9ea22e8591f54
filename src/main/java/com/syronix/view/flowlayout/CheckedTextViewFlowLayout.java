/*
 * A FlowLayout of checkable tags built from CheckedTextViewFlowAdapter. changeAdapter rebuilds
 * every tag, applies the adapter's enable map and pre-checked set, and resets the selection set
 * mSelected; doSelect keeps that set and the tags' checked states in step and reports a copy after
 * each change. Because the layout listens to the adapter, any data change rebuilds the tags and
 * resets the selection to the pre-checked set, dropping the user's choices.
 */
package com.syronix.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckedTextView;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 可选标签的流式布局（商品规格）：每项是适配器给出的 CheckedTextView。
 * 适配器的可用表中没有的项不可点；点击切换选中，最多选 maxSelectCount 项（-1 不限，为 1 时点击即换选），
 * 每次变化把选中的位置回调给 OnSelectListener。
 */
public class CheckedTextViewFlowLayout extends FlowLayout implements CheckedTextViewFlowAdapter.OnDataChangedListener {

    private CheckedTextViewFlowAdapter mAdapter;
    /**
     * Values of 0 or below mean no limit, since doSelect only enforces counts above 0.
     */
    private int mSelectedMax = -1;
    private final Set<Integer> mSelected = new HashSet<>();
    private OnSelectListener mOnSelectListener;

    public CheckedTextViewFlowLayout(Context context) {
        super(context);
    }

    public CheckedTextViewFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckedTextViewFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setAdapter(CheckedTextViewFlowAdapter adapter) {
        mAdapter = adapter;
        mAdapter.setOnDataChangedListener(this);
        changeAdapter();
    }

    private void changeAdapter() {
        removeAllViews();
        mSelected.clear();
        Set<Integer> preChecked = mAdapter.getPreCheckedList();
        Map<Integer, Boolean> enableMap = mAdapter.getEnableMap();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final CheckedTextView tag = (CheckedTextView) mAdapter.getView(this, i, mAdapter.getItem(i));
            final int position = i;
            // 没有可用表时全部可选
            tag.setEnabled(enableMap == null || Boolean.TRUE.equals(enableMap.get(i)));
            if (preChecked.contains(i)) {
                tag.setChecked(true);
                mSelected.add(i);
            }
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSelect(tag, position);
                }
            });
            // Children are added in position order, so getChildAt(position) in doSelect finds the
            // tag for a position.
            addView(tag);
        }
    }

    private void doSelect(CheckedTextView tag, int position) {
        if (tag.isChecked()) {
            tag.setChecked(false);
            mSelected.remove(position);
        } else {
            // Single-choice swap: with {2} selected, tapping 5 unchecks child 2 and leaves {5}.
            if (mSelectedMax == 1 && mSelected.size() == 1) {
                int pre = mSelected.iterator().next();
                ((CheckedTextView) getChildAt(pre)).setChecked(false);
                mSelected.remove(pre);
            } else if (mSelectedMax > 0 && mSelected.size() >= mSelectedMax) {
                // At the limit, e.g. max 2 with {0, 3}, tapping another tag changes nothing and
                // reports nothing.
                return;
            }
            tag.setChecked(true);
            mSelected.add(position);
        }
        if (mOnSelectListener != null) {
            // A copy, so the listener cannot change the layout's own set.
            mOnSelectListener.onSelected(new HashSet<>(mSelected));
        }
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectedList);
    }
}

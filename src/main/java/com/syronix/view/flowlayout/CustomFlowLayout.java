/*
 * Lays out an adapter's items in a flow layout, wrapping each item view in a TagView that carries
 * margins, its index as a tag, and a click handler. setAdapter registers the layout as the
 * adapter's listener and builds the children. Each later notifyDataChanged on the adapter lands in
 * onChanged and rebuilds every child from scratch. Clicks are forwarded with the item index to an
 * optional OnFlowItemClickListener.
 */
package com.syronix.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.syronix.util.DensityUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagView;

public class CustomFlowLayout extends FlowLayout implements CustomFlowAdapter.OnDataChangedListener {

    private CustomFlowAdapter mAdapter;

    /**
     * Margins are in dp, 10 on each side by default, and are passed through DensityUtil.dip2px for
     * each child during a rebuild.
     */
    private int marginLeft = 10;
    private int marginRight = 10;
    private int marginTop = 10;
    private int marginBottom = 10;

    private OnFlowItemClickListener flowItemClickListener;

    public void setOnFlowItemClickListener(OnFlowItemClickListener flowItemClickListener) {
        this.flowItemClickListener = flowItemClickListener;
    }

    public CustomFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFlowLayout(Context context) {
        this(context, null);
    }

    public void setAdapter(CustomFlowAdapter adapter) {
        mAdapter = adapter;
        // Registering before the first build means later notifyDataChanged calls on this adapter
        // reach onChanged.
        mAdapter.setOnDataChangedListener(this);
        changeAdapter();
    }

    private void changeAdapter() {
        // Removing all children first makes each rebuild a full replacement, so a shorter list
        // leaves no stale views behind.
        removeAllViews();
        CustomFlowAdapter adapter = mAdapter;
        View tagView;
        for (int i = 0; i < adapter.getCount(); i++) {
            tagView = adapter.getView(this, i, adapter.getItem(i));

            TagView viewContainer = new TagView(getContext());
            // Lets the item view take its drawable state from the TagView wrapper, which is the
            // view that receives clicks.
            tagView.setDuplicateParentStateEnabled(true);
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(DensityUtil.dip2px(getContext(), marginLeft), DensityUtil.dip2px
                            (getContext(), marginTop),
                    DensityUtil.dip2px(getContext(), marginRight), DensityUtil.dip2px
                            (getContext(), marginBottom));
            viewContainer.setLayoutParams(lp);
            viewContainer.addView(tagView);

            // The click handler reads this index back as the position; for the third item the
            // listener receives 2.
            viewContainer.setTag(i);

            viewContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, clicks are ignored.
                    if (flowItemClickListener != null) {
                        flowItemClickListener.onItemClick((Integer) v.getTag(), v);
                    }
                }
            });

            addView(viewContainer);
        }
    }

    /**
     * @param left   左间距 dp
     * @param top    上间距 dp
     * @param right  右间距 dp
     * @param bottom 下间距 dp
     */
    public void setMargin(int left, int top, int right, int bottom) {
        // Only stores the values; they apply to children built on the next setAdapter or
        // notifyDataChanged.
        marginLeft = left;
        marginRight = right;
        marginTop = top;
        marginBottom = bottom;
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }

    public interface OnFlowItemClickListener {
        void onItemClick(int position, View view);
    }

}

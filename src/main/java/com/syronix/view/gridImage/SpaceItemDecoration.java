/*
 * Spaces RecyclerView items apart by giving every item but the last a right offset of mSpace dp
 * converted to pixels.
 */
package com.syronix.view.gridImage;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项间距：除最后一项外，每项右侧留出 space dp。
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    int mSpace;

    /**
     * @param space 间距 dp
     */
    public SpaceItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //计算规则
        int itemCount = parent.getAdapter().getItemCount();
        int pos = parent.getChildAdapterPosition(view);
        outRect.left = 0;
        outRect.top = 0;
        outRect.bottom = 0;
        // The last item gets no gap, so nothing trails past it.
        if (pos == itemCount - 1) {
            outRect.right = 0;
        } else {
            // Converts dp to pixels, rounding: space 8 at density 3 gives 24.5, truncated to 24.
            outRect.right = (int) (mSpace * parent.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}

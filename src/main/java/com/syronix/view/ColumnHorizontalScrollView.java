/*
 * Horizontal scroll strip that shows a right-edge shade only while more content lies to the right.
 * setParam stores the content view and the shade. After that, every scroll change and every layout
 * pass re-evaluates the shade's visibility through updateShade, so it follows both user scrolling
 * and changes in content width.
 */
package com.syronix.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

/**
 * 栏目条：横向滚动的标签栏。右侧阴影在还能向右滚动时显示，滚到最右或标签不满一屏时隐藏。
 */
public class ColumnHorizontalScrollView extends HorizontalScrollView {

    private View ll_content;
    private ImageView rightImage;

    public ColumnHorizontalScrollView(Context context) {
        super(context);
    }

    public ColumnHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param activity     所在页面
     * @param mScreenWidth 屏幕宽度
     * @param content      标签容器
     * @param rightShade   右侧阴影
     * @param moreColumns  "更多栏目"区域
     * @param columnBar    整个栏目条
     */
    public void setParam(Activity activity, int mScreenWidth, View content, ImageView rightShade,
                         View moreColumns, View columnBar) {
        // Until setParam runs, both references are null and updateShade returns at once, so the
        // shade keeps whatever visibility the layout gave it.
        ll_content = content;
        rightImage = rightShade;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateShade();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateShade();
    }

    private void updateShade() {
        if (ll_content == null || rightImage == null) {
            return;
        }
        // Example: a 360 px strip with 900 px of content shows the shade at scrollX 500 (500 + 360
        // = 860 < 900) and hides it at scrollX 540, where the edge reaches 900. Content no wider
        // than the strip always hides it.
        boolean canScrollRight = ll_content.getWidth() > getWidth()
                && getScrollX() + getWidth() < ll_content.getWidth();
        rightImage.setVisibility(canScrollRight ? View.VISIBLE : View.GONE);
    }
}

// Stand-in for the baiiu filter library (com.baiiu.filter): the drop-down filter menu.
package com.baiiu.filter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baiiu.filter.adapter.MenuAdapter;
import com.baiiu.filter.util.UIUtil;

/**
 * A bar of tab titles from a MenuAdapter. Tapping a tab drops that position's view down below the
 * bar over a dimmed frame; tapping the same tab or the dimmed area, or close(), hides it. Views
 * declared inside the menu in XML are the content, placed below the bar.
 */
public class DropDownMenu extends RelativeLayout implements View.OnClickListener {

    private LinearLayout mTabBar;
    private FrameLayout mFrameLayoutContainer;
    private int mOpenPosition = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTabBar = new LinearLayout(context);
        mTabBar.setId(View.generateViewId());
        mTabBar.setOrientation(LinearLayout.HORIZONTAL);
        mTabBar.setBackgroundColor(Color.WHITE);
        addView(mTabBar, new LayoutParams(LayoutParams.MATCH_PARENT, UIUtil.dp(context, 44)));

        mFrameLayoutContainer = new FrameLayout(context);
        mFrameLayoutContainer.setBackgroundColor(0x88000000);
        mFrameLayoutContainer.setVisibility(GONE);
        mFrameLayoutContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.addRule(BELOW, mTabBar.getId());
        addView(mFrameLayoutContainer, lp);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // XML children come after the bar and the frame: put them below the bar and keep the
        // frame drawn over them.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mTabBar && child != mFrameLayoutContainer) {
                ((LayoutParams) child.getLayoutParams()).addRule(BELOW, mTabBar.getId());
            }
        }
        bringChildToFront(mFrameLayoutContainer);
    }

    public void setMenuAdapter(MenuAdapter adapter) {
        close();
        mTabBar.removeAllViews();
        mFrameLayoutContainer.removeAllViews();
        ColorStateList textColor = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{0xFFFF4A6E, 0xFF333333});
        for (int i = 0; i < adapter.getMenuCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getMenuTitle(i));
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(textColor);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTag(i);
            tab.setOnClickListener(this);
            mTabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));

            View view = adapter.getView(i, mFrameLayoutContainer);
            ViewGroup.LayoutParams p = view.getLayoutParams();
            FrameLayout.LayoutParams lp = p == null
                    ? new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                    : new FrameLayout.LayoutParams(p.width, p.height);
            lp.bottomMargin = adapter.getBottomMargin(i);
            // Taps inside the view stay there instead of closing the menu through the frame.
            view.setClickable(true);
            view.setVisibility(GONE);
            mFrameLayoutContainer.addView(view, lp);
        }
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        if (position == mOpenPosition) {
            close();
        } else {
            show(position);
        }
    }

    /**
     * Shows the view and the dimmed frame at once, with no animation, while the library's menu
     * slides the view down and fades the dimmed frame in.
     */
    private void show(int position) {
        for (int i = 0; i < mTabBar.getChildCount(); i++) {
            mTabBar.getChildAt(i).setSelected(i == position);
            mFrameLayoutContainer.getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
        }
        mFrameLayoutContainer.setVisibility(VISIBLE);
        mOpenPosition = position;
    }

    /**
     * 设置某个位置的标题
     */
    public void setPositionIndicatorText(int position, String text) {
        ((TextView) mTabBar.getChildAt(position)).setText(text);
    }

    /**
     * 收起下拉菜单
     */
    public void close() {
        for (int i = 0; i < mTabBar.getChildCount(); i++) {
            mTabBar.getChildAt(i).setSelected(false);
            mFrameLayoutContainer.getChildAt(i).setVisibility(GONE);
        }
        mFrameLayoutContainer.setVisibility(GONE);
        mOpenPosition = -1;
    }
}

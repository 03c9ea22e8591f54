/*
 * Filter menu built as a tab row, a 1 px line, and a frame stacking the content, a translucent
 * mask and a holder of popup menus, so popups draw on top. Tabs and dividers share the tab row:
 * tab k sits at child index 2k and its popup at holder index k, and currentTabPosition stores the
 * child index, halved to reach the popup. setDropDownMenu must run before any tab is tapped,
 * because it creates the mask and holder that switchMenu and closeMenu use.
 */
package com.syronix.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.inteface.ISeachCallback;
import com.syronix.util.DensityUtil;

import java.util.List;

/**
 * 下拉筛选菜单：顶部一排标签（标签在偶数位，中间是分隔线），点标签在内容上方展开对应的菜单，
 * 再点同一标签、点遮罩或 closeMenu() 收起。
 */
public class DropDownMenu extends LinearLayout {

    /**
     * 标签栏
     */
    private LinearLayout tabMenuView;
    /**
     * 内容、遮罩和弹出菜单的容器
     */
    private FrameLayout containerView;
    /**
     * Holds one popup view per tab, in tab order.
     */
    private FrameLayout popupMenuViews;
    /**
     * Dimming layer over the content; tapping it closes the open menu.
     */
    private View maskView;
    /**
     * 当前展开的标签在标签栏中的位置，-1 为没有展开
     */
    private int currentTabPosition = -1;
    private ISeachCallback seachCallback;

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Vertical stack: a 44 dp tab row, the divider line, then the container taking the
        // remaining height.
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 44)));
        View line = new View(context);
        line.setBackgroundColor(ContextCompat.getColor(context, R.color.line_color));
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 设置标签、各标签的菜单、菜单下面的内容；打开菜单时回调 callback（标签文字，标签序号）
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView, ISeachCallback callback) {
        this.seachCallback = callback;
        for (int i = 0; i < tabTexts.size(); i++) {
            // Every tab except the last is followed by a divider, so three tabs give the children
            // tab, line, tab, line, tab.
            addTab(tabTexts.get(i), i < tabTexts.size() - 1);
        }
        // Content is added first so the mask and popups are drawn above it.
        containerView.addView(contentView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        maskView = new View(getContext());
        // Half-transparent black.
        maskView.setBackgroundColor(0x88000000);
        maskView.setVisibility(GONE);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        containerView.addView(maskView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setVisibility(GONE);
        // popupViews needs one view per tab in the same order. Each starts hidden and shows only
        // when both the holder and that child are visible.
        for (View popupView : popupViews) {
            popupView.setVisibility(GONE);
            popupMenuViews.addView(popupView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    private void addTab(String text, boolean withDivider) {
        final TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(ContextCompat.getColor(getContext(), R.color.filter_menu_text_color));
        tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.unfold, 0);
        tab.setCompoundDrawablePadding(DensityUtil.dip2px(getContext(), 4));
        tab.setText(text);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMenu(tab);
            }
        });
        // Zero width with weight 1 splits the row evenly among tabs, while dividers keep their 1
        // px.
        tabMenuView.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        if (withDivider) {
            View divider = new View(getContext());
            divider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.line_color));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT);
            // Insets the divider 12 dp at top and bottom so it does not reach the row's edges.
            params.topMargin = params.bottomMargin = DensityUtil.dip2px(getContext(), 12);
            tabMenuView.addView(divider, params);
        }
    }

    /**
     * 点标签：展开它的菜单，已展开则收起
     */
    private void switchMenu(View target) {
        // Steps by 2 so only tabs are visited and dividers are skipped.
        for (int i = 0; i < tabMenuView.getChildCount(); i = i + 2) {
            TextView tab = (TextView) tabMenuView.getChildAt(i);
            View popupView = popupMenuViews.getChildAt(i / 2);
            // Only a tapped tab that is not already open gets opened. Every other tab, including a
            // tapped tab that was open, is unchecked and its popup hidden.
            if (tab == target && currentTabPosition != i) {
                currentTabPosition = i;
                setTabChecked(tab, true);
                popupView.setVisibility(VISIBLE);
                popupMenuViews.setVisibility(VISIBLE);
                maskView.setVisibility(VISIBLE);
                // The callback gets the tab number k as a string, not the child index; e.g. the
                // second tab reports "1".
                seachCallback.callback(tab.getText().toString(), String.valueOf(i / 2));
            } else {
                setTabChecked(tab, false);
                popupView.setVisibility(GONE);
            }
        }
        // 点的是已展开的标签：收起
        if (currentTabPosition != -1 && popupMenuViews.getChildAt(currentTabPosition / 2).getVisibility() != VISIBLE) {
            // When the tapped tab was already open, the loop hid its popup but left
            // currentTabPosition set. That hidden popup is what this check detects, and closeMenu
            // finishes the collapse.
            closeMenu();
        }
    }

    private void setTabChecked(TextView tab, boolean checked) {
        // A checked tab turns magenta with the unfold2 icon; an unchecked one returns to the
        // default color and the unfold icon.
        tab.setTextColor(ContextCompat.getColor(getContext(), checked ? R.color.magenta : R.color.filter_menu_text_color));
        tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, checked ? R.mipmap.unfold2 : R.mipmap.unfold, 0);
    }

    /**
     * 改变当前展开的标签的文字
     */
    public void setTabText(String text) {
        // Does nothing while no menu is open.
        if (currentTabPosition != -1) {
            ((TextView) tabMenuView.getChildAt(currentTabPosition)).setText(text);
        }
    }

    /**
     * 改变标签栏中第 childIndex 个子控件（标签在偶数位）的文字
     */
    public void setTabText(int childIndex, String text) {
        ((TextView) tabMenuView.getChildAt(childIndex)).setText(text);
    }

    /**
     * 收起菜单
     */
    public void closeMenu() {
        // Has no effect when nothing is open, so repeated mask taps or outside calls change
        // nothing.
        if (currentTabPosition != -1) {
            setTabChecked((TextView) tabMenuView.getChildAt(currentTabPosition), false);
            popupMenuViews.getChildAt(currentTabPosition / 2).setVisibility(GONE);
            popupMenuViews.setVisibility(GONE);
            maskView.setVisibility(GONE);
            // Reset last, so the tab and popup above are still found through the old index.
            currentTabPosition = -1;
        }
    }

    /**
     * 是否有菜单展开
     */
    public boolean isShowing() {
        // True from opening a tab until closeMenu runs.
        return currentTabPosition != -1;
    }
}

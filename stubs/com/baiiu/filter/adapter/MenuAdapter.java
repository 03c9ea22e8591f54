// Stand-in for the baiiu filter library (com.baiiu.filter): what a DropDownMenu shows.
package com.baiiu.filter.adapter;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Supplies a DropDownMenu's tabs: their count and titles, and for each tab the view that drops
 * down below the tab bar.
 */
public interface MenuAdapter {

    int getMenuCount();

    String getMenuTitle(int position);

    /**
     * Space in px left below the drop-down view of this position, where the dimmed content shows.
     */
    int getBottomMargin(int position);

    /**
     * The drop-down view of this position; parentContainer is the frame it will be added to.
     */
    View getView(int position, FrameLayout parentContainer);
}

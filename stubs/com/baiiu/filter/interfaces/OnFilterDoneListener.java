// Stand-in for the baiiu filter library (com.baiiu.filter): the callback for a finished choice.
package com.baiiu.filter.interfaces;

/**
 * Told when a choice in one of the menu's drop-down views is made.
 */
public interface OnFilterDoneListener {
    void onFilterDone(int position, String positionTitle, String urlValue);
}

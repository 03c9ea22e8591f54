/*
 * Callback a view holder implements to react when its item becomes selected.
 */
package com.syronix.recyclerview;

public interface ItemTouchHelperViewHolder {
    void onItemSelected();
}

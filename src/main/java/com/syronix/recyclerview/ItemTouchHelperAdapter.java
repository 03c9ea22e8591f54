/*
 * Callback an adapter implements to handle moving an item between two positions.
 */
package com.syronix.recyclerview;

public interface ItemTouchHelperAdapter {
    boolean onItemMove(int fromPosition, int toPosition);
}

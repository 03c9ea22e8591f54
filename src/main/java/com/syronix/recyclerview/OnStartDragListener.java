/*
 * Listener asked to begin dragging the given RecyclerView view holder.
 */
package com.syronix.recyclerview;

import android.support.v7.widget.RecyclerView;

public interface OnStartDragListener{
    void onStartDrag(RecyclerView.ViewHolder viewHolder);

}

/*
 * Listener for a long press on a list item, given its view and position.
 */
package com.syronix.recyclerview;

import android.view.View;

public interface OnLongItemClick {
    void onLongItemClick(View v, int position);
}

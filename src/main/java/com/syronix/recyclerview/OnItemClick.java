/*
 * Listener for a plain click on a list item, given its view and position.
 */
package com.syronix.recyclerview;

import android.view.View;

public interface OnItemClick {
        void onItemClick(View view, int position);
}

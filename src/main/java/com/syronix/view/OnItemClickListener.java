/*
 * Callback for a tap on an item, with its view and type, and for a delete with only the type.
 */
package com.syronix.view;

import android.view.View;

public interface OnItemClickListener {
	void onItemClick(View view,int type);
	void onDeleteClick(int type);
}

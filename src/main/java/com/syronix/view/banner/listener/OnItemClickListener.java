/*
 * Callback contract that receives the int position of a clicked item.
 */
package com.syronix.view.banner.listener;

public interface OnItemClickListener {

    void onItemClick(int position);
}

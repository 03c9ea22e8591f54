/*
 * Callback that reports the index of the item a picker wheel selected.
 */
package com.syronix.view.pickerView.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}

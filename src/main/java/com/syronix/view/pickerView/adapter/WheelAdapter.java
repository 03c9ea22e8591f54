/*
 * Supplies a picker wheel with a count, indexed items and item lookup.
 */
package com.syronix.view.pickerView.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();
    T getItem(int position);
    int indexOf(T o);
}

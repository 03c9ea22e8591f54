/*
 * Callback that receives an object when a picker view is dismissed.
 */
package com.syronix.view.pickerView.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}

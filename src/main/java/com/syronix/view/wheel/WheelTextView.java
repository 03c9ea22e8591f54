/*
 * A TextView used as one row of text in a wheel.
 */
package com.syronix.view.wheel;

import android.content.Context;
import android.widget.TextView;

/**
 * 滚轮中一行的文字。
 */
public class WheelTextView extends TextView {

    public WheelTextView(Context context) {
        super(context);
    }
}

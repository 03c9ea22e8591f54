/*
 * Declares a view holder: createView builds a View from a Context, and UpdateUI fills it for a
 * position and a data item.
 */
package com.syronix.view.banner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {

    View createView(Context context);

    void UpdateUI(Context context, final int position, T data);
}

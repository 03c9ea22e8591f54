/*
 * Dialog that plays a frame animation from its layout's image; the animation starts once the
 * content is created and stops when the dialog is dismissed.
 */
package com.syronix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.syronix.R;

public class LoadingDialog extends Dialog {

    private AnimationDrawable drawable;

    public LoadingDialog(Context context) {
        // Without an explicit theme, the loading dialog style is used.
        this(context, R.style.loadingDialogStyle);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_loading);
        ImageView ivLoad = (ImageView) findViewById(R.id.iv_load);
        // The image's drawable must be an AnimationDrawable, or the cast throws. The animation
        // does not run until start() is called.
        drawable = (AnimationDrawable) ivLoad.getDrawable();
        drawable.start();
    }

    @Override
    public void dismiss() {
        // drawable is still null if dismiss comes before onCreate has run, so the check skips stop
        // in that case.
        if (drawable != null) {
            drawable.stop();
        }
        super.dismiss();
    }
}

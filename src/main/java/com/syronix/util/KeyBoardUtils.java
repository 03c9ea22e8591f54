/*
 * Shows or hides the soft keyboard for an EditText. It uses the input method service taken from
 * the application context in MXApplication.mApp. Both methods do nothing for a null view.
 */
package com.syronix.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.syronix.main.MXApplication;

/**
 * 软键盘显示
 */

public class KeyBoardUtils {
    public static void showKeyBoard(final EditText editText){
        if(editText!=null){
            editText.requestFocus();
            // Posting defers the request to the view's UI thread queue, so it runs after the focus
            // change requested just before.
            editText.post(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(editText,0);
                }
            });
        }

    }
    /**
     * 隐藏软键盘
     */
    public static void hideSoftInput(EditText editText) {
        if(editText!=null){
            InputMethodManager inputMethodManager = (InputMethodManager) getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hiding goes through the view's window token, so it only has an effect while the view
            // is attached to a window.
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }

    }
    private static Context getAppContext(){
        return MXApplication.mApp;
    }
}

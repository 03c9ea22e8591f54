/*
 * Single-line input whose keyboard action key is Search. The view listens to its own editor
 * actions; on Search or an Enter key-down it calls the registered callback and consumes the event.
 */
package com.syronix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.syronix.inteface.ITextChangedCallback;

/**
 * 搜索输入框：软键盘显示"搜索"键，按下搜索或回车时回调 ITextChangedCallback。
 */
public class SearchEditText extends EditText implements TextView.OnEditorActionListener {

    private ITextChangedCallback callback;

    public SearchEditText(Context context) {
        this(context, null);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        // Chains through the editTextStyle default, so every constructor ends in the setup below.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Single-line mode lets the keyboard show the Search action instead of a newline key.
        setSingleLine();
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setOnEditorActionListener(this);
    }

    public void initITextChangedCallback(ITextChangedCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // event is null for keyboard actions, so it is checked before its key code is read. Only
        // key-down counts, so one Enter press calls back once.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (callback != null) {
                callback.textChangedCallback();
            }
            // Consumes the action even when no callback is set.
            return true;
        }
        return false;
    }
}

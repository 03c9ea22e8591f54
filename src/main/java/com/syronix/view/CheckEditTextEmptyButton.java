/*
 * A TextView used as a button. It registers itself as TextWatcher on each field passed in and
 * re-checks its enabled state after every edit in any of them.
 */
package com.syronix.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 提交按钮：只有 setEditText 传入的输入框全部有内容时才可点击。
 */
public class CheckEditTextEmptyButton extends TextView implements TextWatcher {

    private TextView[] mEditTexts;

    public CheckEditTextEmptyButton(Context context) {
        super(context);
    }

    public CheckEditTextEmptyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckEditTextEmptyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置要检查的输入框，并立即按它们当前的内容设置按钮状态
     */
    public void setEditText(TextView... editTexts) {
        mEditTexts = editTexts;
        for (TextView editText : editTexts) {
            // Each call attaches the watcher again; fields passed in earlier calls stay attached
            // and still trigger checkEmpty, which looks only at the latest array.
            editText.addTextChangedListener(this);
        }
        checkEmpty();
    }

    private void checkEmpty() {
        boolean enabled = true;
        // mEditTexts is set before any watcher is attached, so it is non-null whenever checkEmpty
        // runs; an empty array leaves the button enabled.
        for (TextView editText : mEditTexts) {
            // Only the length counts, so whitespace alone enables the button, unlike
            // AbStrUtil.isEmpty.
            if (editText.getText().length() == 0) {
                enabled = false;
                break;
            }
        }
        setEnabled(enabled);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        checkEmpty();
    }
}

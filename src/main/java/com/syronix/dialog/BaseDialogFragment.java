/*
 * Base class for dialogs that slide up from the bottom. onCreateView inflates the layout id given
 * by setFragmentViewId, then calls initView with the root view and afterwards initData, so
 * subclasses can load data into views already found. onStart sets the window to full width and
 * content height at the bottom every time the dialog starts.
 */
package com.syronix.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.syronix.R;

/**
 * 底部弹出的对话框基类：子类给出布局（setFragmentViewId），在 initView 里找控件，在 initData 里加载数据。
 * mActivity 由子类在 onAttach 里赋值。
 */
public abstract class BaseDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Each subclass sets this in onAttach; it is null before attach.
     */
    protected Activity mActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The hooks run in this fixed order inside onCreateView, after onAttach, so mActivity is
        // already set when initData uses it.
        View view = inflater.inflate(setFragmentViewId(), container, false);
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 宽度铺满屏幕，贴在底部，从底部滑入
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        // The slide animation style is applied again on every start, together with the layout and
        // gravity above.
        window.setWindowAnimations(R.style.alert_dialog_anim_style);
    }

    /**
     * 对话框的布局
     */
    protected abstract int setFragmentViewId();

    protected abstract void initView(View view);

    protected abstract void initData();
}

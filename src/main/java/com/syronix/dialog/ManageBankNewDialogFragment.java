/*
 * Uses the same layout as the older bank dialog, but unbind only tells the caller through an
 * ICallback instead of sending a request itself. Both clicks dismiss the dialog; cancel, or unbind
 * with a null callback, does nothing more.
 */
package com.syronix.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.syronix.R;
import com.syronix.inteface.ICallback;

/**
 * 银行卡管理：解除绑定或取消，确认解绑时回调 ICallback.callback()
 */
public class ManageBankNewDialogFragment extends BaseDialogFragment {
    public static String TAG = "ManageBankNewDialogFragment";

    /**
     * 确认解绑的回调
     */
    private ICallback callback;

    /**
     * The callback is kept in a plain field, not in arguments, so it exists only on the instance
     * built here.
     */
    public static ManageBankNewDialogFragment newInstance(ICallback callback) {
        ManageBankNewDialogFragment fragment = new ManageBankNewDialogFragment();
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    protected int setFragmentViewId() {
        return R.layout.dialog_manage_bank;
    }

    @Override
    protected void initView(View rootView) {
        rootView.findViewById(R.id.tv_remove_bind).setOnClickListener(this);
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.tv_remove_bind && callback != null) {
            callback.callback();
        }
    }
}

/*
 * Bottom dialog with an unbind entry and a cancel entry. Either click dismisses it. Unbind then
 * posts the unbind request with no parameters. On success it shows the server message, starts the
 * bank card screen with cancel_bind "2" and finishes the current activity, so the card page opens
 * fresh instead of the old one staying underneath. On error it only shows the message.
 */
package com.syronix.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.syronix.R;
import com.syronix.activity.account.managers.ManageBankCardActivity;
import com.syronix.global.Config;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.util.AbToastUtil;

import org.json.JSONObject;

/**
 * 银行卡管理（旧版银行卡页）：解除绑定后重新打开银行卡页，并带上 cancel_bind "2"
 */
public class ManageBankDialogFragment extends BaseDialogFragment {
    public static String TAG = "ManageBankDialogFragment";

    public static ManageBankDialogFragment newInstance() {
        return new ManageBankDialogFragment();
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
        // Both entries close the dialog; only tv_remove_bind goes on to send the request.
        dismiss();
        if (v.getId() == R.id.tv_remove_bind) {
            removeBank();
        }
    }

    /**
     * 解绑银行卡
     */
    private void removeBank() {
        // Captured in a final local because the anonymous callback runs after the dialog has been
        // dismissed. Its toast, startActivity and finish all use the activity the request started
        // from.
        final Activity activity = mActivity;
        HttpUtils.post(Config.MY_ACCOUNT_unBindBank, null, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                AbToastUtil.showToast(activity, message);
                Intent intent = new Intent(activity, ManageBankCardActivity.class);
                intent.putExtra("cancel_bind", "2");
                activity.startActivity(intent);
                activity.finish();
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(activity, message);
            }
        });
    }
}

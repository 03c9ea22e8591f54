/*
 * Asks the user for the payment password and checks it with the server. initView registers the
 * fragment as the PaymentKeyDialog's input listener. The widget then calls onInputFinish with the
 * entered password, which is hashed with DesUtil.md5 and posted. On success the host activity,
 * which onAttach requires to implement IBindPhoneClickListener, receives
 * onVerifyIdentityFragmentClick. Errors appear as toasts and leave this screen in place.
 */
package com.syronix.fragment.account;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.util.DesUtil;
import com.syronix.view.PaymentKeyDialog;

import org.json.JSONObject;

/**
 * 验证身份的Fragment
 */

public class VerifyIdentityFragment extends BaseFragment implements PaymentKeyDialog.InputFinishListener {

    @Bind(R.id.layout_password)
    PaymentKeyDialog layoutPassword;
    private IBindPhoneClickListener clickListener;

    public VerifyIdentityFragment() {
    }

    public static VerifyIdentityFragment newInstance() {
        return new VerifyIdentityFragment();
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Throws on attach if the host activity cannot receive the step callback.
        if (!(activity instanceof IBindPhoneClickListener)) {
            throw new RuntimeException(activity.toString()
                    + " must implement IVerifyIdentityFragmentToNext");
        } else {
            clickListener = (IBindPhoneClickListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verify_identity, container, false);
        ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        // The fragment registers itself as listener, so onInputFinish runs once the widget reports
        // a complete password.
        layoutPassword.setKeyTitle(R.string.verify_pay_off_password);
        layoutPassword.setInputFinishListener(this);
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * 验证支付密码
     * @param pwd 密码
     */
    private void verifyPayment(String pwd) {
        HttpUtils.post("https://m.api.example:8081/api/account/api/verifyPayment", "BindPhoneActivity",
                new HttpParams("password", DesUtil.md5(pwd)), new HttpCallBack(activity) {
                    @Override
                    public void onError(String code, String message) {
                        // The toast is suppressed while the fragment is not visible.
                        if (isVisible())
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSucceed(JSONObject result, String code, String message) {
                        // The response body is ignored; reaching onSucceed alone counts as a
                        // passed check.
                        if (clickListener != null) {
                            clickListener.onVerifyIdentityFragmentClick();
                        }
                    }
                });
    }

    @Override
    public void onInputFinish(String pwd) {
        // Each completed entry triggers one verification request.
        verifyPayment(pwd);
    }
}

/*
 * Collects the new phone number and submits it, choosing one of two endpoints depending on whether
 * the user came through payment-password verification or through SMS. The flag is stored in the
 * fragment arguments by newInstance and read back in onCreate. The host activity must implement
 * IBindPhoneClickListener, and onConfirmPhoneFragmentClick is called on it once the server accepts
 * the number. The input is cleared in setData and again in onPause.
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
import butterknife.OnClick;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.util.KeyBoardUtils;
import com.syronix.view.CheckEditTextEmptyButton;
import com.syronix.view.ClearEditText;

import org.json.JSONObject;

/**
 * 确认要绑定的手机号
 */

public class ConfirmPhoneFragment extends BaseFragment {

    /**
     * This Bundle key is shared by newInstance and onCreate for the payment-verification flag.
     */
    private static final String PAY_VERIFY = "payVerify";
    @Bind(R.id.edtTxt_phone_num)
    ClearEditText edtTxtPhoneNum;
    @Bind(R.id.btn_confirm)
    CheckEditTextEmptyButton btnConfirm;
    // 是否经过支付验证
    private boolean isPayVerify;
    /**
     * This is the host activity, cast in onAttach and notified once the new number is accepted.
     */
    private IBindPhoneClickListener clickListener;

    public ConfirmPhoneFragment() {
    }

    public static ConfirmPhoneFragment newInstance(boolean isPayVerify) {
        Bundle bundle = new Bundle();
        // The flag is kept in the arguments rather than only in a field so it survives the system
        // recreating the fragment.
        bundle.putBoolean(PAY_VERIFY, isPayVerify);
        ConfirmPhoneFragment fragment = new ConfirmPhoneFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Throws on attach if the host cannot receive the step callbacks, so the problem shows up
        // at once rather than at the first successful request.
        if (!(activity instanceof IBindPhoneClickListener)) {
            throw new RuntimeException(activity.toString()
                    + " must implement IConfirmPhoneFragmentToNext");
        } else {
            clickListener = (IBindPhoneClickListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, for example when the bare constructor is used, isPayVerify stays
        // false and the SMS endpoint is used.
        if (getArguments() != null) {
            isPayVerify = getArguments().getBoolean(PAY_VERIFY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_confirm_phone, container, false);
        ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        // Ties the confirm button to the phone field; this needs both views to be bound already.
        btnConfirm.setEditText(edtTxtPhoneNum);
    }

    @Override
    protected void setData() {
        edtTxtPhoneNum.setText("");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing on pause means a half-typed number is not kept when the user leaves, and the
        // keyboard is hidden at the same time.
        edtTxtPhoneNum.setText("");
        KeyBoardUtils.hideSoftInput(edtTxtPhoneNum);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.btn_confirm)
    public void onClick(View view) {
        bindNewPhone();
    }

    /**
     * 绑定新的手机
     */
    private void bindNewPhone() {
        String url;
        // true selects updateMobile, false selects updateMobileBySms; the request body is the same
        // for both.
        if (isPayVerify) {
            url = "https://m.api.example:8081/api/account/api/updateMobile";
        } else {
            url = "https://m.api.example:8081/api/account/api/updateMobileBySms";
        }
        // Only the trimmed text is sent. No local format check is made, so an empty field sends an
        // empty mobile value.
        HttpParams params = new HttpParams("mobile", edtTxtPhoneNum.getText().toString()
                .trim());

        HttpUtils.post(url, "BindPhoneActivity", params,
                new HttpCallBack(activity) {
                    @Override
                    public void onError(String code, String message) {
                        if (isVisible())
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSucceed(JSONObject result, String code, String message) {
                        // The keyboard is hidden before the host is notified so it does not stay
                        // open over whatever the host shows next.
                        KeyBoardUtils.hideSoftInput(edtTxtPhoneNum);
                        if (isVisible())
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        if (clickListener != null) {
                            clickListener.onConfirmPhoneFragmentClick();
                        }
                    }
                });
    }
}

/*
 * Shows the first step of changing the bound phone and reports the user's choice to the host
 * Activity. onAttach requires the host to implement IBindPhoneClickListener and keeps it. Each
 * accepted tap on either button ends in one callback: true for the SMS button, false otherwise.
 * The BaseFragment hooks stay empty because the layout needs no title or data setup.
 */
package com.syronix.fragment.account;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syronix.R;
import com.syronix.main.BaseFragment;
import com.syronix.tool.Tool;

/**
 * 更换绑定手机的第一步：原手机能接收短信时用短信验证，否则用支付密码验证
 */

public class BindPhoneFragment extends BaseFragment implements View.OnClickListener {

    private IBindPhoneClickListener clickListener;

    public BindPhoneFragment() {
    }

    public static BindPhoneFragment newInstance() {
        return new BindPhoneFragment();
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Failing at attach makes a host without the callback crash here, rather than on the first
        // click with a null clickListener.
        if (!(activity instanceof IBindPhoneClickListener)) {
            throw new RuntimeException(activity.toString()
                    + " must implement IBindPhoneClickListener");
        } else {
            clickListener = (IBindPhoneClickListener) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bind_phone, container, false);
        // Both buttons share this fragment as listener, and onClick tells them apart only by
        // checking for btn_receive_sms.
        view.findViewById(R.id.btn_receive_sms).setOnClickListener(this);
        view.findViewById(R.id.tv_pay_verify).setOnClickListener(this);
        return view;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View view) {
        // A second tap arriving too quickly is dropped, so a double tap produces one callback
        // instead of two.
        if (Tool.isFastDoubleClick())
            return;
        // true：原手机接收短信验证码；false：验证支付密码
        clickListener.onBindPhoneFragmentClick(view.getId() == R.id.btn_receive_sms);
    }
}

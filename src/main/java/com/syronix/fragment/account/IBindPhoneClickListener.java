/*
 * Callbacks a host activity implements so each phone-binding step fragment can report that it
 * finished. ConfirmPhoneFragment, VerifyIdentityFragment and VerifyPhoneFragment each call one of
 * them.
 */
package com.syronix.fragment.account;

public interface IBindPhoneClickListener {
    // 绑定手机Fragment中的点击事件
    void onBindPhoneFragmentClick(boolean isPayVerify);

    // 验证手机Fragment中的点击事件
    void onVerifyPhoneFragmentClick();

    // 验证支付密码Fragment中的点击事件
    void onVerifyIdentityFragmentClick();

    // 确认要绑定的手机号中的点击事件
    void onConfirmPhoneFragmentClick();
}

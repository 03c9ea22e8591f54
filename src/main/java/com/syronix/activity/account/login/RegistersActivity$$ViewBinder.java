/*
 * Binds the registration screen's views into the fields of a RegistersActivity and routes taps on
 * six of them to the activity's single onClick method. bind looks up each view by resource id
 * inside source, casts it to the field's declared type and assigns it. unbind later clears every
 * field that bind filled. bind must run after the layout is inflated, because every lookup here is
 * a required one.
 */
package com.syronix.activity.account.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.ClearEditText;
import com.syronix.view.TitleView;

/**
 * Generic on T so any RegistersActivity subclass can use this binder. Every field it writes must
 * stay non-private in the activity, since this separate class assigns them directly.
 */
public class RegistersActivity$$ViewBinder<T extends RegistersActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws with the quoted description when the id is absent from source. A
        // layout missing any of these ids therefore fails here at bind time rather than later with
        // a null field. castView reports a wrong view type using the same text.
        View view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TitleView) finder.castView(view, R.id.title, "field 'title'");
        target.viewLine = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        View view2 = finder.findRequiredView(source, R.id.cet_input_phone, "field 'cetInputPhone'");
        target.cetInputPhone = (ClearEditText) finder.castView(view2, R.id.cet_input_phone, "field 'cetInputPhone'");
        View view3 = finder.findRequiredView(source, R.id.ll_input_phone_number, "field 'llInputPhoneNumber'");
        target.llInputPhoneNumber = (LinearLayout) finder.castView(view3, R.id.ll_input_phone_number, "field 'llInputPhoneNumber'");
        // The description names both the field and onClick because this view is bound twice over.
        // The listener is set on the raw view found here, not on the cast field.
        View view4 = finder.findRequiredView(source, R.id.cb_send_phone_code, "field 'cbSendPhoneCode' and method 'onClick'");
        target.cbSendPhoneCode = (TextView) finder.castView(view4, R.id.cb_send_phone_code, "field 'cbSendPhoneCode'");
        // DebouncingOnClickListener filters rapid repeated taps before calling doClick. doClick
        // forwards the tapped view so onClick can switch on its id. The same pattern repeats for
        // tvReGet, cbRegister, ivQq, ivWeixin and llAgreement.
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view5 = finder.findRequiredView(source, R.id.edtTxt_code, "field 'edtTxtCode'");
        target.edtTxtCode = (ClearEditText) finder.castView(view5, R.id.edtTxt_code, "field 'edtTxtCode'");
        View view6 = finder.findRequiredView(source, R.id.tv_reGet, "field 'tvReGet' and method 'onClick'");
        target.tvReGet = (TextView) finder.castView(view6, R.id.tv_reGet, "field 'tvReGet'");
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view7 = finder.findRequiredView(source, R.id.ll_get_code_phone, "field 'llGetCodePhone'");
        target.llGetCodePhone = (LinearLayout) finder.castView(view7, R.id.ll_get_code_phone, "field 'llGetCodePhone'");
        View view8 = finder.findRequiredView(source, R.id.ll_input_phone_pwd, "field 'llInputPhonePwd'");
        target.llInputPhonePwd = (LinearLayout) finder.castView(view8, R.id.ll_input_phone_pwd, "field 'llInputPhonePwd'");
        View view9 = finder.findRequiredView(source, R.id.cb_register, "field 'cbRegister' and method 'onClick'");
        target.cbRegister = (TextView) finder.castView(view9, R.id.cb_register, "field 'cbRegister'");
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view10 = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = (TextView) finder.castView(view10, R.id.tv_content, "field 'tvContent'");
        View view11 = finder.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'onClick'");
        target.ivQq = (ImageView) finder.castView(view11, R.id.iv_qq, "field 'ivQq'");
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view12 = finder.findRequiredView(source, R.id.iv_weixin, "field 'ivWeixin' and method 'onClick'");
        target.ivWeixin = (ImageView) finder.castView(view12, R.id.iv_weixin, "field 'ivWeixin'");
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view13 = finder.findRequiredView(source, R.id.ll_agreement, "field 'llAgreement' and method 'onClick'");
        target.llAgreement = (LinearLayout) finder.castView(view13, R.id.ll_agreement, "field 'llAgreement'");
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // reSanfLogin is only assigned to its field and gets no click listener.
        View view14 = finder.findRequiredView(source, R.id.re_sanf_login, "field 'reSanfLogin'");
        target.reSanfLogin = (LinearLayout) finder.castView(view14, R.id.re_sanf_login, "field 'reSanfLogin'");
        // These last two views need no listener, so lookup and cast are nested without a local
        // variable.
        target.ceInputPwd = (ClearEditText) finder.castView(finder.findRequiredView(source, R.id.ce_input_pwd, "field 'ceInputPwd'"), R.id.ce_input_pwd, "field 'ceInputPwd'");
        target.ckSet = (CheckBox) finder.castView(finder.findRequiredView(source, R.id.ck_set, "field 'ckSet'"), R.id.ck_set, "field 'ckSet'");
    }

    @Override
    public void unbind(T target) {
        target.title = null;
        target.viewLine = null;
        target.cetInputPhone = null;
        target.llInputPhoneNumber = null;
        target.cbSendPhoneCode = null;
        target.edtTxtCode = null;
        target.tvReGet = null;
        target.llGetCodePhone = null;
        target.llInputPhonePwd = null;
        target.cbRegister = null;
        target.tvContent = null;
        target.ivQq = null;
        target.ivWeixin = null;
        target.llAgreement = null;
        target.reSanfLogin = null;
        target.ceInputPwd = null;
        target.ckSet = null;
    }
}

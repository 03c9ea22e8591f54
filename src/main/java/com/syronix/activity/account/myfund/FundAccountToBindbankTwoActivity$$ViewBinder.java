/*
 * Connects the views of the second bank-card binding screen to its activity, using ButterKnife's
 * generated-binder pattern. bind looks up thirteen views by resource id, stores each one in a
 * field of the target activity, and attaches a click listener to six of them. Every listener
 * forwards to the activity's single onClick method. unbind clears the same thirteen fields, so the
 * two methods must be kept in step whenever a view is added or removed.
 */
package com.syronix.activity.account.myfund;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;

/**
 * T is bounded by the activity class so the binder can assign the activity's package-visible
 * fields directly, without reflection.
 */
public class FundAccountToBindbankTwoActivity$$ViewBinder<T extends com.syronix.activity.account.myfund.FundAccountToBindbankTwoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each block finds a view, casts it into its field, and,
    // for clickable views, attaches a listener before the next lookup overwrites the local.
    View view;
    // findRequiredView fails when the layout lacks this id, and the quoted description names the
    // field in that error. A layout change that drops the view therefore breaks binding
    // immediately rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.ck_set, "field 'ckSet'");
    // castView converts the found view to the field's declared type (CheckBox here), so an id that
    // points to a different widget type fails at bind time.
    target.ckSet = finder.castView(view, R.id.ck_set, "field 'ckSet'");
    // The description names both the field and the method, because this view is stored and also
    // given a click listener.
    view = finder.findRequiredView(source, R.id.tv_xieyi_kf, "field 'tvXieyiKf' and method 'onClick'");
    target.tvXieyiKf = finder.castView(view, R.id.tv_xieyi_kf, "field 'tvXieyiKf'");
    // DebouncingOnClickListener drops a further click that arrives before the first one has been
    // handled. For example, a quick double tap on an agreement link opens only one page.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // Every listener calls the same onClick, which tells the views apart by their id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_xieyi_xz, "field 'tvXieyiXz' and method 'onClick'");
    target.tvXieyiXz = finder.castView(view, R.id.tv_xieyi_xz, "field 'tvXieyiXz'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_xieyi_dsf, "field 'tvXieyiDsf' and method 'onClick'");
    target.tvXieyiDsf = finder.castView(view, R.id.tv_xieyi_dsf, "field 'tvXieyiDsf'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_username, "field 'etUsername'");
    target.etUsername = finder.castView(view, R.id.et_username, "field 'etUsername'");
    view = finder.findRequiredView(source, R.id.ce_input_identity_number, "field 'ceInputIdentityNumber'");
    target.ceInputIdentityNumber = finder.castView(view, R.id.ce_input_identity_number, "field 'ceInputIdentityNumber'");
    view = finder.findRequiredView(source, R.id.tv_bank_name_yh, "field 'tvBankNameYh'");
    target.tvBankNameYh = finder.castView(view, R.id.tv_bank_name_yh, "field 'tvBankNameYh'");
    // This view is a layout row rather than text, so it is cast to the field's LinearLayout type
    // and is clickable as a whole.
    view = finder.findRequiredView(source, R.id.ll_select_bank_name_yh, "field 'llSelectBankNameYh' and method 'onClick'");
    target.llSelectBankNameYh = finder.castView(view, R.id.ll_select_bank_name_yh, "field 'llSelectBankNameYh'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_bank_CardNo_kh, "field 'etBankCardNoKh'");
    target.etBankCardNoKh = finder.castView(view, R.id.et_bank_CardNo_kh, "field 'etBankCardNoKh'");
    view = finder.findRequiredView(source, R.id.cet_input_phoneforbank_sjh, "field 'cetInputPhoneforbankSjh'");
    target.cetInputPhoneforbankSjh = finder.castView(view, R.id.cet_input_phoneforbank_sjh, "field 'cetInputPhoneforbankSjh'");
    view = finder.findRequiredView(source, R.id.tv_sendcode_zym, "field 'tvSendcodeZym' and method 'onClick'");
    target.tvSendcodeZym = finder.castView(view, R.id.tv_sendcode_zym, "field 'tvSendcodeZym'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cet_input_VerificationCode_tx, "field 'cetInputVerificationCodeTx'");
    target.cetInputVerificationCodeTx = finder.castView(view, R.id.cet_input_VerificationCode_tx, "field 'cetInputVerificationCodeTx'");
    view = finder.findRequiredView(source, R.id.tv_confrim_xz, "field 'tvConfrimXz' and method 'onClick'");
    target.tvConfrimXz = finder.castView(view, R.id.tv_confrim_xz, "field 'tvConfrimXz'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears every field that bind assigned, so the activity no longer holds references to the views
   * after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.ckSet = null;
    target.tvXieyiKf = null;
    target.tvXieyiXz = null;
    target.tvXieyiDsf = null;
    target.etUsername = null;
    target.ceInputIdentityNumber = null;
    target.tvBankNameYh = null;
    target.llSelectBankNameYh = null;
    target.etBankCardNoKh = null;
    target.cetInputPhoneforbankSjh = null;
    target.tvSendcodeZym = null;
    target.cetInputVerificationCodeTx = null;
    target.tvConfrimXz = null;
  }
}

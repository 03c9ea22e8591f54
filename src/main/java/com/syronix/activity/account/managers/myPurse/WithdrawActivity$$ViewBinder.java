/*
 * Connects WithdrawActivity's eight view fields to its layout, and routes clicks on the withdraw
 * button and the bank row to the activity's single onClick. Each field is found by id in source
 * and cast to its declared type. A missing or mistyped view fails with the quoted description,
 * which also names the onClick method for the two clickable views. unbind nulls all eight fields.
 */
package com.syronix.activity.account.managers.myPurse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.CheckEditTextEmptyButton;
import com.syronix.view.ClearEditText;
import com.syronix.view.TitleView;

public class WithdrawActivity$$ViewBinder<T extends WithdrawActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.et_withdraw_number, "field 'etWithdrawNumber'");
    target.etWithdrawNumber = finder.castView(view, R.id.et_withdraw_number, "field 'etWithdrawNumber'");
    view = finder.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onClick'");
    target.tvWithdraw = finder.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'");
    // DebouncingOnClickListener drops any click that arrives before the main thread has re-enabled
    // clicks after an earlier one. This way a fast double tap cannot open two password dialogs or
    // two bank pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bank row goes to the same onClick as the withdraw button, and the activity tells them
    // apart by view id.
    view = finder.findRequiredView(source, R.id.ll_banks, "field 'llBanks' and method 'onClick'");
    target.llBanks = finder.castView(view, R.id.ll_banks, "field 'llBanks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bank_card_txt, "field 'bank_card_txt'");
    target.bank_card_txt = finder.castView(view, R.id.bank_card_txt, "field 'bank_card_txt'");
    view = finder.findRequiredView(source, R.id.tv_card_number, "field 'tv_card_number'");
    target.tv_card_number = finder.castView(view, R.id.tv_card_number, "field 'tv_card_number'");
    view = finder.findRequiredView(source, R.id.iv_bank_logo, "field 'iv_bank_logo'");
    target.iv_bank_logo = finder.castView(view, R.id.iv_bank_logo, "field 'iv_bank_logo'");
    view = finder.findRequiredView(source, R.id.tv_temp, "field 'tv_temp'");
    target.tv_temp = finder.castView(view, R.id.tv_temp, "field 'tv_temp'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.etWithdrawNumber = null;
    target.tvWithdraw = null;
    target.llBanks = null;
    target.bank_card_txt = null;
    target.tv_card_number = null;
    target.iv_bank_logo = null;
    target.tv_temp = null;
  }
}

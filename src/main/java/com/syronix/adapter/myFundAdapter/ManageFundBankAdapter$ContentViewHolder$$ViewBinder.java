/*
 * Connects the five views of a bank card row to ManageFundBankAdapter.ContentViewHolder via
 * ButterKnife. bind fills the fields when the holder is built and unbind sets them to null, so
 * both must match the holder's declared fields.
 */
package com.syronix.adapter.myFundAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class ManageFundBankAdapter$ContentViewHolder$$ViewBinder<T extends ManageFundBankAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Field names differ from ids here: iv_bank_card goes to ivBankCard and tv_ban_name goes to
    // tvBanName. findRequiredView throws if any id is absent from source, naming the field in the
    // quoted text.
    view = finder.findRequiredView(source, R.id.iv_bank_card, "field 'ivBankCard'");
    target.ivBankCard = finder.castView(view, R.id.iv_bank_card, "field 'ivBankCard'");
    view = finder.findRequiredView(source, R.id.tv_ban_name, "field 'tvBanName'");
    target.tvBanName = finder.castView(view, R.id.tv_ban_name, "field 'tvBanName'");
    view = finder.findRequiredView(source, R.id.tv_card_number, "field 'tv_card_number'");
    target.tv_card_number = finder.castView(view, R.id.tv_card_number, "field 'tv_card_number'");
    view = finder.findRequiredView(source, R.id.ll_check_details, "field 'll_check_details'");
    target.ll_check_details = finder.castView(view, R.id.ll_check_details, "field 'll_check_details'");
    view = finder.findRequiredView(source, R.id.re_bank, "field 're_bank'");
    target.re_bank = finder.castView(view, R.id.re_bank, "field 're_bank'");
  }

  /**
   * Nulls every field set in bind so the holder releases its views.
   */
  @Override public void unbind(T target) {
    target.ivBankCard = null;
    target.tvBanName = null;
    target.tv_card_number = null;
    target.ll_check_details = null;
    target.re_bank = null;
  }
}

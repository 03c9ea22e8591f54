/*
 * Connects a managed-card row holder to its six layout views: logo, bank name, card number,
 * details area, remove-binding text and the row's background container. bind looks each one up by
 * id and stores it in the matching holder field, and unbind sets all six back to null.
 */
package com.syronix.adapter.bank;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class ManageBankCardAdapter$ContentViewHolder$$ViewBinder<T extends com.syronix.adapter.bank.ManageBankCardAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field description if the row layout lacks that id. In
    // castView it also fails if the view cannot be cast to the field's type.
    view = finder.findRequiredView(source, R.id.iv_bank_card, "field 'ivBankCard'");
    target.ivBankCard = finder.castView(view, R.id.iv_bank_card, "field 'ivBankCard'");
    view = finder.findRequiredView(source, R.id.tv_ban_name, "field 'tvBanName'");
    target.tvBanName = finder.castView(view, R.id.tv_ban_name, "field 'tvBanName'");
    view = finder.findRequiredView(source, R.id.tv_card_number, "field 'tv_card_number'");
    target.tv_card_number = finder.castView(view, R.id.tv_card_number, "field 'tv_card_number'");
    view = finder.findRequiredView(source, R.id.ll_check_details, "field 'll_check_details'");
    target.ll_check_details = finder.castView(view, R.id.ll_check_details, "field 'll_check_details'");
    view = finder.findRequiredView(source, R.id.tv_RemoveBind, "field 'tv_RemoveBind'");
    target.tv_RemoveBind = finder.castView(view, R.id.tv_RemoveBind, "field 'tv_RemoveBind'");
    // re_bank must be filled here, because the holder reads its background right after binding.
    view = finder.findRequiredView(source, R.id.re_bank, "field 're_bank'");
    target.re_bank = finder.castView(view, R.id.re_bank, "field 're_bank'");
  }

  @Override public void unbind(T target) {
    target.ivBankCard = null;
    target.tvBanName = null;
    target.tv_card_number = null;
    target.ll_check_details = null;
    target.tv_RemoveBind = null;
    target.re_bank = null;
  }
}

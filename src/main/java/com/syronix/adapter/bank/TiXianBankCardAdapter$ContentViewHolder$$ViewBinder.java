/*
 * Connects a TiXianBankCardAdapter row holder to its logo, bank name and card number views. bind
 * looks each one up by id and stores it in the holder, and unbind clears the three fields.
 */
package com.syronix.adapter.bank;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class TiXianBankCardAdapter$ContentViewHolder$$ViewBinder<T extends com.syronix.adapter.bank.TiXianBankCardAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id, or a view of the wrong type, fails the lookup with the quoted field
    // description in the message.
    view = finder.findRequiredView(source, R.id.iv_bank_card, "field 'ivBankCard'");
    target.ivBankCard = finder.castView(view, R.id.iv_bank_card, "field 'ivBankCard'");
    view = finder.findRequiredView(source, R.id.tv_ban_name, "field 'tvBanName'");
    target.tvBanName = finder.castView(view, R.id.tv_ban_name, "field 'tvBanName'");
    view = finder.findRequiredView(source, R.id.tv_card_number, "field 'tv_card_number'");
    target.tv_card_number = finder.castView(view, R.id.tv_card_number, "field 'tv_card_number'");
  }

  @Override public void unbind(T target) {
    target.ivBankCard = null;
    target.tvBanName = null;
    target.tv_card_number = null;
  }
}

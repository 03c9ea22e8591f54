/*
 * Connects a bank-choice row holder to its layout views. bind looks up the logo and bank name
 * views by id and stores them in the holder's fields, and unbind sets both fields back to null.
 */
package com.syronix.adapter.bank;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class ChooseBankCardAdapter$ContentViewHolder$$ViewBinder<T extends com.syronix.adapter.bank.ChooseBankCardAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the row layout lacks this id, findRequiredView fails with the quoted field description.
    // castView does the same if the view cannot be cast to the field's type.
    view = finder.findRequiredView(source, R.id.iv_bank_card, "field 'ivBankCard'");
    target.ivBankCard = finder.castView(view, R.id.iv_bank_card, "field 'ivBankCard'");
    view = finder.findRequiredView(source, R.id.tv_ban_name, "field 'tvBanName'");
    target.tvBanName = finder.castView(view, R.id.tv_ban_name, "field 'tvBanName'");
  }

  @Override public void unbind(T target) {
    target.ivBankCard = null;
    target.tvBanName = null;
  }
}

/*
 * Links the three views of one bank-card row holder to their layout ids and releases them again:
 * bind fills the holder's fields, and unbind clears the same fields.
 */
package com.syronix.adapter.myFundAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class ChooseFundBankAdapter$ContentViewHolder$$ViewBinder<T extends ChooseFundBankAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView raises an error naming the quoted field when the id is absent from the
        // source view, and castView then casts the found view to that field's declared type.
        view = finder.findRequiredView(source, R.id.iv_bank_card, "field 'ivBankCard'");
        target.ivBankCard = finder.castView(view, R.id.iv_bank_card, "field 'ivBankCard'");
        view = finder.findRequiredView(source, R.id.tv_ban_name, "field 'tvBanName'");
        target.tvBanName = finder.castView(view, R.id.tv_ban_name, "field 'tvBanName'");
        view = finder.findRequiredView(source, R.id.tv_xianou, "field 'tv_xianou'");
        target.tv_xianou = finder.castView(view, R.id.tv_xianou, "field 'tv_xianou'");
    }

    @Override public void unbind(T target) {
        target.ivBankCard = null;
        target.tvBanName = null;
        target.tv_xianou = null;
    }
}

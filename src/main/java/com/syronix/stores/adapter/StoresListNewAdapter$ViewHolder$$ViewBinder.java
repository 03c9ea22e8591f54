/*
 * Connects a store-list row holder to its layout. For each of six view ids, bind looks up a
 * required view in the row and casts it to the holder field's widget type. unbind clears the same
 * six fields.
 */
package com.syronix.stores.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

/**
 * The type parameter limits this binder to StoresListNewAdapter.ViewHolder or a subclass, whose
 * package-visible fields it assigns directly.
 */
public class StoresListNewAdapter$ViewHolder$$ViewBinder<T extends StoresListNewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The quoted field name is passed to the finder so that its error names the holder field
        // if the id is missing from the layout.
        view = (View) finder.findRequiredView(source, R.id.tv_ban_name, "field 'tvBanName'");
        target.tvBanName = (TextView) finder.castView(view, R.id.tv_ban_name, "field 'tvBanName'");
        view = (View) finder.findRequiredView(source, R.id.tv_card_number, "field 'tv_card_number'");
        target.tv_card_number = (TextView) finder.castView(view, R.id.tv_card_number, "field 'tv_card_number'");
        view = (View) finder.findRequiredView(source, R.id.re_item, "field 're_item'");
        target.re_item = (RelativeLayout) finder.castView(view, R.id.re_item, "field 're_item'");
        view = (View) finder.findRequiredView(source, R.id.tv_shenqing, "field 'tv_shenqing'");
        target.tv_shenqing = (TextView) finder.castView(view, R.id.tv_shenqing, "field 'tv_shenqing'");
        view = (View) finder.findRequiredView(source, R.id.tv_juli, "field 'tv_juli'");
        target.tv_juli = (TextView) finder.castView(view, R.id.tv_juli, "field 'tv_juli'");
        view = (View) finder.findRequiredView(source, R.id.tv_phone_numvalue, "field 'tvPhoneNumvalue'");
        target.tvPhoneNumvalue = (TextView) finder.castView(view, R.id.tv_phone_numvalue, "field 'tvPhoneNumvalue'");
    }

    /**
     * Nulling every field releases the holder's references to the row's views.
     */
    @Override
    public void unbind(T target) {
        target.tvBanName = null;
        target.tv_card_number = null;
        target.re_item = null;
        target.tv_shenqing = null;
        target.tv_juli = null;
        target.tvPhoneNumvalue = null;
    }
}

/*
 * Wires the six views of an address row into a ViewHolder. bind looks up each view by id under
 * source and casts it to the type of the matching holder field, naming that field if the lookup
 * fails. unbind then nulls all six fields. The holder's constructor runs bind, so its fields are
 * ready before onBindViewHolder reads them.
 */
package com.syronix.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class AddressManageAdapter$ViewHolder$$ViewBinder<T extends com.syronix.adapter.AddressManageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_address_user, "field 'mTvAddressUser'");
        target.mTvAddressUser = finder.castView(view, R.id.tv_address_user, "field 'mTvAddressUser'");
        view = finder.findRequiredView(source, R.id.tv_address_phone, "field 'mTvAddressPhone'");
        target.mTvAddressPhone = finder.castView(view, R.id.tv_address_phone, "field 'mTvAddressPhone'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
        target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
        // castView converts the view to the field's declared type, so the view with id
        // ck_set_default must be a CheckBox.
        view = finder.findRequiredView(source, R.id.ck_set_default, "field 'mCkSetDefault'");
        target.mCkSetDefault = finder.castView(view, R.id.ck_set_default, "field 'mCkSetDefault'");
        view = finder.findRequiredView(source, R.id.tv_address_redact, "field 'mTvAddressRedact'");
        target.mTvAddressRedact = finder.castView(view, R.id.tv_address_redact, "field 'mTvAddressRedact'");
        view = finder.findRequiredView(source, R.id.tv_address_delete, "field 'mTvAddressDelete'");
        target.mTvAddressDelete = finder.castView(view, R.id.tv_address_delete, "field 'mTvAddressDelete'");
    }

    @Override
    public void unbind(T target) {
        target.mTvAddressUser = null;
        target.mTvAddressPhone = null;
        target.mTvAddress = null;
        target.mCkSetDefault = null;
        target.mTvAddressRedact = null;
        target.mTvAddressDelete = null;
    }
}

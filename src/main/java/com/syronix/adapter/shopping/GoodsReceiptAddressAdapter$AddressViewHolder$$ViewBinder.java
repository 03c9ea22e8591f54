/*
 * Looks up the five views of a receipt-address row by resource id and casts each into the matching
 * AddressViewHolder field, then clears those fields on unbind.
 */
package com.syronix.adapter.shopping;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.LineView;

public class GoodsReceiptAddressAdapter$AddressViewHolder$$ViewBinder<T extends GoodsReceiptAddressAdapter.AddressViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the id is absent from the source, so
    // each of these ids must exist in the row layout; castView then converts the view to the
    // field's declared type.
    view = finder.findRequiredView(source, R.id.cb_check, "field 'cbCheck'");
    target.cbCheck = finder.castView(view, R.id.cb_check, "field 'cbCheck'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = finder.castView(view, R.id.line, "field 'line'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone_num, "field 'tvPhoneNum'");
    target.tvPhoneNum = finder.castView(view, R.id.tv_phone_num, "field 'tvPhoneNum'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
  }

  @Override public void unbind(T target) {
    // Nulling every bound field drops the holder's references to the row's views.
    target.cbCheck = null;
    target.line = null;
    target.tvName = null;
    target.tvPhoneNum = null;
    target.tvAddress = null;
  }
}

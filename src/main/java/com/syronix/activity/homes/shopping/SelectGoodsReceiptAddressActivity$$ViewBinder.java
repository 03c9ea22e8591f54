/*
 * Binds the address list and title view into a SelectGoodsReceiptAddressActivity instance by id,
 * and nulls both fields again in unbind.
 */
package com.syronix.activity.homes.shopping;

import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;

public class SelectGoodsReceiptAddressActivity$$ViewBinder<T extends SelectGoodsReceiptAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ry_address, "field 'ryAddress'");
    target.ryAddress = finder.castView(view, R.id.ry_address, "field 'ryAddress'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  @Override
  public void unbind(T target) {
    target.ryAddress = null;
    target.title = null;
  }
}

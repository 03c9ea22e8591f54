/*
 * Looks up the goods image, brand name and description views of a
 * BrandChildAdapter.ContentViewHolder by resource id, casts each view to its field's type and
 * stores it, and the quoted field name appears in the error when a view is missing; unbind sets
 * all three fields back to null.
 */
package com.syronix.adapter.home.homerecommend;

import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;

public class BrandChildAdapter$ContentViewHolder$$ViewBinder<T extends BrandChildAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_zq_pg, "field 'ivZqPg'");
    target.ivZqPg = finder.castView(view, R.id.iv_zq_pg, "field 'ivZqPg'");
    view = finder.findRequiredView(source, R.id.tv_brandname, "field 'tv_brandname'");
    target.tv_brandname = finder.castView(view, R.id.tv_brandname, "field 'tv_brandname'");
    view = finder.findRequiredView(source, R.id.tv_description, "field 'tv_description'");
    target.tv_description = finder.castView(view, R.id.tv_description, "field 'tv_description'");
  }

  @Override
  public void unbind(T target) {
    target.ivZqPg = null;
    target.tv_brandname = null;
    target.tv_description = null;
  }
}

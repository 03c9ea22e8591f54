/*
 * Looks up the icon, the selection mark and the name view of a StagingBindAdapter.ViewHolder by
 * resource id and stores them in its fields, and unbind sets those fields back to null; bind must
 * run before the holder's fields are read.
 */
package com.syronix.adapter.home;

import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;

public class StagingBindAdapter$ViewHolder$$ViewBinder<T extends StagingBindAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is fetched with findRequiredView and then cast to its field's declared type; the
    // quoted text names the field in the error raised if the view is missing.
    view = finder.findRequiredView(source, R.id.staging_binding_list_iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.staging_binding_list_iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.staging_binding_list_iv_select, "field 'ivSelect'");
    target.ivSelect = finder.castView(view, R.id.staging_binding_list_iv_select, "field 'ivSelect'");
    view = finder.findRequiredView(source, R.id.staging_binding_list_tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.staging_binding_list_tv_name, "field 'tvName'");
  }

  @Override
  public void unbind(T target) {
    target.ivIcon = null;
    target.ivSelect = null;
    target.tvName = null;
  }
}

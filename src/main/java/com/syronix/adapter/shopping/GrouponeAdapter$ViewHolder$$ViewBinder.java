/*
 * Finds the five views of a group-buy row by id, stores them in GrouponeAdapter.ViewHolder and
 * nulls them on unbind.
 */
package com.syronix.adapter.shopping;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class GrouponeAdapter$ViewHolder$$ViewBinder<T extends GrouponeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The view with id iv_pt_img goes into the field iv_logo, and the quoted text names the field,
    // so a failed lookup reports iv_logo.
    view = finder.findRequiredView(source, R.id.iv_pt_img, "field 'iv_logo'");
    target.iv_logo = finder.castView(view, R.id.iv_pt_img, "field 'iv_logo'");
    view = finder.findRequiredView(source, R.id.tv_pt_name, "field 'tv_pt_name'");
    target.tv_pt_name = finder.castView(view, R.id.tv_pt_name, "field 'tv_pt_name'");
    view = finder.findRequiredView(source, R.id.tv_pt_city_name, "field 'tv_pt_city_name'");
    target.tv_pt_city_name = finder.castView(view, R.id.tv_pt_city_name, "field 'tv_pt_city_name'");
    view = finder.findRequiredView(source, R.id.tv_remain_person, "field 'tv_remain_person'");
    target.tv_remain_person = finder.castView(view, R.id.tv_remain_person, "field 'tv_remain_person'");
    view = finder.findRequiredView(source, R.id.tv_over_time, "field 'tv_over_time'");
    target.tv_over_time = finder.castView(view, R.id.tv_over_time, "field 'tv_over_time'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields drops the holder's references to the row views.
    target.iv_logo = null;
    target.tv_pt_name = null;
    target.tv_pt_city_name = null;
    target.tv_remain_person = null;
    target.tv_over_time = null;
  }
}

/*
 * Finds the three text views of a CheckRealNameFragment layout by id and casts each into the
 * matching fragment field. Unbind sets those fields back to null so the fragment no longer points
 * at a discarded view tree.
 */
package com.syronix.fragment.account;

import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;

public class CheckRealNameFragment$$ViewBinder<T extends com.syronix.fragment.account.CheckRealNameFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is given a description of the field, so a missing id fails with a message
    // that names the field it was meant for.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_card_num, "field 'tvCardNum'");
    target.tvCardNum = finder.castView(view, R.id.tv_card_num, "field 'tvCardNum'");
    view = finder.findRequiredView(source, R.id.tv_service_phone, "field 'tvServicePhone'");
    target.tvServicePhone = finder.castView(view, R.id.tv_service_phone, "field 'tvServicePhone'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvCardNum = null;
    target.tvServicePhone = null;
  }
}

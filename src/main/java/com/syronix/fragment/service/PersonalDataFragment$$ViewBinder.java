/*
 * Connects the profile fragment's text fields and photo list to views in its layout, and releases
 * them. bind finds each required id, casts it to the field's type and assigns it. The "view all"
 * text also gets a click listener that calls the fragment's onClick. unbind nulls all eight
 * fields, but it does not remove that click listener from the view.
 */
package com.syronix.fragment.service;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;

public class PersonalDataFragment$$ViewBinder<T extends PersonalDataFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_Certification, "field 'tvCertification'");
    target.tvCertification = finder.castView(view, R.id.tv_Certification, "field 'tvCertification'");
    view = finder.findRequiredView(source, R.id.tv_age, "field 'tvAge'");
    target.tvAge = finder.castView(view, R.id.tv_age, "field 'tvAge'");
    view = finder.findRequiredView(source, R.id.tv_hobby, "field 'tvHobby'");
    target.tvHobby = finder.castView(view, R.id.tv_hobby, "field 'tvHobby'");
    view = finder.findRequiredView(source, R.id.tv_hometown, "field 'tvHometown'");
    target.tvHometown = finder.castView(view, R.id.tv_hometown, "field 'tvHometown'");
    view = finder.findRequiredView(source, R.id.tv_explain, "field 'tvExplain'");
    target.tvExplain = finder.castView(view, R.id.tv_explain, "field 'tvExplain'");
    view = finder.findRequiredView(source, R.id.tv_explain_content, "field 'tvExplainContent'");
    target.tvExplainContent = finder.castView(view, R.id.tv_explain_content, "field 'tvExplainContent'");
    // The description names both the field and the method, so the error thrown for a missing view
    // mentions both.
    view = finder.findRequiredView(source, R.id.tv_check_all, "field 'tvCheckAll' and method 'onClick'");
    target.tvCheckAll = finder.castView(view, R.id.tv_check_all, "field 'tvCheckAll'");
    // DebouncingOnClickListener drops clicks that come in quick succession, so one tap toggles the
    // description only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
  }

  @Override public void unbind(T target) {
    target.tvCertification = null;
    target.tvAge = null;
    target.tvHobby = null;
    target.tvHometown = null;
    target.tvExplain = null;
    target.tvExplainContent = null;
    target.tvCheckAll = null;
    target.recycler = null;
  }
}

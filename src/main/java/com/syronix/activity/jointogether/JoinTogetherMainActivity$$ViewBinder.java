/*
 * Sets the activity's title field from the view with id title when bind runs, with
 * findRequiredView reporting a missing view, and clears the field again in unbind.
 */
package com.syronix.activity.jointogether;

import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.TitleView;

public class JoinTogetherMainActivity$$ViewBinder<T extends JoinTogetherMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
  }
}

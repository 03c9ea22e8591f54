/*
 * Looks up the two required views of MomentsFragment by id and assigns them to its title and
 * content fields; bind fails if either view is missing from the layout. unbind clears both fields,
 * so the fragment holds no views once its view is gone.
 */
package com.syronix.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.TitleView;

public class MomentsFragment$$ViewBinder<T extends MomentsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.moments_frame_content, "field 'mMomentsFrameContent'");
    target.mMomentsFrameContent = finder.castView(view, R.id.moments_frame_content, "field 'mMomentsFrameContent'");
  }

  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mMomentsFrameContent = null;
  }
}

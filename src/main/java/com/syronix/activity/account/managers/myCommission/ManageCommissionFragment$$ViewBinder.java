/*
 * Binds the frame that ManageCommissionFragment uses as the container for its child fragment,
 * looking it up in the fragment's inflated view, and clears the field on unbind. A missing id
 * fails during bind.
 */
package com.syronix.activity.account.managers.myCommission;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.syronix.R;

public class ManageCommissionFragment$$ViewBinder<T extends ManageCommissionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.moments_frame_content, "field 'mMomentsFrameContent'");
    target.mMomentsFrameContent = (FrameLayout) finder.castView(view, R.id.moments_frame_content, "field 'mMomentsFrameContent'");
  }

  @Override public void unbind(T target) {
    target.mMomentsFrameContent = null;
  }
}

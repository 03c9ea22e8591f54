/*
 * Binds ZoomImageViewFragment's image and progress views by id and routes clicks on the image to
 * the fragment's onClick. DebouncingOnClickListener wraps the click, so a second tap that comes
 * right after the first is dropped. unbind clears both view fields but leaves the click listener
 * on the view.
 */
package com.syronix.fragment;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.TouchImageView;

public class ZoomImageViewFragment$$ViewBinder<T extends ZoomImageViewFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tiv_content, "field 'mTivContent' and method 'onClick'");
    target.mTivContent = finder.castView(view, R.id.tiv_content, "field 'mTivContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.progress, "field 'mProgress'");
    target.mProgress = finder.castView(view, R.id.progress, "field 'mProgress'");
  }

  @Override public void unbind(T target) {
    target.mTivContent = null;
    target.mProgress = null;
  }
}

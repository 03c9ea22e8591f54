/*
 * Connects ShowPictureActivity's title bar, image pager and step text panel to their layout views
 * by id, and clears all seven fields on unbind. The back icon and the pager also get click
 * listeners that forward to the activity's onClick, which tells them apart by view id.
 */
package com.syronix.activity.homes.service;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;

public class ShowPictureActivity$$ViewBinder<T extends com.syronix.activity.homes.service.ShowPictureActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the onClick method, because both depend on this
    // view; it appears in the failure message if the id is missing.
    view = finder.findRequiredView(source, R.id.iv_title_left, "field 'mIvTitleLeft' and method 'onClick'");
    target.mIvTitleLeft = (ImageView) finder.castView(view, R.id.iv_title_left, "field 'mIvTitleLeft'");
    // The debouncing listener filters rapid repeat clicks before calling target.onClick with the
    // tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_content, "field 'mTvTitleContent'");
    target.mTvTitleContent = (TextView) finder.castView(view, R.id.tv_title_content, "field 'mTvTitleContent'");
    view = finder.findRequiredView(source, R.id.ll_title, "field 'mLlTitle'");
    target.mLlTitle = (RelativeLayout) finder.castView(view, R.id.ll_title, "field 'mLlTitle'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager' and method 'onClick'");
    target.mViewpager = (ViewPager) finder.castView(view, R.id.viewpager, "field 'mViewpager'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_text_title, "field 'mTvTextTitle'");
    target.mTvTextTitle = (TextView) finder.castView(view, R.id.tv_text_title, "field 'mTvTextTitle'");
    view = finder.findRequiredView(source, R.id.tv_text_content, "field 'mTvTextContent'");
    target.mTvTextContent = (TextView) finder.castView(view, R.id.tv_text_content, "field 'mTvTextContent'");
    view = finder.findRequiredView(source, R.id.ll_text, "field 'mLlText'");
    target.mLlText = (LinearLayout) finder.castView(view, R.id.ll_text, "field 'mLlText'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the bound fields releases the activity's references; the click listeners set in
    // bind stay on the views themselves.
    target.mIvTitleLeft = null;
    target.mTvTitleContent = null;
    target.mLlTitle = null;
    target.mViewpager = null;
    target.mTvTextTitle = null;
    target.mTvTextContent = null;
    target.mLlText = null;
  }
}

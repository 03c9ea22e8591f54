/*
 * Binds the store list screen's view fields by ID and wires three of them to its click handler.
 * bind walks a fixed sequence: find the required view in source, cast it to the field's type and
 * store it on target. For left_image_btn, tv_cancel and title_right it also attaches a
 * DebouncingOnClickListener that forwards the tapped view to target.onClick. unbind undoes only
 * the field assignments, nulling the nine fields that bind set.
 */
package com.syronix.activity.account.storesmanager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.SearchEditText;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class StoresListActivity$$ViewBinder<T extends com.syronix.activity.account.storesmanager.StoresListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the ID is absent from source instead of returning null, so a
    // layout lacking any of these IDs fails at bind time; the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.swipe_target, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.left_image_btn, "field 'left_image_btn' and method 'onClick'");
    target.left_image_btn = finder.castView(view, R.id.left_image_btn, "field 'left_image_btn'");
    // DebouncingOnClickListener ignores clicks that follow one another before the main thread
    // re-enables it, so a double tap reaches onClick once; target.onClick tells the three views
    // apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'iv_collect'");
    target.iv_collect = finder.castView(view, R.id.iv_collect, "field 'iv_collect'");
    view = finder.findRequiredView(source, R.id.cet_input_name, "field 'cet_input_name'");
    target.cet_input_name = finder.castView(view, R.id.cet_input_name, "field 'cet_input_name'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = finder.castView(view, R.id.tv_cancel, "field 'tv_cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_selectcity, "field 'tv_selectcity'");
    target.tv_selectcity = finder.castView(view, R.id.tv_selectcity, "field 'tv_selectcity'");
    view = finder.findRequiredView(source, R.id.title_view, "field 'title_view'");
    target.title_view = finder.castView(view, R.id.title_view, "field 'title_view'");
    view = finder.findRequiredView(source, R.id.title_right, "field 'title_right' and method 'onClick'");
    target.title_right = finder.castView(view, R.id.title_right, "field 'title_right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Leaves the click listeners attached to the views; only the activity's references are cleared.
   */
  @Override public void unbind(T target) {
    target.mRecycler = null;
    target.swipeRefresh = null;
    target.left_image_btn = null;
    target.iv_collect = null;
    target.cet_input_name = null;
    target.tv_cancel = null;
    target.tv_selectcity = null;
    target.title_view = null;
    target.title_right = null;
  }
}

/*
 * Binds the search screen's views into a SearchServiceActivity instance and releases them again.
 * bind looks up every field by its resource id, casts it to the declared type and stores it on the
 * target, and it routes clicks on the re_beautician row to the activity's onClick. unbind nulls
 * the same eleven fields, so bind has to run before any of them is used.
 */
package com.syronix.activity.dropdownmenu;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baiiu.filter.DropDownMenu;
import com.syronix.R;
import com.syronix.view.CircleImageView;
import com.syronix.view.GifView;
import com.syronix.view.StarLayout;
import com.syronix.view.TitleView;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class SearchServiceActivity$$ViewBinder<T extends SearchServiceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an exception naming the quoted field when the id is missing from
   * the layout, so every view here must exist in the inflated layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.dropDownMenu, "field 'dropDownMenu'");
    target.dropDownMenu = finder.castView(view, R.id.dropDownMenu, "field 'dropDownMenu'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.swipe_target, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.re_beautician, "field 're_beautician' and method 'onClick'");
    target.re_beautician = finder.castView(view, R.id.re_beautician, "field 're_beautician'");
    // DebouncingOnClickListener ignores taps that arrive while a previous tap is still being
    // handled, so a double tap on the beautician row opens the detail screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'");
    target.ivHeadPortrait = finder.castView(view, R.id.iv_head_portrait, "field 'ivHeadPortrait'");
    view = finder.findRequiredView(source, R.id.ll_stars, "field 'llStars'");
    target.llStars = finder.castView(view, R.id.ll_stars, "field 'llStars'");
    view = finder.findRequiredView(source, R.id.ll_no_data, "field 'll_no_data'");
    target.ll_no_data = finder.castView(view, R.id.ll_no_data, "field 'll_no_data'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tv_message'");
    target.tv_message = finder.castView(view, R.id.tv_message, "field 'tv_message'");
    view = finder.findRequiredView(source, R.id.iv_emotion, "field 'ivEmotion'");
    target.ivEmotion = finder.castView(view, R.id.iv_emotion, "field 'ivEmotion'");
  }

  /**
   * Clears every reference bind assigned so the views can be freed with the activity. The target
   * must not touch these fields after this call.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.dropDownMenu = null;
    target.mRecycler = null;
    target.refresh = null;
    target.re_beautician = null;
    target.tv_name = null;
    target.ivHeadPortrait = null;
    target.llStars = null;
    target.ll_no_data = null;
    target.tv_message = null;
    target.ivEmotion = null;
  }
}

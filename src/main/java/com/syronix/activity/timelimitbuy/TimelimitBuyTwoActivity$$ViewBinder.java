/*
 * Binds thirteen views of the time-limited purchase screen into the activity's fields and releases
 * them again. Every binding is a required lookup against the layout passed as source, so each id
 * must be present there and each cast must match its field's type. The two frame containers bound
 * here are the hosts that the activity switches between for its running and next sessions. unbind
 * sets every field that bind assigned back to null, in the same order.
 */
package com.syronix.activity.timelimitbuy;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.TitleView;

public class TimelimitBuyTwoActivity$$ViewBinder<T extends com.syronix.activity.timelimitbuy.TimelimitBuyTwoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each step finds the view by id and casts it; the quoted text only names the field in a
    // failure message.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TitleView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.iv_top_img, "field 'iv_top_img'");
    target.iv_top_img = (ImageView) finder.castView(view, R.id.iv_top_img, "field 'iv_top_img'");
    view = finder.findRequiredView(source, R.id.tv_processtime, "field 'tv_processtime'");
    target.tv_processtime = (TextView) finder.castView(view, R.id.tv_processtime, "field 'tv_processtime'");
    view = finder.findRequiredView(source, R.id.tv_content_start, "field 'tv_content_start'");
    target.tv_content_start = (TextView) finder.castView(view, R.id.tv_content_start, "field 'tv_content_start'");
    view = finder.findRequiredView(source, R.id.rl_processtime, "field 'rl_processtime'");
    target.rl_processtime = (RelativeLayout) finder.castView(view, R.id.rl_processtime, "field 'rl_processtime'");
    view = finder.findRequiredView(source, R.id.tv_nexttime, "field 'tv_nexttime'");
    target.tv_nexttime = (TextView) finder.castView(view, R.id.tv_nexttime, "field 'tv_nexttime'");
    view = finder.findRequiredView(source, R.id.tv_nextcontent, "field 'tv_nextcontent'");
    target.tv_nextcontent = (TextView) finder.castView(view, R.id.tv_nextcontent, "field 'tv_nextcontent'");
    view = finder.findRequiredView(source, R.id.rl_nexttime, "field 'rl_nexttime'");
    target.rl_nexttime = (RelativeLayout) finder.castView(view, R.id.rl_nexttime, "field 'rl_nexttime'");
    view = finder.findRequiredView(source, R.id.ll_btn, "field 'll_btn'");
    target.ll_btn = (LinearLayout) finder.castView(view, R.id.ll_btn, "field 'll_btn'");
    // Both fragment containers are bound; the activity shows one and hides the other depending on
    // the selected tab.
    view = finder.findRequiredView(source, R.id.time_buy_frame_content, "field 'time_buy_frame_content'");
    target.time_buy_frame_content = (FrameLayout) finder.castView(view, R.id.time_buy_frame_content, "field 'time_buy_frame_content'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = (TextView) finder.castView(view, R.id.tv_content, "field 'tv_content'");
    view = finder.findRequiredView(source, R.id.ll_foot, "field 'll_foot'");
    target.ll_foot = (LinearLayout) finder.castView(view, R.id.ll_foot, "field 'll_foot'");
    // Unlike the other bindings, the field name here differs from the id, and the quoted label
    // follows the field name.
    view = finder.findRequiredView(source, R.id.time_buy_frame_content_two, "field 'timeBuyFrameContentTwo'");
    target.timeBuyFrameContentTwo = (FrameLayout) finder.castView(view, R.id.time_buy_frame_content_two, "field 'timeBuyFrameContentTwo'");
  }

  @Override
  public void unbind(T target) {
    // Clears the references in the same order bind assigned them, so the activity no longer holds
    // these views after unbinding.
    target.title = null;
    target.iv_top_img = null;
    target.tv_processtime = null;
    target.tv_content_start = null;
    target.rl_processtime = null;
    target.tv_nexttime = null;
    target.tv_nextcontent = null;
    target.rl_nexttime = null;
    target.ll_btn = null;
    target.time_buy_frame_content = null;
    target.tv_content = null;
    target.ll_foot = null;
    target.timeBuyFrameContentTwo = null;
  }
}

/*
 * Binds the views of AccountMessageActivity by id into its fields and wires three message rows to
 * its onClick. Each row gets a picture, title, time and content view plus its container, and the
 * first row also gets the notification icon. bind must run before the activity reads these fields;
 * unbind sets all sixteen back to null but leaves the click listeners on the views.
 */
package com.syronix.activity.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;

// Generated code from Butter Knife. Do not modify!
public class AccountMessageActivity$$ViewBinder<T extends AccountMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of lines finds a view by id and casts it to
    // the field's type.
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so the error shows which field it was for.
    view = finder.findRequiredView(source, R.id.iv_picture, "field 'mIvPicture'");
    target.mIvPicture = finder.castView(view, R.id.iv_picture, "field 'mIvPicture'");
    view = finder.findRequiredView(source, R.id.iv_notification_icon, "field 'iv_notification_icon'");
    target.iv_notification_icon = finder.castView(view, R.id.iv_notification_icon, "field 'iv_notification_icon'");
    view = finder.findRequiredView(source, R.id.tv_msg_title, "field 'mTvMsgTitle'");
    target.mTvMsgTitle = finder.castView(view, R.id.tv_msg_title, "field 'mTvMsgTitle'");
    view = finder.findRequiredView(source, R.id.tv_msg_time, "field 'mTvMsgTime'");
    target.mTvMsgTime = finder.castView(view, R.id.tv_msg_time, "field 'mTvMsgTime'");
    view = finder.findRequiredView(source, R.id.tv_msg_content, "field 'mTvMsgContent'");
    target.mTvMsgContent = finder.castView(view, R.id.tv_msg_content, "field 'mTvMsgContent'");
    view = finder.findRequiredView(source, R.id.rl_msg, "field 'mRlMsg' and method 'onClick'");
    target.mRlMsg = finder.castView(view, R.id.rl_msg, "field 'mRlMsg'");
    // DebouncingOnClickListener ignores further clicks on any bound view until the current click
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked container is passed on, so one onClick serves all three rows and must tell
        // them apart by the view.
        target.onClick(p0);
      }
    });
    // Second row: the same views as the first without a notification icon, with ids ending in 2.
    view = finder.findRequiredView(source, R.id.iv_picture2, "field 'mIvPicture2'");
    target.mIvPicture2 = finder.castView(view, R.id.iv_picture2, "field 'mIvPicture2'");
    view = finder.findRequiredView(source, R.id.tv_msg_title2, "field 'mTvMsgTitle2'");
    target.mTvMsgTitle2 = finder.castView(view, R.id.tv_msg_title2, "field 'mTvMsgTitle2'");
    view = finder.findRequiredView(source, R.id.tv_msg_time2, "field 'mTvMsgTime2'");
    target.mTvMsgTime2 = finder.castView(view, R.id.tv_msg_time2, "field 'mTvMsgTime2'");
    view = finder.findRequiredView(source, R.id.tv_msg_content2, "field 'mTvMsgContent2'");
    target.mTvMsgContent2 = finder.castView(view, R.id.tv_msg_content2, "field 'mTvMsgContent2'");
    view = finder.findRequiredView(source, R.id.rl_msg2, "field 'mRlMsg2' and method 'onClick'");
    target.mRlMsg2 = finder.castView(view, R.id.rl_msg2, "field 'mRlMsg2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Third row, ids ending in 3, bound and wired like the second.
    view = finder.findRequiredView(source, R.id.iv_picture3, "field 'mIvPicture3'");
    target.mIvPicture3 = finder.castView(view, R.id.iv_picture3, "field 'mIvPicture3'");
    view = finder.findRequiredView(source, R.id.tv_msg_title3, "field 'mTvMsgTitle3'");
    target.mTvMsgTitle3 = finder.castView(view, R.id.tv_msg_title3, "field 'mTvMsgTitle3'");
    view = finder.findRequiredView(source, R.id.tv_msg_time3, "field 'mTvMsgTime3'");
    target.mTvMsgTime3 = finder.castView(view, R.id.tv_msg_time3, "field 'mTvMsgTime3'");
    view = finder.findRequiredView(source, R.id.tv_msg_content3, "field 'mTvMsgContent3'");
    target.mTvMsgContent3 = finder.castView(view, R.id.tv_msg_content3, "field 'mTvMsgContent3'");
    view = finder.findRequiredView(source, R.id.rl_msg3, "field 'mRlMsg3' and method 'onClick'");
    target.mRlMsg3 = finder.castView(view, R.id.rl_msg3, "field 'mRlMsg3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the field references only; the views keep their listeners, which still hold the target.
   */
  @Override public void unbind(T target) {
    target.mIvPicture = null;
    target.iv_notification_icon = null;
    target.mTvMsgTitle = null;
    target.mTvMsgTime = null;
    target.mTvMsgContent = null;
    target.mRlMsg = null;
    target.mIvPicture2 = null;
    target.mTvMsgTitle2 = null;
    target.mTvMsgTime2 = null;
    target.mTvMsgContent2 = null;
    target.mRlMsg2 = null;
    target.mIvPicture3 = null;
    target.mTvMsgTitle3 = null;
    target.mTvMsgTime3 = null;
    target.mTvMsgContent3 = null;
    target.mRlMsg3 = null;
  }
}

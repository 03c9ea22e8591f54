/*
 * Binds a privilege row holder, putting the required image under tv_picture into mIvPicture and
 * the text under tv_title into mTvMsgTitle; unbind clears both fields. The holder's constructor
 * reaches this through ButterKnife.bind.
 */
package com.syronix.activity.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class MemberCardActivity$AllPrivilegeAdapter$MyViewHolder$$ViewBinder<T extends MemberCardActivity.AllPrivilegeAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_picture, "field 'mIvPicture'");
    target.mIvPicture = finder.castView(view, R.id.tv_picture, "field 'mIvPicture'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvMsgTitle'");
    target.mTvMsgTitle = finder.castView(view, R.id.tv_title, "field 'mTvMsgTitle'");
  }

  @Override
  public void unbind(T target) {
    target.mIvPicture = null;
    target.mTvMsgTitle = null;
  }
}

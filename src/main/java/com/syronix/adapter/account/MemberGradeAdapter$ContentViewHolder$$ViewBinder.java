/*
 * Looks up the grade name text view and the icon image view in a MemberGradeAdapter row and
 * assigns them to its ContentViewHolder. findRequiredView fails with the quoted field description
 * if the layout lacks either id.
 */
package com.syronix.adapter.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class MemberGradeAdapter$ContentViewHolder$$ViewBinder<T extends com.syronix.adapter.account.MemberGradeAdapter.ContentViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_member_grade_name, "field 'tvMemberGradeName'");
    target.tvMemberGradeName = (TextView) finder.castView(view, R.id.tv_member_grade_name, "field 'tvMemberGradeName'");
    view = finder.findRequiredView(source, R.id.iv_member, "field 'ivMember'");
    target.ivMember = (ImageView) finder.castView(view, R.id.iv_member, "field 'ivMember'");
  }

  /**
   * Setting both fields to null drops the holder's references to the row views.
   */
  @Override public void unbind(T target) {
    target.tvMemberGradeName = null;
    target.ivMember = null;
  }
}

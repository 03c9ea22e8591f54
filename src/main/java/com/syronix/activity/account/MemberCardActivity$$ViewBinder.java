/*
 * Connects MemberCardActivity's layout to its fields and click handler. bind looks up each of the
 * twenty views by id through findRequiredView, casts it to the field's declared type and stores it
 * in the target. The recharge text and the privilege row also get a debouncing listener that
 * forwards to target.onClick, and MemberCardActivity tells the two apart by view id. unbind sets
 * the same twenty fields back to null so the activity no longer holds its views.
 */
package com.syronix.activity.account;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.StripTypeProgressBar;

public class MemberCardActivity$$ViewBinder<T extends MemberCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One view variable is reused for every lookup, so each click listener has to be attached
    // before the next lookup reassigns it.
    View view;
    // findRequiredView throws with the description string in its message when the id is not found
    // in source, so a layout missing any of these ids stops binding there. castView likewise
    // fails, quoting the description, when the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.iv_portrait, "field 'mIvPortrait'");
    target.mIvPortrait = finder.castView(view, R.id.iv_portrait, "field 'mIvPortrait'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'mTvUsername'");
    target.mTvUsername = finder.castView(view, R.id.tv_username, "field 'mTvUsername'");
    view = finder.findRequiredView(source, R.id.iv_tong_member, "field 'mIvTongMember'");
    target.mIvTongMember = finder.castView(view, R.id.iv_tong_member, "field 'mIvTongMember'");
    view = finder.findRequiredView(source, R.id.iv_yin_member, "field 'mIvYinMember'");
    target.mIvYinMember = finder.castView(view, R.id.iv_yin_member, "field 'mIvYinMember'");
    view = finder.findRequiredView(source, R.id.iv_jin_member, "field 'mIvJinMember'");
    target.mIvJinMember = finder.castView(view, R.id.iv_jin_member, "field 'mIvJinMember'");
    view = finder.findRequiredView(source, R.id.member_progressbar, "field 'mMemberProgressbar'");
    target.mMemberProgressbar = finder.castView(view, R.id.member_progressbar, "field 'mMemberProgressbar'");
    view = finder.findRequiredView(source, R.id.tv_member_progressbar, "field 'mTvMemberProgressbar'");
    target.mTvMemberProgressbar = finder.castView(view, R.id.tv_member_progressbar, "field 'mTvMemberProgressbar'");
    view = finder.findRequiredView(source, R.id.tv_member_text, "field 'mTvMemberText'");
    target.mTvMemberText = finder.castView(view, R.id.tv_member_text, "field 'mTvMemberText'");
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'mTvIntegral'");
    target.mTvIntegral = finder.castView(view, R.id.tv_integral, "field 'mTvIntegral'");
    view = finder.findRequiredView(source, R.id.tv_member_balance, "field 'mTvMemberBalance'");
    target.mTvMemberBalance = finder.castView(view, R.id.tv_member_balance, "field 'mTvMemberBalance'");
    view = finder.findRequiredView(source, R.id.tv_member_balance_money, "field 'mTvMemberBalanceMoney'");
    target.mTvMemberBalanceMoney = finder.castView(view, R.id.tv_member_balance_money, "field 'mTvMemberBalanceMoney'");
    // The description names both the field and the onClick method because this view serves as
    // both.
    view = finder.findRequiredView(source, R.id.tv_member_recharge, "field 'mTvMemberRecharge' and method 'onClick'");
    target.mTvMemberRecharge = finder.castView(view, R.id.tv_member_recharge, "field 'mTvMemberRecharge'");
    // DebouncingOnClickListener drops clicks that arrive before its reset is posted back to the
    // main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_member_balance, "field 'mRlMemberBalance'");
    target.mRlMemberBalance = finder.castView(view, R.id.rl_member_balance, "field 'mRlMemberBalance'");
    view = finder.findRequiredView(source, R.id.tv_integrals, "field 'mTvIntegrals'");
    target.mTvIntegrals = finder.castView(view, R.id.tv_integrals, "field 'mTvIntegrals'");
    view = finder.findRequiredView(source, R.id.tv_member_integral, "field 'mTvMemberIntegral'");
    target.mTvMemberIntegral = finder.castView(view, R.id.tv_member_integral, "field 'mTvMemberIntegral'");
    view = finder.findRequiredView(source, R.id.rl_member_integral, "field 'mRlMemberIntegral'");
    target.mRlMemberIntegral = finder.castView(view, R.id.rl_member_integral, "field 'mRlMemberIntegral'");
    view = finder.findRequiredView(source, R.id.tv_my_privilege, "field 'mTvMyPrivilege'");
    target.mTvMyPrivilege = finder.castView(view, R.id.tv_my_privilege, "field 'mTvMyPrivilege'");
    // Second clickable view; its listener forwards to the same target.onClick as the recharge
    // text.
    view = finder.findRequiredView(source, R.id.rl_my_privilege, "field 'mRlMyPrivilege' and method 'onClick'");
    target.mRlMyPrivilege = finder.castView(view, R.id.rl_my_privilege, "field 'mRlMyPrivilege'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mSwipeTarget'");
    target.mSwipeTarget = finder.castView(view, R.id.swipe_target, "field 'mSwipeTarget'");
    view = finder.findRequiredView(source, R.id.tv_card_numbers, "field 'tvCardNumbers'");
    // The last field bound is the card number text, which MemberCardActivity fills from the index
    // response.
    target.tvCardNumbers = finder.castView(view, R.id.tv_card_numbers, "field 'tvCardNumbers'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind set, so code running after unbind sees null instead of a
    // detached view.
    target.mIvPortrait = null;
    target.mTvUsername = null;
    target.mIvTongMember = null;
    target.mIvYinMember = null;
    target.mIvJinMember = null;
    target.mMemberProgressbar = null;
    target.mTvMemberProgressbar = null;
    target.mTvMemberText = null;
    target.mTvIntegral = null;
    target.mTvMemberBalance = null;
    target.mTvMemberBalanceMoney = null;
    target.mTvMemberRecharge = null;
    target.mRlMemberBalance = null;
    target.mTvIntegrals = null;
    target.mTvMemberIntegral = null;
    target.mRlMemberIntegral = null;
    target.mTvMyPrivilege = null;
    target.mRlMyPrivilege = null;
    target.mSwipeTarget = null;
    target.tvCardNumbers = null;
  }
}

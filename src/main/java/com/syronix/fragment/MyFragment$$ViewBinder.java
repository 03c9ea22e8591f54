/*
 * Connects MyFragment's layout to its fields and its click handler through ButterKnife's Finder.
 * bind looks up each view id inside the source view, casts it to the field's type and stores it on
 * the target. For the clickable ids it also attaches a DebouncingOnClickListener that forwards to
 * the target's single onClick(View). unbind later sets every field that bind assigned back to
 * null. The two methods share only the target's fields. MyFragment calls them through
 * ButterKnife.bind(this, view) in onCreateView and ButterKnife.unbind(this) in onDestroyView, so
 * fields are usable only between those two points.
 */
package com.syronix.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;

/**
 * T is bounded by MyFragment rather than fixed to it, so the same binder accepts any subclass of
 * MyFragment. The fields it writes must stay non-private in MyFragment, because this class assigns
 * them directly from the same package.
 */
public class MyFragment$$ViewBinder<T extends MyFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups strictly in source order, reusing one local for each found view. Every lookup
   * is required, so the first id missing from the inflated layout aborts the whole bind with
   * ButterKnife's error; earlier fields are then already assigned and later ones stay unset. The
   * source that MyFragment passes is the root view it inflated from fragment_my.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and the method for this id. ButterKnife puts it into
    // the exception message when the id is not found, so it is the text to search for when a
    // layout change breaks binding.
    view = finder.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onClick'");
    // castView converts the found View to the field's declared type (TextView here). If the layout
    // uses a widget class for this id that doesn't fit the field, binding fails at this point
    // rather than later in the fragment.
    target.mTvLogin = finder.castView(view, R.id.tv_login, "field 'mTvLogin'");
    // DebouncingOnClickListener drops a click that arrives while a previous click on any view
    // using that listener class is still in the same main-thread pass, and only then calls
    // doClick. MyFragment.onClick adds its own one-second disable on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Each listener captures the final target and passes the clicked view on, so
        // MyFragment.onClick decides what to do from view.getId(). Every listener in bind forwards
        // to this same method.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_remind, "field 'mTvRemind' and method 'onClick'");
    target.mTvRemind = finder.castView(view, R.id.tv_remind, "field 'mTvRemind'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_notification_icon is bound as a field only, with no listener. MyFragment shows it from
    // its broadcast receiver and hides it when tv_remind is tapped.
    view = finder.findRequiredView(source, R.id.iv_notification_icon, "field 'iv_notification_icon'");
    target.iv_notification_icon = finder.castView(view, R.id.iv_notification_icon, "field 'iv_notification_icon'");
    view = finder.findRequiredView(source, R.id.tv_setting, "field 'mTvSetting' and method 'onClick'");
    target.mTvSetting = finder.castView(view, R.id.tv_setting, "field 'mTvSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The portrait, username and member-grade views are plain fields without click handling.
    // MyFragment toggles their visibility with the login state and fills them from the user-info
    // response.
    view = finder.findRequiredView(source, R.id.iv_portrait, "field 'mIvPortrait'");
    target.mIvPortrait = finder.castView(view, R.id.iv_portrait, "field 'mIvPortrait'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'mTvUsername'");
    target.mTvUsername = finder.castView(view, R.id.tv_username, "field 'mTvUsername'");
    view = finder.findRequiredView(source, R.id.tv_gold_member, "field 'mTvGoldMember'");
    target.mTvGoldMember = finder.castView(view, R.id.tv_gold_member, "field 'mTvGoldMember'");
    // tv_account_manager, like the profile views above, is shown by MyFragment only while logged
    // in, and it also opens account management on tap.
    view = finder.findRequiredView(source, R.id.tv_account_manager, "field 'mTvAccountManager' and method 'onClick'");
    target.mTvAccountManager = finder.castView(view, R.id.tv_account_manager, "field 'mTvAccountManager'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_member_card, "field 'mMyMemberCard' and method 'onClick'");
    target.mMyMemberCard = finder.castView(view, R.id.my_member_card, "field 'mMyMemberCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_coupon, "field 'mMyCoupon' and method 'onClick'");
    target.mMyCoupon = finder.castView(view, R.id.my_coupon, "field 'mMyCoupon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_shopping_cart, "field 'mMyShoppingCart' and method 'onClick'");
    target.mMyShoppingCart = finder.castView(view, R.id.my_shopping_cart, "field 'mMyShoppingCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_collect, "field 'mMyCollect' and method 'onClick'");
    target.mMyCollect = finder.castView(view, R.id.my_collect, "field 'mMyCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The label tv_my_shopping is a field only; MyFragment sets its count text, while taps are
    // handled by the rl_my_shopping row bound next.
    view = finder.findRequiredView(source, R.id.tv_my_shopping, "field 'mTvMyShopping'");
    target.mTvMyShopping = finder.castView(view, R.id.tv_my_shopping, "field 'mTvMyShopping'");
    view = finder.findRequiredView(source, R.id.rl_my_shopping, "field 'mRlMyShopping' and method 'onClick'");
    target.mRlMyShopping = finder.castView(view, R.id.rl_my_shopping, "field 'mRlMyShopping'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_payment, "field 'mMyPayment' and method 'onClick'");
    target.mMyPayment = finder.castView(view, R.id.my_payment, "field 'mMyPayment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_take_delivery, "field 'mMyTakeDelivery' and method 'onClick'");
    target.mMyTakeDelivery = finder.castView(view, R.id.my_take_delivery, "field 'mMyTakeDelivery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_comment, "field 'mMyComment' and method 'onClick'");
    target.mMyComment = finder.castView(view, R.id.my_comment, "field 'mMyComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_refund, "field 'mMyRefund' and method 'onClick'");
    target.mMyRefund = finder.castView(view, R.id.my_refund, "field 'mMyRefund'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_my_appointment, "field 'mTvMyAppointment'");
    target.mTvMyAppointment = finder.castView(view, R.id.tv_my_appointment, "field 'mTvMyAppointment'");
    view = finder.findRequiredView(source, R.id.rl_my_appointment, "field 'mRlMyAppointment' and method 'onClick'");
    target.mRlMyAppointment = finder.castView(view, R.id.rl_my_appointment, "field 'mRlMyAppointment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field names for these appointment entries do not follow their ids:
    // my_appointment_payment is stored in mMyAppointmentUse and my_appointment_use in
    // mMyAppointmentTakeDelivery, matching the @Bind pairs in MyFragment. onClick dispatches on
    // the id, not on the field, so renaming either side must keep both files in step.
    view = finder.findRequiredView(source, R.id.my_appointment_payment, "field 'mMyAppointmentUse' and method 'onClick'");
    target.mMyAppointmentUse = finder.castView(view, R.id.my_appointment_payment, "field 'mMyAppointmentUse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_appointment_use, "field 'mMyAppointmentTakeDelivery' and method 'onClick'");
    target.mMyAppointmentTakeDelivery = finder.castView(view, R.id.my_appointment_use, "field 'mMyAppointmentTakeDelivery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_appointment_comment, "field 'mMyAppointmentComment' and method 'onClick'");
    target.mMyAppointmentComment = finder.castView(view, R.id.my_appointment_comment, "field 'mMyAppointmentComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_appointment_refund, "field 'mMyAppointmentRefund' and method 'onClick'");
    target.mMyAppointmentRefund = finder.castView(view, R.id.my_appointment_refund, "field 'mMyAppointmentRefund'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here to mRlMyCommunity the views are fields only. The wallet and by-stages labels and
    // both community views get no listener, so tapping them does not reach onClick.
    view = finder.findRequiredView(source, R.id.tv_my_wallet, "field 'mTvMyWallet'");
    target.mTvMyWallet = finder.castView(view, R.id.tv_my_wallet, "field 'mTvMyWallet'");
    view = finder.findRequiredView(source, R.id.tv_my_by_stages, "field 'mTvMyByStages'");
    target.mTvMyByStages = finder.castView(view, R.id.tv_my_by_stages, "field 'mTvMyByStages'");
    view = finder.findRequiredView(source, R.id.my_community, "field 'mMyCommunity'");
    target.mMyCommunity = finder.castView(view, R.id.my_community, "field 'mMyCommunity'");
    view = finder.findRequiredView(source, R.id.rl_my_community, "field 'mRlMyCommunity'");
    target.mRlMyCommunity = finder.castView(view, R.id.rl_my_community, "field 'mRlMyCommunity'");
    // Release, attention and message list each pair a count label (field only) with a clickable
    // entry. MyFragment writes the counts from the community response.
    view = finder.findRequiredView(source, R.id.tv_my_release, "field 'mTvMyRelease'");
    target.mTvMyRelease = finder.castView(view, R.id.tv_my_release, "field 'mTvMyRelease'");
    view = finder.findRequiredView(source, R.id.my_release, "field 'mMyRelease' and method 'onClick'");
    target.mMyRelease = finder.castView(view, R.id.my_release, "field 'mMyRelease'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_my_attention, "field 'mTvMyAttention'");
    target.mTvMyAttention = finder.castView(view, R.id.tv_my_attention, "field 'mTvMyAttention'");
    view = finder.findRequiredView(source, R.id.my_attention, "field 'mMyAttention' and method 'onClick'");
    target.mMyAttention = finder.castView(view, R.id.my_attention, "field 'mMyAttention'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_my_message_list, "field 'mTvMyMessageList'");
    target.mTvMyMessageList = finder.castView(view, R.id.tv_my_message_list, "field 'mTvMyMessageList'");
    view = finder.findRequiredView(source, R.id.my_message_list, "field 'mMyMessageList' and method 'onClick'");
    target.mMyMessageList = finder.castView(view, R.id.my_message_list, "field 'mMyMessageList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The coupon and collect labels and the three money labels are fields only;
    // mTvMyAccountBalance is filled from availablePredeposit in the user-info response.
    view = finder.findRequiredView(source, R.id.tv_my_coupon, "field 'mTvMyCoupon'");
    target.mTvMyCoupon = finder.castView(view, R.id.tv_my_coupon, "field 'mTvMyCoupon'");
    view = finder.findRequiredView(source, R.id.tv_my_collect, "field 'mTvMyCollect'");
    target.mTvMyCollect = finder.castView(view, R.id.tv_my_collect, "field 'mTvMyCollect'");
    view = finder.findRequiredView(source, R.id.tv_my_account_balance, "field 'mTvMyAccountBalance'");
    target.mTvMyAccountBalance = finder.castView(view, R.id.tv_my_account_balance, "field 'mTvMyAccountBalance'");
    view = finder.findRequiredView(source, R.id.tv_my_accumulated_income, "field 'mTvMyAccumulatedIncome'");
    target.mTvMyAccumulatedIncome = finder.castView(view, R.id.tv_my_accumulated_income, "field 'mTvMyAccumulatedIncome'");
    view = finder.findRequiredView(source, R.id.tv_my_available_redit, "field 'mTvMyAvailableRedit'");
    target.mTvMyAvailableRedit = finder.castView(view, R.id.tv_my_available_redit, "field 'mTvMyAvailableRedit'");
    // The insurance row keeps a field and a listener; MyFragment opens a web page for it after a
    // network check.
    view = finder.findRequiredView(source, R.id.rl_my_manage_insurance, "field 'mRlMyManageInsurance' and method 'onClick'");
    target.mRlMyManageInsurance = finder.castView(view, R.id.rl_my_manage_insurance, "field 'mRlMyManageInsurance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mRefresh is the pull-to-refresh container and mSwipeTarget is its scrolling child.
    // MyFragment's network callbacks test mRefresh or mTvMyCoupon for null to tell whether unbind
    // has already run.
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.refresh, "field 'mRefresh'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'mSwipeTarget'");
    target.mSwipeTarget = finder.castView(view, R.id.swipe_target, "field 'mSwipeTarget'");
    // The six unread_ badges are fields only; MyFragment's switchRedIcon hides or shows them from
    // the order counts. The field unread_walletmsg_numbe is stored under id
    // unread_walletmsg_number, and MyFragment declares this exact field name.
    view = finder.findRequiredView(source, R.id.unread_walletmsg_number, "field 'unread_walletmsg_numbe'");
    target.unread_walletmsg_numbe = finder.castView(view, R.id.unread_walletmsg_number, "field 'unread_walletmsg_numbe'");
    view = finder.findRequiredView(source, R.id.unread_evaluatemsg_number, "field 'unread_evaluatemsg_number'");
    target.unread_evaluatemsg_number = finder.castView(view, R.id.unread_evaluatemsg_number, "field 'unread_evaluatemsg_number'");
    view = finder.findRequiredView(source, R.id.unread_noReceiveOrde_number, "field 'unread_noReceiveOrde_number'");
    target.unread_noReceiveOrde_number = finder.castView(view, R.id.unread_noReceiveOrde_number, "field 'unread_noReceiveOrde_number'");
    view = finder.findRequiredView(source, R.id.unread_yywalletmsg_number, "field 'unread_yywalletmsg_number'");
    target.unread_yywalletmsg_number = finder.castView(view, R.id.unread_yywalletmsg_number, "field 'unread_yywalletmsg_number'");
    view = finder.findRequiredView(source, R.id.unread_yyusemsg_number, "field 'unread_yyusemsg_number'");
    target.unread_yyusemsg_number = finder.castView(view, R.id.unread_yyusemsg_number, "field 'unread_yyusemsg_number'");
    view = finder.findRequiredView(source, R.id.unread_yyevaluatemsg_number, "field 'unread_yyevaluatemsg_number'");
    target.unread_yyevaluatemsg_number = finder.castView(view, R.id.unread_yyevaluatemsg_number, "field 'unread_yyevaluatemsg_number'");
    // The invitation, points and commission rows keep both a field and a listener; rlMyCommission
    // and rl_my_wallet also receive the layout animation set in MyFragment.initView.
    view = finder.findRequiredView(source, R.id.rl_hyyaoqing, "field 'rl_hyyaoqing' and method 'onClick'");
    target.rl_hyyaoqing = finder.castView(view, R.id.rl_hyyaoqing, "field 'rl_hyyaoqing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_points, "field 'rlMyPoints' and method 'onClick'");
    target.rlMyPoints = finder.castView(view, R.id.rl_my_points, "field 'rlMyPoints'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_commission, "field 'rlMyCommission' and method 'onClick'");
    target.rlMyCommission = finder.castView(view, R.id.rl_my_commission, "field 'rlMyCommission'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_order, ll_headmemu and ll_subscribe are bound only so that initView can give them a
    // layout animation; they have no click handling.
    view = finder.findRequiredView(source, R.id.ll_order, "field 'll_order'");
    target.ll_order = finder.castView(view, R.id.ll_order, "field 'll_order'");
    view = finder.findRequiredView(source, R.id.ll_headmemu, "field 'll_headmemu'");
    target.ll_headmemu = finder.castView(view, R.id.ll_headmemu, "field 'll_headmemu'");
    view = finder.findRequiredView(source, R.id.ll_subscribe, "field 'll_subscribe'");
    target.ll_subscribe = finder.castView(view, R.id.ll_subscribe, "field 'll_subscribe'");
    view = finder.findRequiredView(source, R.id.rl_my_wallet, "field 'rl_my_wallet' and method 'onClick'");
    target.rl_my_wallet = finder.castView(view, R.id.rl_my_wallet, "field 'rl_my_wallet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last three ids get a listener but no field, so the fragment never reads them. They are
    // still looked up as required views and must exist in the layout, which is why the description
    // names only the method.
    view = finder.findRequiredView(source, R.id.tv_my_manage_money, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_manage_money, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_by_stages, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets every field that bind assigned back to null, in the same order, so the fragment no longer
   * holds the views of a destroyed layout. Click listeners are not removed here; they stay on the
   * views with their reference to the target.
   */
  @Override public void unbind(T target) {
    target.mTvLogin = null;
    target.mTvRemind = null;
    target.iv_notification_icon = null;
    target.mTvSetting = null;
    target.mIvPortrait = null;
    target.mTvUsername = null;
    target.mTvGoldMember = null;
    target.mTvAccountManager = null;
    target.mMyMemberCard = null;
    target.mMyCoupon = null;
    target.mMyShoppingCart = null;
    target.mMyCollect = null;
    target.mTvMyShopping = null;
    target.mRlMyShopping = null;
    target.mMyPayment = null;
    target.mMyTakeDelivery = null;
    target.mMyComment = null;
    target.mMyRefund = null;
    target.mTvMyAppointment = null;
    target.mRlMyAppointment = null;
    target.mMyAppointmentUse = null;
    target.mMyAppointmentTakeDelivery = null;
    target.mMyAppointmentComment = null;
    target.mMyAppointmentRefund = null;
    target.mTvMyWallet = null;
    target.mTvMyByStages = null;
    target.mMyCommunity = null;
    target.mRlMyCommunity = null;
    target.mTvMyRelease = null;
    target.mMyRelease = null;
    target.mTvMyAttention = null;
    target.mMyAttention = null;
    target.mTvMyMessageList = null;
    target.mMyMessageList = null;
    target.mTvMyCoupon = null;
    target.mTvMyCollect = null;
    target.mTvMyAccountBalance = null;
    target.mTvMyAccumulatedIncome = null;
    target.mTvMyAvailableRedit = null;
    target.mRlMyManageInsurance = null;
    target.mRefresh = null;
    target.mSwipeTarget = null;
    target.unread_walletmsg_numbe = null;
    target.unread_evaluatemsg_number = null;
    target.unread_noReceiveOrde_number = null;
    target.unread_yywalletmsg_number = null;
    target.unread_yyusemsg_number = null;
    target.unread_yyevaluatemsg_number = null;
    target.rl_hyyaoqing = null;
    target.rlMyPoints = null;
    target.rlMyCommission = null;
    target.ll_order = null;
    target.ll_headmemu = null;
    target.ll_subscribe = null;
    target.rl_my_wallet = null;
  }
}

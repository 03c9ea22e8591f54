/*
 * Builds the member account page: a profile header, order and appointment shortcuts with count
 * badges, wallet and community counts, and a message dot. ButterKnife binds the views in
 * onCreateView. Each onResume then reads the login state: when logged out it resets labels and
 * badges, and when logged in it calls onRefresh. onRefresh posts two requests, whose callbacks
 * fill the header, session and badges (getUserinfo, then switchRedIcon) and the counts and card
 * state (getmyCommunity). Taps go to onClick, which waits a second and then sends a logged-out
 * user to login or opens the screen for the tapped id.
 */
package com.syronix.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.WebviewActivity;
import com.syronix.activity.account.AccountMessageActivity;
import com.syronix.activity.account.AccountSettingActivity;
import com.syronix.activity.account.BindMemberCardActivity;
import com.syronix.activity.account.CollectActivity;
import com.syronix.activity.account.CouponActivity;
import com.syronix.activity.account.MemberCardActivity;
import com.syronix.activity.account.MyConcernActivity;
import com.syronix.activity.account.login.HyyaoqingActivity;
import com.syronix.activity.account.login.LoginNewActivity;
import com.syronix.activity.account.manager.AccountManageActivity;
import com.syronix.activity.account.managers.myCommission.MyCommissionActivity;
import com.syronix.activity.account.managers.myPurse.MyPurseActivity;
import com.syronix.activity.account.myAppointment.MyAllAppointmentActivity;
import com.syronix.activity.account.myShopper.MyAllOrderActivity;
import com.syronix.activity.account.myfund.MyFundActivity;
import com.syronix.activity.homes.integration.IntegralExclusiveHomeActivity;
import com.syronix.activity.homes.shopping.ShoppingCartActivity;
import com.syronix.activity.moments.CommunityNewsActivity;
import com.syronix.activity.moments.MyPostActivity;
import com.syronix.data.SPHelper;
import com.syronix.entity.account.UserInfo;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.main.MXApplication;
import com.syronix.main.MainActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbStrUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.util.GlideHelper;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

import yicheng.android.ui.materialdesignlibrary.views.LayoutRipple;

/**
 * Acts as both the refresh and the load-more listener for mRefresh. Load-more is switched off in
 * initView, and onLoadMore only stops the indicator.
 */
public class MyFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Action the receiver is registered for; a broadcast carrying it makes the notification icon
     * visible and stores a flag through SPHelper.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.itap.view.idcard.intent.MESSAGE_RECEIVED";
    /**
     * Raw balance text from availablePredeposit, kept to pass to the wallet screen. It is null
     * until the first user-info reply and is reset to null on logout.
     */
    private String AvailablePredeposit;//余额
    @Bind(R.id.tv_login)
    TextView mTvLogin;
    @Bind(R.id.tv_remind)
    ImageView mTvRemind;
    @Bind(R.id.iv_notification_icon)
    ImageView iv_notification_icon;
    @Bind(R.id.tv_setting)
    ImageView mTvSetting;

    @Bind(R.id.iv_portrait)
    ImageView mIvPortrait;
    @Bind(R.id.tv_username)
    TextView mTvUsername;
    @Bind(R.id.tv_gold_member)
    TextView mTvGoldMember;
    @Bind(R.id.tv_account_manager)
    TextView mTvAccountManager;

    @Bind(R.id.my_member_card)
    LayoutRipple mMyMemberCard;
    @Bind(R.id.my_coupon)
    LayoutRipple mMyCoupon;
    @Bind(R.id.my_shopping_cart)
    LayoutRipple mMyShoppingCart;
    @Bind(R.id.my_collect)
    LayoutRipple mMyCollect;

    @Bind(R.id.tv_my_shopping)
    TextView mTvMyShopping;
    @Bind(R.id.rl_my_shopping)
    RelativeLayout mRlMyShopping;

    @Bind(R.id.my_payment)
    LayoutRipple mMyPayment;
    @Bind(R.id.my_take_delivery)
    LayoutRipple mMyTakeDelivery;
    @Bind(R.id.my_comment)
    LayoutRipple mMyComment;
    @Bind(R.id.my_refund)
    LayoutRipple mMyRefund;

    @Bind(R.id.tv_my_appointment)
    TextView mTvMyAppointment;
    @Bind(R.id.rl_my_appointment)
    RelativeLayout mRlMyAppointment;

    /**
     * The id and field names cross here: my_appointment_payment is held in mMyAppointmentUse and
     * my_appointment_use in mMyAppointmentTakeDelivery. onClick dispatches on ids, not on these
     * fields.
     */
    @Bind(R.id.my_appointment_payment)
    LayoutRipple mMyAppointmentUse;
    @Bind(R.id.my_appointment_use)
    LayoutRipple mMyAppointmentTakeDelivery;
    @Bind(R.id.my_appointment_comment)
    LayoutRipple mMyAppointmentComment;
    @Bind(R.id.my_appointment_refund)
    LayoutRipple mMyAppointmentRefund;

    @Bind(R.id.tv_my_wallet)
    TextView mTvMyWallet;
    @Bind(R.id.tv_my_by_stages)
    TextView mTvMyByStages;

    @Bind(R.id.my_community)
    TextView mMyCommunity;
    @Bind(R.id.rl_my_community)
    RelativeLayout mRlMyCommunity;

    @Bind(R.id.tv_my_release)
    TextView mTvMyRelease;
    @Bind(R.id.my_release)
    LayoutRipple mMyRelease;

    @Bind(R.id.tv_my_attention)
    TextView mTvMyAttention;
    @Bind(R.id.my_attention)
    LayoutRipple mMyAttention;

    @Bind(R.id.tv_my_message_list)
    TextView mTvMyMessageList;
    @Bind(R.id.my_message_list)
    LayoutRipple mMyMessageList;

    @Bind(R.id.tv_my_coupon)
    TextView mTvMyCoupon;
    @Bind(R.id.tv_my_collect)
    TextView mTvMyCollect;

    @Bind(R.id.tv_my_account_balance)
    TextView mTvMyAccountBalance;
    @Bind(R.id.tv_my_accumulated_income)
    TextView mTvMyAccumulatedIncome;
    @Bind(R.id.tv_my_available_redit)
    TextView mTvMyAvailableRedit;
    @Bind(R.id.rl_my_manage_insurance)
    RelativeLayout mRlMyManageInsurance;

    /**
     * Also the marker that getUserinfo checks: a null mRefresh means the view has been unbound,
     * and the reply is then dropped.
     */
    @Bind(R.id.refresh)
    SwipeToLoadLayout mRefresh;
    @Bind(R.id.swipe_target)
    ScrollView mSwipeTarget;

    /**
     * Badge views for the six pending counts, driven by switchRedIcon. The field name ends in
     * numbe as declared, and the binder uses the same name.
     */
    @Bind(R.id.unread_walletmsg_number)
    TextView unread_walletmsg_numbe;
    @Bind(R.id.unread_evaluatemsg_number)
    TextView unread_evaluatemsg_number;
    @Bind(R.id.unread_noReceiveOrde_number)
    TextView unread_noReceiveOrde_number;
    @Bind(R.id.unread_yywalletmsg_number)
    TextView unread_yywalletmsg_number;
    @Bind(R.id.unread_yyusemsg_number)
    TextView unread_yyusemsg_number;
    @Bind(R.id.unread_yyevaluatemsg_number)
    TextView unread_yyevaluatemsg_number;

    @Bind(R.id.rl_hyyaoqing)
    RelativeLayout rl_hyyaoqing;
    @Bind(R.id.rl_my_points)
    RelativeLayout rlMyPoints;//积分专享
    @Bind(R.id.rl_my_commission)
    RelativeLayout rlMyCommission;//我的佣金
    @Bind(R.id.ll_order)
    LinearLayout ll_order;//订单
    @Bind(R.id.ll_headmemu)
    LinearLayout ll_headmemu;//头部菜单栏
    @Bind(R.id.ll_subscribe)
    LinearLayout ll_subscribe;//我的预约
    @Bind(R.id.rl_my_wallet)
    RelativeLayout rl_my_wallet;//我的钱包
    /**
     * Created and registered in onCreateView and unregistered in onDestroyView, so it is
     * registered only while the bound views it touches exist.
     */
    private MessageReceiver mMessageReceiver;
    private View view;
    private UserInfo mUserInfo;//用户信息
    /**
     * Starts empty, is reset to empty in onResume when logged out, and is filled by
     * getmyCommunity.
     */
    private String haveCard = "";
    /**
     * Filled from the user-info reply and copied into the session under the key storeId.
     */
    private String storeId;
    /**
     * Hosting activity cast to MainActivity, so the fragment must live in a MainActivity or this
     * cast throws. It is used as the context for requests, toasts and intents.
     */
    private MainActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated and kept in view first, because ButterKnife.bind and the returned
        // root both use it. The super call's return value is ignored.
        view = inflater.inflate(R.layout.fragment_my, container, false);
        activity = (MainActivity) getActivity();
        super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before any code that reads a @Bind field, including onResume, which
        // runs after onCreateView returns.
        ButterKnife.bind(this, view);
        SPHelper.getInstance().init(getActivity());
        // Each new view registers a new receiver instance held in mMessageReceiver; onDestroyView
        // unregisters it.
        registerMessageReceiver();
        return view;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        // Only refresh is active. Load-more is disabled, and if onLoadMore fires anyway it just
        // clears the loading state.
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);
        mRefresh.setLoadMoreEnabled(false);
        // When already logged in, the header switches from the login prompt to the profile views
        // and user info is fetched. The logged-out layout is left to onResume.
        if (MXApplication.mApp.hasLogin()) {
            mTvLogin.setVisibility(View.GONE);
            mIvPortrait.setVisibility(View.VISIBLE);
            mTvUsername.setVisibility(View.VISIBLE);
            mTvGoldMember.setVisibility(View.VISIBLE);
            mTvAccountManager.setVisibility(View.VISIBLE);
            getUserinfo();
        }
        /**
         * 动画效果
         */

        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
        // One controller is shared by all five containers. With ORDER_NORMAL and a delay of 0.5,
        // each child starts half of fade_in's duration after the previous one, so the third child
        // (index 2) starts one full duration after the first.
        final LayoutAnimationController lac = new LayoutAnimationController(animation);
        lac.setOrder(LayoutAnimationController.ORDER_NORMAL);
        lac.setDelay(0.5f);
        ll_order.setLayoutAnimation(lac);
        ll_headmemu.setLayoutAnimation(lac);
        ll_subscribe.setLayoutAnimation(lac);
        rl_my_wallet.setLayoutAnimation(lac);
        rlMyCommission.setLayoutAnimation(lac);
    }

    @Override
    protected void setData() {

    }

    /**
     * Posts an empty parameter set to the user-info endpoint and, on success, rebuilds the header,
     * session values, stored user and badges from one JSON reply. It also ends the pull-to-refresh
     * animation on both success and error, which is why onRefresh relies on it to stop the
     * spinner.
     */
    private void getUserinfo() {
        HttpParams params = new HttpParams();
        HttpUtils.post("https://api.shop.example:8081/api/userinfo", params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // A null mRefresh means the views were unbound, so the reply is dropped before any
                // view or any shared user state is touched.
                if (mRefresh == null) {
                    return;
                }
                // The previous user is cleared first; setUser further down stores the newly parsed
                // one.
                MXApplication.mApp.clearUser();
                // Gson maps the whole reply object onto UserInfo. The badge counts in
                // switchRedIcon come from this object, while the header fields below are read
                // straight from the JSON.
                mUserInfo = new Gson().fromJson(result.toString(), UserInfo.class);
                //头像设置
                String Avatar = result.optString("memberAvatar");
                // optString returns an empty string for a missing key, so with no memberAvatar the
                // portrait keeps whatever image it already shows.
                if (!Avatar.equals("")) {
                    GlideHelper.showCircleImage(getActivity(), Avatar, R.mipmap.default_head_portrait, mIvPortrait);
                }
                //设置昵称
                if (AbStrUtil.isEmpty(result.optString("memberNickname")) &&
                        AbStrUtil.isEmpty(result.optString("memberName"))) {
                    mTvUsername.setText("暂无昵称");
                } else if (AbStrUtil.isEmpty(result.optString("memberNickname"))) {
                    mTvUsername.setText(result.optString("memberName"));
                } else {
                    mTvUsername.setText(result.optString("memberNickname"));
                }
                // A grade name gets the member suffix appended, e.g. "Gold" becomes "Gold会员"; with
                // no grade the ordinary-member label is used.
                if (!AbStrUtil.isEmpty(result.optString("memberGradeName"))) {
                    mTvGoldMember.setText(result.optString("memberGradeName") + "会员");
                } else {
                    mTvGoldMember.setText("普通会员");
                }
                // memberId and storeId go into the session through two separate set calls, each
                // with a one-entry map.
                storeId = result.optString("storeId");
                HashMap<String, String> vals = new HashMap<>();
                vals.put("memberId", result.optString("memberId"));
                MXApplication.mApp.getSession().set(vals);
                HashMap<String, String> storeIds = new HashMap<>();
                storeIds.put("storeId", storeId);
                MXApplication.mApp.getSession().set(storeIds);

                MXApplication.mApp.setUser(mUserInfo);
                // The balance is written into the label with its prefix and unit, and also kept
                // raw for the wallet screen.
                mTvMyAccountBalance.setText("账户余额：" + result.optString("availablePredeposit") + "元");
                AvailablePredeposit = result.optString("availablePredeposit");
                // Badges are refreshed from the parsed counts, then the spinner is stopped.
                switchRedIcon(mUserInfo);
                mRefresh.setRefreshing(false);
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(activity, message);
                if (mRefresh != null) {
                    mRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);

            }
        });
    }

    /**
     * Applies one rule to each of six counts. An empty string or "0" hides the badge. A positive
     * value of one character (e.g. "3") shows it on the circle background with no padding.
     * Anything else that parses, such as "12" or "05", shows it on the normal background, padded
     * 10 pixels left and right. A value that Integer.parseInt cannot read throws
     * NumberFormatException out of this method.
     */
    private void switchRedIcon(UserInfo mUserInfo) {
        //待付款
        if (mUserInfo.getNoPayOrder().equals("") || mUserInfo.getNoPayOrder().equals("0")) {
            unread_walletmsg_numbe.setVisibility(View.GONE);
        } else {
            if (Integer.parseInt(mUserInfo.getNoPayOrder()) > 0 && mUserInfo.getNoPayOrder().length() < 2) {
                unread_walletmsg_numbe.setVisibility(View.VISIBLE);
                unread_walletmsg_numbe.setBackgroundResource(R.drawable.linearlayoutframe_circle);
                unread_walletmsg_numbe.setPadding(0, 0, 0, 0);
                unread_walletmsg_numbe.setText(mUserInfo.getNoPayOrder());
            } else {
                unread_walletmsg_numbe.setVisibility(View.VISIBLE);
                unread_walletmsg_numbe.setBackgroundResource(R.drawable.linearlayoutframe_normal);
                unread_walletmsg_numbe.setPadding(10, 0, 10, 0);
                unread_walletmsg_numbe.setText(mUserInfo.getNoPayOrder());
            }
        }
        //未收货
        if (mUserInfo.getNoReceiveOrder().equals("") || mUserInfo.getNoReceiveOrder().equals("0")) {
            unread_noReceiveOrde_number.setVisibility(View.GONE);
        } else {
            if (Integer.parseInt(mUserInfo.getNoReceiveOrder()) > 0 && mUserInfo.getNoReceiveOrder().length() < 2) {
                unread_noReceiveOrde_number.setVisibility(View.VISIBLE);
                unread_noReceiveOrde_number.setBackgroundResource(R.drawable.linearlayoutframe_circle);
                unread_noReceiveOrde_number.setPadding(0, 0, 0, 0);
                unread_noReceiveOrde_number.setText(mUserInfo.getNoReceiveOrder());
            } else {
                unread_noReceiveOrde_number.setVisibility(View.VISIBLE);
                unread_noReceiveOrde_number.setBackgroundResource(R.drawable.linearlayoutframe_normal);
                unread_noReceiveOrde_number.setPadding(10, 0, 10, 0);
                unread_noReceiveOrde_number.setText(mUserInfo.getNoReceiveOrder());
            }
        }
        //待评价
        if (mUserInfo.getNoEvaluationOrder().equals("") || mUserInfo.getNoEvaluationOrder().equals("0")) {
            unread_evaluatemsg_number.setVisibility(View.GONE);
        } else {
            if (Integer.parseInt(mUserInfo.getNoEvaluationOrder()) > 0 && mUserInfo.getNoEvaluationOrder().length() < 2) {
                unread_evaluatemsg_number.setVisibility(View.VISIBLE);
                unread_evaluatemsg_number.setBackgroundResource(R.drawable.linearlayoutframe_circle);
                unread_evaluatemsg_number.setPadding(0, 0, 0, 0);
                unread_evaluatemsg_number.setText(mUserInfo.getNoEvaluationOrder());
            } else {
                unread_evaluatemsg_number.setVisibility(View.VISIBLE);
                unread_evaluatemsg_number.setBackgroundResource(R.drawable.linearlayoutframe_normal);
                unread_evaluatemsg_number.setPadding(10, 0, 10, 0);
                unread_evaluatemsg_number.setText(mUserInfo.getNoEvaluationOrder());
            }
        }
        //预约待付款
        if (mUserInfo.getNoPayOrderService().equals("") || mUserInfo.getNoPayOrderService().equals("0")) {
            unread_yywalletmsg_number.setVisibility(View.GONE);
        } else {
            if (Integer.parseInt(mUserInfo.getNoPayOrderService()) > 0 && mUserInfo.getNoPayOrderService().length() < 2) {
                unread_yywalletmsg_number.setVisibility(View.VISIBLE);
                unread_yywalletmsg_number.setBackgroundResource(R.drawable.linearlayoutframe_circle);
                unread_yywalletmsg_number.setPadding(0, 0, 0, 0);
                unread_yywalletmsg_number.setText(mUserInfo.getNoPayOrderService());
            } else {
                unread_yywalletmsg_number.setVisibility(View.VISIBLE);
                unread_yywalletmsg_number.setBackgroundResource(R.drawable.linearlayoutframe_normal);
                unread_yywalletmsg_number.setPadding(10, 0, 10, 0);
                unread_yywalletmsg_number.setText(mUserInfo.getNoPayOrderService());
            }
        }
        //预约未使用
        if (mUserInfo.getNoReceiveOrderService().equals("") || mUserInfo.getNoReceiveOrderService().equals("0")) {
            unread_yyusemsg_number.setVisibility(View.GONE);
        } else {
            if (Integer.parseInt(mUserInfo.getNoReceiveOrderService()) > 0 && mUserInfo.getNoReceiveOrderService().length() < 2) {
                unread_yyusemsg_number.setVisibility(View.VISIBLE);
                unread_yyusemsg_number.setBackgroundResource(R.drawable.linearlayoutframe_circle);
                unread_yyusemsg_number.setPadding(0, 0, 0, 0);
                unread_yyusemsg_number.setText(mUserInfo.getNoReceiveOrderService());
            } else {
                unread_yyusemsg_number.setVisibility(View.VISIBLE);
                unread_yyusemsg_number.setBackgroundResource(R.drawable.linearlayoutframe_normal);
                unread_yyusemsg_number.setPadding(10, 0, 10, 0);
                unread_yyusemsg_number.setText(mUserInfo.getNoReceiveOrderService());
            }
        }
        // Appointment orders awaiting evaluation use the same rule on unread_yyevaluatemsg_number.
        if (mUserInfo.getNoEvaluationOrderService().equals("") || mUserInfo.getNoEvaluationOrderService().equals("0")) {
            unread_yyevaluatemsg_number.setVisibility(View.GONE);
        } else {
            if (Integer.parseInt(mUserInfo.getNoEvaluationOrderService()) > 0 && mUserInfo.getNoEvaluationOrderService().length() < 2) {
                unread_yyevaluatemsg_number.setVisibility(View.VISIBLE);
                unread_yyevaluatemsg_number.setBackgroundResource(R.drawable.linearlayoutframe_circle);
                unread_yyevaluatemsg_number.setPadding(0, 0, 0, 0);
                unread_yyevaluatemsg_number.setText(mUserInfo.getNoEvaluationOrderService());
            } else {
                unread_yyevaluatemsg_number.setVisibility(View.VISIBLE);
                unread_yyevaluatemsg_number.setBackgroundResource(R.drawable.linearlayoutframe_normal);
                unread_yyevaluatemsg_number.setPadding(10, 0, 10, 0);
                unread_yyevaluatemsg_number.setText(mUserInfo.getNoEvaluationOrderService());
            }
        }
    }

    /**
     * Posts to the community endpoint and fills the coupon, cart and favourites labels plus the
     * release, attention and message counts. It does not touch mRefresh, so only getUserinfo stops
     * the spinner.
     */
    private void getmyCommunity() {
        HttpParams params = new HttpParams();
        HttpUtils.post("https://api.shop.example:8081/api/me/myCommunity", params, new HttpCallBack(getActivity()) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // haveCard is stored before the unbound-view check, so the member card state is
                // updated even if the views are gone.
                haveCard = result.optString("haveCard");
                if (mTvMyCoupon == null) {
                    return;
                }
                // Each label gets its count in parentheses when present, e.g. myCouponSize "3"
                // gives "优惠券(3)", and shows the bare label when the key is missing or empty.
                if (!TextUtils.isEmpty(result.optString("myCouponSize"))) {
                    mTvMyCoupon.setText("优惠券(" + result.optString("myCouponSize") + ")");
                } else {
                    mTvMyCoupon.setText("优惠券");
                }

                if (!TextUtils.isEmpty(result.optString("myGoodsCartSize"))) {
                    mTvMyShopping.setText("购物车(" + result.optString("myGoodsCartSize") + ")");
                } else {
                    mTvMyShopping.setText("购物车");
                }

                if (!TextUtils.isEmpty(result.optString("myFavoritesSize"))) {
                    mTvMyCollect.setText("收藏(" + result.optString("myFavoritesSize") + ")");
                } else {
                    mTvMyCollect.setText("收藏");
                }

                // The community counts are shown as bare numbers, with "0" when a key is absent or
                // empty.
                if (!TextUtils.isEmpty(result.optString("myPublishSize"))) {
                    mTvMyRelease.setText(result.optString("myPublishSize"));
                } else {
                    mTvMyRelease.setText("0");
                }
                if (!TextUtils.isEmpty(result.optString("myConcernSize"))) {
                    mTvMyAttention.setText(result.optString("myConcernSize"));
                } else {
                    mTvMyAttention.setText("0");
                }
                if (!TextUtils.isEmpty(result.optString("messageList"))) {
                    mTvMyMessageList.setText(result.optString("messageList"));
                } else {
                    mTvMyMessageList.setText("0");
                }
            }

            @Override
            public void onError(String code, String message) {
                // Errors only show a toast; the labels keep their previous text.
                AbToastUtil.showToast(activity, message);
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Load-more is disabled in initView; this only clears the loading flag in case the
        // callback arrives.
        mRefresh.setLoadingMore(false);
    }

    @Override
    public void onRefresh() {
        // When logged in, both requests start together and getUserinfo's callbacks stop the
        // spinner. When logged out nothing is fetched, so the spinner is stopped here at once.
        if (MXApplication.mApp.hasLogin()) {
            getmyCommunity();
            getUserinfo();
        } else {
            mRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to the fragment. When logged out it resets the header, the counts
        // and the badges, and drops the cached balance, card state and user. When logged in it
        // shows the profile views and reloads through onRefresh.
        if (!MXApplication.mApp.hasLogin()) {
            mTvLogin.setVisibility(View.VISIBLE);
            mIvPortrait.setVisibility(View.GONE);
            mTvUsername.setVisibility(View.GONE);
            mTvGoldMember.setVisibility(View.GONE);
            mTvAccountManager.setVisibility(View.GONE);
            mTvMyCoupon.setText("优惠券");
            mTvMyShopping.setText("购物车");
            mTvMyCollect.setText("收藏");
            mTvMyRelease.setText("0");
            mTvMyAttention.setText("0");
            mTvMyMessageList.setText("0");
            unread_walletmsg_numbe.setVisibility(View.GONE);
            unread_noReceiveOrde_number.setVisibility(View.GONE);
            unread_evaluatemsg_number.setVisibility(View.GONE);
            unread_yywalletmsg_number.setVisibility(View.GONE);
            unread_yyusemsg_number.setVisibility(View.GONE);
            unread_yyevaluatemsg_number.setVisibility(View.GONE);
            mTvMyAccountBalance.setText("");
            // Clearing these means a later login starts from the loading state: a member card tap
            // shows the loading toast until the community reply arrives again.
            AvailablePredeposit = null;
            haveCard = "";
            mUserInfo = null;
        } else {
            mTvLogin.setVisibility(View.GONE);
            mIvPortrait.setVisibility(View.VISIBLE);
            mTvUsername.setVisibility(View.VISIBLE);
            mTvGoldMember.setVisibility(View.VISIBLE);
            mTvAccountManager.setVisibility(View.VISIBLE);
            // onRefresh is called directly, so both requests run on every resume even without a
            // pull gesture.
            onRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering comes before unbind, while the icon field the receiver writes is still
        // set; this pairs with registerMessageReceiver in onCreateView.
        getActivity().unregisterReceiver(mMessageReceiver);
        ButterKnife.unbind(this);
    }

    /**
     * Handles every id the view binder gives a listener. The tapped view is disabled, and after a
     * one-second delay it is enabled again and the action runs. A logged-out user goes to
     * LoginNewActivity whatever was tapped; otherwise the id picks the screen.
     */
    @OnClick({R.id.tv_login, R.id.tv_remind, R.id.tv_setting, R.id.tv_account_manager,
            R.id.my_member_card, R.id.my_coupon, R.id.my_shopping_cart, R.id.my_collect,
            R.id.rl_my_shopping, R.id.my_payment, R.id.my_take_delivery,
            R.id.my_comment, R.id.my_refund, R.id.rl_my_appointment, R.id.my_appointment_payment,
            R.id.my_appointment_use, R.id.my_appointment_comment, R.id.my_appointment_refund,
            R.id.rl_my_wallet, R.id.rl_my_commission, R.id.rl_my_points, R.id.tv_my_manage_money,
            R.id.rl_my_manage_money, R.id.rl_my_by_stages,
            R.id.rl_my_manage_insurance, R.id.rl_hyyaoqing, R.id.my_release, R.id.my_attention,
            R.id.my_message_list})
    public void onClick(final View view) {
        // Disabling stops a second tap on the same view during the one-second wait; other views
        // stay tappable.
        view.setEnabled(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
                // Login is checked when the delayed action runs, not at tap time, so a logout
                // within that second takes effect.
                if (!MXApplication.mApp.hasLogin()) {
                    MyFragment.this.startActivity(LoginNewActivity.class);
                } else {
                    // One Intent is filled in by the cases that need extras; the other cases
                    // create their own.
                    Intent intent = new Intent();
                    switch (view.getId()) {
                        case R.id.tv_login://登录
                            startActivity(new Intent(activity, LoginNewActivity.class));
                            break;
                        case R.id.tv_remind://消息
                            // Opening messages hides the dot that the receiver showed; the flag
                            // stored through SPHelper is not changed here.
                            iv_notification_icon.setVisibility(View.GONE);
                            startActivity(new Intent(activity, AccountMessageActivity.class));
                            break;
                        case R.id.tv_setting://设置
                            startActivity(new Intent(activity, AccountSettingActivity.class));
                            break;
                        case R.id.tv_account_manager://账户管理
                            startActivity(new Intent(activity, AccountManageActivity.class));
                            break;
                        case R.id.my_member_card://会员卡
                            // The card and insurance branches return early when there is no
                            // network connection, after the view has already been re-enabled.
                            if (!Tool.isNetworkAvailable(activity)) {
                                Tool.showTextToast(activity, "连接出错，请检查网络后重试");
                                return;
                            }
                            // haveCard is set by the community request. Empty means that response
                            // has not arrived yet, so only a loading toast is shown; the same when
                            // "N" comes before the user-info response. "N" opens card binding with
                            // the member's mobile and id, and any other value opens the existing
                            // card.
                            if (!haveCard.equals("") && (mUserInfo != null || !haveCard.equals("N"))) {
                                if (haveCard.equals("N")) {
                                    Intent intents = new Intent(activity, BindMemberCardActivity.class);
                                    intents.putExtra("MemberMobile", mUserInfo.getMemberMobile());
                                    intents.putExtra("MemberId", mUserInfo.getMemberId());
                                    startActivity(intents);
                                } else {
                                    startActivity(new Intent(activity, MemberCardActivity.class));
                                }
                            } else {
                                Tool.showTextToast(activity, "数据加载中");
                            }
                            break;
                        case R.id.my_coupon:
                            intent.setClass(getActivity(), CouponActivity.class);
                            intent.putExtra("fromCode", "1");
                            startActivity(intent);
                            break;
                        case R.id.my_shopping_cart://购物车
                            startActivity(new Intent(activity, ShoppingCartActivity.class));
                            break;
                        case R.id.my_collect:
                            startActivity(CollectActivity.class);
                            break;
                        case R.id.rl_my_shopping:
                            startActivity(new Intent(activity, MyAllOrderActivity.class));
                            break;
                        case R.id.my_payment:
                            if (!MXApplication.mApp.hasLogin()) {
                                startActivity(new Intent(activity, LoginNewActivity.class));
                            } else {
                                intent.setClass(getActivity(), MyAllOrderActivity.class);
                                // Order and appointment shortcuts share one screen each and differ
                                // only in the status string extra. The appointment screens use
                                // "待使用" where the orders use "待收货".
                                intent.putExtra("status", "待付款");
                                startActivity(intent);
                            }
                            break;
                        case R.id.my_take_delivery:
                            intent.setClass(getActivity(), MyAllOrderActivity.class);
                            intent.putExtra("status", "待收货");
                            startActivity(intent);
                            break;
                        case R.id.my_comment:
                            intent.setClass(getActivity(), MyAllOrderActivity.class);
                            intent.putExtra("status", "待评价");
                            startActivity(intent);
                            break;
                        case R.id.my_refund:
                            intent.setClass(getActivity(), MyAllOrderActivity.class);
                            intent.putExtra("status", "退款/售后");
                            startActivity(intent);
                            break;
                        case R.id.rl_my_appointment:
                            startActivity(new Intent(activity, MyAllAppointmentActivity.class));
                            break;
                        case R.id.my_appointment_payment:
                            intent.setClass(getActivity(), MyAllAppointmentActivity.class);
                            intent.putExtra("status", "待付款");
                            startActivity(intent);
                            break;
                        case R.id.my_appointment_use:
                            intent.setClass(getActivity(), MyAllAppointmentActivity.class);
                            intent.putExtra("status", "待使用");
                            startActivity(intent);
                            break;
                        case R.id.my_appointment_comment:
                            intent.setClass(getActivity(), MyAllAppointmentActivity.class);
                            intent.putExtra("status", "待评价");
                            startActivity(intent);
                            break;
                        case R.id.my_appointment_refund:
                            intent.setClass(getActivity(), MyAllAppointmentActivity.class);
                            intent.putExtra("status", "退款/售后");
                            startActivity(intent);
                            break;
                        case R.id.rl_my_wallet://我的钱包
                            intent.setClass(getActivity(), MyPurseActivity.class);
                            // AvailablePredeposit is passed as it stands; it is null if no
                            // user-info reply has arrived since login.
                            intent.putExtra("AvailablePredeposit", AvailablePredeposit);
                            startActivity(intent);
                            break;
                        case R.id.rl_my_commission://我的佣金
                            startActivity(new Intent(activity, MyCommissionActivity.class));
                            break;
                        case R.id.rl_my_points://积分专享
                            startActivity(new Intent(activity, IntegralExclusiveHomeActivity.class));
                            break;
                        // Both the label and the row for managing money open the same fund screen.
                        case R.id.tv_my_manage_money:
                        case R.id.rl_my_manage_money:
                            startActivity(new Intent(activity, MyFundActivity.class));
                            break;
                        // This row only shows a coming-soon toast.
                        case R.id.rl_my_by_stages:
                            Tool.showTextToast(activity, "敬请期待");
                            break;
                        case R.id.rl_my_manage_insurance:
                            if (!Tool.isNetworkAvailable(activity)) {
                                Tool.showTextToast(activity, "连接出错，请检查网络后重试");
                                return;
                            }
                            intent.setClass(getActivity(), WebviewActivity.class);
                            // The insurance page loads in WebviewActivity from a fixed URL, with a
                            // fixed title.
                            intent.putExtra("url", "https://api.shop.example:8081/api/insurance/index?type=2");
                            intent.putExtra("title", "我的保险");
                            startActivity(intent);
                            break;
                        case R.id.rl_hyyaoqing:
                            startActivity(new Intent(activity, HyyaoqingActivity.class));
                            break;
                        case R.id.my_release:
                            startActivity(new Intent(activity, MyPostActivity.class));
                            break;
                        case R.id.my_attention:
                            startActivity(new Intent(activity, MyConcernActivity.class));
                            break;
                        case R.id.my_message_list:
                            startActivity(new Intent(activity, CommunityNewsActivity.class));
                            break;
                    }
                }
            }
        }, 1000L);
    }

    /**
     * Builds a fresh receiver for MESSAGE_RECEIVED_ACTION and registers it on the host activity.
     * Priority 1000 only orders delivery among the receivers of an ordered broadcast; for a normal
     * broadcast it has no effect.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        getActivity().registerReceiver(mMessageReceiver, filter);
    }

    /**
     * Inner, non-static receiver, so it reaches the fragment's iv_notification_icon directly. It
     * must not receive after unbind, which onDestroyView handles by unregistering first.
     */
    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getStringExtra("message");
            // Each matching broadcast shows the notification dot and records the value "1" under
            // the key havemeesage through SPHelper.
            iv_notification_icon.setVisibility(View.VISIBLE);
            SPHelper.getInstance().addData("havemeesage", "1");
        }
    }
}

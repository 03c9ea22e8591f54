/*
 * Copies the fragment's views into its fields and clears them again. bind looks up each view by
 * resource id in the given source, casts it to the field's declared type and stores it on the
 * target. It also puts a debounced click listener on the share and group-buy rows, and that
 * listener forwards to target.onClick. unbind sets the same fields back to null. The fragment
 * reaches these methods through ButterKnife.bind in onCreateView and ButterKnife.unbind in
 * onDestroyView, so bind needs the inflated layout to already contain every id listed here.
 */
package com.syronix.fragment.shopping;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.CustomProgressBar;

/**
 * Binder typed on T so the same code serves GoodsDetailInfoFragment or any subclass of it; every
 * field it writes must stay non-private in the fragment.
 */
public class GoodsDetailInfoFragment$$ViewBinder<T extends com.syronix.fragment.shopping.GoodsDetailInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It must be read right after each findRequiredView,
    // before the next lookup overwrites it.
    View view;
    // findRequiredView throws instead of returning null when the id is absent. The quoted
    // description only serves to name the field in that exception.
    view = finder.findRequiredView(source, R.id.vs_pic, "field 'viewStubPic'");
    // castView checks the found view against ViewStub. A layout that puts another view type under
    // this id fails here, not later in the fragment.
    target.viewStubPic = (ViewStub) finder.castView(view, R.id.vs_pic, "field 'viewStubPic'");
    view = finder.findRequiredView(source, R.id.fl_pic, "field 'flPic'");
    target.flPic = (FrameLayout) finder.castView(view, R.id.fl_pic, "field 'flPic'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
    target.tvGoodsName = (TextView) finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_new_price, "field 'tvNewPrice'");
    target.tvNewPrice = (TextView) finder.castView(view, R.id.tv_new_price, "field 'tvNewPrice'");
    view = finder.findRequiredView(source, R.id.tv_old_price, "field 'tvOldPrice'");
    target.tvOldPrice = (TextView) finder.castView(view, R.id.tv_old_price, "field 'tvOldPrice'");
    view = finder.findRequiredView(source, R.id.tv_goods_type, "field 'tvGoodsType'");
    target.tvGoodsType = (TextView) finder.castView(view, R.id.tv_goods_type, "field 'tvGoodsType'");
    view = finder.findRequiredView(source, R.id.tv_express, "field 'tvExpress'");
    target.tvExpress = (TextView) finder.castView(view, R.id.tv_express, "field 'tvExpress'");
    view = finder.findRequiredView(source, R.id.tv_sell_num, "field 'tvSellNum'");
    target.tvSellNum = (TextView) finder.castView(view, R.id.tv_sell_num, "field 'tvSellNum'");
    view = finder.findRequiredView(source, R.id.tv_send_address, "field 'tvSendAddress'");
    target.tvSendAddress = (TextView) finder.castView(view, R.id.tv_send_address, "field 'tvSendAddress'");
    // The field keeps the ViewStub object itself. Once the fragment inflates it, the stub leaves
    // the hierarchy and the inflated views must be found by their own ids.
    view = finder.findRequiredView(source, R.id.vs_privilege_suit, "field 'vsPrivilegeSuit'");
    target.vsPrivilegeSuit = (ViewStub) finder.castView(view, R.id.vs_privilege_suit, "field 'vsPrivilegeSuit'");
    view = finder.findRequiredView(source, R.id.tv_goods_quality, "field 'tvGoodsQuality'");
    target.tvGoodsQuality = (TextView) finder.castView(view, R.id.tv_goods_quality, "field 'tvGoodsQuality'");
    view = finder.findRequiredView(source, R.id.tv_goods_brand, "field 'tvGoodsBrand'");
    target.tvGoodsBrand = (TextView) finder.castView(view, R.id.tv_goods_brand, "field 'tvGoodsBrand'");
    view = finder.findRequiredView(source, R.id.tv_goods_exchange, "field 'tvGoodsExchange'");
    target.tvGoodsExchange = (TextView) finder.castView(view, R.id.tv_goods_exchange, "field 'tvGoodsExchange'");
    view = finder.findRequiredView(source, R.id.iv_zhiyong, "field 'ivZhiyong'");
    target.ivZhiyong = (ImageView) finder.castView(view, R.id.iv_zhiyong, "field 'ivZhiyong'");
    view = finder.findRequiredView(source, R.id.tv_one_line, "field 'tvOneLine'");
    target.tvOneLine = (TextView) finder.castView(view, R.id.tv_one_line, "field 'tvOneLine'");
    view = finder.findRequiredView(source, R.id.iv_baoshucang, "field 'ivBaoshucang'");
    target.ivBaoshucang = (ImageView) finder.castView(view, R.id.iv_baoshucang, "field 'ivBaoshucang'");
    view = finder.findRequiredView(source, R.id.tv_two_line, "field 'tvTwoLine'");
    target.tvTwoLine = (TextView) finder.castView(view, R.id.tv_two_line, "field 'tvTwoLine'");
    view = finder.findRequiredView(source, R.id.iv_maijia, "field 'ivMaijia'");
    target.ivMaijia = (ImageView) finder.castView(view, R.id.iv_maijia, "field 'ivMaijia'");
    view = finder.findRequiredView(source, R.id.tv_zhiyong, "field 'tvZhiyong'");
    target.tvZhiyong = (TextView) finder.castView(view, R.id.tv_zhiyong, "field 'tvZhiyong'");
    view = finder.findRequiredView(source, R.id.tv_baoshucang, "field 'tvBaoshucang'");
    target.tvBaoshucang = (TextView) finder.castView(view, R.id.tv_baoshucang, "field 'tvBaoshucang'");
    view = finder.findRequiredView(source, R.id.tv_maijia, "field 'tvMaijia'");
    target.tvMaijia = (TextView) finder.castView(view, R.id.tv_maijia, "field 'tvMaijia'");
    view = finder.findRequiredView(source, R.id.order_refund_ll_detail, "field 'orderRefundLlDetail'");
    target.orderRefundLlDetail = (LinearLayout) finder.castView(view, R.id.order_refund_ll_detail, "field 'orderRefundLlDetail'");
    // This text view is the target of the time-limited countdown that the fragment starts for type
    // "1" products.
    view = finder.findRequiredView(source, R.id.tv_countdown, "field 'tv_countdown'");
    target.tv_countdown = (TextView) finder.castView(view, R.id.tv_countdown, "field 'tv_countdown'");
    view = finder.findRequiredView(source, R.id.rv_recommendgood, "field 'recommendgoodRecyclerView'");
    target.recommendgoodRecyclerView = (RecyclerView) finder.castView(view, R.id.rv_recommendgood, "field 'recommendgoodRecyclerView'");
    view = finder.findRequiredView(source, R.id.rv_groupbuy, "field 'groupbuyRecyclerView'");
    target.groupbuyRecyclerView = (RecyclerView) finder.castView(view, R.id.rv_groupbuy, "field 'groupbuyRecyclerView'");
    view = finder.findRequiredView(source, R.id.rv_buyhistory, "field 'buyhistoryRecyclerView'");
    target.buyhistoryRecyclerView = (RecyclerView) finder.castView(view, R.id.rv_buyhistory, "field 'buyhistoryRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
    target.tv_status = (TextView) finder.castView(view, R.id.tv_status, "field 'tv_status'");
    // Bound as the app's CustomProgressBar, so the layout must use that class for c_pbar or
    // castView throws.
    view = finder.findRequiredView(source, R.id.c_pbar, "field 'c_pbar'");
    target.c_pbar = (CustomProgressBar) finder.castView(view, R.id.c_pbar, "field 'c_pbar'");
    view = finder.findRequiredView(source, R.id.tv_total_number, "field 'tv_total_number'");
    target.tv_total_number = (TextView) finder.castView(view, R.id.tv_total_number, "field 'tv_total_number'");
    view = finder.findRequiredView(source, R.id.ll_salesvolume, "field 'll_salesvolume'");
    target.ll_salesvolume = (LinearLayout) finder.castView(view, R.id.ll_salesvolume, "field 'll_salesvolume'");
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tv_describe'");
    target.tv_describe = (TextView) finder.castView(view, R.id.tv_describe, "field 'tv_describe'");
    view = finder.findRequiredView(source, R.id.rl_timelimit, "field 'rl_timelimit'");
    target.rl_timelimit = (RelativeLayout) finder.castView(view, R.id.rl_timelimit, "field 'rl_timelimit'");
    view = finder.findRequiredView(source, R.id.ll_recommend_tital, "field 'll_recommend_tital'");
    target.ll_recommend_tital = (LinearLayout) finder.castView(view, R.id.ll_recommend_tital, "field 'll_recommend_tital'");
    // This description names both the field and the click method, so a missing ll_groupbuy is
    // reported against both.
    view = finder.findRequiredView(source, R.id.ll_groupbuy, "field 'll_groupbuy' and method 'onClick'");
    target.ll_groupbuy = (LinearLayout) finder.castView(view, R.id.ll_groupbuy, "field 'll_groupbuy'");
    // DebouncingOnClickListener drops further clicks until its re-enable, posted to the main
    // thread, has run. This keeps a quick double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, and the fragment's onClick switches on its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_groupbuysecond, "field 'll_groupbuysecond'");
    target.ll_groupbuysecond = (LinearLayout) finder.castView(view, R.id.ll_groupbuysecond, "field 'll_groupbuysecond'");
    view = finder.findRequiredView(source, R.id.rl_buyhistory, "field 'rl_buyhistory'");
    target.rl_buyhistory = (RelativeLayout) finder.castView(view, R.id.rl_buyhistory, "field 'rl_buyhistory'");
    view = finder.findRequiredView(source, R.id.tv_gruodescribe, "field 'tv_gruodescribe'");
    target.tv_gruodescribe = (TextView) finder.castView(view, R.id.tv_gruodescribe, "field 'tv_gruodescribe'");
    view = finder.findRequiredView(source, R.id.tv_sk_explain, "field 'tv_sk_explain'");
    target.tv_sk_explain = (TextView) finder.castView(view, R.id.tv_sk_explain, "field 'tv_sk_explain'");
    view = finder.findRequiredView(source, R.id.tv_sk_names, "field 'tv_sk_names'");
    target.tv_sk_names = (TextView) finder.castView(view, R.id.tv_sk_names, "field 'tv_sk_names'");
    view = finder.findRequiredView(source, R.id.tv_sk_new_price, "field 'tv_sk_new_price'");
    target.tv_sk_new_price = (TextView) finder.castView(view, R.id.tv_sk_new_price, "field 'tv_sk_new_price'");
    view = finder.findRequiredView(source, R.id.tv_sk_ordinary_price, "field 'tv_sk_ordinary_price'");
    target.tv_sk_ordinary_price = (TextView) finder.castView(view, R.id.tv_sk_ordinary_price, "field 'tv_sk_ordinary_price'");
    view = finder.findRequiredView(source, R.id.tv_cicaobiba_countdown, "field 'tv_cicaobiba_countdown'");
    target.tv_cicaobiba_countdown = (TextView) finder.castView(view, R.id.tv_cicaobiba_countdown, "field 'tv_cicaobiba_countdown'");
    view = finder.findRequiredView(source, R.id.ll_cicaobiba, "field 'll_cicaobiba'");
    target.ll_cicaobiba = (LinearLayout) finder.castView(view, R.id.ll_cicaobiba, "field 'll_cicaobiba'");
    view = finder.findRequiredView(source, R.id.ll_goodsinfo, "field 'll_goodsinfo'");
    target.ll_goodsinfo = (LinearLayout) finder.castView(view, R.id.ll_goodsinfo, "field 'll_goodsinfo'");
    view = finder.findRequiredView(source, R.id.ll_goodssafeguard, "field 'll_goodssafeguard'");
    target.ll_goodssafeguard = (LinearLayout) finder.castView(view, R.id.ll_goodssafeguard, "field 'll_goodssafeguard'");
    // Bound like ll_groupbuy: field plus click listener. Both rows share the single onClick
    // handler.
    view = finder.findRequiredView(source, R.id.ll_share, "field 'll_share' and method 'onClick'");
    target.ll_share = (LinearLayout) finder.castView(view, R.id.ll_share, "field 'll_share'");
    // A separate debounced listener instance for the share row. Its debounce flag belongs to
    // ButterKnife's listener class, not to this instance.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Each field set in bind is cleared here. A field added to bind must also be nulled here, or
    // its view outlives the view hierarchy.
    target.viewStubPic = null;
    target.flPic = null;
    target.tvGoodsName = null;
    target.tvNewPrice = null;
    target.tvOldPrice = null;
    target.tvGoodsType = null;
    target.tvExpress = null;
    target.tvSellNum = null;
    target.tvSendAddress = null;
    target.vsPrivilegeSuit = null;
    target.tvGoodsQuality = null;
    target.tvGoodsBrand = null;
    target.tvGoodsExchange = null;
    target.ivZhiyong = null;
    target.tvOneLine = null;
    target.ivBaoshucang = null;
    target.tvTwoLine = null;
    target.ivMaijia = null;
    target.tvZhiyong = null;
    target.tvBaoshucang = null;
    target.tvMaijia = null;
    target.orderRefundLlDetail = null;
    target.tv_countdown = null;
    target.recommendgoodRecyclerView = null;
    target.groupbuyRecyclerView = null;
    target.buyhistoryRecyclerView = null;
    target.tv_status = null;
    target.c_pbar = null;
    target.tv_total_number = null;
    target.ll_salesvolume = null;
    target.tv_describe = null;
    target.rl_timelimit = null;
    target.ll_recommend_tital = null;
    // Clearing the field leaves the listener set in bind in place; only the fragment's reference
    // goes.
    target.ll_groupbuy = null;
    target.ll_groupbuysecond = null;
    target.rl_buyhistory = null;
    target.tv_gruodescribe = null;
    target.tv_sk_explain = null;
    target.tv_sk_names = null;
    target.tv_sk_new_price = null;
    target.tv_sk_ordinary_price = null;
    target.tv_cicaobiba_countdown = null;
    target.ll_cicaobiba = null;
    target.ll_goodsinfo = null;
    target.ll_goodssafeguard = null;
    // Last field bound, last field cleared; unbind follows the same order as bind.
    target.ll_share = null;
  }
}

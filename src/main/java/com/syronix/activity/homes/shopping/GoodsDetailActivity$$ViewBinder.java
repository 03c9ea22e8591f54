/*
 * Wires the goods detail screen's views to the activity. bind looks up each required view by
 * resource id in the given source, casts it and stores it in the matching target field. For the
 * six clickable containers it also attaches a debouncing click listener that forwards to the
 * target's single onClick. unbind sets the thirteen stored fields back to null. The containers
 * ll_collect and ll_call get a listener but no field, so unbind has nothing to clear for them.
 */
package com.syronix.activity.homes.shopping;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.TitleView;

public class GoodsDetailActivity$$ViewBinder<T extends com.syronix.activity.homes.shopping.GoodsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The same local view is reused for every lookup. findRequiredView fails with the quoted
    // description if an id is missing from the source, so every id listed here must exist in the
    // target's layout.
    View view;
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect'");
    // castView converts the found view to the declared type of the target field, and the
    // description names that field in any failure message.
    target.ivCollect = finder.castView(view, R.id.iv_collect, "field 'ivCollect'");
    view = finder.findRequiredView(source, R.id.tv_collect, "field 'tvCollect'");
    target.tvCollect = finder.castView(view, R.id.tv_collect, "field 'tvCollect'");
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.tv_add_shopping_car, "field 'tvAddShoppingCar'");
    target.tvAddShoppingCar = finder.castView(view, R.id.tv_add_shopping_car, "field 'tvAddShoppingCar'");
    view = finder.findRequiredView(source, R.id.tv_buy, "field 'tvBuy'");
    target.tvBuy = finder.castView(view, R.id.tv_buy, "field 'tvBuy'");
    view = finder.findRequiredView(source, R.id.ll_buy, "field 'll_buy' and method 'onClick'");
    target.ll_buy = finder.castView(view, R.id.ll_buy, "field 'll_buy'");
    // The listener captures the final target and passes the clicked view along, so onClick can
    // switch on its id. DebouncingOnClickListener suppresses rapid repeat clicks before doClick
    // runs.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_add_shopping_car, "field 'll_add_shopping_car' and method 'onClick'");
    target.ll_add_shopping_car = finder.castView(view, R.id.ll_add_shopping_car, "field 'll_add_shopping_car'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_grup_price, "field 'tv_grup_price'");
    target.tv_grup_price = finder.castView(view, R.id.tv_grup_price, "field 'tv_grup_price'");
    view = finder.findRequiredView(source, R.id.tv_old_price, "field 'tv_old_price'");
    target.tv_old_price = finder.castView(view, R.id.tv_old_price, "field 'tv_old_price'");
    // This group-buy variant of the add-to-cart container is bound the same way as
    // ll_add_shopping_car and reports to the same onClick.
    view = finder.findRequiredView(source, R.id.ll_add_shopping_car_no, "field 'llAddShoppingCarNo' and method 'onClick'");
    target.llAddShoppingCarNo = finder.castView(view, R.id.ll_add_shopping_car_no, "field 'llAddShoppingCarNo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_buy_no, "field 'llBuyNo' and method 'onClick'");
    target.llBuyNo = finder.castView(view, R.id.ll_buy_no, "field 'llBuyNo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_no_group_booking, "field 'llNoGroupBooking'");
    target.llNoGroupBooking = finder.castView(view, R.id.ll_no_group_booking, "field 'llNoGroupBooking'");
    view = finder.findRequiredView(source, R.id.ll_group_booking, "field 'llGroupBooking'");
    target.llGroupBooking = finder.castView(view, R.id.ll_group_booking, "field 'llGroupBooking'");
    // ll_collect and ll_call are looked up only to receive click listeners. They have no target
    // field, which is why unbind does not mention them.
    view = finder.findRequiredView(source, R.id.ll_collect, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_call, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.ivCollect = null;
    target.tvCollect = null;
    target.titleView = null;
    target.tvAddShoppingCar = null;
    target.tvBuy = null;
    target.ll_buy = null;
    target.ll_add_shopping_car = null;
    target.tv_grup_price = null;
    target.tv_old_price = null;
    target.llAddShoppingCarNo = null;
    target.llBuyNo = null;
    target.llNoGroupBooking = null;
    target.llGroupBooking = null;
  }
}

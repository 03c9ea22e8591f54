/*
 * Binds RechargeActivity's title, amount field, recharge button and rule list to views in the
 * given source, failing on any missing id. Only the recharge button gets a listener. It is
 * debounced and calls the activity's onClick, which checks the view itself. unbind clears all four
 * fields.
 */
package com.syronix.activity.account.managers.myPurse;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.CheckEditTextEmptyButton;
import com.syronix.view.ClearEditText;
import com.syronix.view.TitleView;

public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.et_recharge_number, "field 'etRechargeNumber'");
    target.etRechargeNumber = finder.castView(view, R.id.et_recharge_number, "field 'etRechargeNumber'");
    view = finder.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onClick'");
    target.tvRecharge = finder.castView(view, R.id.tv_recharge, "field 'tvRecharge'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The rule list is bound without click wiring; the activity sets its item listener itself in
    // setData.
    view = finder.findRequiredView(source, R.id.recycler_list, "field 'recyclerList'");
    target.recyclerList = finder.castView(view, R.id.recycler_list, "field 'recyclerList'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.etRechargeNumber = null;
    target.tvRecharge = null;
    target.recyclerList = null;
  }
}

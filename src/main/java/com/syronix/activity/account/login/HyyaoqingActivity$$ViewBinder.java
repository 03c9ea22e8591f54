/*
 * Binds the seven annotated views of HyyaoqingActivity. Each view is looked up by resource id,
 * cast to its field type and stored on the target. The confirm button and the verification view
 * also get click listeners that forward to the activity's onClick. bind needs the layout to be set
 * first, because findRequiredView fails when an id is absent. unbind nulls the same fields so the
 * activity stops holding the views.
 */
package com.syronix.activity.account.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;

public class HyyaoqingActivity$$ViewBinder<T extends HyyaoqingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the error thrown when the id is missing from the
    // layout, to name the field or method that needed it.
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.bt_confirm, "field 'bt_confirm' and method 'onClick'");
    target.bt_confirm = finder.castView(view, R.id.bt_confirm, "field 'bt_confirm'");
    // Both clickable views share the activity's single onClick, which tells them apart by view id.
    // The debouncing wrapper drops a click that arrives while a previous click is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yaoqingma, "field 'tv_yaoqingma'");
    target.tv_yaoqingma = finder.castView(view, R.id.tv_yaoqingma, "field 'tv_yaoqingma'");
    view = finder.findRequiredView(source, R.id.cet_yzm, "field 'cet_yzm'");
    target.cet_yzm = finder.castView(view, R.id.cet_yzm, "field 'cet_yzm'");
    view = finder.findRequiredView(source, R.id.tv_verification, "field 'tv_verification' and method 'onClick'");
    target.tv_verification = finder.castView(view, R.id.tv_verification, "field 'tv_verification'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_complete, "field 'll_complete'");
    target.ll_complete = finder.castView(view, R.id.ll_complete, "field 'll_complete'");
    view = finder.findRequiredView(source, R.id.ll_yaoqingma, "field 'll_yaoqingma'");
    target.ll_yaoqingma = finder.castView(view, R.id.ll_yaoqingma, "field 'll_yaoqingma'");
  }

  @Override public void unbind(T target) {
    target.titleView = null;
    target.bt_confirm = null;
    target.tv_yaoqingma = null;
    target.cet_yzm = null;
    target.tv_verification = null;
    target.ll_complete = null;
    target.ll_yaoqingma = null;
  }
}

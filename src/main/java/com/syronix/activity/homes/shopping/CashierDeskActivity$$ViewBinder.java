/*
 * Binds the cashier screen's two view fields from its layout and clears them again. bind looks up
 * each required view by id and casts it into the target's field. unbind nulls the same two fields
 * so the activity no longer holds the views.
 */
package com.syronix.activity.homes.shopping;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class CashierDeskActivity$$ViewBinder<T extends CashierDeskActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_order_amount, "field 'tvOrderAmount'");
        target.tvOrderAmount = finder.castView(view, R.id.tv_order_amount, "field 'tvOrderAmount'");
        view = finder.findRequiredView(source, R.id.ry_pay_platform, "field 'ryPayPlatform'");
        target.ryPayPlatform = finder.castView(view, R.id.ry_pay_platform, "field 'ryPayPlatform'");
    }

    @Override
    public void unbind(T target) {
        target.tvOrderAmount = null;
        target.ryPayPlatform = null;
    }
}

/*
 * Connects BuyFundActivity's view fields and its click handler to the inflated layout. bind looks
 * up each view by resource id in the source, casts it to the field's type and stores it on the
 * target. The confirm button and the bank-selection row also get a listener that forwards to
 * target.onClick. unbind clears the same ten fields, so it must mirror bind whenever a bound view
 * is added or removed.
 */
package com.syronix.activity.account.myfund;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.ClearEditText;

public class BuyFundActivity$$ViewBinder<T extends BuyFundActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from the source, and the description
        // string names the field and method, so the error points at the binding that broke.
        view = (View) finder.findRequiredView(source, R.id.tv_confrim, "field 'mTvConfrim' and method 'onClick'");
        target.mTvConfrim = finder.castView(view, R.id.tv_confrim, "field 'mTvConfrim'");
        // DebouncingOnClickListener ignores a click that arrives before the main thread has
        // finished with the previous one, so a quick double tap reaches onClick once; both
        // clickable views share target.onClick, which tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_select_bank_name, "field 'll_select_bank_name' and method 'onClick'");
        target.ll_select_bank_name = finder.castView(view, R.id.ll_select_bank_name, "field 'll_select_bank_name'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here the views are only bound as fields; no listener is attached.
        view = (View) finder.findRequiredView(source, R.id.tv_bank_name, "field 'tv_bank_name'");
        target.tv_bank_name = finder.castView(view, R.id.tv_bank_name, "field 'tv_bank_name'");
        view = (View) finder.findRequiredView(source, R.id.tv_fund_name, "field 'tv_fund_name'");
        target.tv_fund_name = finder.castView(view, R.id.tv_fund_name, "field 'tv_fund_name'");
        view = (View) finder.findRequiredView(source, R.id.tv_fund_id, "field 'tv_fund_id'");
        target.tv_fund_id = finder.castView(view, R.id.tv_fund_id, "field 'tv_fund_id'");
        view = (View) finder.findRequiredView(source, R.id.tv_Applymembershipcards, "field 'tv_Applymembershipcards'");
        target.tv_Applymembershipcards = finder.castView(view, R.id.tv_Applymembershipcards, "field 'tv_Applymembershipcards'");
        view = (View) finder.findRequiredView(source, R.id.cet_input_money, "field 'cet_input_money'");
        target.cet_input_money = finder.castView(view, R.id.cet_input_money, "field 'cet_input_money'");
        view = (View) finder.findRequiredView(source, R.id.iv_logo, "field 'iv_logo'");
        target.iv_logo = finder.castView(view, R.id.iv_logo, "field 'iv_logo'");
        view = (View) finder.findRequiredView(source, R.id.tv_zhushi2, "field 'tv_zhushi2'");
        target.tv_zhushi2 = finder.castView(view, R.id.tv_zhushi2, "field 'tv_zhushi2'");
        // The lookup uses the id tv_scheduled_time while the assignment uses the field name
        // tvScheduledTime.
        view = (View) finder.findRequiredView(source, R.id.tv_scheduled_time, "field 'tvScheduledTime'");
        target.tvScheduledTime = finder.castView(view, R.id.tv_scheduled_time, "field 'tvScheduledTime'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each field set in bind releases the views, so the activity keeps no references
        // to a torn-down layout.
        target.mTvConfrim = null;
        target.ll_select_bank_name = null;
        target.tv_bank_name = null;
        target.tv_fund_name = null;
        target.tv_fund_id = null;
        target.tv_Applymembershipcards = null;
        target.cet_input_money = null;
        target.iv_logo = null;
        target.tv_zhushi2 = null;
        target.tvScheduledTime = null;
    }
}

/*
 * Binds the fund-account screen's views and click handling. bind looks up each required view by id
 * through the Finder and casts it into the matching field on the target. The confirm and
 * membership-card views also get a debouncing listener that forwards to the target's onClick.
 * unbind nulls the same four fields, so the target no longer holds those views afterwards.
 */
package com.syronix.activity.account.myfund;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.ClearEditText;

public class FundAccountActivity$$ViewBinder<T extends FundAccountActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // The description string goes into the Finder's error if the id is missing from the
        // layout; the single view variable is reused for every lookup.
        view = (View) finder.findRequiredView(source, R.id.tv_confrim, "field 'mTvConfrim' and method 'onClick'");
        target.mTvConfrim = finder.castView(view, R.id.tv_confrim, "field 'mTvConfrim'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_Applymembershipcards, "field 'tv_Applymembershipcards' and method 'onClick'");
        target.tv_Applymembershipcards = finder.castView(view, R.id.tv_Applymembershipcards, "field 'tv_Applymembershipcards'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The two password fields get no listener; the target only reads their text when
        // validating in onClick.
        view = (View) finder.findRequiredView(source, R.id.cet_input_password, "field 'cet_input_password'");
        target.cet_input_password = finder.castView(view, R.id.cet_input_password, "field 'cet_input_password'");
        view = (View) finder.findRequiredView(source, R.id.cet_input_confirmpassword, "field 'cet_input_confirmpassword'");
        target.cet_input_confirmpassword = finder.castView(view, R.id.cet_input_confirmpassword, "field 'cet_input_confirmpassword'");
    }

    @Override
    public void unbind(T target) {
        target.mTvConfrim = null;
        target.tv_Applymembershipcards = null;
        target.cet_input_password = null;
        target.cet_input_confirmpassword = null;
    }
}

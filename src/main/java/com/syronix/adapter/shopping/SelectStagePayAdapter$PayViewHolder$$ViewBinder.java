/*
 * Finds the stage type, handling charge, check box and divider views of a payment row by resource
 * id under a source, stores them in a SelectStagePayAdapter.PayViewHolder, and releases them on
 * unbind.
 */
package com.syronix.adapter.shopping;

import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;

public class SelectStagePayAdapter$PayViewHolder$$ViewBinder<T extends SelectStagePayAdapter.PayViewHolder>
    implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView throws on a missing id, so after bind all four fields are set.
     * castView casts cbCheck to CheckBox and line to LineView.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_stage_type, "field 'tvStageType'");
        target.tvStageType = finder.castView(view, R.id.tv_stage_type, "field 'tvStageType'");
        view = finder.findRequiredView(source, R.id.tv_handling_charge, "field 'tvHandlingCharge'");
        target.tvHandlingCharge = finder.castView(view, R.id.tv_handling_charge, "field 'tvHandlingCharge'");
        view = finder.findRequiredView(source, R.id.cb_check, "field 'cbCheck'");
        target.cbCheck = finder.castView(view, R.id.cb_check, "field 'cbCheck'");
        view = finder.findRequiredView(source, R.id.line, "field 'line'");
        target.line = finder.castView(view, R.id.line, "field 'line'");
    }

    /**
     * Nulls the fields that bind set.
     */
    @Override public void unbind(T target) {
        target.tvStageType = null;
        target.tvHandlingCharge = null;
        target.cbCheck = null;
        target.line = null;
    }
}

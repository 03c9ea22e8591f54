/*
 * Copies views from a layout into the fields of a PhotoShowFileEvaluateActivity. bind looks up
 * each id in the source, casts the view to the field's declared type and assigns it, and unbind
 * clears the same seven fields. bind has to run after the layout is in place, and the fields hold
 * views only between bind and unbind.
 */
package com.syronix.activity.account.myShopper;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class PhotoShowFileEvaluateActivity$$ViewBinder<T extends PhotoShowFileEvaluateActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from source; the quoted field name only
        // labels that error so a missing view can be traced to its field.
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'mtTvBack'");
        target.mtTvBack = finder.castView(view, R.id.tv_back, "field 'mtTvBack'");
        view = (View) finder.findRequiredView(source, R.id.rl_title, "field 'mRlTitle'");
        target.mRlTitle = finder.castView(view, R.id.rl_title, "field 'mRlTitle'");
        view = (View) finder.findRequiredView(source, R.id.rv_recycler, "field 'mRecycler'");
        target.mRecycler = finder.castView(view, R.id.rv_recycler, "field 'mRecycler'");
        view = (View) finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel'");
        target.mTvCancel = finder.castView(view, R.id.tv_cancel, "field 'mTvCancel'");
        view = (View) finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm'");
        target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
        view = (View) finder.findRequiredView(source, R.id.tl_tab, "field 'mTlTab'");
        target.mTlTab = finder.castView(view, R.id.tl_tab, "field 'mTlTab'");
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    }

    @Override
    public void unbind(T target) {
        // Dropping every reference lets the views be released once the activity is gone, and any
        // use of a field after this sees null.
        target.mtTvBack = null;
        target.mRlTitle = null;
        target.mRecycler = null;
        target.mTvCancel = null;
        target.mTvConfirm = null;
        target.mTlTab = null;
        target.mTvTitle = null;
    }
}

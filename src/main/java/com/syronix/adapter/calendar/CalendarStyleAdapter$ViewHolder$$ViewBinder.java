/*
 * Wires the three views of a calendar row into CalendarStyleAdapter.ViewHolder through
 * ButterKnife. bind looks up each id in the source view, casts it to the field's type and stores
 * it, failing with the quoted field name in the message if an id is absent. unbind clears the same
 * three fields.
 */
package com.syronix.adapter.calendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class CalendarStyleAdapter$ViewHolder$$ViewBinder<T extends CalendarStyleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.rl_calender_staging, "field 'mRlCalenderStaging'");
        target.mRlCalenderStaging = finder.castView(view, R.id.rl_calender_staging, "field 'mRlCalenderStaging'");
        view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight'");
        target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    }

    /**
     * Releases the holder's references so it no longer keeps the row's views.
     */
    @Override public void unbind(T target) {
        target.mTvTitle = null;
        target.mRlCalenderStaging = null;
        target.mIvRight = null;
    }
}

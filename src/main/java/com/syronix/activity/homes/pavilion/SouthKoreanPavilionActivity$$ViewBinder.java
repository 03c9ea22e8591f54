/*
 * Binds the activity's two annotated views by id. bind looks up each required view in the source
 * and casts it into the target's field, and unbind clears both fields so the activity stops
 * holding the views.
 */
package com.syronix.activity.homes.pavilion;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.TitleView;

public class SouthKoreanPavilionActivity$$ViewBinder<T extends com.syronix.activity.homes.pavilion.SouthKoreanPavilionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView fails with the given field description if the layout lacks this id, so
        // both ids must exist in the activity's content view.
        view = finder.findRequiredView(source, R.id.iv_to_top_sv, "field 'ivToTopSv'");
        target.ivToTopSv = finder.castView(view, R.id.iv_to_top_sv, "field 'ivToTopSv'");
        view = finder.findRequiredView(source, R.id.tv_title_sc, "field 'tvTitleSc'");
        target.tvTitleSc = finder.castView(view, R.id.tv_title_sc, "field 'tvTitleSc'");
    }

    @Override
    public void unbind(T target) {
        target.ivToTopSv = null;
        target.tvTitleSc = null;
    }
}

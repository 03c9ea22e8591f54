/*
 * Copies ten views out of an inflated layout into the matching package-visible fields of a
 * SearchServiceFragment, and clears them again. bind looks up each view by its resource id in
 * source, casts it to the field's declared type and stores it. unbind sets the same ten fields
 * back to null, so the fragment stops holding views that have been released.
 */
package com.syronix.fragment.service;

import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;

public class SearchServiceFragment$$ViewBinder<T extends SearchServiceFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.dropDownMenu, "field 'dropDownMenu'");
        target.dropDownMenu = finder.castView(view, R.id.dropDownMenu, "field 'dropDownMenu'");
        // The id swipe_target feeds the field mRecycler, so renaming either one means keeping this
        // pairing in step.
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'mRecycler'");
        target.mRecycler = finder.castView(view, R.id.swipe_target, "field 'mRecycler'");
        view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
        target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
        view = finder.findRequiredView(source, R.id.re_beautician, "field 're_beautician'");
        target.re_beautician = finder.castView(view, R.id.re_beautician, "field 're_beautician'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'");
        target.ivHeadPortrait = finder.castView(view, R.id.iv_head_portrait, "field 'ivHeadPortrait'");
        view = finder.findRequiredView(source, R.id.ll_stars, "field 'llStars'");
        target.llStars = finder.castView(view, R.id.ll_stars, "field 'llStars'");
        view = finder.findRequiredView(source, R.id.ll_no_data, "field 'll_no_data'");
        target.ll_no_data = finder.castView(view, R.id.ll_no_data, "field 'll_no_data'");
        view = finder.findRequiredView(source, R.id.tv_message, "field 'tv_message'");
        target.tv_message = finder.castView(view, R.id.tv_message, "field 'tv_message'");
        view = finder.findRequiredView(source, R.id.iv_emotion, "field 'ivEmotion'");
        target.ivEmotion = finder.castView(view, R.id.iv_emotion, "field 'ivEmotion'");
    }

    @Override
    public void unbind(T target) {
        target.dropDownMenu = null;
        target.mRecycler = null;
        target.refresh = null;
        target.re_beautician = null;
        target.tv_name = null;
        target.ivHeadPortrait = null;
        target.llStars = null;
        target.ll_no_data = null;
        target.tv_message = null;
        target.ivEmotion = null;
    }
}

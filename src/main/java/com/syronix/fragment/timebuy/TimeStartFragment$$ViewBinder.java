/*
 * Binds the twelve view fields of TimeStartFragment to views in its layout and clears them again.
 * bind looks up each id in the source with findRequiredView, which throws when the view is missing
 * and names the field in its message; castView then converts the view to the field's declared type
 * and stores it on the target. unbind sets the same twelve fields back to null.
 */
package com.syronix.fragment.timebuy;

import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;

/**
 * Generic over T, so one binder also serves subclasses of TimeStartFragment. It writes the fields
 * directly, so those fields must stay non-private in the fragment.
 */
public class TimeStartFragment$$ViewBinder<T extends com.syronix.fragment.timebuy.TimeStartFragment> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		View view;
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
		target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
		view = finder.findRequiredView(source, R.id.tv_countdowntitle, "field 'tv_countdowntitle'");
		target.tv_countdowntitle = finder.castView(view, R.id.tv_countdowntitle, "field 'tv_countdowntitle'");
		view = finder.findRequiredView(source, R.id.tv_hcountdown, "field 'tv_hcountdown'");
		target.tv_hcountdown = finder.castView(view, R.id.tv_hcountdown, "field 'tv_hcountdown'");
		view = finder.findRequiredView(source, R.id.tv_hhcountdown, "field 'tv_hhcountdown'");
		target.tv_hhcountdown = finder.castView(view, R.id.tv_hhcountdown, "field 'tv_hhcountdown'");
		view = finder.findRequiredView(source, R.id.tv_dot, "field 'tv_dot'");
		target.tv_dot = finder.castView(view, R.id.tv_dot, "field 'tv_dot'");
		view = finder.findRequiredView(source, R.id.tv_mcountdown, "field 'tv_mcountdown'");
		target.tv_mcountdown = finder.castView(view, R.id.tv_mcountdown, "field 'tv_mcountdown'");
		view = finder.findRequiredView(source, R.id.tv_mmcountdown, "field 'tv_mmcountdown'");
		target.tv_mmcountdown = finder.castView(view, R.id.tv_mmcountdown, "field 'tv_mmcountdown'");
		view = finder.findRequiredView(source, R.id.tv_dot2, "field 'tv_dot2'");
		target.tv_dot2 = finder.castView(view, R.id.tv_dot2, "field 'tv_dot2'");
		view = finder.findRequiredView(source, R.id.tv_scountdown, "field 'tv_scountdown'");
		target.tv_scountdown = finder.castView(view, R.id.tv_scountdown, "field 'tv_scountdown'");
		view = finder.findRequiredView(source, R.id.tv_sscountdown, "field 'tv_sscountdown'");
		target.tv_sscountdown = finder.castView(view, R.id.tv_sscountdown, "field 'tv_sscountdown'");
		view = finder.findRequiredView(source, R.id.rl_countdownt, "field 'rl_countdownt'");
		target.rl_countdownt = finder.castView(view, R.id.rl_countdownt, "field 'rl_countdownt'");
		view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipe_target'");
		target.swipe_target = finder.castView(view, R.id.swipe_target, "field 'swipe_target'");
	}

	@Override
	public void unbind(T target) {
		// TimeStartFragment checks tv_title for null to skip responses that arrive late, so
		// tv_title must keep being cleared here.
		target.tv_title = null;
		target.tv_countdowntitle = null;
		target.tv_hcountdown = null;
		target.tv_hhcountdown = null;
		target.tv_dot = null;
		target.tv_mcountdown = null;
		target.tv_mmcountdown = null;
		target.tv_dot2 = null;
		target.tv_scountdown = null;
		target.tv_sscountdown = null;
		target.rl_countdownt = null;
		target.swipe_target = null;
	}
}

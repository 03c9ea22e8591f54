/*
 * Looks up each view of the post header by resource id in the source, casts it to the holder
 * field's type and assigns it; unbind then sets those same fields back to null. The nine fields
 * set in bind are the nine cleared in unbind, so a field added to HeaderViewHolder needs an entry
 * in both methods. The quoted field names only label the error reported when a view is missing or
 * has the wrong class.
 */
package com.syronix.adapter.moments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.flowlayout.CustomFlowLayout;

public class PostDetailsAdapter$HeaderViewHolder$$ViewBinder<T extends PostDetailsAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_user_portrait, "field 'mIvUserPortrait'");
        target.mIvUserPortrait = (ImageView) finder.castView(view, R.id.iv_user_portrait, "field 'mIvUserPortrait'");
        view = (View) finder.findRequiredView(source, R.id.tv_attention, "field 'mTvAttention'");
        target.mTvAttention = (TextView) finder.castView(view, R.id.tv_attention, "field 'mTvAttention'");
        view = (View) finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
        target.mTvUserName = (TextView) finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
        view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        view = (View) finder.findRequiredView(source, R.id.tv_post_time, "field 'mTvPostTime'");
        target.mTvPostTime = (TextView) finder.castView(view, R.id.tv_post_time, "field 'mTvPostTime'");
        // The view at layout_nine_grid must be a CustomFlowLayout, since the adapter calls
        // setMargin and setAdapter on it.
        view = (View) finder.findRequiredView(source, R.id.layout_nine_grid, "field 'mCustomFlowLayout'");
        target.mCustomFlowLayout = (CustomFlowLayout) finder.castView(view, R.id.layout_nine_grid, "field 'mCustomFlowLayout'");
        view = (View) finder.findRequiredView(source, R.id.iv_ship, "field 'iv_ship'");
        target.iv_ship = (ImageView) finder.castView(view, R.id.iv_ship, "field 'iv_ship'");
        view = (View) finder.findRequiredView(source, R.id.iv_pay, "field 'ivPay'");
        target.ivPay = (ImageView) finder.castView(view, R.id.iv_pay, "field 'ivPay'");
        // rl_pays must be a RelativeLayout; the adapter toggles its visibility and its click
        // handler for each post.
        view = (View) finder.findRequiredView(source, R.id.rl_pays, "field 'rlPays'");
        target.rlPays = (RelativeLayout) finder.castView(view, R.id.rl_pays, "field 'rlPays'");
    }

    @Override
    public void unbind(T target) {
        // After this runs, adapter bind code that touches these fields would hit null.
        target.mIvUserPortrait = null;
        target.mTvAttention = null;
        target.mTvUserName = null;
        target.mTvContent = null;
        target.mTvPostTime = null;
        target.mCustomFlowLayout = null;
        target.iv_ship = null;
        target.ivPay = null;
        target.rlPays = null;
    }
}

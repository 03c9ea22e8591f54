/*
 * Wires the seven views of a favorite row into a ViewHolder. These are the image, title, current
 * and old price, action button, cancel button, and the sliding container that holds them. bind
 * finds each view by id under source and casts it to the type of its field. unbind nulls every
 * field. The custom view fields require the layout to use those exact view classes at those ids.
 */
package com.syronix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.OldPriceView;
import com.syronix.view.SlideHorizontalView;

public class CollectAdapter$ViewHolder$$ViewBinder<T extends com.syronix.adapter.CollectAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_img, "field 'mIvImg'");
        target.mIvImg = finder.castView(view, R.id.iv_img, "field 'mIvImg'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
        target.mTvMoney = finder.castView(view, R.id.tv_money, "field 'mTvMoney'");
        // tv_old_price must be an OldPriceView in the layout, because the cast uses the field's
        // declared type.
        view = finder.findRequiredView(source, R.id.tv_old_price, "field 'mTvOldPrice'");
        target.mTvOldPrice = finder.castView(view, R.id.tv_old_price, "field 'mTvOldPrice'");
        view = finder.findRequiredView(source, R.id.tv_btn, "field 'mTvBtn'");
        target.mTvBtn = finder.castView(view, R.id.tv_btn, "field 'mTvBtn'");
        view = finder.findRequiredView(source, R.id.ll_cancel_collect, "field 'mLlCancelCollect'");
        target.mLlCancelCollect = finder.castView(view, R.id.ll_cancel_collect, "field 'mLlCancelCollect'");
        // view_slide must be a SlideHorizontalView, since CollectAdapter sets its slide listener
        // and calls setShowView on it.
        view = finder.findRequiredView(source, R.id.view_slide, "field 'mViewSlide'");
        target.mViewSlide = finder.castView(view, R.id.view_slide, "field 'mViewSlide'");
    }

    /**
     * Nulling all seven fields leaves the holder with no references to the row's views.
     */
    @Override
    public void unbind(T target) {
        target.mIvImg = null;
        target.mTvTitle = null;
        target.mTvMoney = null;
        target.mTvOldPrice = null;
        target.mTvBtn = null;
        target.mLlCancelCollect = null;
        target.mViewSlide = null;
    }
}

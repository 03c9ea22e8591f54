/*
 * Fills a GroupViewHolder with the suit name, saved-money text, indicator and image gallery views
 * found by resource id under a source, and clears them on unbind.
 */
package com.syronix.adapter.shopping;

import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;

public class PrivilegeSuitListExpandableAdapter$GroupViewHolder$$ViewBinder<T extends PrivilegeSuitListExpandableAdapter.GroupViewHolder>
    implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws for a missing id, so a successful bind leaves all four fields
     * non-null. castView casts each view to its field type, including the custom ImageGallery.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_suit_name, "field 'tvSuitName'");
        target.tvSuitName = finder.castView(view, R.id.tv_suit_name, "field 'tvSuitName'");
        view = finder.findRequiredView(source, R.id.tv_save_money, "field 'tvSaveMoney'");
        target.tvSaveMoney = finder.castView(view, R.id.tv_save_money, "field 'tvSaveMoney'");
        view = finder.findRequiredView(source, R.id.iv_indicator, "field 'ivIndicator'");
        target.ivIndicator = finder.castView(view, R.id.iv_indicator, "field 'ivIndicator'");
        view = finder.findRequiredView(source, R.id.img_gallery, "field 'imageGallery'");
        target.imageGallery = finder.castView(view, R.id.img_gallery, "field 'imageGallery'");
    }

    /**
     * Nulls the four fields that bind set.
     */
    @Override public void unbind(T target) {
        target.tvSuitName = null;
        target.tvSaveMoney = null;
        target.ivIndicator = null;
        target.imageGallery = null;
    }
}

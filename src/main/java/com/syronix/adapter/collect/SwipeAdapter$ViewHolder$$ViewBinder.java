/*
 * Wires the row views of SwipeAdapter.ViewHolder through ButterKnife. bind finds each id in the
 * source view, casts it to its field's type and assigns it. unbind sets the same seven fields back
 * to null.
 */
package com.syronix.adapter.collect;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.OldPriceView;

public class SwipeAdapter$ViewHolder$$ViewBinder<T extends SwipeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required: a missing id makes the finder fail with the quoted field name in
     * its message, so the layout must contain all seven views.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
        target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        view = finder.findRequiredView(source, R.id.tv_old_price, "field 'tvOldPrice'");
        // tv_old_price must be an OldPriceView in the layout, since the cast targets that field
        // type.
        target.tvOldPrice = finder.castView(view, R.id.tv_old_price, "field 'tvOldPrice'");
        view = finder.findRequiredView(source, R.id.tv_btn, "field 'tvBtn'");
        target.tvBtn = finder.castView(view, R.id.tv_btn, "field 'tvBtn'");
        view = finder.findRequiredView(source, R.id.item_left, "field 'itemLeft'");
        target.itemLeft = finder.castView(view, R.id.item_left, "field 'itemLeft'");
        view = finder.findRequiredView(source, R.id.item_right, "field 'itemRight'");
        target.itemRight = finder.castView(view, R.id.item_right, "field 'itemRight'");
    }

    /**
     * Drops the view references so the holder no longer keeps the row's views.
     */
    @Override public void unbind(T target) {
        target.ivImg = null;
        target.tvTitle = null;
        target.tvMoney = null;
        target.tvOldPrice = null;
        target.tvBtn = null;
        target.itemLeft = null;
        target.itemRight = null;
    }
}

/*
 * Finds the logo, name, divider and container views of a spec row by resource id under a source,
 * stores them in a ChildViewHolder, and clears them on unbind.
 */
package com.syronix.adapter.shopping;

import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;

public class PrivilegeSuitListExpandableAdapter$ChildViewHolder$$ViewBinder<T extends PrivilegeSuitListExpandableAdapter.ChildViewHolder>
    implements ButterKnife.ViewBinder<T> {
    /**
     * rl_suit is the view that the adapter later gives click tags and a listener, so it must exist
     * in the row layout or this lookup throws.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_goods_logo, "field 'ivGoodsLogo'");
        target.ivGoodsLogo = finder.castView(view, R.id.iv_goods_logo, "field 'ivGoodsLogo'");
        view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
        target.tvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
        view = finder.findRequiredView(source, R.id.line_view, "field 'lineView'");
        target.lineView = finder.castView(view, R.id.line_view, "field 'lineView'");
        view = finder.findRequiredView(source, R.id.rl_suit, "field 'rlSuit'");
        target.rlSuit = finder.castView(view, R.id.rl_suit, "field 'rlSuit'");
    }

    /**
     * Drops every reference that bind stored.
     */
    @Override public void unbind(T target) {
        target.ivGoodsLogo = null;
        target.tvGoodsName = null;
        target.lineView = null;
        target.rlSuit = null;
    }
}

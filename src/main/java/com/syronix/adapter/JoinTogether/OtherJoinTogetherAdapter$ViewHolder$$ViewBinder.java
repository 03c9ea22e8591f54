/*
 * Binds the view fields of OtherJoinTogetherAdapter.ViewHolder for ButterKnife. bind looks up each
 * required view by id in the source view, casts it to the field's type and assigns it, and unbind
 * sets the same fields back to null. tvOutPrintCt is not handled here; the ViewHolder constructor
 * looks it up itself.
 */
package com.syronix.adapter.JoinTogether;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class OtherJoinTogetherAdapter$ViewHolder$$ViewBinder<T extends OtherJoinTogetherAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Each findRequiredView call fails with an exception naming the field when the id is absent from
   * the item layout, so every listed id has to exist there.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'iv_logo'");
    target.iv_logo = (ImageView) finder.castView(view, R.id.iv_logo, "field 'iv_logo'");
    // The field tv_fund_other_name is filled from the view with id tv_goods_name; the quoted text
    // only labels errors.
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tv_fund_other_name'");
    target.tv_fund_other_name = (TextView) finder.castView(view, R.id.tv_goods_name, "field 'tv_fund_other_name'");
    view = finder.findRequiredView(source, R.id.tv_jointogethernumber, "field 'tv_jointogethernumber'");
    target.tv_jointogethernumber = (TextView) finder.castView(view, R.id.tv_jointogethernumber, "field 'tv_jointogethernumber'");
    view = finder.findRequiredView(source, R.id.tv_grupprice, "field 'tv_grupprice'");
    target.tv_grupprice = (TextView) finder.castView(view, R.id.tv_grupprice, "field 'tv_grupprice'");
    view = finder.findRequiredView(source, R.id.tv_singleprice, "field 'tv_singleprice'");
    target.tv_singleprice = (TextView) finder.castView(view, R.id.tv_singleprice, "field 'tv_singleprice'");
    view = finder.findRequiredView(source, R.id.tv_sellgrupnum, "field 'tv_sellgrupnum'");
    target.tv_sellgrupnum = (TextView) finder.castView(view, R.id.tv_sellgrupnum, "field 'tv_sellgrupnum'");
    view = finder.findRequiredView(source, R.id.ll_list_item, "field 'll_list_item'");
    target.ll_list_item = (RelativeLayout) finder.castView(view, R.id.ll_list_item, "field 'll_list_item'");
  }

  /**
   * Clears the seven fields that bind set, so the holder no longer refers to the row's views.
   */
  @Override
  public void unbind(T target) {
    target.iv_logo = null;
    target.tv_fund_other_name = null;
    target.tv_jointogethernumber = null;
    target.tv_grupprice = null;
    target.tv_singleprice = null;
    target.tv_sellgrupnum = null;
    target.ll_list_item = null;
  }
}

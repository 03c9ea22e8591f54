/*
 * ButterKnife binder for ServerGoodsAdapter.ContentViewHolder. ButterKnife.bind in the holder's
 * constructor runs bind, which finds each id in the row view and assigns it to the holder field of
 * the same name. unbind drops those references again. The holder fields are package-private so
 * this class can write them directly.
 */
package com.syronix.adapter.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.LabelLayout;

/**
 * T only has to extend ContentViewHolder, so the same binder serves any subclass of the holder.
 */
public class ServerGoodsAdapter$ContentViewHolder$$ViewBinder<T extends ServerGoodsAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView fails when the id is absent from the inflated layout, and
   * castView converts the view to the field's type. The quoted text names the field in
   * ButterKnife's error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_medical_img, "field 'iv_medical_img'");
    target.iv_medical_img = finder.castView(view, R.id.iv_medical_img, "field 'iv_medical_img'");
    view = finder.findRequiredView(source, R.id.tv_medical_product_name, "field 'tv_medical_product_name'");
    target.tv_medical_product_name = finder.castView(view, R.id.tv_medical_product_name, "field 'tv_medical_product_name'");
    view = finder.findRequiredView(source, R.id.tv_now_price, "field 'tv_now_price'");
    target.tv_now_price = finder.castView(view, R.id.tv_now_price, "field 'tv_now_price'");
    view = finder.findRequiredView(source, R.id.ll_check_details, "field 'll_check_details'");
    target.ll_check_details = finder.castView(view, R.id.ll_check_details, "field 'll_check_details'");
    view = finder.findRequiredView(source, R.id.tv_product_content, "field 'tv_product_content'");
    target.tv_product_content = finder.castView(view, R.id.tv_product_content, "field 'tv_product_content'");
    view = finder.findRequiredView(source, R.id.tv_outmoded_price, "field 'tv_outmoded_price'");
    target.tv_outmoded_price = finder.castView(view, R.id.tv_outmoded_price, "field 'tv_outmoded_price'");
    view = finder.findRequiredView(source, R.id.tv_purchase_number, "field 'tv_purchase_number'");
    target.tv_purchase_number = finder.castView(view, R.id.tv_purchase_number, "field 'tv_purchase_number'");
    view = finder.findRequiredView(source, R.id.labels, "field 'labels'");
    target.labels = finder.castView(view, R.id.labels, "field 'labels'");
    view = finder.findRequiredView(source, R.id.ll_codeMsg, "field 'll_codeMsg'");
    target.ll_codeMsg = finder.castView(view, R.id.ll_codeMsg, "field 'll_codeMsg'");
    view = finder.findRequiredView(source, R.id.tv_codeMsg, "field 'tv_codeMsg'");
    target.tv_codeMsg = finder.castView(view, R.id.tv_codeMsg, "field 'tv_codeMsg'");
    view = finder.findRequiredView(source, R.id.ll_jiagecontent, "field 'll_jiagecontent'");
    target.ll_jiagecontent = finder.castView(view, R.id.ll_jiagecontent, "field 'll_jiagecontent'");
  }

  /**
   * Clears every field that bind filled, so the holder no longer references the row's views; the
   * views themselves are left untouched.
   */
  @Override public void unbind(T target) {
    target.iv_medical_img = null;
    target.tv_medical_product_name = null;
    target.tv_now_price = null;
    target.ll_check_details = null;
    target.tv_product_content = null;
    target.tv_outmoded_price = null;
    target.tv_purchase_number = null;
    target.labels = null;
    target.ll_codeMsg = null;
    target.tv_codeMsg = null;
    target.ll_jiagecontent = null;
  }
}

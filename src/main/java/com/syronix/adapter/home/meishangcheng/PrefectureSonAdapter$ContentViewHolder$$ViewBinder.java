/*
 * Fills the six view fields of PrefectureSonAdapter.ContentViewHolder from its item layout and
 * clears them again. bind looks up each id with findRequiredView, then converts the result to the
 * field's type with castView; the text argument names the field for any failure message. unbind
 * sets all six fields back to null so the holder no longer refers to those views.
 */
package com.syronix.adapter.home.meishangcheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class PrefectureSonAdapter$ContentViewHolder$$ViewBinder<T extends PrefectureSonAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes the same two steps, a required lookup by id followed by a cast; the ids
    // match the @Bind annotations on the holder.
    view = finder.findRequiredView(source, R.id.iv_zq_pg, "field 'ivZqPg'");
    target.ivZqPg = finder.castView(view, R.id.iv_zq_pg, "field 'ivZqPg'");
    view = finder.findRequiredView(source, R.id.tv_zp_contents, "field 'tvZpContents'");
    target.tvZpContents = finder.castView(view, R.id.tv_zp_contents, "field 'tvZpContents'");
    view = finder.findRequiredView(source, R.id.tv_zq_new_price, "field 'tvZqNewPrice'");
    target.tvZqNewPrice = finder.castView(view, R.id.tv_zq_new_price, "field 'tvZqNewPrice'");
    view = finder.findRequiredView(source, R.id.tv_zq_old_price, "field 'tvZqOldPrice'");
    target.tvZqOldPrice = finder.castView(view, R.id.tv_zq_old_price, "field 'tvZqOldPrice'");
    view = finder.findRequiredView(source, R.id.tv_zp_name, "field 'tvZpName'");
    target.tvZpName = finder.castView(view, R.id.tv_zp_name, "field 'tvZpName'");
    view = finder.findRequiredView(source, R.id.ll_prefecture_all, "field 'llPrefectureAll'");
    target.llPrefectureAll = finder.castView(view, R.id.ll_prefecture_all, "field 'llPrefectureAll'");
  }

  /**
   * Nulls every field that bind set, in the same set of six.
   */
  @Override public void unbind(T target) {
    target.ivZqPg = null;
    target.tvZpContents = null;
    target.tvZqNewPrice = null;
    target.tvZqOldPrice = null;
    target.tvZpName = null;
    target.llPrefectureAll = null;
  }
}

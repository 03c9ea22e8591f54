/*
 * Binds the four view fields of PavilionSortMenuListAdapter.ContentViewHolder for ButterKnife.
 * bind looks up each id in the source view, which findRequiredView requires to exist, casts the
 * view to the field's type and assigns it. unbind sets all four fields back to null. The ids and
 * field names here must match the @Bind annotations on the holder.
 */
package com.syronix.adapter.home.pavilion;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.CheckLinearLayout;

public class PavilionSortMenuListAdapter$ContentViewHolder$$ViewBinder<T extends PavilionSortMenuListAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_menu_name, "field 'tvMenuName'");
    target.tvMenuName = finder.castView(view, R.id.tv_menu_name, "field 'tvMenuName'");
    view = finder.findRequiredView(source, R.id.tv_menu_num, "field 'tvMenuNum'");
    target.tvMenuNum = finder.castView(view, R.id.tv_menu_num, "field 'tvMenuNum'");
    view = finder.findRequiredView(source, R.id.check_ll, "field 'checkLl'");
    target.checkLl = finder.castView(view, R.id.check_ll, "field 'checkLl'");
    view = finder.findRequiredView(source, R.id.store_img, "field 'storeImg'");
    target.storeImg = finder.castView(view, R.id.store_img, "field 'storeImg'");
  }

  @Override public void unbind(T target) {
    target.tvMenuName = null;
    target.tvMenuNum = null;
    target.checkLl = null;
    target.storeImg = null;
  }
}

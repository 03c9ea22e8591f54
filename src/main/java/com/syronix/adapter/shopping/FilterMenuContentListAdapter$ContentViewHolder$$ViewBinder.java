package com.syronix.adapter.shopping;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.CheckLinearLayout;

/**
 * Fills the four view fields of FilterMenuContentListAdapter.ContentViewHolder from a row view and
 * clears them again. bind finds each id in source through the finder and casts the view to the
 * field type, such as CheckLinearLayout for checkLl. The quoted string names the field if a
 * required view is missing. unbind nulls the same four fields.
 */
public class FilterMenuContentListAdapter$ContentViewHolder$$ViewBinder<T extends FilterMenuContentListAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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

  @Override
  public void unbind(T target) {
    target.tvMenuName = null;
    target.tvMenuNum = null;
    target.checkLl = null;
    target.storeImg = null;
  }
}

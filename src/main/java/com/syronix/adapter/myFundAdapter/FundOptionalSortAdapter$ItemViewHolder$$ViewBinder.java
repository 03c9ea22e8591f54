/*
 * Connects the six row views of a sortable fund item to the fields of
 * FundOptionalSortAdapter.ItemViewHolder via ButterKnife. bind fills the fields once per holder
 * and unbind sets them back to null. Both methods must cover the same fields that the holder
 * declares.
 */
package com.syronix.adapter.myFundAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class FundOptionalSortAdapter$ItemViewHolder$$ViewBinder<T extends FundOptionalSortAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call makes ButterKnife throw if the id is missing from source. castView
   * then converts the view to the field's type, and the quoted text names the field in any error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_tv_optional_sort_item_number, "field 'tv_tv_optional_sort_item_number'");
    target.tv_tv_optional_sort_item_number = finder.castView(view, R.id.tv_tv_optional_sort_item_number, "field 'tv_tv_optional_sort_item_number'");
    // The show_image id is stored in the field handleView, so the layout id and the field name
    // differ here.
    view = finder.findRequiredView(source, R.id.show_image, "field 'handleView'");
    target.handleView = finder.castView(view, R.id.show_image, "field 'handleView'");
    view = finder.findRequiredView(source, R.id.show_delete_iv, "field 'show_delete_iv'");
    target.show_delete_iv = finder.castView(view, R.id.show_delete_iv, "field 'show_delete_iv'");
    view = finder.findRequiredView(source, R.id.tv_optional_sort_item_name, "field 'tv_optional_sort_item_name'");
    target.tv_optional_sort_item_name = finder.castView(view, R.id.tv_optional_sort_item_name, "field 'tv_optional_sort_item_name'");
    view = finder.findRequiredView(source, R.id.show_delete_ll, "field 'show_delete_ll'");
    target.show_delete_ll = finder.castView(view, R.id.show_delete_ll, "field 'show_delete_ll'");
    view = finder.findRequiredView(source, R.id.show_move_ll, "field 'show_move_ll'");
    target.show_move_ll = finder.castView(view, R.id.show_move_ll, "field 'show_move_ll'");
  }

  /**
   * Clears every reference set in bind, field for field, so the holder no longer keeps the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.tv_tv_optional_sort_item_number = null;
    target.handleView = null;
    target.show_delete_iv = null;
    target.tv_optional_sort_item_name = null;
    target.show_delete_ll = null;
    target.show_move_ll = null;
  }
}

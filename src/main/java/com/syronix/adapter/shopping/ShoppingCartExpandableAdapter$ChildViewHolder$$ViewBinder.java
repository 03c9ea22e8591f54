/*
 * Binds the cart child-row view holder to its inflated layout. bind looks up six required views by
 * resource id in the given source, casts each to its holder field's type and assigns it; unbind
 * sets the same six fields back to null. The string passed with each lookup names the field, so a
 * missing or mistyped view can be traced to its field.
 */
package com.syronix.adapter.shopping;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.GoodsNumChangeView;
import com.syronix.view.LineView;
import com.syronix.view.ShoppingCartGoodsView;

public class ShoppingCartExpandableAdapter$ChildViewHolder$$ViewBinder<T extends ShoppingCartExpandableAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a child layout lacking any of these ids fails here at bind time
    // instead of leaving a null field for the adapter to trip over later.
    view = finder.findRequiredView(source, R.id.cb_child_select, "field 'cbChildSelect'");
    target.cbChildSelect = finder.castView(view, R.id.cb_child_select, "field 'cbChildSelect'");
    view = finder.findRequiredView(source, R.id.ll_goods, "field 'llGoods'");
    target.llGoods = finder.castView(view, R.id.ll_goods, "field 'llGoods'");
    view = finder.findRequiredView(source, R.id.goods_num_change, "field 'goodsNumChange'");
    target.goodsNumChange = finder.castView(view, R.id.goods_num_change, "field 'goodsNumChange'");
    view = finder.findRequiredView(source, R.id.imgBtn_delete, "field 'imgBtnDelete'");
    target.imgBtnDelete = finder.castView(view, R.id.imgBtn_delete, "field 'imgBtnDelete'");
    view = finder.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.lineView = finder.castView(view, R.id.line_view, "field 'lineView'");
    view = finder.findRequiredView(source, R.id.tv_failure, "field 'tv_failure'");
    target.tv_failure = finder.castView(view, R.id.tv_failure, "field 'tv_failure'");
  }

  @Override
  public void unbind(T target) {
    // Clears each field that bind set, so the holder no longer refers to the row's views.
    target.cbChildSelect = null;
    target.llGoods = null;
    target.goodsNumChange = null;
    target.imgBtnDelete = null;
    target.lineView = null;
    target.tv_failure = null;
  }
}

/*
 * Fills the eight view fields of an order-evaluation row holder from its inflated layout, and
 * clears them again on unbind. ButterKnife.bind in the holder's constructor runs bind. Bind looks
 * each view up by resource id through the finder, then casts it to the field's declared type.
 * Unbind sets the same fields back to null, so the holder stops referencing the views.
 */
package com.syronix.adapter.personalCenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.ClearEditText;
import com.syronix.view.StarLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Because of the type bound, the binder can write the holder's package-visible fields directly,
 * with no reflection on the target.
 */
public class OrderEvaluationAdapter$ViewHolder$$ViewBinder<T extends OrderEvaluationAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each pair of lines first does a required lookup, where ButterKnife reports a missing id
        // using the quoted field description. It then casts the view, naming the same id and field
        // if the view has the wrong type; for example, the star row must really be a StarLayout.
        View ivShoppingView = (View) finder.findRequiredView(source, R.id.order_evaluation_iv_shopping, "field 'ivShopping'");
        target.ivShopping = (ImageView) finder.castView(ivShoppingView, R.id.order_evaluation_iv_shopping, "field 'ivShopping'");
        View tvNameView = (View) finder.findRequiredView(source, R.id.order_evaluation_tv_shopping_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(tvNameView, R.id.order_evaluation_tv_shopping_name, "field 'tvName'");
        View mStartLayoutView = (View) finder.findRequiredView(source, R.id.order_evaluation_start, "field 'mStartLayout'");
        target.mStartLayout = (StarLayout) finder.castView(mStartLayoutView, R.id.order_evaluation_start, "field 'mStartLayout'");
        View mStartDetailsView = (View) finder.findRequiredView(source, R.id.order_evaluation_tv_start_details, "field 'mStartDetails'");
        target.mStartDetails = (TextView) finder.castView(mStartDetailsView, R.id.order_evaluation_tv_start_details, "field 'mStartDetails'");
        View mPhotoPrintingView = (View) finder.findRequiredView(source, R.id.order_sale_linear_photo_printing, "field 'mPhotoPrinting'");
        target.mPhotoPrinting = (LinearLayout) finder.castView(mPhotoPrintingView, R.id.order_sale_linear_photo_printing, "field 'mPhotoPrinting'");
        View flowLayoutView = (View) finder.findRequiredView(source, R.id.order_evaluation_flow_layout, "field 'flowLayout'");
        target.flowLayout = (TagFlowLayout) finder.castView(flowLayoutView, R.id.order_evaluation_flow_layout, "field 'flowLayout'");
        View etContentView = (View) finder.findRequiredView(source, R.id.order_sale_et_problem_details, "field 'etContent'");
        target.etContent = (ClearEditText) finder.castView(etContentView, R.id.order_sale_et_problem_details, "field 'etContent'");
        // Only the view is attached here; the grid's layout manager and adapter are set later, in
        // OrderEvaluationAdapter.onBindViewHolder.
        View gridRecyclerView = (View) finder.findRequiredView(source, R.id.grid_recycler, "field 'gridRecycler'");
        target.gridRecycler = (RecyclerView) finder.castView(gridRecyclerView, R.id.grid_recycler, "field 'gridRecycler'");
    }

    @Override
    public void unbind(T target) {
        // These are the same fields in the same order that bind set; a holder must be bound again
        // before its views are used.
        target.ivShopping = null;
        target.tvName = null;
        target.mStartLayout = null;
        target.mStartDetails = null;
        target.mPhotoPrinting = null;
        target.flowLayout = null;
        target.etContent = null;
        target.gridRecycler = null;
    }
}

/*
 * Binds the adapter row's nine view fields from an inflated item layout, and clears them again on
 * unbind. ButterKnife.bind(this, view) in the ViewHolder constructor reaches bind. There, each
 * field is looked up by resource id with findRequiredView and then cast to the field's declared
 * type with castView. The quoted description names the field in any error the finder raises.
 * unbind sets the same nine fields to null, so the holder stops referring to those views.
 */
package com.syronix.adapter.personalCenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class AllAppointmentAdapter$ViewHolder$$ViewBinder<T extends AllAppointmentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T>
    {
        
        /**
         * findRequiredView fails instead of returning null when the id is absent from the layout.
         * Every id listed here must therefore exist in the inflated item layout. castView converts
         * the found View to the target field's type, such as TextView, RelativeLayout or
         * ImageView.
         */
        @Override
        public void bind(final ButterKnife.Finder finder, final T target, Object source)
        {
            // One local is reused for all nine lookups. It holds the found view only until it is
            // cast and stored.
            View view;
            view = (View)finder.findRequiredView(source, R.id.appointment_item_tv_name, "field 'tvName'");
            target.tvName = finder.castView(view, R.id.appointment_item_tv_name, "field 'tvName'");
            view = (View)finder.findRequiredView(source, R.id.appointment_item_tv_status, "field 'tvStatus'");
            target.tvStatus = finder.castView(view, R.id.appointment_item_tv_status, "field 'tvStatus'");
            view = (View)finder.findRequiredView(source, R.id.appointment_item_tv_money, "field 'tvMoney'");
            target.tvMoney = finder.castView(view, R.id.appointment_item_tv_money, "field 'tvMoney'");
            view = (View)finder.findRequiredView(source, R.id.appointment_item_tv_check_logistics, "field 'tv_check_logistics'");
            target.tv_check_logistics = finder.castView(view, R.id.appointment_item_tv_check_logistics, "field 'tv_check_logistics'");
            view = (View)finder.findRequiredView(source, R.id.appointment_item_tv_check_receipt, "field 'tv_check_receipt'");
            target.tv_check_receipt = finder.castView(view, R.id.appointment_item_tv_check_receipt, "field 'tv_check_receipt'");
            view = (View)finder.findRequiredView(source, R.id.rl_goods_info_layout, "field 'rl_goods_info_layout'");
            target.rl_goods_info_layout = finder.castView(view, R.id.rl_goods_info_layout, "field 'rl_goods_info_layout'");
            view =
                (View)finder.findRequiredView(source, R.id.all_appointment_item_iv, "field 'all_appointment_item_iv'");
            target.all_appointment_item_iv = finder.castView(view, R.id.all_appointment_item_iv, "field 'all_appointment_item_iv'");
            view = (View)finder.findRequiredView(source,
                R.id.all_appointment_item_tv_detail,
                "field 'all_appointment_item_tv_detail'");
            target.all_appointment_item_tv_detail =
                finder.castView(view, R.id.all_appointment_item_tv_detail, "field 'all_appointment_item_tv_detail'");


            view = (View)finder.findRequiredView(source, R.id.appointment_item_tv_disbursements, "field 'appointment_item_tv_disbursements'");
            target.appointment_item_tv_disbursements = finder.castView(view, R.id.appointment_item_tv_disbursements, "field 'appointment_item_tv_disbursements'");
        }
        
        /**
         * Must null exactly the fields that bind assigns. A field added to bind but not here would
         * keep its view after unbinding.
         */
        @Override
        public void unbind(T target)
        {
            target.tvName = null;
            target.tvStatus = null;
            target.tvMoney = null;
            target.tv_check_logistics = null;
            target.tv_check_receipt = null;
            target.rl_goods_info_layout = null;
            target.all_appointment_item_iv = null;
            target.all_appointment_item_tv_detail = null;


            target.appointment_item_tv_disbursements = null;
        }
    }

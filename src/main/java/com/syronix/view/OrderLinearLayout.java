/*
 * Wraps one inflated order list item in a LinearLayout. The item's divider line shows only when
 * isShow is true, and its after-sale label shows only when isSale is true. Tapping that label
 * starts OrderSaleActivity from the context given at construction.
 */
package com.syronix.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.activity.account.myShopper.OrderSaleActivity;

public class OrderLinearLayout extends LinearLayout {

    private boolean isSale;


    /**
     * With this constructor isSale keeps its default of false, so the after-sale label is always
     * hidden.
     */
    public OrderLinearLayout(Context context, boolean isShow) {
        super(context);
        initView(context, isShow);
    }

    public OrderLinearLayout(final Context context, boolean isShow, boolean isSale) {
        super(context);
        // Must be assigned before initView, which reads isSale to choose the label's visibility.
        this.isSale = isSale;
        initView(context,isShow);
    }

    private void initView(final Context context, boolean isShow) {
        // Inflated with a null parent, so the item root's own layout attributes are not applied.
        // addView then attaches it with this layout's default params.
        View v = LayoutInflater.from(context).inflate(R.layout.activity_all_order_custom_list_items,null);
        View line = v.findViewById(R.id.all_order_item_view_line);
        TextView tvSale = (TextView) v.findViewById(R.id.all_order_item_tv_after_sale);
        if (isSale) {
            tvSale.setVisibility(View.VISIBLE);
        } else {
            tvSale.setVisibility(View.GONE);
        }
        if (isShow) {
            line.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
        }
        tvSale.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context,OrderSaleActivity.class));
            }
        });
        addView(v);
    }


}

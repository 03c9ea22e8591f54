/*
 * Holds the views of one collected-item row. Each view is looked up once by id when the row is
 * inflated, so MySwipAdapters can fill them on each bind without searching the layout again.
 */
package com.syronix.adapter.collect;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.view.OldPriceView;

/**
 * RecycleView中的item类
 */
public class MyViewHolder extends RecyclerView.ViewHolder {

    public ImageView ivImg;
    public TextView tvTitle;
    public TextView tvBtn;
    public TextView tvMoney;
    public OldPriceView tvOldPrice;
    public LinearLayout layout;
    public LinearLayout itemLeft;
    public LinearLayout itemRight;

    public MyViewHolder(View itemView) {
        super(itemView);
        ivImg=(ImageView) itemView.findViewById(R.id.iv_img);
        tvTitle=(TextView)itemView.findViewById(R.id.tv_title);
        tvMoney=(TextView)itemView.findViewById(R.id.tv_money);
        // Cast to OldPriceView, so the layout must declare that view type for tv_old_price or the
        // constructor throws.
        tvOldPrice=(OldPriceView) itemView.findViewById(R.id.tv_old_price);
        tvBtn=(TextView) itemView.findViewById(R.id.tv_btn);
        itemLeft=(LinearLayout) itemView.findViewById(R.id.item_left);
        itemRight=(LinearLayout)itemView.findViewById(R.id.item_right);
        layout=(LinearLayout)itemView.findViewById(R.id.item_layout);
    }
}

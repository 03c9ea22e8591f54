/*
 * Shows one row per entry in data and never reads the strings themselves, only their count.
 * Tapping a row opens the insurance details screen. Each holder records the margins its row had on
 * inflation. Binding then gives the first row those margins and every later row zero margins.
 */
package com.syronix.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syronix.R;
import com.syronix.activity.homes.insurance.InsuranceDetailsActivity;

import java.util.List;

/**
 * 购买保险界面适配器
 */

public class InsuranceBuyAdapter extends RecyclerView.Adapter<InsuranceBuyAdapter.MyViewHolder> {

    private List<String> data;
    private Context context;

    public InsuranceBuyAdapter(Context context, List<String> data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder myViewHolder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.insurance_buy_adapter_item, parent, false));
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Rows are recycled, so both branches set margins. Without the else, a holder that once
        // showed a later row would keep zero margins when it is reused for position 0.
        if (position >= 1) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.ll_total_parent.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            holder.ll_total_parent.setLayoutParams(params);
        } else {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.ll_total_parent.getLayoutParams();
            params.setMargins(holder.marginLeft, holder.marginTop, holder.marginRight, holder.marginBottom);
            holder.ll_total_parent.setLayoutParams(params);
        }

    }

    @Override
    public int getItemCount() {
        // data must not be null, because the constructor stores it as given.
        return data.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout ll_parent;
        LinearLayout ll_total_parent;
        int marginLeft, marginTop, marginRight, marginBottom;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.ll_parent = (RelativeLayout) itemView.findViewById(R.id.rl_parent);
            this.ll_total_parent = (LinearLayout) itemView.findViewById(R.id.ll_total_parent);
            // The margins are read here, before any binding changes them, so they keep the
            // layout's own values for the first row to reuse.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) ll_total_parent.getLayoutParams();
            this.marginLeft = lp.leftMargin;
            this.marginTop = lp.topMargin;
            this.marginRight = lp.rightMargin;
            this.marginBottom = lp.bottomMargin;


            ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Starts the activity from the adapter's context. The intent carries no
                    // extras, so every row opens the same screen.
                    context.startActivity(new Intent(context, InsuranceDetailsActivity.class));
                }
            });

        }


    }
}

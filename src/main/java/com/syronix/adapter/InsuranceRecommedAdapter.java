/*
 * Shows one insurance recommendation row per entry in the given list. The entries' contents are
 * never displayed, and nothing is bound per row. Each row's container opens
 * InsuranceDetailsActivity with no extras, so every row leads to the same details page.
 */
package com.syronix.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.syronix.R;
import com.syronix.activity.homes.insurance.InsuranceDetailsActivity;

import java.util.List;

/**
 * 保险推荐界面适配器
 */

public class InsuranceRecommedAdapter extends RecyclerView.Adapter<InsuranceRecommedAdapter.MyViewHolder> {

    private List<String> data;
    private Context context;

    public InsuranceRecommedAdapter(Context context, List<String> data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.insurance_recommend_adapter_item, parent, false));
    }

    /**
     * Nothing is bound here, so every row appears exactly as the layout defines it.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
    }

    /**
     * data 的内容不显示，只决定行数
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rl_parent;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.rl_parent = (RelativeLayout) itemView.findViewById(R.id.rl_parent);
            // The listener is attached once, when the holder is created, because it does not
            // depend on the row's position.
            rl_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Starting an activity from a context that is not an Activity requires
                    // FLAG_ACTIVITY_NEW_TASK, so the adapter should be given an Activity.
                    context.startActivity(new Intent(context, InsuranceDetailsActivity.class));
                }
            });
        }
    }
}

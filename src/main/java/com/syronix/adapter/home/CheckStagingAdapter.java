/*
 * Shows a fixed set of instalment rows labelled by their number out of STAGE_COUNT, with no
 * backing data.
 */
package com.syronix.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syronix.R;

/**
 * 分期明细列表适配器；演示页面，没有数据，按期数固定显示
 */
public class CheckStagingAdapter extends RecyclerView.Adapter<CheckStagingAdapter.ViewHolder> {
    /**
     * This one constant sets both the row count and the total in every label, so changing it
     * changes both.
     */
    private static final int STAGE_COUNT = 3;
    private Context context;

    public CheckStagingAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.check_staging_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position 0 gives "第1/3期" and the last row gives "第3/3期".
        holder.tvStage.setText("第" + (position + 1) + "/" + STAGE_COUNT + "期");
    }

    @Override
    public int getItemCount() {
        return STAGE_COUNT;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvStage;

        public ViewHolder(View itemView) {
            super(itemView);
            tvStage = (TextView) itemView.findViewById(R.id.check_staging_item_tv_stage);
        }
    }
}

/*
 * Shows the points history in a RecyclerView. Each PointsRecordEntity becomes a row with its
 * description, time and signed point amount, and tapping a row opens MyPointsDetailsActivity for
 * that record. The list starts empty and the host fills it through clear and addAll, each of which
 * redraws every row. ButterKnife injects the row widgets into ContentViewHolder when the holder is
 * built.
 */
package com.syronix.adapter.account;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.activity.account.managers.myPoints.MyPointsDetailsActivity;
import com.syronix.entity.account.PointsRecordEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分记录 的适配器
 */

public class MyPointsRecordAdapter extends RecyclerView.Adapter<MyPointsRecordAdapter.ContentViewHolder> {

    private Context context;
    private List<PointsRecordEntity> mDatas = new ArrayList<>();

    public MyPointsRecordAdapter(Context context) {
        this.context = context;
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<PointsRecordEntity> datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Holds the most recently bound entry and is overwritten on every onBindViewHolder call; the
     * click handler reads its own copy from mDatas instead.
     */
    private PointsRecordEntity bean;

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_income_record, parent, false);
        ContentViewHolder viewHolder = new ContentViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ContentViewHolder holder, final int position) {
        bean = mDatas.get(position);
        if (bean != null) {
            holder.tvIncomeType.setText(bean.getDesc());
            holder.tvIncomeTimes.setText(bean.getTime());
            // An amount with no minus sign anywhere counts as a gain and is shown in green with a
            // leading plus, so "50" becomes "+50"; an amount like "-30" is shown as is in black_3.
            if (bean.getPoint().indexOf("-") == -1) {
                holder.tvIncomeMoneys.setTextColor(ContextCompat.getColor(context, R.color.financial_green_text_color));
                holder.tvIncomeMoneys.setText("+" + bean.getPoint());
            } else {
                holder.tvIncomeMoneys.setTextColor(ContextCompat.getColor(context,R.color. black_3));
                holder.tvIncomeMoneys.setText(bean.getPoint());
            }
            // The listener is replaced on each bind, so a recycled row opens the record it
            // currently shows.
            holder.rl_itme.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entry is looked up again at click time using the position captured at
                    // bind time, and its logId is passed to the details screen under the key
                    // "logId".
                    PointsRecordEntity bean = mDatas.get(position);
                    Intent intent = new Intent(context,MyPointsDetailsActivity.class);
                    intent.putExtra("logId",bean.getLogId());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    static class ContentViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_type)
        TextView tvIncomeType;
        @Bind(R.id.tv_income_times)
        TextView tvIncomeTimes;
        @Bind(R.id.tv_income_moneys)
        TextView tvIncomeMoneys;
        @Bind(R.id.rl_itme)
        RelativeLayout rl_itme;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

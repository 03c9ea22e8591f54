/*
 * Lists CommissionEntity records in rows inflated from commission_list_item, showing member name,
 * amount, commission, order number and order time. The data changes through addAll, refreshData or
 * clear, and each of these calls notifyDataSetChanged so all rows are rebound. For each row,
 * onBindViewHolder takes the item at that position. Its state then picks which of the two
 * commission views remain shown.
 */
package com.syronix.adapter.MyCommission;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.entity.account.CommissionEntity;

import java.util.ArrayList;
import java.util.List;

public class YTDCommissionAdapter extends RecyclerView.Adapter<YTDCommissionAdapter.ViewHolder> {
    private Context context;
    private Activity mActivity;
    /**
     * Begins as an empty list owned by the adapter. Once refreshData runs, this field points at
     * the caller's list, and addAll and clear modify that list.
     */
    private List<CommissionEntity> mList = new ArrayList<>();

    public YTDCommissionAdapter(Context context, Activity mActivity) {
        this.context = context;
        this.mActivity = mActivity;
    }

    public List<CommissionEntity> getData() {
        return mList;
    }

    public void addAll(List<CommissionEntity> orderDetails) {
        mList.addAll(orderDetails);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Stores the given list reference rather than copying it, so the caller and adapter share one
     * list. getData also returns the live list, not a copy.
     */
    public void refreshData(List<CommissionEntity> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.commission_list_item, parent, false);
        YTDCommissionAdapter.ViewHolder viewHolder = new YTDCommissionAdapter.ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.mTvUserName.setText(mList.get(position).getMemberName());
        holder.tv_attention.setText(mList.get(position).getAmount());
        holder.tv_yongjing.setText(mList.get(position).getCommisAmount());
        holder.tv_ddshj_value.setText(mList.get(position).getOrderTime());
        holder.tv_ddh_value.setText(mList.get(position).getOrderSn());
        // Because holders are reused and state "3" hides tv_yongjing, each bind first makes it
        // visible again. Without this, a row reused from a state "3" item would keep its
        // commission hidden.
        holder.tv_yongjing.setVisibility(View.VISIBLE);
        // For state "1" or "2", tv_yongjing2 is shown, and for state "3" both commission views are
        // hidden. Other states leave tv_yongjing2 as the reused holder had it. For example, a
        // state "2" row shows both commission views.
        if(mList.get(position).getState().equals("1")) {
            holder.tv_yongjing2.setVisibility(View.VISIBLE);
        }else if(mList.get(position).getState().equals("2")) {
            holder.tv_yongjing2.setVisibility(View.VISIBLE);
        }else if(mList.get(position).getState().equals("3")) {
            holder.tv_yongjing2.setVisibility(View.GONE);
            holder.tv_yongjing.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_user_name)
        TextView mTvUserName;
        @Bind(R.id.tv_attention)
        TextView tv_attention;
        @Bind(R.id.tv_yongjing)
        TextView tv_yongjing;
        @Bind(R.id.tv_ddh_value)
        TextView tv_ddh_value;
        @Bind(R.id.tv_ddshj_value)
        TextView tv_ddshj_value;
        @Bind(R.id.tv_yongjing2)
        TextView tv_yongjing2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

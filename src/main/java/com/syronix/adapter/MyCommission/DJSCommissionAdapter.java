/*
 * Lists commission records awaiting settlement in a RecyclerView, using the same
 * commission_list_item layout as CommissionAdapter. Entries come through addAll, clear or
 * refreshData, and each of these redraws every row. Binding writes the member name, amount,
 * commission, order time and order number as text. It then uses the record's state to set the
 * visibility of both the commission amount and tv_yongjing2.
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

/**
 * 待结算适配器
 */
public class DJSCommissionAdapter extends RecyclerView.Adapter<DJSCommissionAdapter.ViewHolder> {
    private Context context;
    private List<CommissionEntity> mList = new ArrayList<CommissionEntity>();
    private Activity mActivity;

    public DJSCommissionAdapter(Context context, Activity mActivity) {
        this.context = context;
        this.mActivity = mActivity;
    }

    /**
     * Returns the adapter's own list object, so changes a caller makes to it show on screen only
     * after the next notify call.
     */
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
     * 替换数据并刷新
     *
     * @param mList
     */
    public void refreshData(List<CommissionEntity> mList) {
        // The adapter keeps the caller's list object itself, so later addAll and clear calls
        // change that list too.
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public DJSCommissionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent for layout parameters without attaching; RecyclerView adds
        // the row view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.commission_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final DJSCommissionAdapter.ViewHolder holder, int position) {
        // The position indexes mList directly, because this adapter has no header row.
        holder.mTvUserName.setText(mList.get(position).getMemberName());
        holder.tv_attention.setText(mList.get(position).getAmount());
        holder.tv_yongjing.setText(mList.get(position).getCommisAmount());//佣金
        holder.tv_ddshj_value.setText(mList.get(position).getOrderTime());
        holder.tv_ddh_value.setText(mList.get(position).getOrderSn());
        // States "1" and "2" show tv_yongjing2 and the commission amount. "3" hides both tv_yongjing2 and the commission
        // amount. Other states leave the recycled visibility unchanged.
        if (mList.get(position).getState().equals("1")) {
            holder.tv_yongjing2.setVisibility(View.VISIBLE);
            holder.tv_yongjing.setVisibility(View.VISIBLE);
        } else if (mList.get(position).getState().equals("2")) {
            holder.tv_yongjing2.setVisibility(View.VISIBLE);
            holder.tv_yongjing.setVisibility(View.VISIBLE);
        } else if (mList.get(position).getState().equals("3")) {
            holder.tv_yongjing2.setVisibility(View.GONE);
            holder.tv_yongjing.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Fields are filled by this holder's ViewBinder class when ButterKnife.bind runs in the
     * constructor.
     */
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

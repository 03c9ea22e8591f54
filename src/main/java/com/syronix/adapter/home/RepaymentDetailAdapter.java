/*
 * Shows a fixed three-row list and reports row clicks to an optional listener. The only thing
 * bound to each row is a status label, chosen by the type passed to the constructor. The listener
 * can be set at any time, because the click handler reads the field only when a click happens.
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
 * 账单明细列表适配器；type 1 为本期待还的分期订单，2 为已还款记录。演示页面，没有数据，固定显示几行
 */
public class RepaymentDetailAdapter extends RecyclerView.Adapter<RepaymentDetailAdapter.ViewHolder> {
    /**
     * The row count is constant and does not depend on any data, so changing it changes how many
     * identical rows appear.
     */
    private static final int ITEM_COUNT = 3;
    private Context context;
    private int type;
    private OnItemClickListener mOnItemClickListener;

    public RepaymentDetailAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.repayment_detail_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Only type 1 shows the pending label. Any other value, such as 2 or 0, shows the repaid
        // label.
        holder.tvStatus.setText(type == 1 ? "待还款" : "已还款");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read from the holder at click time rather than captured at
                    // bind time, so it follows the row's current place in the layout.
                    mOnItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return ITEM_COUNT;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            tvStatus = (TextView) itemView.findViewById(R.id.repayment_detail_item_tv_status);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}

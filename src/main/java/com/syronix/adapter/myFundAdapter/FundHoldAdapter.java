/*
 * Shows the user's held funds in a RecyclerView with an optional header at position 0.
 * setHeaderView sets the header together with mHeaderCount, which getItemCount adds to the list
 * size. getItemViewType and getRealPosition use the same header check, so with a header each row
 * maps to the list index one below its position. onBindViewHolder fills each row with the fund's
 * name, label texts, amount, yesterday's profit with its rate, and total profit. It also wires an
 * optional click listener that receives the list index.
 */
package com.syronix.adapter.myFundAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.entity.fund.FundAccountBean;

import java.util.List;

/**
 * 持有基金列表适配器
 */
public class FundHoldAdapter extends RecyclerView.Adapter<FundHoldAdapter.MyViewHolder> {


    private Context mContext;

    private static final int TYPE_HEADER = 0;  //说明是带有Header的

    private static final int TYPE_NORMAL = 1;

    private View mHeaderView;

    private List<FundAccountBean.FundHoldingList> fund_holding_list; //持有基金列表

    /**
     * Stores the list by reference and redraws every row; a null list leaves only the header slot,
     * if any, in the count.
     */
    public void refreshData(List<FundAccountBean.FundHoldingList> fund_list) {
        fund_holding_list = fund_list;
        notifyDataSetChanged();
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // The header count follows the view, which keeps getItemCount in step with the one-slot
        // shift in getRealPosition.
        mHeaderCount = headerView == null ? 0 : 1;
        notifyItemInserted(TYPE_HEADER);
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null) return TYPE_NORMAL;
        if (position == 0) return TYPE_HEADER;
        return TYPE_NORMAL;
    }

    private OnItemClickListener onItemClickListener;

    public FundHoldAdapter(Context context) {
        mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (mHeaderView != null && viewType == TYPE_HEADER) {

            return new MyViewHolder(mHeaderView);
        }

        // Record rows are inflated from the adapter's own context rather than the parent's.
        View layout = LayoutInflater.from(mContext).inflate(R.layout.list_fund_hold_item, parent, false);
        MyViewHolder holder = new MyViewHolder(layout);
        return holder;
    }
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        if (getItemViewType(position) == TYPE_HEADER) {

            return;
        }
        // With a header, the row at layout position 1 reads list index 0.
        final int pos = getRealPosition(holder);
        //基金产品名称
        holder.fund_hold_item_title.setText(fund_holding_list.get(pos).getFund_name());
        //持有基金金额名称
        holder.tv_fund_hole_item_money_name.setText(fund_holding_list.get(pos).getAmount_name());
        //昨日收益名称
        holder.tv_fund_hole_item_yesterday_name.setText(fund_holding_list.get(pos).getDay_rate_name());
        //总收益率名称
        holder.tv_fund_hole_item_flow_profit_name.setText(fund_holding_list.get(pos).getFlow_profit_name());
        //持有基金金额
        holder.tv_fund_item_money.setText(fund_holding_list.get(pos).getMoney());

        // Yesterday's profit and rate share one TextView, and each sign is judged by a '-' in the
        // string. A profit without a minus gains a plus, and so does a rate, so "3.20" and "0.15"
        // give "+3.20(+0.15%)". By the same rule, "-1.00" and "-0.05" give "-1.00(-0.05% )".
        if (fund_holding_list.get(pos).getDay_rate().contains("-")) {
            if (fund_holding_list.get(pos).getProfit_yesterday().contains("-")) {
                holder.tv_fund_item_profit_yesterday.setText(fund_holding_list.get(pos).getProfit_yesterday() + "("+fund_holding_list.get(pos).getDay_rate()+"% )");
            } else {
                holder.tv_fund_item_profit_yesterday.setText("+" + fund_holding_list.get(pos).getProfit_yesterday() + "(" + fund_holding_list.get(pos).getDay_rate() + "% )");
            }

        } else {
            if (fund_holding_list.get(pos).getProfit_yesterday().contains("-")) {
                holder.tv_fund_item_profit_yesterday.setText(fund_holding_list.get(pos).getProfit_yesterday() + "(+" + fund_holding_list.get(pos).getDay_rate() + "%)");
            } else {
                holder.tv_fund_item_profit_yesterday.setText("+" + fund_holding_list.get(pos).getProfit_yesterday() + "(+" + fund_holding_list.get(pos).getDay_rate() + "%)");
            }
        }
        // Total profit follows the same string test, so "0" is shown as "+0".
        if (fund_holding_list.get(pos).getFlow_profit().contains("-")) {
            holder.tv_fund_item_flow_profit.setText(fund_holding_list.get(pos).getFlow_profit());
        } else {
            holder.tv_fund_item_flow_profit.setText("+" + fund_holding_list.get(pos).getFlow_profit());
        }
        // The listener is attached only if one was set before this bind, and the reported index is
        // the one computed at bind time.
        if (null != onItemClickListener) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    public int getRealPosition(RecyclerView.ViewHolder holder) {

        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position - 1;

    }

    @Override
    public int getItemCount() {
        // Counts the header slot only when a header is set, so a null list gives 0 or 1.
        if (fund_holding_list == null) {
            return mHeaderCount;
        } else {
            return fund_holding_list.size() + mHeaderCount;
        }
    }
    /**
     * Stays 0 until setHeaderView is given a non-null view.
     */
    private int mHeaderCount = 0;//头部View个数

    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.fund_hold_item_title)    //基金产品名称
                TextView fund_hold_item_title;
        @Bind(R.id.tv_fund_hole_item_money_name)  //持有基金金额名称
                TextView tv_fund_hole_item_money_name;
        @Bind(R.id.tv_fund_hole_item_yesterday_name) //昨日收益名称
                TextView tv_fund_hole_item_yesterday_name;
        @Bind(R.id.tv_fund_hole_item_flow_profit_name)  //总收益率名称
                TextView tv_fund_hole_item_flow_profit_name;
        @Bind(R.id.tv_fund_item_money)  //持有基金金额
                TextView tv_fund_item_money;

        @Bind(R.id.tv_fund_item_profit_yesterday)  //昨日收益
                TextView tv_fund_item_profit_yesterday;
        @Bind(R.id.tv_fund_item_flow_profit)  //总收益率
                TextView tv_fund_item_flow_profit;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The header view carries none of the row's TextViews, so binding is skipped and its
            // fields stay null; onBindViewHolder returns for the header before using them.
            if (itemView == mHeaderView) return;
            ButterKnife.bind(this, itemView);

        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        void onItemClick(View view, int position);
    }
}

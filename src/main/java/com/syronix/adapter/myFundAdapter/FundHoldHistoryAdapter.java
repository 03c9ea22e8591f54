/*
 * Shows a fund holding list as RecyclerView rows. refreshData stores the list and asks for a full
 * redraw, getItemCount reports its size, and onBindViewHolder copies one entry into the row's text
 * views: fund name, labels, money, floating profit, and yesterday's profit with its day rate.
 * Profit and rate strings get a leading "+" unless they already contain a minus sign. Rows become
 * clickable only when a listener was set through setOnItemClickListener before they were bound; a
 * click reports the row's view and the position it was bound at.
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
import com.syronix.recyclerview.RecyclerAdapter;

import java.util.List;

/**
 * 资金账户界面持仓recyclerView Adapter
 */
public class FundHoldHistoryAdapter extends RecyclerAdapter<FundHoldHistoryAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Null until refreshData is first called; getItemCount then reports zero, so RecyclerView does
     * not ask for any row to be bound.
     */
    private List<FundAccountBean.FundHoldingList> fund_holding_history_list;
    /**
     * Checked at bind time to decide whether a row gets a click handler; the handler reads this
     * field again when a click happens.
     */
    private OnItemClickListener onItemClickListener;

    public FundHoldHistoryAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list reference as it is and redraws every row; later changes to that list
     * appear only after another refreshData or notify call.
     */
    public void refreshData(List<FundAccountBean.FundHoldingList> fund_holding_history_list) {
        this.fund_holding_history_list = fund_holding_history_list;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against parent so the row gets its layout parameters, but passes false so the
        // RecyclerView, not the inflater, attaches the row.
        View layout = LayoutInflater.from(mContext).inflate(R.layout.list_fund_hold_item, parent, false);
        return new MyViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The labels as well as the values come from the entry's getters unchanged, so the wording
        // shown next to each value depends on the data rather than on the layout.
        holder.fund_hold_item_title.setText(fund_holding_history_list.get(position).getFund_name());
        holder.tv_fund_hole_item_money_name.setText(fund_holding_history_list.get(position).getAmount_name());
        holder.tv_fund_hole_item_yesterday_name.setText(fund_holding_history_list.get(position).getDay_rate_name());
        holder.tv_fund_hole_item_flow_profit_name.setText(fund_holding_history_list.get(position).getFlow_profit_name());
        holder.tv_fund_item_money.setText(fund_holding_history_list.get(position).getMoney());
        // A value counts as negative if its string contains a minus anywhere; otherwise "+" is
        // prefixed. So "12.50" shows as "+12.50", "-3.20" stays as it is, and "0.00" becomes
        // "+0.00". contains is called on the getter's result, so the entry needs a non-null flow
        // profit.
        if (fund_holding_history_list.get(position).getFlow_profit().contains("-")) {
            holder.tv_fund_item_flow_profit.setText(fund_holding_history_list.get(position).getFlow_profit());
        } else {
            holder.tv_fund_item_flow_profit.setText("+"+fund_holding_history_list.get(position).getFlow_profit());
        }
        // The signs of day rate and yesterday's profit give four cases, each signed like the
        // floating profit. For profit "5.00" and rate "-0.30" the text is "+5.00(-0.30% )"; for
        // "-5.00" with "0.30" it is "-5.00(+0.30%)".
        if (fund_holding_history_list.get(position).getDay_rate().contains("-")) {
            if (fund_holding_history_list.get(position).getProfit_yesterday().contains("-")) {
                holder.tv_fund_item_profit_yesterday.setText(fund_holding_history_list.get(position).getProfit_yesterday() + "(" + fund_holding_history_list.get(position).getDay_rate() + "% )");
            } else {
                holder.tv_fund_item_profit_yesterday.setText("+" + fund_holding_history_list.get(position).getProfit_yesterday() + "(" + fund_holding_history_list.get(position).getDay_rate() + "% )");
            }
        } else {
            if (fund_holding_history_list.get(position).getProfit_yesterday().contains("-")) {
                holder.tv_fund_item_profit_yesterday.setText(fund_holding_history_list.get(position).getProfit_yesterday() + "(" + "+" + fund_holding_history_list.get(position).getDay_rate() + "%)");
            } else {
                holder.tv_fund_item_profit_yesterday.setText("+" + fund_holding_history_list.get(position).getProfit_yesterday() + "(" + "+" + fund_holding_history_list.get(position).getDay_rate() + "%)");
            }
        }
        // With no listener, no click handler is set here. The handler passes the position this row
        // was bound with.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    /**
     * Only rows bound after this call get a click handler, so set the listener before refreshData
     * or before the list's first layout.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 点击监听
     */
    public interface OnItemClickListener {

        /**
         * Receives the clicked row's item view and the position that row had when it was bound.
         */
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        // Zero while no list has been given.
        return (fund_holding_history_list == null) ? 0 : fund_holding_history_list.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter. Its seven fields
     * are filled by the ViewBinder above when the constructor runs.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.fund_hold_item_title) TextView fund_hold_item_title;
        @Bind(R.id.tv_fund_hole_item_money_name) TextView tv_fund_hole_item_money_name;
        @Bind(R.id.tv_fund_hole_item_yesterday_name) TextView tv_fund_hole_item_yesterday_name;
        @Bind(R.id.tv_fund_hole_item_flow_profit_name) TextView tv_fund_hole_item_flow_profit_name;
        @Bind(R.id.tv_fund_item_money) TextView tv_fund_item_money;
        @Bind(R.id.tv_fund_item_profit_yesterday) TextView tv_fund_item_profit_yesterday;
        @Bind(R.id.tv_fund_item_flow_profit) TextView tv_fund_item_flow_profit;


        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills every @Bind field from itemView; each id must exist in list_fund_hold_item or
            // this call fails.
            ButterKnife.bind(this, itemView);
        }
    }
}

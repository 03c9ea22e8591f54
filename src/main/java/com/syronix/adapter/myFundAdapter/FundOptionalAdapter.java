/*
 * Shows a list of fund entries in a RecyclerView, one row per FundOptionalBean, with name, id, net
 * value and one selectable rate column. The adapter holds two pieces of state: the list and the
 * index of the rate to show. refreshData swaps the list and refreshIndex picks the rate that
 * onBindViewHolder writes, and each triggers a full rebind. Until refreshData is called the list
 * is null, so the adapter reports zero rows.
 */
package com.syronix.adapter.myFundAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.entity.fund.FundOptionalBean;
import com.syronix.recyclerview.RecyclerAdapter;
import com.syronix.tool.Tool;

import java.util.List;

public class FundOptionalAdapter extends RecyclerAdapter<FundOptionalAdapter.MyViewHolder> {
    private Context context;
    private List<FundOptionalBean> fund_select_list;
    /**
     * Chooses which rate getter fills the last column, from 0 to 6, and starts at 0 (getDay_rate).
     */
    private int index = 0;

    public void refreshData(List<FundOptionalBean> fund_select_list) {
        this.fund_select_list = fund_select_list;
        notifyDataSetChanged();
    }
    public void refreshIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    public FundOptionalAdapter(Context context) {
        this.context = context;
    }
    /**
     * Returning the position makes each row its own view type, so a holder is only reused for the
     * same position and a new row is inflated for every position first seen.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.list_fund_optional_item,
                parent, false);
        return new MyViewHolder(layout);
    }
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tv_fund_optional_name.setText(fund_select_list.get(position).getFund_name());
        holder.tv_fund_optional_fund_id.setText(fund_select_list.get(position).getFund_id());
        holder.tv_fund_optional_fund_nav.setText(fund_select_list.get(position).getNav());
        // Maps index to a getter: 0 getDay_rate, 1 getWeek_rate, 2 getMon_rate1, 3 getMon_rate3, 4
        // getMon_rate6, 5 getYear_rate0, 6 getYear_rate1. A percent sign is appended, so a value
        // of 1.5 shows as 1.5%. Any other index leaves the text as it was.
        if (index == 0) {
            holder.tv_fund_optional_fund_day_rate.setText(fund_select_list.get(position).getDay_rate() + "%");
        } else if (index == 1) {
            holder.tv_fund_optional_fund_day_rate.setText(fund_select_list.get(position).getWeek_rate() + "%");
        } else if (index == 2) {
            holder.tv_fund_optional_fund_day_rate.setText(fund_select_list.get(position).getMon_rate1() + "%");
        } else if (index == 3) {
            holder.tv_fund_optional_fund_day_rate.setText(fund_select_list.get(position).getMon_rate3() + "%");
        } else if (index == 4) {
            holder.tv_fund_optional_fund_day_rate.setText(fund_select_list.get(position).getMon_rate6() + "%");
        } else if (index == 5) {
            holder.tv_fund_optional_fund_day_rate.setText(fund_select_list.get(position).getYear_rate0() + "%");
        } else if (index == 6)
            holder.tv_fund_optional_fund_day_rate.setText(fund_select_list.get(position).getYear_rate1() + "%");

        // The listener keeps the position from this bind and reads the list only when tapped. It
        // then passes that entry's getUrl value to Tool.showTextToast with the adapter's context.
        holder.show_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tool.showTextToast(context, fund_select_list.get(position).getUrl());
            }
        });
    }
    @Override
    public int getItemCount() {
        return fund_select_list == null ? 0 : fund_select_list.size();
    }
    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.show_image)
        ImageView show_image;
        @Bind(R.id.tv_fund_optional_name)
        TextView tv_fund_optional_name;
        @Bind(R.id.tv_fund_optional_fund_id)
        TextView tv_fund_optional_fund_id;
        @Bind(R.id.tv_fund_optional_fund_nav)
        TextView tv_fund_optional_fund_nav;
        @Bind(R.id.tv_fund_optional_fund_day_rate)
        TextView tv_fund_optional_fund_day_rate;
        public MyViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

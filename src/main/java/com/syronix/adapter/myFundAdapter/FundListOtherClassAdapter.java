/*
 * Lists funds of the other categories. refreshData hands in FundInfoBean entries and getItemCount
 * reports how many there are. Each bound row shows one fund's name, id, nav, rate, cnt and fee
 * exactly as the getters return them. Rows have no click handling.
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
import com.syronix.entity.fund.FundInfoBean;
import com.syronix.recyclerview.RecyclerAdapter;

import java.util.List;

/**
 * 基金 其它分类条目
 */

public class FundListOtherClassAdapter extends RecyclerAdapter<FundListOtherClassAdapter.ViewHolder> {

    /**
     * Null until refreshData runs; getItemCount then returns zero.
     */
    private List<FundInfoBean> mRankInfosBean;
    private Context mContext;

    public FundListOtherClassAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the passed list itself and redraws all rows; passing null empties the view.
     */
    public void refreshData(List<FundInfoBean> mRankInfosBean){
        this.mRankInfosBean=mRankInfosBean;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and passes false because the RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_fund_list_fragment_item_other, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The entry is read once, and its values are shown without any sign formatting, unlike the
        // holding adapter.
        final FundInfoBean rankInfosBean = mRankInfosBean.get(position);
        holder.tv_fund_other_name.setText(rankInfosBean.getFund_name());
        holder.tv_fund_other_id.setText(rankInfosBean.getFund_id());
        holder.tv_fund_other_nav.setText(rankInfosBean.getNav());
        holder.tv_fund_other_rate.setText(rankInfosBean.getRate());
        holder.tv_fund_other_cnt.setText(rankInfosBean.getCnt());
        holder.tv_other_fund_fee.setText(rankInfosBean.getFund_fee());
    }

    @Override
    public int getItemCount() {
        // Null-safe count, so an adapter without data shows no rows.
        return (mRankInfosBean == null) ? 0 : mRankInfosBean.size();
    }

    /**
     * Static, so holders keep no adapter reference; its fields are filled through
     * FundListOtherClassAdapter$ViewHolder$$ViewBinder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_fund_other_name) TextView tv_fund_other_name;
        @Bind(R.id.tv_fund_other_id) TextView tv_fund_other_id;
        @Bind(R.id.tv_fund_other_nav) TextView tv_fund_other_nav;
        @Bind(R.id.tv_fund_other_cnt) TextView tv_fund_other_cnt;
        @Bind(R.id.tv_fund_other_rate) TextView tv_fund_other_rate;
        @Bind(R.id.tv_other_fund_fee) TextView tv_other_fund_fee;

        ViewHolder(View view) {
            super(view);
            // Each @Bind id must exist in list_fund_list_fragment_item_other, otherwise this call
            // fails.
            ButterKnife.bind(this, view);
        }
    }
}

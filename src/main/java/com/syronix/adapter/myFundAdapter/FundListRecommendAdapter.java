/*
 * Lists recommended funds. refreshData supplies FundSiftBean entries and getItemCount reports
 * their number. Each bound row shows one entry's sift title, sift description, fund name, rate,
 * cnt and rate description as plain text. There is no click handling.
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
import com.syronix.entity.fund.FundIndexResult;
import com.syronix.recyclerview.RecyclerAdapter;

import java.util.List;

/**
 *  基金推荐列表条目
 */

public class FundListRecommendAdapter extends RecyclerAdapter<FundListRecommendAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Null until refreshData is called; getItemCount then returns zero.
     */
    private List<FundIndexResult.FundSiftBean> mFundSiftBean;

    public FundListRecommendAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Stores the given list reference unchanged and redraws every row.
     */
    public void refreshData(List<FundIndexResult.FundSiftBean> mFundSiftBean){
        this.mFundSiftBean=mFundSiftBean;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context passed to the constructor rather than the parent's, so that
        // context must be non-null and able to inflate layouts.
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_fund_recommend_fragment_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Looks the entry up again for each field; all six getter results go into setText without
        // formatting.
        holder.tv_fund_class.setText(mFundSiftBean.get(position).getSift_title());
        holder.tv_fund_detail.setText(mFundSiftBean.get(position).getSift_desc());
        holder.tv_fund_name.setText(mFundSiftBean.get(position).getFund_name());
        holder.tv_fund_buy_rate.setText(mFundSiftBean.get(position).getRate());
        holder.tv_fund_buy_number.setText(mFundSiftBean.get(position).getCnt());
        holder.tv_fund_earnings_hint.setText(mFundSiftBean.get(position).getRate_desc());
    }

    @Override
    public int getItemCount() {
        // Null-safe count, so an adapter without data shows no rows.
        return (mFundSiftBean == null) ? 0 : mFundSiftBean.size();
    }


    /**
     * Static holder without an adapter reference; its fields are filled through
     * FundListRecommendAdapter$ViewHolder$$ViewBinder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_fund_class) TextView tv_fund_class;
        @Bind(R.id.tv_fund_detail) TextView tv_fund_detail;
        @Bind(R.id.tv_fund_name) TextView tv_fund_name;
        @Bind(R.id.tv_fund_buy_rate) TextView tv_fund_buy_rate;
        @Bind(R.id.tv_fund_buy_number) TextView tv_fund_buy_number;
        @Bind(R.id.tv_fund_earnings_hint) TextView tv_fund_earnings_hint;

        ViewHolder(View view) {
            super(view);
            // Every @Bind id must exist in list_fund_recommend_fragment_item, otherwise binding
            // fails here.
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Lists fund search results in a RecyclerView, each row showing the fund id, name and type from a
 * FundInfoEntity. refreshData replaces the held list and rebinds every row. Before the first call
 * the list is null and getItemCount returns zero, so no row is bound against a null list.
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
import com.syronix.entity.fund.FundNewSerchResult;
import com.syronix.recyclerview.RecyclerAdapter;

import java.util.List;

public class FundSearchDataAdapter extends RecyclerAdapter<FundSearchDataAdapter.ViewHolder> {
    private Context mContext;
    private List<FundNewSerchResult.FundInfoEntity> searchResult;

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to that list
     * appear only after another notify call.
     */
    public void refreshData(List<FundNewSerchResult.FundInfoEntity> list) {
        this.searchResult = list;
        notifyDataSetChanged();
    }

    public FundSearchDataAdapter(Context context) {
        mContext = context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_fund_screen_search_item, parent, false);
        ViewHolder vh = new ViewHolder(view);

        return vh;

    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each row reads its entry by position, and the getType value is shown as text just as it
        // is returned.
        holder.tv_fund_search_number.setText(searchResult.get(position).getFund_id());
        holder.tv_fund_search_name.setText(searchResult.get(position).getFund_name());
        holder.tv_fund_search_class.setText(searchResult.get(position).getType());
    }
    @Override
    public int getItemCount() {
        return searchResult == null ? 0 : searchResult.size();
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_fund_search_number)
        TextView tv_fund_search_number;
        @Bind(R.id.tv_fund_search_name)
        TextView tv_fund_search_name;
        @Bind(R.id.tv_fund_search_class)
        TextView tv_fund_search_class;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

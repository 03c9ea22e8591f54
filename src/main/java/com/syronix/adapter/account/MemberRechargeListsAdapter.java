/*
 * Lists recharge options, each row showing a price and a bonus together with the balance the user
 * would end up with, and outlines the selected option. The host supplies the list in the
 * constructor, can append to it with AddData, and moves the highlight with changeSelected. getView
 * reads selectIndex on each redraw to pick the frame drawable. Row widgets are cached in a
 * ViewHolder kept as the row view's tag.
 */
package com.syronix.adapter.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.entity.account.activityRegRate;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值列表 适配器
 */

public class MemberRechargeListsAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<activityRegRate> mDatas = new ArrayList<>();
    private MemberRechargeListsAdapter.ViewHolder holder = null;

    /**
     * Starts at 0, so the first option is highlighted before any selection is made.
     */
    public int selectIndex = 0;
    private int pos;
    /**
     * mDatas must not be null, because getCount calls size on it directly. The list is stored by
     * reference, so AddData also appends to the caller's list.
     */
    public MemberRechargeListsAdapter(Context context, List<activityRegRate> mDatas, int pos) {
        this.mDatas = mDatas;
        this.pos = pos;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void AddData(List<activityRegRate> list) {
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Reselecting the current option does nothing, so no redraw happens.
     */
    public void changeSelected(int position) { //刷新方法
        if (position != selectIndex) {
            selectIndex = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // New rows are inflated and their views cached; recycled rows reuse the cached holder from
        // the tag.
        if (convertView == null) {
            holder = new MemberRechargeListsAdapter.ViewHolder();
            convertView = inflater.inflate(R.layout.list_item_member_recharge, parent, false);
            holder.tvMemberPrice = (TextView) convertView.findViewById(R.id.tv_member_price);
            holder.tvMemberDiscount = (TextView) convertView.findViewById(R.id.tv_member_discount);
            holder.rlMemberRecharge = (LinearLayout) convertView.findViewById(R.id.rl_member_recharge);
            convertView.setTag(holder);
        } else {
            holder = (MemberRechargeListsAdapter.ViewHolder) convertView.getTag();
        }

        holder.tvMemberPrice.setText(mDatas.get(position).getPrice()+"元");
        // Price and discount are strings that are parsed as doubles and summed. For example, price
        // "100" and discount "20" give 120.0, shown as 送20元可得120.0元余额. A value that is not a
        // number makes parseDouble throw NumberFormatException.
        double allMeoney = Double.parseDouble(mDatas.get(position).getPrice())+Double.parseDouble(mDatas.get(position).getDiscount());
        holder.tvMemberDiscount.setText("送"+mDatas.get(position).getDiscount()+"元可得"+allMeoney+"元余额");
        // The background is set on every bind so a recycled row does not keep the previous row's
        // highlight.
        if (selectIndex == position) {
            holder.rlMemberRecharge.setBackgroundResource(R.drawable.layout_frame_selectedture);
        } else {
            holder.rlMemberRecharge.setBackgroundResource(R.drawable.layout_frame_selectedfalses);
        }

        return convertView;
    }
    public void refresh(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }
    class ViewHolder {
        LinearLayout rlMemberRecharge;
        TextView tvMemberDiscount;
        TextView tvMemberPrice;
    }
}

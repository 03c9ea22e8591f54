/*
 * Shows a list of bound cards, one row per TiedCardEntity with its store name and card number, and
 * outlines one row as the selected card. The host passes the list to the constructor and may
 * append to it with AddData. changeSelected moves the highlight, and getView reads selectIndex on
 * every redraw to pick the frame drawable. Each row view keeps its widgets in a ViewHolder stored
 * as the view's tag, so recycled rows skip the lookups.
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
import com.syronix.entity.account.TiedCardEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 已绑定卡 适配器
 */

public class MemberBoundAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<TiedCardEntity> mDatas = new ArrayList<>();
    private ViewHolder holder = null;
    /**
     * Index of the highlighted row; it starts at 0, so the first card shows as selected until
     * changeSelected is called.
     */
    public int selectIndex = 0;
    private int pos;

    /**
     * The list is kept by reference, so AddData also appends to the caller's own list.
     */
    public MemberBoundAdapter(Context context, List<TiedCardEntity> mDatas, int pos) {
        this.mDatas = mDatas;
        this.pos = pos;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void AddData(List<TiedCardEntity> list) {
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public void changeSelected(int position) { //刷新方法
        // Skipping an unchanged index avoids a needless redraw of every row.
        if (position != selectIndex) {
            selectIndex = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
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

        // A null convertView means no row is free for reuse, so a new row is inflated and its
        // views are cached in the tag; otherwise the cached holder is read back.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.list_item_member_binding_card, parent, false);
            holder.tv_member_name = (TextView) convertView.findViewById(R.id.tv_member_name);
            holder.tv_member_number = (TextView) convertView.findViewById(R.id.tv_member_number);
            holder.rl_member_card = (LinearLayout) convertView.findViewById(R.id.rl_member_card);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each row is fully re-bound, including the background below, because a recycled row still
        // shows the previous item's text and frame.
        holder.tv_member_name.setText(mDatas.get(position).getStore().getStoreName());
        holder.tv_member_number.setText("卡号:"+mDatas.get(position).getCardNum());

        if (selectIndex == position) {
            holder.rl_member_card.setBackgroundResource(R.drawable.layout_frame_selectedture);
        } else {
            holder.rl_member_card.setBackgroundResource(R.drawable.layout_frame_selectedfalses);
        }

        return convertView;
    }
    public void refresh(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }
    class ViewHolder {
        LinearLayout rl_member_card;
        TextView tv_member_name;
        TextView tv_member_number;
    }
}

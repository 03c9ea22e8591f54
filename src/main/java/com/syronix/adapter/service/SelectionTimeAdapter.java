/*
 * Lists bookable times and keeps a single selection inside the SelectionTime items, where a row is
 * checked when its item's isChecked() is true. Clicking a row rewrites every item's flag so only
 * that one stays checked, then redraws the list. getData exposes the live list so callers can find
 * the checked item.
 */
package com.syronix.adapter.service;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.entity.SelectionTime;

import java.util.ArrayList;
import java.util.List;

/**
 * 可预约时间列表：单选，点一行选中它并取消其它行。
 */
public class SelectionTimeAdapter extends RecyclerView.Adapter<SelectionTimeAdapter.ViewHolder> {

    private List<SelectionTime> data = new ArrayList<>();

    public List<SelectionTime> getData() {
        return data;
    }

    public void addData(List<SelectionTime> d) {
        data.addAll(d);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_selection_time, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvTime.setText(data.get(position).getTime());
        holder.ivCheck.setImageResource(data.get(position).isChecked() ? R.mipmap.ic_select_circle : R.mipmap.ic_normal_circle);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time. If it is NO_POSITION (-1), the loop below
                // unchecks every item.
                int checked = holder.getAdapterPosition();
                // For example, with three items and a click on row 1, the flags become false,
                // true, false, which drops any earlier choice.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setChecked(i == checked);
                }
                // A full refresh is needed because the previously checked row, wherever it sits in
                // the list, must redraw as well.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        ImageView ivCheck;

        ViewHolder(View view) {
            super(view);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            ivCheck = (ImageView) view.findViewById(R.id.iv_check);
        }
    }
}

/*
 * Shows a row of circular head portraits from the public data list. A row whose item reports
 * isSelect() gets a ring background, and the others get none. The selection is stored in the
 * CircleImage items rather than in the adapter, so changing it means updating the items and then
 * notifying the adapter.
 */
package com.syronix.adapter.service;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syronix.R;
import com.syronix.entity.CircleImage;
import com.syronix.recyclerview.RecyclerAdapter;
import com.syronix.util.GlideHelper;
import com.syronix.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约页的美容师头像横条：圆形头像，选中的一个带边框。
 */
public class CircleImageRecyclerAdapter extends RecyclerAdapter<CircleImageRecyclerAdapter.ViewHolder> {

    /**
     * The list is public and mutable. Any direct edit, such as toggling an item's selection, needs
     * a notifyDataSetChanged call before it redraws.
     */
    public List<CircleImage> data = new ArrayList<>();

    private Activity activity;

    public CircleImageRecyclerAdapter(Activity activity) {
        this.activity = activity;
    }

    public void addData(List<CircleImage> d) {
        data.addAll(d);
        notifyDataSetChanged();
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.list_item_circle_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideHelper.showCircleImage(activity, data.get(position).getPhotoImage(), R.mipmap.default_head_portrait, holder.ivHeadPortrait);
        // Resource id 0 removes the background. This matters for recycled holders that previously
        // showed the selected ring.
        holder.itemView.setBackgroundResource(data.get(position).isSelect() ? R.drawable.shape_circle_image_select_bg : 0);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView ivHeadPortrait;

        ViewHolder(View view) {
            super(view);
            ivHeadPortrait = (CircleImageView) view.findViewById(R.id.iv_head_portrait);
        }
    }
}

/*
 * Lists service categories in a RecyclerView, each row showing a category name and a circular
 * picture loaded through GlideHelper with the activity passed in. addData appends to the public
 * data list and clearData empties it, each followed by a full redraw. Row clicks go to the
 * listener given through setOnItemClickListener.
 */
package com.syronix.adapter.service;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.entity.services.classLists;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.recyclerview.RecyclerAdapter;
import com.syronix.util.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class BeautyTypesAdapter extends RecyclerAdapter<BeautyTypesAdapter.ViewHolder> {


    /**
     * Public list that is changed in place; getItemCount and onBindViewHolder read it directly.
     */
    public List<classLists> data = new ArrayList<classLists>();
    private OnItemClick onItemClickListener;
    private Context mContext;

    private Activity activity;

    public BeautyTypesAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Taken from the parent on each holder creation; it is only stored here.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_beauty_types, parent, false);
        return new ViewHolder(view);
    }

    public void addData(List<classLists> data) {
        // Appends to the existing rows rather than replacing them; call clearData first to reload
        // the list.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public void setOnItemClickListener(OnItemClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tv_gcName.setText(data.get(position).getGcName());
        GlideHelper.showCircleImages(activity, data.get(position).getGcpic(), holder.iv_pic);//获取图片
        // A new listener is attached on every bind. It reports holder.getLayoutPosition() at click
        // time, so the index is the row's place when clicked, not when bound. The listener must be
        // set before any click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {//内部类
        ImageView iv_pic;
        TextView tv_gcName;
        LinearLayout ll_types;

        ViewHolder(View view) {
            super(view);
            iv_pic = (ImageView) view.findViewById(R.id.iv_pic);
            tv_gcName = (TextView) view.findViewById(R.id.tv_gcName);
            ll_types = (LinearLayout) view.findViewById(R.id.ll_types);
        }
    }
}

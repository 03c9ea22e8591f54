/*
 * Displays one project name per row using the platform's built-in single-line list item layout.
 * Names are read straight from the list given to the constructor.
 */
package com.syronix.adapter.home.morebeautiful;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syronix.entity.home.ProjectGmInfos;

import java.util.List;

/**
 * 更美 -- 项目列表，每行一个项目名称
 */
public class GmProjectAdapter extends RecyclerView.Adapter<GmProjectAdapter.ViewHolder> {
    private Activity activity;
    /**
     * The list is held by reference, not copied, so the caller must notify the adapter after
     * changing it. A null list counts as empty.
     */
    private List<ProjectGmInfos> data;

    public GmProjectAdapter(Activity activity, List<ProjectGmInfos> data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvName.setText(data.get(position).getItmes());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            // text1 is the TextView id defined by the built-in simple_list_item_1 layout inflated
            // above.
            tvName = (TextView) itemView.findViewById(android.R.id.text1);
        }
    }
}

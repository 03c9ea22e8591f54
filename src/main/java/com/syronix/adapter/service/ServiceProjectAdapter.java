/*
 * Shows ServiceDetail.ProListBean entries as rows with an image, a name and a description. addData
 * swaps the held items for the given ones and refreshes every row. onBindViewHolder reads the
 * entry at the bound position and fills the holder's views, which ButterKnife sets in the holder's
 * constructor.
 */
package com.syronix.adapter.service;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.syronix.R;
import com.syronix.entity.services.ServiceDetail;
import com.syronix.recyclerview.RecyclerAdapter;
import com.syronix.util.AbStrUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务项目列表适配器
 */

public class ServiceProjectAdapter extends RecyclerAdapter<ServiceProjectAdapter.ViewHolder> {

    private List<ServiceDetail.ProListBean> proList = new ArrayList<>();

    private Activity activity;
    private Context mContext;

    public ServiceProjectAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Clears the adapter's own list and then adds the given elements. Later changes to the
     * caller's list are not seen until addData runs again. The argument must not be null.
     */
    public void addData(List<ServiceDetail.ProListBean> proList) {
        this.proList.clear();
        this.proList.addAll(proList);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.list_item_service_project, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The gray default drawable appears while the image loads and stays if loading fails.
        Glide.with(activity)
                .load(proList.get(position).getProImage())
                .error(R.drawable.image_default_gray_bg)
                .placeholder(R.drawable.image_default_gray_bg)
                .into(holder.ivProduct);
        holder.tvProductName.setText(proList.get(position).getProName());
        // A description that AbStrUtil.isEmpty rejects is replaced by the fixed text 暂无描述.
        if (AbStrUtil.isEmpty(proList.get(position).getProDesc())) {
            holder.tvProductContent.setText("暂无描述");
        } else {
            holder.tvProductContent.setText(proList.get(position).getProDesc());
        }
    }

    @Override
    public int getItemCount() {
        return proList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_product)
        ImageView ivProduct;
        @Bind(R.id.tv_product_name)
        TextView tvProductName;
        @Bind(R.id.tv_product_content)
        TextView tvProductContent;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

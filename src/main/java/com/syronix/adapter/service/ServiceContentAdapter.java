/*
 * Shows a horizontal-style list of service steps, each with its sequence number, name and image.
 * setStepListBean copies the steps in, registers the adapter as its own click listener and
 * refreshes the list. A tap opens ShowPictureActivity with the whole step list and the tapped
 * position.
 */
package com.syronix.adapter.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.syronix.activity.homes.service.ShowPictureActivity;
import com.syronix.entity.services.ServiceDetail;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.recyclerview.RecyclerAdapter;
import com.syronix.util.DensityUtil;

import java.util.ArrayList;

public class ServiceContentAdapter extends RecyclerAdapter<ServiceContentAdapter.ViewHolder> implements OnItemClick {

    private Context mContext;
    private Activity activity;
    /**
     * Owned copy of the steps, filled only by setStepListBean; it starts empty, so getItemCount is
     * 0 until then.
     */
    private ArrayList<ServiceDetail.StepListBean> stepListBean = new ArrayList<>();

    public ServiceContentAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // mContext is captured only here, so binding and onItemClick rely on at least one holder
        // having been created.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_service_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvNumber.setText(stepListBean.get(position).getStepSequence());
        holder.tvTitle.setText(stepListBean.get(position).getStepName());
        // Every row after the first gets a left padding of DensityUtil.dip2px(mContext, 10) and
        // the first gets none. Resetting to zero matters because a recycled holder may have
        // carried the padding.
        if (position > 0) {
            holder.itemView.setPadding(DensityUtil.dip2px(mContext, 10), 0, 0, 0);
        } else {
            holder.itemView.setPadding(0, 0, 0, 0);
        }
        // Glide.with(activity) ties each image request to the activity's lifecycle.
        Glide.with(activity)
                .load(stepListBean.get(position).getStepImage())
                .error(R.drawable.image_default_gray_bg)
                .placeholder(R.drawable.image_default_gray_bg)
                .into(holder.img);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.tv_number)
        TextView tvNumber;
        @Bind(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Clearing then copying means each call replaces the steps, and later changes to the caller's
     * list have no effect here.
     */
    public void setStepListBean(ArrayList<ServiceDetail.StepListBean> stepListBean) {
        this.stepListBean.clear();
        this.stepListBean.addAll(stepListBean);
        setOnItemClickListener(this);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return stepListBean.size();
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(mContext, ShowPictureActivity.class);
        // The steps travel as a parcelable list under "data", with the tapped index under
        // "position".
        intent.putParcelableArrayListExtra("data", stepListBean);
        intent.putExtra("position", position);
        mContext.startActivity(intent);
    }
}

/*
 * Lists beauticians in a RecyclerView, each row showing photo, name, labels, star rating and a
 * service count. Rows come from the public data list, which addData appends to and clearData
 * empties, each followed by a full redraw. Photos load through Glide tied to the fragment passed
 * in, so requests follow that fragment's lifecycle. Holder fields are filled by ButterKnife
 * through the matching ViewBinder class.
 */
package com.syronix.adapter.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.syronix.R;
import com.syronix.entity.services.Beautician;
import com.syronix.recyclerview.RecyclerAdapter;
import com.syronix.tool.Tool;
import com.syronix.view.CircleImageView;
import com.syronix.view.LabelLayout;
import com.syronix.view.StarLayout;

import java.util.ArrayList;
import java.util.List;

public class CosmetologistAdapter extends RecyclerAdapter<CosmetologistAdapter.ViewHolder> {

    public List<Beautician.ListEntity> data = new ArrayList<>();

    /**
     * Set from the parent on every onCreateViewHolder and used for inflating rows.
     */
    private Context mContext;

    private Fragment fragment;

    public CosmetologistAdapter(Fragment fm) {
        fragment = fm;
    }

    public void addData(List<Beautician.ListEntity> d) {
        data.addAll(d);
        notifyDataSetChanged();
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_cosmetologist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The photo is loaded as a bitmap straight into the circle image. A gray background
        // shows while loading and on error.
        Glide.with(fragment)
                .load(data.get(position).getPhotoImage())
                .asBitmap()
                .error(R.drawable.image_default_gray_bg)
                .placeholder(R.drawable.image_default_gray_bg)
                .fitCenter()
                .into(holder.ivHeadPortrait);

        holder.tvName.setText(data.get(position).getName());
        holder.labels.setLabels(data.get(position).getLabelList());
        holder.llStars.setStarNumber(data.get(position).getStar());

        // When Tool.toInteger returns true for the count, it is shown as given, so "5" gives 服务5次;
        // otherwise the row shows 服务0次.
        if (Tool.toInteger(data.get(position).getServiceNum())) {
            holder.tvServiceNumber.setText("服务" + data.get(position).getServiceNum() + "次");
        } else {
            holder.tvServiceNumber.setText("服务0次");
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_head_portrait)
        CircleImageView ivHeadPortrait;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.ll_stars)
        StarLayout llStars;
        @Bind(R.id.labels)
        LabelLayout labels;
        @Bind(R.id.tv_service_number)
        TextView tvServiceNumber;

        ViewHolder(View view) {
            super(view);
            // Fills the @Bind fields by id through ButterKnife; a missing id or wrong view type
            // fails here, when the holder is built.
            ButterKnife.bind(this, view);
        }
    }
}

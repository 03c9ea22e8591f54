/*
 * Shows second-level categories as grid cells, each with a picture loaded by Glide from getGcPic
 * and the category name. Items are appended with addAll and removed with clear, each refreshing
 * all cells. getData exposes the live backing list, and a cell click passes the adapter position
 * to an optional listener.
 */
package com.syronix.adapter.category;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syronix.R;
import com.syronix.entity.services.ClassOneBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类页右边的二级分类网格：每格一张分类图片和名称，点击回调位置。
 */
public class CategoryChildAdapter extends RecyclerView.Adapter<CategoryChildAdapter.ViewHolder> {
    private Activity mActivity;
    private List<ClassOneBean> mDatas = new ArrayList<>();
    private onItemClickListener mListener;

    public CategoryChildAdapter(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Returns the backing list itself, so callers can fetch the clicked item by position. Edits
     * made through it need a notify call to appear.
     */
    public List<ClassOneBean> getData() {
        return mDatas;
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<ClassOneBean> datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.list_item_category_child, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ClassOneBean bean = mDatas.get(position);
        holder.tvName.setText(bean.getGcName());
        // Glide.with(mActivity) ties the load to the activity's lifecycle, and into replaces any
        // earlier load on a recycled cell's image. The grey placeholder shows while loading and
        // also stays on failure.
        Glide.with(mActivity).load(bean.getGcPic()).placeholder(R.drawable.image_default_gray_bg)
                .error(R.drawable.image_default_gray_bg).into(holder.ivPic);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is read at click time. It is -1 if the cell was removed before
                    // the click was handled.
                    mListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_category_pic);
            tvName = (TextView) itemView.findViewById(R.id.tv_category_name);
        }
    }

    public interface onItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }
}

/*
 * Fills the share dialog's grid with share targets, each cell showing an icon resource and a
 * platform name from a ShareList. setData swaps in the caller's list and refreshes all cells, and
 * a cell click reports its adapter position to an optional listener.
 */
package com.syronix.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.entity.ShareList;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享对话框（GrildDialogFragment）的宫格：每格一个平台图标和名称，点击回调位置。
 */
public class GrildDialogAdapter extends RecyclerView.Adapter<GrildDialogAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty, so the grid has no cells before setData.
     */
    private List<ShareList> mDatas = new ArrayList<>();
    private onItemClickListener mListener;

    public GrildDialogAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ShareList> datas) {
        // Keeps the caller's list object itself, so later changes to that list appear after a
        // notify call. Passing null leaves mDatas null, and getItemCount then throws
        // NullPointerException.
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_grild_dialog, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ShareList bean = mDatas.get(position);
        // getSharedId is used directly as a drawable resource id.
        holder.ivShare.setImageResource(bean.getSharedId());
        holder.tvShare.setText(bean.getSharedPlatform());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is read at click time. It is RecyclerView.NO_POSITION (-1) if
                    // the item was removed before the click was handled, and the listener still
                    // receives it.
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
        ImageView ivShare;
        TextView tvShare;

        public ViewHolder(View itemView) {
            super(itemView);
            ivShare = (ImageView) itemView.findViewById(R.id.iv_share);
            tvShare = (TextView) itemView.findViewById(R.id.tv_share);
        }
    }

    public interface onItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }
}

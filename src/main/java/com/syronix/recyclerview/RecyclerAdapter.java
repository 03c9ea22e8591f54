/*
 * Binds through the payload-taking onBindViewHolder, forwards to the subclass's two-argument
 * onBindViewHolder and then attaches the click listener.
 */
package com.syronix.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

/**
 * RecyclerView 适配器基类：设置 OnItemClick 后，每一行被点击时回调该行的视图和位置。
 * 重写 setOnItemClickListener 的子类自己处理点击。
 */
public abstract class RecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private OnItemClick onItemClick;

    public void setOnItemClickListener(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void onBindViewHolder(final VH holder, int position, List<Object> payloads) {
        // Payloads are ignored, so every partial update rebinds the whole row.
        onBindViewHolder(holder, position);
        // Rows bound while no listener is set get no click handler until they are bound again.
        if (onItemClick != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击时再取位置，插入或删除行后仍然正确
                    onItemClick.onItemClick(v, holder.getLayoutPosition());
                }
            });
        }
    }
}

/*
 * Lists first-level categories by name and highlights the row whose position equals
 * selectedPosition with magenta text and the global background colour. Data is appended with
 * addAll and emptied with clear, each refreshing the whole list, and clicks report the adapter
 * position to an optional listener. The adapter never changes selectedPosition itself. The caller
 * has to set it and then refresh, so that both the old and the new row are rebound with the right
 * colours.
 */
package com.syronix.adapter.category;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.entity.services.ClassList;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类页左边的一级分类列表：选中的一行（selectedPosition）高亮，点击回调位置。
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    private Activity mActivity;
    private List<ClassList> mDatas = new ArrayList<>();
    private onItemClickListener mListener;
    /**
     * 当前选中的位置
     */
    public int selectedPosition = 0;

    public CategoryAdapter(Activity activity) {
        this.mActivity = activity;
    }

    public List<ClassList> getData() {
        // Returns the backing list itself, so the caller can look up the clicked category by
        // position.
        return mDatas;
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<ClassList> datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.list_item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Both the text colour and the background are set in either case. Recycled rows otherwise
        // keep the colours from their previous bind.
        boolean selected = position == selectedPosition;
        holder.tvName.setText(mDatas.get(position).getGcName());
        holder.tvName.setTextColor(ContextCompat.getColor(mActivity, selected ? R.color.magenta : R.color.black_3));
        holder.itemView.setBackgroundColor(ContextCompat.getColor(mActivity, selected ? R.color.global_background : R.color.white));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is read at click time. It is -1 if the row was removed before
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
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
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

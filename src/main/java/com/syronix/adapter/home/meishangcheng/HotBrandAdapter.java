/*
 * Feeds a RecyclerView with brand entries, one row per HotBrandInfos, showing the brand name, the
 * description and the brand picture loaded through GlideHelper with a gray placeholder. Callers
 * fill the public backing list through addData, which appends, or empty it through clearData; both
 * then call notifyDataSetChanged so the list redraws. Row taps go to the OnItemClick passed to
 * setOnItemClickListener, and the click handler calls it with no null check, so it has to be set
 * before any row can be tapped.
 */
package com.syronix.adapter.home.meishangcheng;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.entity.home.HotBrandInfos;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.recyclerview.RecyclerAdapter;
import com.syronix.util.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class HotBrandAdapter extends RecyclerAdapter<HotBrandAdapter.ViewHolder> {
    private Context mContext;

    /**
     * Read directly by onBindViewHolder and getItemCount, so code that edits this public list from
     * outside must call a notify method itself.
     */
    public List<HotBrandInfos> data = new ArrayList<>();

    private OnItemClick onItemClickListener;

    private Activity activity;

    /**
     * The Activity is the context handed to GlideHelper when loading each brand picture.
     */
    public HotBrandAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_hot_brand, parent, false);
        return new ViewHolder(view);
    }

    public void addData(List<HotBrandInfos> data) {
        // Appends rather than replaces, so passing the same list twice shows every brand twice.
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
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvScHotBrandName.setText(data.get(position).getBrandName());
        holder.tvScHotBrandContent.setText(data.get(position).getBrandDescript());
        GlideHelper.showImage(activity, data.get(position).getBrandPic(), R.drawable.image_default_gray_bg, holder.ivScHotPg);
        // A new listener is set on every bind, so a recycled row reports the item it currently
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read when the tap happens, not when the row was bound, so
                // it stays correct if rows shift after binding.
                onItemClickListener.onItemClick(v, holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Caches the three view lookups once per inflated row so binding does not search the view tree
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvScHotBrandName;
        ImageView ivScHotPg;
        TextView tvScHotBrandContent;

        ViewHolder(View view) {
            super(view);
            ivScHotPg = (ImageView) view.findViewById(R.id.iv_sc_hot_pg);
            tvScHotBrandName = (TextView) view.findViewById(R.id.tv_sc_hot_brand_name);
            tvScHotBrandContent = (TextView) view.findViewById(R.id.tv_sc_hot_brand_content);
        }
    }

}

/*
 * Shows a goods list (popularInfos) under a fixed header view in one RecyclerView. Position 0 is
 * always the header, wrapping the View passed to the constructor, and positions from 1 on map to
 * goodsList index position − 1, so getItemCount adds one. getItemViewType picks header or item
 * from the position, onCreateViewHolder wraps the header or inflates a goods row, and
 * onBindViewHolder skips the header. addAll copies into the adapter's list, refreshData adopts the
 * caller's list, and row taps reach the OnItemClick through PerfectClickListener's
 * onNoDoubleClick.
 */
package com.syronix.adapter.home.meishangcheng;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.entity.home.popularInfos;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.util.GlideHelper;
import com.syronix.util.PerfectClickListener;
import com.syronix.util.TextViewUtil;

import java.util.ArrayList;
import java.util.List;

public class ShangChengGoodsListAdapter extends RecyclerView.Adapter<ShangChengGoodsListAdapter.GoodsViewHolder> {

    private Context mContext;
    private static final int ITEM_VIEW_TYPE_HEADER = 0;
    private static final int ITEM_VIEW_TYPE_ITEM = 1;
    /**
     * Holds the entry bound most recently and is overwritten on every bind, so it only means
     * something inside onBindViewHolder.
     */
    private popularInfos goodsEntity;
    private List<popularInfos> goodsList = new ArrayList<popularInfos>();
    private OnItemClick onItemClickListener;
    private View header;


    public ShangChengGoodsListAdapter(Context context, View header) {
        mContext = context;
        // A null header is rejected here because onCreateViewHolder wraps it directly in a holder.
        if (header == null) {
            throw new IllegalArgumentException("header may not be null");
        }
        this.header = header;
    }

    public boolean isHeader(int position) {
        return position == 0;
    }

    // 显示数据
    public void addAll(List<popularInfos> goodsList) {
        // Copies into the adapter's own list, so later changes to the argument are not seen.
        this.goodsList.clear();
        this.goodsList.addAll(goodsList);
        notifyDataSetChanged();
    }

    public void refreshData(List<popularInfos> list) {
        if (list != null) {
            // A null list is ignored; otherwise the caller's list is used by reference.
            goodsList = list;
            notifyDataSetChanged();
        }
    }

    public void clear() {
        goodsList.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GoodsViewHolder holder;
        if (viewType == ITEM_VIEW_TYPE_HEADER) {
            // The one header View is reused as is, which works because only position 0 is a
            // header.
            holder = new GoodsViewHolder(header);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_shang_cheng_goods, parent, false);
            holder = new GoodsViewHolder(itemView);
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(final GoodsViewHolder holder, int position) {
        if (isHeader(position)) {
            return;
        }
        // Positions are shifted by the header: position 3 reads goodsList index 2.
        goodsEntity = goodsList.get(position - 1);
        if (goodsEntity != null) {
            holder.tvGoodsName.setText(goodsEntity.getGoodsName());
            holder.tvNewPrice.setText(String.format(mContext.getString(R.string.price_str), goodsEntity.getGoodsStorePrice()));
            TextViewUtil.setStrickoutText(holder.tvOldPrice, String.format(mContext.getString(R.string.price_str), goodsEntity.getGoodsMarketPrice()));//删除中划线
            GlideHelper.showImage(mContext, goodsEntity.getGoodsImage(), holder.ivLogo);
            holder.itemView.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // The reported position counts the header, so the first goods row arrives as 1
                    // and its list index is 1 − 1 = 0.
                    onItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives 1, just the header; a null list gives 0, so not even the header
        // shows.
        return goodsList == null ? 0 : goodsList.size() + 1;
    }

    /**
     * Used for both view types; header holders are never bound, so their fields go unused.
     */
    static class GoodsViewHolder extends RecyclerView.ViewHolder {
        TextView tvNewPrice;             //新的价格
        TextView tvOldPrice;             //旧有的价格
        TextView tvGoodsName;
        ImageView ivLogo;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            tvNewPrice = (TextView) itemView.findViewById(R.id.tv_sc_new_price);
            tvOldPrice = (TextView) itemView.findViewById(R.id.tv_sc_old_price);
            tvGoodsName = (TextView) itemView.findViewById(R.id.tv_sc_goods_name);
            ivLogo = (ImageView) itemView.findViewById(R.id.iv_sc_pg);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? ITEM_VIEW_TYPE_HEADER : ITEM_VIEW_TYPE_ITEM;
    }
}

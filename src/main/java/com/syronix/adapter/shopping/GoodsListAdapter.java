/*
 * Shows goods in a RecyclerView. refreshData swaps in a list, and onCreateViewHolder inflates
 * list_item_goods bound into GoodsViewHolder. onBindViewHolder writes each item's name, its
 * current price and struck-out original price (both in the price_str format), and its image. Row
 * taps reach the OnItemClick given to setOnItemClickListener, filtered through
 * Tool.isFastDoubleClick.
 */
package com.syronix.adapter.shopping;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.entity.shopping.MallMainGoodsEntity;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.tool.Tool;
import com.syronix.util.GlideHelper;
import com.syronix.util.TextViewUtil;

import java.util.List;

/**
 * 商品列表
 */

public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.GoodsViewHolder> {

    private Context mContext;
    private OnItemClick itemClickListener;
    /**
     * Holds the caller's list object itself, so clear() empties that same list for the caller as
     * well.
     */
    private List<MallMainGoodsEntity> goodsList;

    public GoodsListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * A null list is ignored and the current data stays shown; any other list replaces the old one
     * outright.
     */
    public void refreshData(List<MallMainGoodsEntity> list) {
        if (list != null) {
            goodsList = list;
            notifyDataSetChanged();
        }
    }

    public void clear() {
        if (goodsList != null) {
            goodsList.clear();
        }
        // Notifies even when no list was ever set; getItemCount then reports 0.
        notifyDataSetChanged();
    }



    public void setOnItemClickListener(OnItemClick clickListener) {
        this.itemClickListener = clickListener;
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_goods, parent, false);
        return new GoodsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final GoodsViewHolder holder, int position) {

        // A null entry skips all binding, so the row keeps its previous text, image and listener.
        MallMainGoodsEntity goodsEntity = goodsList.get(position);
        if (goodsEntity != null) {

            // 标题
            holder.tvGoodsName.setText(goodsEntity.getGoodsName());
            // 现价
            holder.tvNewPrice.setText(String.format(mContext.getString(R.string.price_str), goodsEntity.getGoodsStorePrice()));
            // 原价
            TextViewUtil.setStrickoutText(holder.tvOldPrice, String.format(mContext.getString(R.string.price_str), goodsEntity.getGoodsMarketPrice()));
            // 图片
            GlideHelper.showImage(mContext, goodsEntity.getGoodsImage(), holder.ivLogo);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!Tool.isFastDoubleClick()) {
                        // Passes itemView and the position read at tap time, so the index stays
                        // correct after items move.
                        itemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Stays zero until refreshData receives a non-null list.
        return goodsList == null ? 0 : goodsList.size();
    }

    static class GoodsViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_new_price)
        TextView tvNewPrice;
        @Bind(R.id.tv_old_price)
        TextView tvOldPrice;
        @Bind(R.id.tv_goods_name)
        TextView tvGoodsName;
        @Bind(R.id.iv_logo)
        ImageView ivLogo;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields from itemView before any bind call uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}

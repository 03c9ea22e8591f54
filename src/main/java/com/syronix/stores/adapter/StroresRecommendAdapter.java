/*
 * Fills the recommended-goods strip on a store detail screen. Callers replace or extend the goods
 * list with clear and addAll, and each change redraws the whole strip. Each item shows the goods
 * name, the store price with a yuan sign, a struck-through market price and an image loaded
 * through GlideHelper. Tapping an item opens the goods detail screen for that goods id after a
 * one-second delay.
 */
package com.syronix.stores.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.activity.homes.shopping.GoodsDetailActivity;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.stores.entity.StoreGoods;
import com.syronix.util.GlideHelper;
import com.syronix.util.TextViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * description：店铺详情中的店铺推荐的数据填充
 */
public class StroresRecommendAdapter extends RecyclerView.Adapter<StroresRecommendAdapter.ContentViewHolder> {
        /**
         * The list starts empty and is never reassigned, so the null check in getItemCount never
         * finds null.
         */
        private List<StoreGoods> mDatas = new ArrayList<>();
        private Context context;
        public StroresRecommendAdapter(Context context){
            this.context = context;
        }
    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<StoreGoods> mGoods) {
        mDatas.addAll(mGoods);
        notifyDataSetChanged();
    }
    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_recommend_store_layout, parent, false);
        ContentViewHolder viewHolder = new ContentViewHolder(itemView);
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(ContentViewHolder holder, int position) {
        // The bean is final so that the delayed click task can read its goods id when it runs.
        final StoreGoods bean = mDatas.get(position);
            holder.tvReStoreContens.setText(bean.getGoodsName());
            // The store price is concatenated after the yuan sign, so a price of 9.9 displays as
            // "¥9.9".
            holder.tvNewPrice.setText("¥"+bean.getGoodsStorePrice());
            // 原价的样式
            TextViewUtil.setStrickoutText(holder.tvOldPrice, String.format(context.getString(R.string.price_str),
             bean.getGoodsMarketPrice()));
            // The image loads asynchronously, so a recycled row may briefly show the previous
            // goods image.
            GlideHelper.showImageNoError(context, bean.getGoodsImage(), holder.ivReStore);
        //条目点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The tapped view is disabled first, so further taps during the 1000 ms delay are
                // ignored. It is enabled again just before the detail screen starts.
                v.setEnabled(false);
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        v.setEnabled(true);
                        // The adapter's context starts the activity. The extras carry the goods
                        // id, type "0" and an empty targetId for the detail screen to read.
                        Intent intent = new Intent(context, GoodsDetailActivity.class);
                        intent.putExtra(GoodsDetailActivity.GOODS_ID, bean.getGoodsId());
                        intent.putExtra("type", "0");
                        intent.putExtra("targetId", "");
                        context.startActivity(intent);
                    }
                },1000);
            }
        });
    }
    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
    /**
     * The widgets are looked up once per holder with findViewById, so each id must exist in
     * list_item_recommend_store_layout.
     */
    static class ContentViewHolder extends RecyclerView.ViewHolder {
        ImageView ivReStore;
        TextView tvReStoreContens;
        LinearLayout llStrors;
        TextView tvNewPrice;
        TextView tvOldPrice;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ivReStore = (ImageView) itemView.findViewById(R.id.iv_re_store);
            tvReStoreContens = (TextView) itemView.findViewById(R.id.tv_re_store_contens);
            llStrors = (LinearLayout) itemView.findViewById(R.id.ll_strors);
            tvNewPrice = (TextView) itemView.findViewById(R.id.tv_store_new_price);
            tvOldPrice = (TextView) itemView.findViewById(R.id.tv_show_old_price);
        }
    }
    private OnItemClick onItemClickListener;

    public void setOnItemClickListener(OnItemClick onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

}

/*
 * Feeds a RecyclerView with one fixed header view followed by one row per HotInfos entry, so every
 * adapter position is shifted by one against the list. getItemCount and getItemViewType tell the
 * RecyclerView that position 0 is the header. onCreateViewHolder then either hands back the
 * supplied header view or inflates a goods row. onBindViewHolder fills rows from goodsList at
 * position minus one. Each row's type string picks between a price layout and a brand layout, and
 * on click it picks which detail screen opens.
 */
package com.syronix.adapter.shopping;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.activity.homes.service.BeautyClinicDetailTextActivity;
import com.syronix.activity.homes.shopping.GoodsDetailActivity;
import com.syronix.activity.homes.shopping.ShoppingHomeActivity;
import com.syronix.entity.home.HotInfos;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.tool.Tool;
import com.syronix.util.DensityUtil;
import com.syronix.util.GlideHelper;
import com.syronix.util.PerfectClickListener;
import com.syronix.util.TextViewUtil;

import java.util.List;

public class HotGoodsListAdapter extends RecyclerView.Adapter<HotGoodsListAdapter.GoodsViewHolder> {

    private Context mContext;
    private List<HotInfos> goodsList;
    private OnItemClick onItemClickListener;

    /**
     * The header type value doubles as the header's position, because isHeader compares a position
     * against it; changing it from 0 would move the header test as well.
     */
    private static final int ITEM_VIEW_TYPE_HEADER = 0;
    private static final int ITEM_VIEW_TYPE_ITEM = 1;

    /**
     * Returned as the itemView of every header holder instead of being inflated, so one view
     * instance stands for the header.
     */
    private View header;

    /**
     * The header is required because position 0 is reserved for it; goodsList is kept by
     * reference, not copied.
     */
    public HotGoodsListAdapter(Context context, List<HotInfos> goodsList, View header) {
        this.mContext = context;
        this.goodsList = goodsList;
        if (header == null) {
            throw new IllegalArgumentException("header may not be null");
        }
        this.header = header;
    }

    //判断当前item是否是HeadView
    public boolean isHeader(int position) {
        // Only position 0 counts as the header, since ITEM_VIEW_TYPE_HEADER is 0.
        return position == ITEM_VIEW_TYPE_HEADER;
    }

    /**
     * Appends into whatever list the adapter currently holds, which after refreshData is the
     * caller's own list, then redraws every row.
     */
    public void addAll(List<HotInfos> goodsList) {
        this.goodsList.addAll(goodsList);
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored and the old rows stay; otherwise the new reference is swapped in
     * without copying.
     */
    public void refreshData(List<HotInfos> list) {
        if (list != null) {
            this.goodsList = list;
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the held list in place; the header still shows, since getItemCount adds one to a
     * size of zero.
     */
    public void clear() {
        this.goodsList.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GoodsViewHolder holder;
        // The header holder wraps the passed-in view; its row lookups are never used, because
        // onBindViewHolder skips position 0.
        if (viewType == ITEM_VIEW_TYPE_HEADER) {
            View view = header;
            holder = new GoodsViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_itme_hot_goods_brands,
                    parent, false);
            holder = new GoodsViewHolder(view);
        }


        return holder;
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, int position) {
        if (!isHeader(position)) {
            // Subtracts one for the header: with three goods the count is 4, so position 1 reads
            // goodsList.get(0) and position 3 reads get(2).
            final HotInfos bean = goodsList.get(position - 1);

            if (bean != null) {
                String name = bean.getGoodsName();
                holder.tvGoodsName.setText(name);
                int imgWidth = Tool.getWindowWith(mContext) - DensityUtil.dip2px(mContext, 20);//总宽度
                int showWidth = (int) (imgWidth / 2.052);
                ViewGroup.LayoutParams layoutParams = holder.ivLogo.getLayoutParams();
                holder.ivLogo.setLayoutParams(layoutParams);

                GlideHelper.showImage(mContext, bean.getGoodsImage(), holder.ivLogo);
                // Type "3" rows show the brand block with the name and hide prices; every other
                // type shows the store price and the struck-through market price, both formatted
                // with the price_str string.
                if (bean.getType().equals("3")) {//品牌
                    holder.ll_hot_price.setVisibility(View.GONE);
                    holder.ll_hot_brand.setVisibility(View.VISIBLE);
                    holder.tv_hot_brand_name.setText(bean.getGoodsName());
                    holder.tvGoodsName.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                } else {
                    holder.ll_hot_price.setVisibility(View.VISIBLE);
                    holder.ll_hot_brand.setVisibility(View.GONE);
                    holder.tvNewPrice.setText(String.format(mContext.getString(R.string.price_str), bean.getGoodsStorePrice()));
                    TextViewUtil.setStrickoutText(holder.tvOldPrice, String.format(mContext.getString(R.string.price_str), bean.getGoodsMarketPrice()));
                    holder.tvGoodsName.setTextColor(ContextCompat.getColor(mContext, R.color.black_3));
                }

                // Each bind installs a fresh listener capturing this row's bean, so a recycled
                // holder opens the item it currently shows.
                holder.itemView.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // The row is disabled at once and re-enabled 500 ms later, just before the
                        // screen opens, so repeated taps during the delay cannot start the
                        // activity twice.
                        v.setEnabled(false);
                        v.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                v.setEnabled(true);
                                // Type "1" opens goods detail, "2" opens the clinic detail text
                                // screen with type "7", and "3" opens the shopping home with
                                // brandId and countryType "1"; any other type only re-enables the
                                // row.
                                if (bean.getType().equals("1")) { //商品
                                    Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                                    intent.putExtra(GoodsDetailActivity.GOODS_ID, bean.getGoodsId());
                                    intent.putExtra("type", "0");
                                    intent.putExtra("targetId", "");
                                    mContext.startActivity(intent);
                                } else if (bean.getType().equals("2")) {//项目
                                    Intent intent = new Intent(mContext, BeautyClinicDetailTextActivity.class);
                                    intent.putExtra("goodsId", bean.getGoodsId());
                                    intent.putExtra("type", "7");
                                    mContext.startActivity(intent);

                                } else if (bean.getType().equals("3")) {//品牌
                                    Intent intent = new Intent(mContext, ShoppingHomeActivity.class);
                                    intent.putExtra("countryType", "1");
                                    intent.putExtra("brandId", bean.getGoodsId());
                                    mContext.startActivity(intent);
                                }
                            }
                        }, 500);

                    }
                });
            }
        }

    }


    @Override
    public int getItemCount() {
        // A null list yields 0 rows and drops the header too; otherwise the header adds one, so an
        // empty list still shows the header.
        return goodsList == null ? 0 : goodsList.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? ITEM_VIEW_TYPE_HEADER : ITEM_VIEW_TYPE_ITEM;
    }

    /**
     * Serves both the header and the goods rows, so its fields only hold views for the inflated
     * list_itme_hot_goods_brands layout.
     */
    static class GoodsViewHolder extends RecyclerView.ViewHolder {

        TextView tvNewPrice;
        TextView tvOldPrice;
        TextView tvGoodsName;
        ImageView ivLogo;
        LinearLayout llAlls;
        LinearLayout ll_hot_price;
        LinearLayout ll_hot_brand;
        TextView tv_hot_brand_name;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            tvNewPrice = (TextView) itemView.findViewById(R.id.tv_new_price);
            tvOldPrice = (TextView) itemView.findViewById(R.id.tv_old_price);
            tvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            ivLogo = (ImageView) itemView.findViewById(R.id.iv_logo);
            llAlls = (LinearLayout) itemView.findViewById(R.id.ll_alls);
            ll_hot_price = (LinearLayout) itemView.findViewById(R.id.ll_hot_price);
            ll_hot_brand = (LinearLayout) itemView.findViewById(R.id.ll_hot_brand);
            tv_hot_brand_name = (TextView) itemView.findViewById(R.id.tv_hot_brand_name);
        }
    }


}

/*
 * Displays a list of brand child entries as rows with an image, a name, a current price and an old
 * price; tapping a row opens a screen chosen by the entry's parent id. The constructor uses the
 * caller's list directly, so clear and addAll change that same list. onCreateViewHolder inflates a
 * row, and ContentViewHolder binds its views through ButterKnife. onBindViewHolder then fills
 * those views and attaches a delayed click handler for navigation.
 */
package com.syronix.adapter.home.homerecommend;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.activity.homes.service.BeautyClinicDetailTextActivity;
import com.syronix.activity.homes.shopping.GoodsDetailActivity;
import com.syronix.activity.homes.shopping.ShoppingHomeActivity;
import com.syronix.entity.home.BrandEntity;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.util.GlideHelper;
import com.syronix.util.TextViewUtil;

import java.util.ArrayList;
import java.util.List;

public class RecommendGoodsChildAdapter extends RecyclerView.Adapter<RecommendGoodsChildAdapter.ContentViewHolder> {

    private Context context;
    private OnItemClick onItemClickListener;
    private List<BrandEntity.BrandChildEntity> mDatas = new ArrayList<>();

    public RecommendGoodsChildAdapter(Context context, List<BrandEntity.BrandChildEntity> list) {
        this.context = context;
        // Replaces the empty default with the caller's own list, so later clear and addAll calls
        // change the caller's data. getItemCount returns 0 if this list is null.
        this.mDatas = list;
        this.notifyDataSetChanged();
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<BrandEntity.BrandChildEntity> list) {
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecommendGoodsChildAdapter.ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recommendgoodschild_item_layout, parent, false);
        RecommendGoodsChildAdapter.ContentViewHolder viewHolder = new RecommendGoodsChildAdapter.ContentViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecommendGoodsChildAdapter.ContentViewHolder holder, int position) {

        final BrandEntity.BrandChildEntity bean = mDatas.get(position);
        if (bean != null) {
            GlideHelper.showImageNoError(context, bean.getGoodsImage(), holder.ivZqPg);
        }
        // Puts the yuan sign and a space in front of the store price, so a price of 199 shows as
        // "¥ 199".
        holder.tvZqNewPrice.setText("¥ " + bean.getGoodsStorePrice());
        // Formats the market price with the price_str string resource and passes the result to
        // TextViewUtil.setStrickoutText, which applies it to the old-price view.
        TextViewUtil.setStrickoutText(holder.tvZqOldPrice, String.format(context.getString(R.string.price_str), bean.getGoodsMarketPrice()));

        holder.tvZpContents.setText(bean.getGoodsName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Disables the row and schedules the navigation for one second later. Taps during
                // that second reach a disabled view, so a burst of taps launches only one screen.
                // The view is enabled again before the screen is opened.
                v.setEnabled(false);
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        v.setEnabled(true);
                        // Parent id chooses the screen. "1" opens GoodsDetailActivity with type
                        // "0" and an empty targetId. "2" opens BeautyClinicDetailTextActivity with
                        // type "7". "3" opens ShoppingHomeActivity with countryType "1", and the
                        // goods id is passed as brandId. Any other value opens nothing.
                        if (bean.getParentId().equals("1")) {//产品
                            Intent intent = new Intent(context, GoodsDetailActivity.class);
                            intent.putExtra(GoodsDetailActivity.GOODS_ID, bean.getGoodsId());
                            intent.putExtra("type", "0");
                            intent.putExtra("targetId", "");
                            context.startActivity(intent);
                        } else if (bean.getParentId().equals("2")) {//美容服务
                            Intent intent = new Intent(context, BeautyClinicDetailTextActivity.class);
                            intent.putExtra("goodsId", bean.getGoodsId());
                            intent.putExtra("type", "7");
                            context.startActivity(intent);

                        } else if (bean.getParentId().equals("3")) {//品牌
                            Intent intent1 = new Intent(context, ShoppingHomeActivity.class);
                            intent1.putExtra("countryType", "1");
                            intent1.putExtra("brandId", bean.getGoodsId());
                            context.startActivity(intent1);
                        }
                    }
                }, 1000);

            }
        });


    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }


    static class ContentViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_zq_pg)
        ImageView ivZqPg;
        @Bind(R.id.tv_zp_contents)
        TextView tvZpContents;
        @Bind(R.id.tv_zq_new_price)
        TextView tvZqNewPrice;
        @Bind(R.id.tv_zq_old_price)
        TextView tvZqOldPrice;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

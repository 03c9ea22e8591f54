/*
 * Shows the goods of one store zone in a nested RecyclerView, one row per PrefectureSons, with
 * image, store price, struck-through market price, and name and description that are hidden when
 * empty. The list given to the constructor is kept by reference, and clear and addAll change it in
 * place before calling notifyDataSetChanged. Tapping a row's container disables it for a second
 * and then opens GoodsDetailActivity for that row's goods id. ContentViewHolder's fields are
 * filled by ButterKnife from their @Bind ids.
 */
package com.syronix.adapter.home.meishangcheng;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.activity.homes.shopping.GoodsDetailActivity;
import com.syronix.entity.home.PrefectureSons;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.util.GlideHelper;
import com.syronix.util.TextViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 商城—美商城专区Adapter
 */

public class PrefectureSonAdapter extends RecyclerView.Adapter<PrefectureSonAdapter.ContentViewHolder> {


    /**
     * The constructor always replaces this with the caller's list, so clear and addAll change that
     * list; a null argument leaves it null, which getItemCount reports as zero rows.
     */
    private List<PrefectureSons> mDatas = new ArrayList<>();
    private Context context;
    private OnItemClick onItemClickListener;


    public PrefectureSonAdapter(Context context, List<PrefectureSons> datas) {
        this.context = context;
        mDatas = datas;
        // Runs before the adapter is attached to any RecyclerView, so nothing is listening yet.
        notifyDataSetChanged();
    }

    //首先选择清空
    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    // 显示数据
    public void addAll(List<PrefectureSons> datas) {
        // Appends to the current list instead of replacing it.
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //这个方法用于返回view的样式，简单说来就是将item的布局引入
    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_prefecture_son, parent, false);
        ContentViewHolder viewHolder = new ContentViewHolder(itemView);
        return viewHolder;
    }

    //这个方法是整个Adapter的核心，用于对控件进行赋值，将会在每个item出现在界面上的时候去调用。其中position为当前item的位置，我们可以根据这个位置，从数据源中去取出相应的数据。
    @Override
    public void onBindViewHolder(final ContentViewHolder holder, int position) {
        final PrefectureSons bean = mDatas.get(position);


        if (bean != null) {
            // The store price gets a "¥ " prefix with no formatting, e.g. "99.00" becomes "¥
            // 99.00", while the market price goes through the price_str string.
            GlideHelper.showImageNoError(context, bean.getGoodsImage(), holder.ivZqPg);
            holder.tvZqNewPrice.setText("¥ " + bean.getGoodsStorePrice());
        }
        TextViewUtil.setStrickoutText(holder.tvZqOldPrice, String.format(context.getString(R.string.price_str), bean.getGoodsMarketPrice()));
        // Visibility is set in both branches because a recycled holder may have had this view
        // hidden by an earlier row.
        if(bean.getGoodsName().equals("")){
            holder.tvZpName.setVisibility(View.GONE);
        }else{
            holder.tvZpName.setText(bean.getGoodsName());
            holder.tvZpName.setVisibility(View.VISIBLE);
        }
        if(bean.getGoodsDescribe().equals("")){
            holder.tvZpContents.setVisibility(View.GONE);
        }else{
            holder.tvZpContents.setVisibility(View.VISIBLE);
            holder.tvZpContents.setText(bean.getGoodsDescribe());
        }
        // The listener is on the whole row container and captures this row's bean, so the delayed
        // launch uses the goods id of the row that was tapped.
        holder.llPrefectureAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Disabled for 1000 ms to block repeated taps; the detail screen opens only once
                // the delay ends, with type "0" and an empty targetId.
                v.setEnabled(false);
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        v.setEnabled(true);
                        Intent intent = new Intent(context, GoodsDetailActivity.class);
                        intent.putExtra(GoodsDetailActivity.GOODS_ID, bean.getGoodsId());
                        intent.putExtra("type", "0");
                        intent.putExtra("targetId", "");
                        context.startActivity(intent);
                    }
                }, 1000);
            }

        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    static class ContentViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_zq_pg)
        ImageView ivZqPg;//专区商品图片
        @Bind(R.id.tv_zp_name)
        TextView tvZpName;//商品名
        @Bind(R.id.tv_zp_contents)
        TextView tvZpContents;//商品内容
        @Bind(R.id.tv_zq_new_price)
        TextView tvZqNewPrice;//新价格
        @Bind(R.id.tv_zq_old_price)
        TextView tvZqOldPrice;//老价格
        @Bind(R.id.ll_prefecture_all)
        LinearLayout llPrefectureAll;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}

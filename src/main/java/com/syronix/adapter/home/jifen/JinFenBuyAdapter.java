/*
 * Lists buyable items as rows with an image, a name, a market price and a point rule. The list
 * starts empty and is filled through addAll. onCreateViewHolder inflates a row, ContentViewHolder
 * finds its views once by id, and onBindViewHolder fills them from the item at that position. Taps
 * are passed to the listener given to setOnItemClickListener, so that listener has to be set
 * before the first tap.
 */
package com.syronix.adapter.home.jifen;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.entity.home.JinFenBuyInfos;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.util.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class JinFenBuyAdapter extends RecyclerView.Adapter<JinFenBuyAdapter.ContentViewHolder> {

    private Context context;
    private OnItemClick onItemClickListener;
    private List<JinFenBuyInfos> mDatas = new ArrayList<>();

    public JinFenBuyAdapter(Context context) {
        this.context = context;
        this.notifyDataSetChanged();
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    /**
     * Adds the new items after the existing ones, so call clear first if the list should be
     * replaced rather than extended.
     */
    public void addAll(List<JinFenBuyInfos> list) {
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public JinFenBuyAdapter.ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_jinfen_buy, parent, false);
        JinFenBuyAdapter.ContentViewHolder viewHolder = new JinFenBuyAdapter.ContentViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final JinFenBuyAdapter.ContentViewHolder holder, int position) {

        JinFenBuyInfos bean = mDatas.get(position);
        if (bean != null) {
            // Loads the item image through GlideHelper and passes btn_gray_background as the extra
            // drawable argument.
            GlideHelper.showImage(context, bean.getGoodsImage(), R.drawable.btn_gray_background, holder.ivJfBuyImg);
            holder.tvJfBuyContent.setText(bean.getGoodsName());
            // The price view named tvJfNowPrice shows getGoodsMarketPrice as it is, with no
            // currency prefix added.
            holder.tvJfNowPrice.setText(bean.getGoodsMarketPrice());
            holder.tvJinfenWorthBuy.setText(bean.getPointRule());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row was bound, so it
                // reflects where the row is now even if items have moved.
                onItemClickListener.onItemClick(v, holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }


    /**
     * Views are found by id only once, when the row is inflated, so each later rebind reuses them
     * without searching again.
     */
    static class ContentViewHolder extends RecyclerView.ViewHolder {

        ImageView ivJfBuyImg;
        TextView tvJfBuyContent;
        TextView tvJfNowPrice;
        TextView tvJinfenWorthBuy;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ivJfBuyImg = (ImageView) itemView.findViewById(R.id.iv_jf_buy_img);
            tvJfBuyContent = (TextView) itemView.findViewById(R.id.tv_jf_buy_content);
            tvJfNowPrice = (TextView) itemView.findViewById(R.id.tv_jf_buy_price);
            tvJinfenWorthBuy = (TextView) itemView.findViewById(R.id.tv_jinfen_worth_buy);
        }
    }
}

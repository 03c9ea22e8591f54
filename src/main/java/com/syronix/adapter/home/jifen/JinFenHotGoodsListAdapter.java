/*
 * Shows a fixed header view at position 0, then one row for each hot item with an image, a title,
 * a point rule, a sell price and a market price. Each adapter position after 0 maps to list index
 * position - 1, and getItemCount, getItemViewType and onBindViewHolder all depend on this. addAll
 * replaces the contents in place, while refreshData switches to the caller's list. Taps on item
 * rows are passed on with a layout position that counts the header.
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
import com.syronix.entity.home.JinFenHotData;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.util.GlideHelper;
import com.syronix.view.OldPriceView;

import java.util.ArrayList;
import java.util.List;

public class JinFenHotGoodsListAdapter extends RecyclerView.Adapter<JinFenHotGoodsListAdapter.GoodsViewHolder> {

    private Context mContext;
    private List<JinFenHotData> goodsList = new ArrayList<>();
    private JinFenHotData datas;
    private OnItemClick onItemClickListener;
    private static final int ITEM_VIEW_TYPE_HEADER = 0;
    private static final int ITEM_VIEW_TYPE_ITEM = 1;
    private View header;

    public JinFenHotGoodsListAdapter(Context context, View header) {
        this.mContext = context;
        // onCreateViewHolder wraps this view for view type 0, so the constructor rejects a null
        // header.
        if (header == null) {
            throw new IllegalArgumentException("header may not be null");
        }
        this.header = header;
    }

    public boolean isHeader(int position) {
        return position == 0;
    }

    /**
     * Clears the list before adding, so the rows are replaced, not appended to.
     */
    public void addAll(List<JinFenHotData> datas) {
        goodsList.clear();
        goodsList.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Takes the caller's list as the backing list, so later clear or addAll calls change that
     * list. A null argument is ignored and the current rows stay.
     */
    public void refreshData(List<JinFenHotData> goodDetailEntityList) {
        if (goodDetailEntityList != null) {
            goodsList = goodDetailEntityList;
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
            // Wraps the header view from the constructor instead of inflating a layout. The
            // holder's item fields are whatever findViewById finds inside the header, so they are
            // null unless it contains those ids.
            holder = new GoodsViewHolder(header);
        } else {

            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_itme_jinfen_hot_goods, parent, false);
            holder = new GoodsViewHolder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final GoodsViewHolder holder, int position) {
        // Nothing is bound to the header; it is shown exactly as it was passed in.
        if (!isHeader(position)) {
            // Skips past the header, so position 3 reads goodsList index 2. The item is stored in
            // the shared datas field, which therefore holds only the most recently bound item.
            datas = goodsList.get(position - 1);
            if (datas != null) {
                GlideHelper.showImage(mContext, datas.getGoodsImage(), R.drawable.image_default_gray_bg, holder.ivJfHotImg);
                holder.tvJfHotTitle.setText(datas.getGoodsName());
                holder.tvJfHotContent.setText(datas.getPointRule());
                holder.tvJfNowPrice.setText(datas.getGoodsSellPrice());
                holder.tvJfOldPrice.setText(datas.getGoodsMarketPrice());
                // The listener gets a layout position that includes the header, so the list index
                // is that value minus 1.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onItemClick(v, holder.getLayoutPosition());
                    }
                });
            }


        }
    }


    @Override
    public int getItemCount() {
        // Adds one position for the header: 4 items give 5 positions, and an empty list gives 1,
        // the header alone.
        return goodsList == null ? 0 : goodsList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? ITEM_VIEW_TYPE_HEADER : ITEM_VIEW_TYPE_ITEM;
    }


    /**
     * Serves both the header and the item rows, and finds each item view by id.
     */
    static class GoodsViewHolder extends RecyclerView.ViewHolder {

        ImageView ivJfHotImg;
        TextView tvJfHotTitle;
        TextView tvJfHotContent;
        TextView tvJfNowPrice;
        OldPriceView tvJfOldPrice;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            ivJfHotImg = (ImageView) itemView.findViewById(R.id.iv_jf_hot_img);
            tvJfHotTitle = (TextView) itemView.findViewById(R.id.tv_jf_hot_title);
            tvJfHotContent = (TextView) itemView.findViewById(R.id.tv_jf_hot_content);
            tvJfNowPrice = (TextView) itemView.findViewById(R.id.tv_jf_now_price);
            tvJfOldPrice = (OldPriceView) itemView.findViewById(R.id.tv_jf_old_price);
        }
    }
}

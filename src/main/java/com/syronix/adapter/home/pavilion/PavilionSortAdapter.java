/*
 * Shows PavilionSortInfo goods as rows beneath a header view that is always present. The header is
 * passed to the constructor and may not be null. Position 0 is always the header type,
 * getItemCount is the data size plus one, and onBindViewHolder reads data at position minus one.
 * addAll copies entries into the current list, while refreshData swaps in the caller's own list
 * object. Row taps go to the listener from setOnItemClickListener with the layout position, which
 * counts the header.
 */
package com.syronix.adapter.home.pavilion;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.entity.home.PavilionSortInfo;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.recyclerview.RecyclerAdapter;
import com.syronix.util.GlideHelper;
import com.syronix.util.TextViewUtil;

import java.util.ArrayList;
import java.util.List;

public class PavilionSortAdapter extends RecyclerAdapter<PavilionSortAdapter.MyViewHolder> {

    /**
     * Holds the entry being bound; it is overwritten on every bind and only read inside
     * onBindViewHolder.
     */
    private PavilionSortInfo bean;
    private OnItemClick onItemClickListener;
    private Context mContext;

    public List<PavilionSortInfo> data = new ArrayList<>();

    /**
     * header view 常量
     */
    private static final int ITEM_VIEW_TYPE_HEADER = 0;
    /**
     * 普通view 常量
     */
    private static final int ITEM_VIEW_TYPE_ITEM = 1;

    /**
     * header view
     */
    private View header;


    /**
     * Throws IllegalArgumentException on a null header, since every list puts the header at row 0.
     */
    public PavilionSortAdapter(Context mContext, View header) {
        this.mContext = mContext;
        if (header == null) {
            throw new IllegalArgumentException("header may not be null");
        }
        this.header = header;
    }

    /**
     * 判断当前item是否为header
     *
     * @param position
     * @return
     */
    public boolean isHeader(int position) {
        // Compares position with ITEM_VIEW_TYPE_HEADER, whose value 0 is also the header's row, so
        // only the first position counts as the header.
        return position == ITEM_VIEW_TYPE_HEADER;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        //商品图片
        ImageView ivSortPg;
        //商品名称
        TextView tvSortName;
        //商品内容
        TextView tvSortContents;
        //商品现价
        TextView tvSortNewPrice;
        //商品原价
        TextView tvSortOldPrice;

        MyViewHolder(View inflate) {
            super(inflate);
            ivSortPg = (ImageView) inflate.findViewById(R.id.iv_sort_pg);
            tvSortName = (TextView)inflate.findViewById(R.id.tv_sort_name);
            tvSortContents = (TextView)inflate.findViewById(R.id.tv_sort_contents);
            tvSortNewPrice = (TextView)inflate.findViewById(R.id.tv_sort_new_price);
            tvSortOldPrice = (TextView)inflate.findViewById(R.id.tv_sort_old_price);
        }
    }

    /**
     * Empties and then refills the current list object, so a list that was earlier passed to
     * refreshData is itself cleared and refilled.
     */
    public void addAll(List<PavilionSortInfo> extra) {
        data.clear();
        data.addAll(extra);
        notifyDataSetChanged();
    }

    /**
     * A null argument is ignored and the current list is kept; otherwise the caller's list becomes
     * the backing list, and later changes to it show after a notify.
     */
    public void refreshData(List<PavilionSortInfo> mData) {
        if (mData != null) {
            this.data = mData;
            notifyDataSetChanged();
        }

    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * 点击事件
     *
     * @param listener
     */
    @Override
    public void setOnItemClickListener(OnItemClick listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder viewHolder;

        // 通过ViewType判断，如果是header，那么创建header的holder
        if (viewType == ITEM_VIEW_TYPE_HEADER) {
            // The header view is wrapped in MyViewHolder, so its lookups for row ids may leave
            // fields null; the header is never bound, so those fields are not read.
            viewHolder = new MyViewHolder(header);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_place_sort, parent, false);
            viewHolder = new MyViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * 绑定数据，在方法中为每个item赋值
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // 只对普通View进行数据绑定,header不管
        if (!isHeader(position)) {
            // 这里注意:由于列表里面添加了Header,因此我们原先正常的position值都需要减1;即: 第1/2/3项,对应的是position = 0 / 1 / 2
            bean = data.get(position - 1);
            // A null entry is skipped, so that row keeps the texts and click listener from its
            // previous binding.
            if (bean != null) {
                holder.tvSortName.setText(bean.getGoodsName());
                holder.tvSortContents.setText(bean.getGoodsDescription());
                holder.tvSortNewPrice.setText(bean.getGoodsSellPrice());
                GlideHelper.showImageNoError(mContext, bean.getGoodsImage(), holder.ivSortPg);
                // The market price is formatted through the price_str resource and then shown
                // struck out by TextViewUtil.setStrickoutText.
                TextViewUtil.setStrickoutText(holder.tvSortOldPrice, String.format(mContext.getString(R.string.price_str), bean.getGoodsMarketPrice()));

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClickListener.onItemClick(view, holder.getLayoutPosition());
                    }
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        // Example: four entries give five rows, the header plus four; a null list gives zero, so
        // not even the header is shown.
        return data == null ? 0 : data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? ITEM_VIEW_TYPE_HEADER : ITEM_VIEW_TYPE_ITEM;
    }

}

/*
 * Shows new-product entries (PavilionSortInfo) in a RecyclerView, one row per entry, with name,
 * description, selling price, image and a struck-through market price. addAll copies a list into
 * the adapter's own list, refreshData swaps in the caller's list, and clear empties the current
 * one; each ends with notifyDataSetChanged. Row taps go to the OnItemClick set through
 * setOnItemClickListener. Because getItemViewType returns the position, every row has its own view
 * type.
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
import com.syronix.entity.home.PavilionSortInfo;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.recyclerview.RecyclerAdapter;
import com.syronix.util.GlideHelper;
import com.syronix.util.TextViewUtil;

import java.util.ArrayList;
import java.util.List;

public class NewProductDeliveryAdapter extends RecyclerAdapter<NewProductDeliveryAdapter.MyViewHolder> {

    /**
     * Public and replaceable: after refreshData this field refers to the caller's list, not the
     * one created here.
     */
    public List<PavilionSortInfo> data = new ArrayList<>();

    private OnItemClick onItemClickListener;
    private Context mContext;

    public NewProductDeliveryAdapter(Context context) {
        mContext = context;
    }

    // 显示数据
    public void addAll(List<PavilionSortInfo> data) {
        // Clearing first and then copying keeps the adapter's own list separate from the argument,
        // so later changes to the argument are not seen.
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void refreshData(List<PavilionSortInfo> list) {
        if (list != null) {
            // A null list is ignored; otherwise the caller's list is used by reference, so a later
            // clear() also empties the caller's list.
            data = list;
            notifyDataSetChanged();
        }
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public void setOnItemClickListener(OnItemClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_place_sort, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final PavilionSortInfo bean = data.get(position);


        // A null entry skips all binding, click listener included, so that row keeps what it had
        // when inflated.
        if (bean != null) {
            holder.tvSortName.setText(bean.getGoodsName());
            holder.tvSortContents.setText(bean.getGoodsDescription());
            // The selling price is shown as the raw string, while the market price below goes
            // through the price_str format before TextViewUtil.setStrickoutText.
            holder.tvSortNewPrice.setText(bean.getGoodsSellPrice());
            GlideHelper.showImageNoError(mContext, bean.getGoodsImage(), holder.ivSortPg);
            TextViewUtil.setStrickoutText(holder.tvSortOldPrice, String.format(mContext.getString(R.string.price_str), bean.getGoodsMarketPrice()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time through getLayoutPosition, so the listener
                    // gets the row's current place in the list.
                    onItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView ivSortPg;//新品推荐图片
        TextView tvSortName;//新品推荐商品名称
        TextView tvSortContents;//新品推荐商品详情
        TextView tvSortNewPrice;//新品商品新价格
        TextView tvSortOldPrice;//新品商品旧价格

        MyViewHolder(View view) {
            super(view);
            ivSortPg = (ImageView) view.findViewById(R.id.iv_sort_pg);
            tvSortName = (TextView) view.findViewById(R.id.tv_sort_name);
            tvSortContents = (TextView) view.findViewById(R.id.tv_sort_contents);
            tvSortNewPrice = (TextView) view.findViewById(R.id.tv_sort_new_price);
            tvSortOldPrice = (TextView) view.findViewById(R.id.tv_sort_old_price);
        }
    }


    /**
     * Returning the position gives each row a distinct view type, so RecyclerView only reuses a
     * holder for the same position and inflates a new row for each new position;
     * onCreateViewHolder ignores the type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}

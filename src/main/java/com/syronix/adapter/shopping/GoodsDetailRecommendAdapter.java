/*
 * Shows recommended goods in a RecyclerView. Callers feed BrandChildEntity items through addAll or
 * empty the list with clear, and onCreateViewHolder inflates a row whose views ButterKnife binds
 * into ViewHolder. onBindViewHolder then fills the image, name and prices, and forwards row taps
 * to the OnItemClick given to setOnItemClickListener.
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
import com.syronix.entity.home.BrandEntity;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.recyclerview.RecyclerAdapter;
import com.syronix.util.GlideHelper;
import com.syronix.util.TextViewUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailRecommendAdapter extends RecyclerAdapter<GoodsDetailRecommendAdapter.ViewHolder> {


    private Context context;

    public GoodsDetailRecommendAdapter(Context mContext) {
        this.context = mContext;
    }

    private OnItemClick onItemClickListener;
    /**
     * Starts empty and is never reassigned, so it is never null. addAll appends, so repeated calls
     * accumulate items rather than replace them.
     */
    private List<BrandEntity.BrandChildEntity> listBean = new ArrayList<>();

    public void addAll(List<BrandEntity.BrandChildEntity> lists) {
        listBean.addAll(lists);
        notifyDataSetChanged();
    }

    public void clear() {
        listBean.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.goodsgetailrecommen_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A null entry skips all binding, so a recycled row keeps whatever it last showed,
        // together with its old click listener.
        BrandEntity.BrandChildEntity bean = listBean.get(position);
        if (bean != null) {
            GlideHelper.showImageNoError(context, bean.getGoodsImage(), holder.iv_logo);
            // The new price gets a literal "¥ " prefix, while the old price goes through the
            // price_str resource format and is struck out.
            holder.tvZqNewPrice.setText("¥ " + bean.getGoodsStorePrice());
            TextViewUtil.setStrickoutText(holder.tvZqOldPrice, String.format(context.getString(R.string.price_str), bean.getGoodsMarketPrice()));
            holder.tvZpContents.setText(bean.getGoodsName());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read when the tap happens, not when the row was bound,
                    // so the index matches the row's current place in the list.
                    onItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return listBean == null ? 0 : listBean.size();
    }

    @Override
    public void setOnItemClickListener(OnItemClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

     static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_zq_pg)
        ImageView iv_logo;
        @Bind(R.id.tv_zp_contents)
        TextView tvZpContents;
        @Bind(R.id.tv_zq_new_price)
        TextView tvZqNewPrice;
        @Bind(R.id.tv_zq_old_price)
        TextView tvZqOldPrice;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields from itemView; this must happen before onBindViewHolder
            // touches them.
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Lists the stores a cart can be settled by, one row per CartBalanceStoreEntity, showing each
 * store's name, goods count and total price. The list and the Activity come in through the
 * constructor. onBindViewHolder formats each row from string resources and wires its settle button
 * to a SelectStoreListener, which receives that store's cart ids.
 */
package com.syronix.adapter.shopping;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.entity.shopping.CartBalanceStoreEntity;
import com.syronix.tool.Tool;
import com.syronix.view.LineView;

import java.util.ArrayList;
import java.util.List;

public class SelectSettleStoreAdapter extends RecyclerView.Adapter<SelectSettleStoreAdapter.StoreViewHolder> {
    /**
     * The constructor replaces this empty default with the list it receives; that list is kept,
     * not copied, and a null list gives zero items.
     */
    private List<CartBalanceStoreEntity> storeList = new ArrayList<>();
    private Activity mActivity;

    public SelectSettleStoreAdapter(Activity context, List<CartBalanceStoreEntity> storeList) {
        mActivity = context;
        this.storeList = storeList;
    }

    /**
     * Optional; while it is unset, settle taps do nothing.
     */
    public void setSelectStoreListener(SelectStoreListener selectStoreListener) {
        this.selectStoreListener = selectStoreListener;
    }

    private SelectStoreListener selectStoreListener;

    public interface SelectStoreListener {
        /**
         * Receives the store's cart ids exactly as getCartIds returns them.
         */
        void toBalance(String cartId);
    }

    @Override
    public StoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_settle_store, parent, false);
        return new StoreViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(StoreViewHolder holder, int position) {
        final CartBalanceStoreEntity storeEntity = storeList.get(position);
        // A null entry returns early and leaves the holder's views as they were.
        if (storeEntity == null) {
            return;
        }
        holder.tvGoodsNum.setText(String.format(mActivity.getString(R.string.total_goods_num_settle_select), storeEntity.getGoodsCount()));
        holder.tvStoreName.setText(storeEntity.getStoreName());
        holder.tvTotalPrice.setText(String.format(mActivity.getString(R.string.price_str), storeEntity.getTotalPrice()));
        // A new listener is set on every bind and captures this row's entity, so a recycled holder
        // always settles the store it currently shows.
        holder.tvSettle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeat taps that Tool.isFastDoubleClick flags are ignored.
                if (Tool.isFastDoubleClick()) {
                    return;
                }
                if (selectStoreListener != null) {
                    selectStoreListener.toBalance(storeEntity.getCartIds());
                }
            }
        });
        // The last row hides its divider. Every other row shows it inset by 15.
        if (position == storeList.size() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setMarginLeft(15);
            holder.line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return storeList == null ? 0 : storeList.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields from the row view.
     */
    static class StoreViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_store_name)
        TextView tvStoreName;
        @Bind(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @Bind(R.id.tv_total_price)
        TextView tvTotalPrice;
        @Bind(R.id.tv_settle)
        TextView tvSettle;
        @Bind(R.id.line)
        LineView line;

        public StoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

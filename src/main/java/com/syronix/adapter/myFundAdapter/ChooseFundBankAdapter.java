/*
 * Shows a list of fund bank cards in a RecyclerView, with one row per card showing its logo, bank
 * name and quota text. Callers build it with a Context, pass cards through setData and a click
 * callback through setOnItemClickListener. onCreateViewHolder inflates each row, and
 * ContentViewHolder binds its views. onBindViewHolder fills those views and forwards row taps
 * together with the row's layout position.
 */
package com.syronix.adapter.myFundAdapter;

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
import com.syronix.entity.fund.ManageFundBankCardBean;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.util.GlideHelper;

import java.util.List;

public class ChooseFundBankAdapter extends RecyclerView.Adapter<ChooseFundBankAdapter.ContentViewHolder> {

    private Context context;
    private List<ManageFundBankCardBean> mDatas;

    private OnItemClick onItemClickListener;

    public ChooseFundBankAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list itself rather than a copy and redraws every row; passing null empties
     * the list, because getItemCount then reports zero.
     */
    public void setData(List<ManageFundBankCardBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_choose_fundbank_card, parent, false);
        ContentViewHolder viewHolder = new ContentViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ContentViewHolder holder, int position) {
        ManageFundBankCardBean manageFundBankCardBean=mDatas.get(position);
        // A null entry leaves the recycled row with whatever text, image and click listener it
        // showed before.
        if (manageFundBankCardBean!=null){
            holder.tvBanName.setText(manageFundBankCardBean.getBank_name());
            holder.tv_xianou.setText(manageFundBankCardBean.getDescquota());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read from the holder when the tap happens, not when the row
                    // is bound, so it follows the row after items move.
                    onItemClickListener.onItemClick(v,holder.getLayoutPosition());
                }
            });
            GlideHelper.showCircleImages(context,mDatas.get(position).getBankLogo(),holder.ivBankCard);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    static class ContentViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_bank_card)
        ImageView ivBankCard;
        @Bind(R.id.tv_ban_name)
        TextView tvBanName;
        @Bind(R.id.tv_xianou)
        TextView tv_xianou;
        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

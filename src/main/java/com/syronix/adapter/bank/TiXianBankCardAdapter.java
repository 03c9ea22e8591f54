/*
 * Shows bank cards as rows of logo, bank name and card number formatted by Tool.changeBankAccount.
 * setData replaces the list and redraws. onCreateViewHolder inflates a row, and its holder binds
 * the three views. onBindViewHolder fills them from the entry at that position, and a tap on a
 * whole row goes to the OnItemClick listener with the row's current layout position.
 */
package com.syronix.adapter.bank;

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
import com.syronix.entity.TiXianBankCardBean;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.tool.Tool;
import com.syronix.util.GlideHelper;

import java.util.List;

public class TiXianBankCardAdapter extends RecyclerView.Adapter<TiXianBankCardAdapter.ContentViewHolder> {

    private List<TiXianBankCardBean> mDatas;
    private OnItemClick onItemClickListener;
    private Context context;

    public TiXianBankCardAdapter(Context context){
        this.context = context;
    }


    /**
     * Stores the given list itself, not a copy, and rebinds all visible rows.
     */
    public void setData(List<TiXianBankCardBean> datas){
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClick onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from (parent.getContext ()).inflate (R.layout.list_item_tixianbank_card_layout, parent, false);
        ContentViewHolder viewHolder = new ContentViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ContentViewHolder holder, int position) {
        TiXianBankCardBean bean = mDatas.get(position);
        // A null entry leaves the recycled holder showing its previous row's text, logo and click
        // handler.
        if(bean != null){
            holder.tvBanName.setText(bean.getBankName());
            holder.tv_card_number.setText(Tool.changeBankAccount(bean.getBankCode()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read when the row is tapped, so the index matches the
                    // row's place in the layout at that moment.
                    onItemClickListener.onItemClick(v,holder.getLayoutPosition());
                }
            });
            GlideHelper.showCircleImages(context , mDatas.get(position).getImageUrl() , holder.ivBankCard);
        }
    }

    @Override
    public int getItemCount() {
        // With no list yet there are no rows, so binding never runs against a null mDatas.
        return mDatas==null ? 0 : mDatas.size();
    }

    static class ContentViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_bank_card)
        ImageView ivBankCard;
        @Bind(R.id.tv_ban_name)
        TextView tvBanName;
        @Bind(R.id.tv_card_number)
        TextView tv_card_number;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}

/*
 * Shows a list of banks as rows of logo and name for the user to pick from. The caller hands the
 * list to setData, which redraws every row. onCreateViewHolder inflates a row, and its holder
 * binds its views on construction. onBindViewHolder fills the row from the entry at that position
 * and sends row taps to the OnItemClick listener set beforehand.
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
import com.syronix.entity.BankBean;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.util.GlideHelper;

import java.util.List;

public class ChooseBankCardAdapter extends RecyclerView.Adapter<ChooseBankCardAdapter.ContentViewHolder> {

    private List<BankBean> mDatas;
    private OnItemClick onItemClickListener;
    private Context context;

    public ChooseBankCardAdapter(Context context){
        this.context = context;
    }


    /**
     * Keeps the caller's list itself rather than a copy, and notifyDataSetChanged rebinds every
     * visible row.
     */
    public void setData(List<BankBean> datas){
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClick onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from (parent.getContext ()).inflate (R.layout.list_item_choose_bank_card, parent, false);
        ContentViewHolder viewHolder = new ContentViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ContentViewHolder holder, int position) {
        BankBean bean = mDatas.get(position);
        // A null entry skips all updates, so a recycled holder keeps the name, logo and click
        // handler of whatever row it showed before.
        if(bean != null){
            holder.tvBanName.setText(bean.getBankName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read from the holder at tap time, so it names the row as it
                    // is laid out now, not as it was when bound.
                    onItemClickListener.onItemClick(v,holder.getLayoutPosition());
                }
            });
            GlideHelper.showCircleImages(context , mDatas.get(position).getImageUrl() , holder.ivBankCard);
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until setData gives a list, so onBindViewHolder never reads a null
        // mDatas.
        return mDatas==null ? 0 : mDatas.size();
    }

    static class ContentViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_bank_card)
        ImageView ivBankCard;
        @Bind(R.id.tv_ban_name)
        TextView tvBanName;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}

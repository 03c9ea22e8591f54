/*
 * Shows a list of bank cards in a RecyclerView. Each row has the bank name, the card number after
 * Tool.changeBankAccount, and the bank logo loaded through GlideHelper.showCircleImages. setData
 * swaps the list and rebinds all rows. A click on a row's details area is passed, together with
 * the row position, to the listener set through setOnItemClickListener.
 */
package com.syronix.adapter.myFundAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.entity.fund.ManageFundBankCardBean;
import com.syronix.tool.Tool;
import com.syronix.util.GlideHelper;

import java.util.List;

public class ManageFundBankAdapter extends RecyclerView.Adapter<ManageFundBankAdapter.ContentViewHolder> {
    private List<ManageFundBankCardBean> mDatas;
    private Context context;
    /**
     * Stays null until setOnItemClickListener is called, and clicks on the details area are
     * ignored while it is null.
     */
    private onItemClickListener mListener = null;

    public ManageFundBankAdapter(Context context) {
        this.context = context;
    }
    public void setData(List<ManageFundBankCardBean> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_managefundbank_card_layout, parent, false);
        ContentViewHolder viewHolder = new ContentViewHolder(itemView);
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(ContentViewHolder holder, final int position) {
        final ManageFundBankCardBean bean = mDatas.get(position);
        // A null entry is skipped, so a reused holder keeps the texts, image and click listener
        // from the row it showed before.
        if (bean != null) {
            holder.tvBanName.setText(bean.getBank_name());
            holder.tv_card_number.setText(Tool.changeBankAccount(bean.getBank_card_no()));
            GlideHelper.showCircleImages(context, mDatas.get(position).getBankLogo(),
                    holder.ivBankCard);

            // The listener field is read at click time rather than bind time, so a listener set
            // after binding still receives clicks. The position passed is the one from this bind.
            holder.ll_check_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onCheckoutPositionItemClick(v, position);
                    }
                }
            });
        }

    }
    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }
    /**
     * Receives the clicked view and the adapter position of the row whose details area was tapped.
     */
    public interface onItemClickListener {
        void onCheckoutPositionItemClick(View view, int Position);
    }

    static class ContentViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_bank_card)
        ImageView ivBankCard;
        @Bind(R.id.tv_ban_name)
        TextView tvBanName;
        @Bind(R.id.tv_card_number)
        TextView tv_card_number;
        @Bind(R.id.ll_check_details)
        RelativeLayout ll_check_details;
        @Bind(R.id.re_bank)
        RelativeLayout re_bank;
        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Lists linked bank cards, each row showing logo, bank name, formatted card number and a
 * background chosen by card type, with actions to view details or remove the binding. setData
 * swaps in the list and redraws. Each new holder binds its views and saves the row's inflated
 * background, so onBindViewHolder can restore it on recycled rows. Taps on the two actions go to
 * the interface given through setOnItemClickListener(onItemClickListener), and they do nothing
 * while none is set.
 */
package com.syronix.adapter.bank;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.syronix.entity.ManageBankCardBean;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.tool.Tool;
import com.syronix.util.GlideHelper;

import java.util.List;

public class ManageBankCardAdapter extends RecyclerView.Adapter<ManageBankCardAdapter.ContentViewHolder> {
    /**
     * Receives the remove and details taps; it stays null until the interface-typed setter is
     * called.
     */
    private onItemClickListener mListener = null;
    private List<ManageBankCardBean> mDatas;
    private OnItemClick onItemClickListener;
    private Context context;

    public ManageBankCardAdapter(Context context){
        this.context = context;
    }


    public void setData(List<ManageBankCardBean> datas){
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClick onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from (parent.getContext ()).inflate (R.layout.list_item_managebank_card_layout, parent, false);
        ContentViewHolder viewHolder = new ContentViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ContentViewHolder holder, final int position) {
        ManageBankCardBean bean = mDatas.get(position);
        if(bean != null){
            holder.tvBanName.setText(bean.getBankName());
            holder.tv_card_number.setText(Tool.changeBankAccount(bean.getBankCode()));
            // Only bank type "2" sets a background here. Any other type gets back the row
            // background that the layout gave it.
            if (bean.getBankType().equals("2")){
                holder.re_bank .setBackgroundResource(R.mipmap.bankbg3);
            } else {
                holder.re_bank.setBackgroundDrawable(holder.defaultBankBg);
            }

            holder.tv_RemoveBind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // Hands over the tapped remove-binding text view along with the row index.
                        mListener.onLikeItemClick(v,position,holder.tv_RemoveBind);
                    }
                }
            });
            holder.ll_check_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onCheckoutPositionItemClick(v,position);
                    }
                }
            });
            GlideHelper.showCircleImages(context , mDatas.get(position).getImageUrl() , holder.ivBankCard);
        }
    }

    @Override
    public int getItemCount() {
        // Zero until setData supplies a list, which keeps onBindViewHolder from reading a null
        // list.
        return mDatas==null ? 0 : mDatas.size();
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
        @Bind(R.id.tv_RemoveBind)
        TextView tv_RemoveBind;
        @Bind(R.id.re_bank)
        RelativeLayout re_bank;
        /**
         * The row background as inflated, saved before any bind changes it. Rows whose bank type
         * is not "2" get it back.
         */
        Drawable defaultBankBg;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Must run after ButterKnife.bind, since re_bank is null until then. Running in the
            // constructor, before the first bind, means it holds the layout's own background.
            defaultBankBg = re_bank.getBackground();
        }
    }

    /**
     * Overloads the OnItemClick setter by parameter type; only the listener set here is called
     * from the row actions.
     */
    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }

    /**
     * The first method receives the view, the index and the row's remove-binding text view; the
     * second receives a details tap.
     */
    public interface onItemClickListener {
        void onLikeItemClick(View view, int position, TextView textView);
        void onCheckoutPositionItemClick(View view, int position);
    }

}

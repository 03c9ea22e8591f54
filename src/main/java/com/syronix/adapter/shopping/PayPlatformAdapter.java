/*
 * Lists payment platforms in a RecyclerView, one row per PaymentBean with name, logo, description
 * and a divider line. Rows appear only after refreshData supplies a list. Clicks go to an optional
 * OnItemClick with the row's current position, and the divider is indented on every row but the
 * last.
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
import com.syronix.entity.PaymentBean;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.tool.Tool;
import com.syronix.util.GlideHelper;
import com.syronix.view.LineView;

import java.util.List;

public class PayPlatformAdapter extends RecyclerView.Adapter<PayPlatformAdapter.PlatformViewHolder> {

    /**
     * Null until refreshData is called, which getItemCount treats as zero rows.
     */
    private List<PaymentBean> mDatas;
    private Context mContext;
    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public PayPlatformAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * A null list is ignored and the previous rows stay; a non-null one replaces the reference
     * without copying.
     */
    public void refreshData(List<PaymentBean> list) {
        if (list != null) {
            this.mDatas = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public PlatformViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_pay_platform, parent, false);
        return new PlatformViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PlatformViewHolder holder, int position) {
        final PaymentBean entity = mDatas.get(position);
        if (entity != null) {
            holder.tvPlatformName.setText(entity.getPaymentName());//平台名称
            GlideHelper.showImage(mContext, entity.getPaymentLogo(), R.mipmap.pay_pl_syronix, holder.ivPlatformLogo);//平台logo
            holder.tvPlatformHint.setText(entity.getPaymentDesc());//平台提示
            //点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the layout position at click time rather than the bound position, and
                    // drops clicks that Tool.isFastDoubleClick flags or that arrive before a
                    // listener is set.
                    if (!Tool.isFastDoubleClick() && onItemClick != null) {
                        onItemClick.onItemClick(v, holder.getLayoutPosition());
                    }
                }
            });
            //分界线
            if (position != mDatas.size() - 1) {
                holder.line.setMarginLeft(15);
            } else {
                holder.line.setMarginLeft(0);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }


    static class PlatformViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_platform_logo)
        ImageView ivPlatformLogo;
        @Bind(R.id.tv_platform_name)
        TextView tvPlatformName;
        @Bind(R.id.tv_platform_hint)
        TextView tvPlatformHint;
        @Bind(R.id.line)
        LineView line;

        public PlatformViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields through the matching ViewBinder, which requires all four ids
            // to exist in list_item_pay_platform.
            ButterKnife.bind(this, itemView);
        }
    }

}

/*
 * Shows group-buy goods from listBean as one row per entry, with no header. The context given to
 * the constructor is used for image loading and price formatting. Each row shows name, group size,
 * group price, struck-out market price, number already sold, and a sold-out image driven by the
 * stock value. addAll and clear change the list and redraw all rows, and row taps go to the
 * OnItemClick passed to setOnItemClickListener.
 */
package com.syronix.adapter.JoinTogether;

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
import com.syronix.entity.jointogether.JoinTogetherGoodEntity;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.recyclerview.RecyclerAdapter;
import com.syronix.util.GlideHelper;
import com.syronix.util.TextViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 其他品质一起适配器
 */
public class OtherJoinTogetherAdapter extends RecyclerAdapter<OtherJoinTogetherAdapter.ViewHolder> {
    private List<JoinTogetherGoodEntity> listBean = new ArrayList<JoinTogetherGoodEntity>();
    private OnItemClick onItemClickListener;
    private Context mContext;

    /**
     * This context is kept for Glide and for reading the price format resource while binding.
     */
    public OtherJoinTogetherAdapter(Context context) {
        mContext = context;
    }

    public void addAll(List<JoinTogetherGoodEntity> listBean) {
        this.listBean.addAll(listBean);
        notifyDataSetChanged();
    }

    public void clear() {
        this.listBean.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.otherjointogether_item_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        JoinTogetherGoodEntity entity = listBean.get(position);
        GlideHelper.showImage(mContext , entity.getGoodsImage(), holder.iv_logo);
        holder.tv_fund_other_name.setText(entity.getGoodsName());
        // The group size gets a fixed suffix appended, so "5" is shown as "5人团".
        holder.tv_jointogethernumber.setText(entity.getGroupNum() + "人团");
        holder.tv_grupprice.setText(String.format(mContext.getString(R.string.price_str)
                , entity.getGroupPrice()));
        TextViewUtil.setStrickoutText(holder.tv_singleprice, String.format(mContext.getString(R.string.price_str)
                , entity.getGoodsMarketPrice()));
        holder.tv_sellgrupnum.setText("已团" + entity.getSaleGroupsGoods() + "件");
        // An empty stock string, or a trimmed value of zero or less, shows the sold-out image: " 0
        // " and "-1" show it and "12" hides it. A null stock throws NullPointerException and a
        // non-numeric one throws NumberFormatException, with no catch here. Both branches set
        // visibility, so a recycled row never keeps the previous item's state.
        if (entity.getLeftGoodsStorage().equals("") || Integer.parseInt(entity.getLeftGoodsStorage().trim()) <= 0) {
            holder.tvOutPrintCt.setVisibility(View.VISIBLE);
        } else {
            holder.tvOutPrintCt.setVisibility(View.GONE);
        }
        //点击item
        holder.ll_list_item.setOnClickListener(new View.OnClickListener() {
                    // Reads the holder's layout position at tap time instead of the bound
                    // position, so the reported index follows the row if items move before the
                    // tap. A listener must be set before the first tap.
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onItemClick(v, holder.getLayoutPosition());
                    }
                });

    }

    @Override
    public int getItemCount() {
        return null == listBean ? 0 : listBean.size();

    }

    @Override
    public void setOnItemClickListener(OnItemClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_logo)
        ImageView iv_logo;
        @Bind(R.id.tv_goods_name)
        TextView tv_fund_other_name;
        @Bind(R.id.tv_jointogethernumber)
        TextView tv_jointogethernumber;
        @Bind(R.id.tv_grupprice)
        TextView tv_grupprice;
        @Bind(R.id.tv_singleprice)
        TextView tv_singleprice;
        @Bind(R.id.tv_sellgrupnum)
        TextView tv_sellgrupnum;
        ImageView tvOutPrintCt;
        @Bind(R.id.ll_list_item)
        RelativeLayout ll_list_item;


        ViewHolder(View view) {
            super(view);
            tvOutPrintCt = (ImageView) view.findViewById(R.id.tv_out_print_ct);
            ButterKnife.bind(this, view);
        }
    }

}

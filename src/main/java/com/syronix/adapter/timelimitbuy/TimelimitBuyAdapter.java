/*
 * Shows time-limited sale items in a RecyclerView. Each row has an image, name, sale price,
 * formatted market price and a progress bar of units sold against the sale total. onBindViewHolder
 * parses the entity's sale counts and uses its buy and sale status strings to pick the row's look:
 * either the progress bar with a button on btn_red_background, or the grab views or a
 * zero-progress bar with a button on btn_red_normal_background. Entries come in through addAll and
 * leave through clear, and each call refreshes every row. Row and button taps go to the listener
 * set with setOnItemClickListener.
 */
package com.syronix.adapter.timelimitbuy;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.entity.timelimitbuy.TimelimitBuyEntity;
import com.syronix.recyclerview.RecyclerAdapter;
import com.syronix.util.GlideHelper;
import com.syronix.util.TextViewUtil;
import com.syronix.view.CustomProgressBar;

import java.util.ArrayList;
import java.util.List;

public class TimelimitBuyAdapter extends RecyclerAdapter<TimelimitBuyAdapter.ViewHolder> {

    private Context context;
    /**
     * buyNum and saletotal are shared by all rows and overwritten on every bind, so they hold the
     * counts of the last row bound.
     */
    private int buyNum;
    private int saletotal;
    private List<TimelimitBuyEntity> listBean = new ArrayList<>();
    private int type = 1;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private View mHeaderView;

    /**
     * Using the position as the view type makes each position its own type, so RecyclerView reuses
     * a holder only for the position it was created for. onCreateViewHolder ignores the type and
     * inflates the same layout every time.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // context is taken from the parent here and used by onBindViewHolder for Glide and string
        // resources. This works because a holder is always created before it is bound.
        context = parent.getContext();
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.timelimitbuy_item_layout, parent, false);
        return  new ViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        getRealPosition(holder);
        if (listBean.size() > 0){
            final TimelimitBuyEntity m = listBean.get(position);
            GlideHelper.showImage(context,m.getGoodsImage(),holder.imageView);
            holder.tv_name.setText(m.getGoodsName());
            holder.tv_pricevalue.setText(m.getSalePrice());
            TextViewUtil.setStrickoutText(holder.tv_marketpricevalue,String.format(context.getString(R.string.price_str),m.getGoodsMarketPrice()));

            // Both counts are strings in the entity. Integer.valueOf throws NumberFormatException
            // when a count is not a plain integer string, such as an empty or decimal value.
            saletotal = Integer.valueOf(m.getSaleTotal());
            buyNum = Integer.valueOf(m.getSaleAlready());

            // The statuses are compared as strings, so a null status throws here. Example: buy
            // "1", sale "0", total "100", sold "30" shows the bar at 30 of 100 with white text on
            // btn_red_background. Sale "1" instead hides the bar and shows the grab views.
            if (m.getBuyStatus().equals("1")){
                if (m.getSaleStatus().equals("1")){
                    holder.cp_bar.setVisibility(View.GONE);
                    holder.tv_grab.setVisibility(View.VISIBLE);
                    holder.tv_grab_bg.setVisibility(View.VISIBLE);
                    holder.tv_confrim.setBackgroundResource(R.drawable.btn_red_normal_background);
                    holder.tv_confrim.setText("去看看");
                    holder.tv_confrim.setTextColor(0xffe21536);
                }else{
                    holder.cp_bar.setVisibility(View.VISIBLE);
                    holder.tv_grab.setVisibility(View.GONE);
                    holder.tv_grab_bg.setVisibility(View.GONE);
                    if(buyNum == 0) {
                        buyNum = 0;
                    } else {
                        buyNum = Integer.valueOf(m.getSaleAlready());
                    }
                    holder.cp_bar.setMaxProgress(Integer.valueOf(m.getSaleTotal()));
                    holder.cp_bar.setCurProgress(buyNum);
                    holder.tv_confrim.setBackgroundResource(R.drawable.btn_red_background);
                    holder.tv_confrim.setText("马上抢");
                    holder.tv_confrim.setTextColor(0xffffffff);
                }
            }else{
                // When the buy status is anything but "1", the bar still uses the sale total as
                // its maximum, but progress is held at 0 whatever the sold count. For example,
                // total 100 and sold 30 shows 0 of 100.
                holder.cp_bar.setVisibility(View.VISIBLE);
                holder.tv_grab.setVisibility(View.GONE);
                holder.tv_grab_bg.setVisibility(View.GONE);
                if(buyNum == 0) {
                    buyNum = 0;
                } else {
                    buyNum = 0;
                }
                holder.cp_bar.setMaxProgress(Integer.valueOf(m.getSaleTotal()));
                holder.cp_bar.setCurProgress(buyNum);
                holder.tv_confrim.setBackgroundResource(R.drawable.btn_red_normal_background);
                holder.tv_confrim.setText("去看看");
                holder.tv_confrim.setTextColor(0xffe21536);
            }
        }

        holder.list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener must be set before the first tap, since both handlers call it
                // directly.
                onItemClickListener.onItemClick(v,position);
            }
        });

        holder.tv_confrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button reports through onChileItemClick, separate from the row's
                // onItemClick, with the position captured at bind time.
                onItemClickListener.onChileItemClick(v, position);

            }
        });

    }

    /**
     * Returns the holder's layout position as is, with or without a header view.
     */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        if (mHeaderView == null) {
        }
        return position;
    }

    @Override
    public int getItemCount() {
        // Both branches give listBean.size(), so the count equals the number of entities whether
        // or not a header view is set.
        return mHeaderView == null ? listBean.size() : listBean.size();
    }

    public void addAll(List<TimelimitBuyEntity> datas){
        listBean.addAll(datas);
        notifyDataSetChanged();
    }

    public void clear() {
        listBean.clear();
        notifyDataSetChanged();
    }

    /*自定义ViewHolder*/
    class ViewHolder extends RecyclerView.ViewHolder{

        TextView tv_name;
        TextView tv_confrim;
        TextView tv_pricevalue;
        TextView tv_marketpricevalue;
        ImageView imageView;
        CustomProgressBar cp_bar;
        TextView tv_grab;
        ImageView tv_grab_bg;
        LinearLayout list_item;

        /**
         * Views are looked up by id directly rather than through ButterKnife. A missing id leaves
         * its field null, which fails later when the row is bound.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_confrim = (TextView) itemView.findViewById(R.id.tv_confrim);
            tv_pricevalue = (TextView) itemView.findViewById(R.id.tv_pricevalue);
            tv_marketpricevalue = (TextView) itemView.findViewById(R.id.tv_marketpricevalue);
            imageView = (ImageView)itemView.findViewById(R.id.iv_zq_pg);
            list_item = (LinearLayout)itemView.findViewById(R.id.list_item);
            cp_bar = (CustomProgressBar)itemView.findViewById(R.id.cp_bar);
            tv_grab = (TextView)itemView.findViewById(R.id.tv_grab);
            tv_grab_bg = (ImageView)itemView.findViewById(R.id.tv_grab_bg);
        }
    }

    private onItemClickListener onItemClickListener;

    public void setOnItemClickListener(TimelimitBuyAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface onItemClickListener {
        void onItemClick(View view, int position);
        void onChileItemClick(View view, int position);
    }
}

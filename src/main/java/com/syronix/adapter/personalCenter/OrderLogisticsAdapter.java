/*
 * Shows a timeline of logistics tracking entries from one OrderLogistics object in a RecyclerView,
 * with an optional header view at row 0. When a header is set, every adapter position is one more
 * than the entry index, so getItemCount adds one and getRealPosition subtracts one before
 * onBindViewHolder reads the entry list. addLogistics replaces the whole object and redraws
 * everything, while setHeaderView announces the header row. The first entry gets the
 * current-status icon with a top margin, later entries get the done icon, and in a list of two or
 * more the last entry hides its trailing line views.
 */
package com.syronix.adapter.personalCenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.entity.myOrder.OrderLogistics;
import com.syronix.util.DensityUtil;

public class OrderLogisticsAdapter extends RecyclerView.Adapter<OrderLogisticsAdapter.ViewHolder> {


    /**
     * Starts as an empty object so the field is non-null before addLogistics is called;
     * getItemCount still checks getLogisticsFollow for null.
     */
    private OrderLogistics orderLogistics = new OrderLogistics();
    private Context context;
    /**
     * When non-null, this view takes adapter position 0 and shifts every entry row down by one.
     */
    private View mHeaderView;


    /**
     * Creates a new <code>RecyclerView.Adapter</code> instance.
     */
    public OrderLogisticsAdapter(Context context) {
        this.context = context;

    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // Announces a new row at position 0, matching the extra row getItemCount counts once
        // mHeaderView is non-null.
        notifyItemInserted(0);
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder;
        // Header holders wrap the supplied header view itself. Both conditions are checked because
        // getItemViewType returns TYPE_HEADER only while a header is set.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            viewHolder = new ViewHolder(mHeaderView);
            return viewHolder;
        }
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View convertView = layoutInflater.inflate(R.layout.activity_order_logistics_list_item, parent, false);
        viewHolder = new ViewHolder(convertView);
        return viewHolder;
    }

    public void addLogistics(OrderLogistics orderLogistic) {
        this.orderLogistics = orderLogistic;
        notifyDataSetChanged();
    }

    /**
     * View type codes; TYPE_HEADER is returned only for position 0 and only while a header view is
     * set.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;


    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null) return TYPE_NORMAL;
        if (position == 0) return TYPE_HEADER;
        return TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The header row has no entry data behind it, so binding stops here.
        if (getItemViewType(position) == TYPE_HEADER) return;
        // Converts the adapter position to an entry index; with a header, layout position 3 gives
        // entry 2, and without one it gives entry 3.
        int realPosition = getRealPosition(holder);
        // The first entry gets its top connector hidden, a 16dp top margin and the current-status
        // icon. This replaces the icon's layout params with new WRAP_CONTENT LinearLayout params.
        if (realPosition == 0) {
            holder.viewOne.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, DensityUtil.dip2px(context, 16), 0, 0);
            holder.ivStatus.setLayoutParams(layoutParams);
            holder.ivStatus.setImageResource(R.mipmap.ic_order_logistics_to_now);
        } else {
            holder.viewOne.setVisibility(View.VISIBLE);
            // Puts back the params saved in the holder's constructor, because a recycled holder
            // may still carry the first-entry params set above.
            holder.ivStatus.setLayoutParams(holder.ivStatusParams);
            holder.ivStatus.setImageResource(R.mipmap.ic_order_logistics_already);
        }


        if (orderLogistics != null) {
            final int size = orderLogistics.getLogisticsFollow().size();
            // Only lists of two or more entries touch the line views. With 4 entries, entry 3
            // hides viewLine and viewTwo and entries 0 to 2 show them; a single entry leaves them
            // as the layout or a recycled holder left them.
            if(size > 1) {
                if (realPosition == size - 1) {
                    holder.viewLine.setVisibility(View.GONE);
                    holder.viewTwo.setVisibility(View.GONE);
                } else {
                    holder.viewLine.setVisibility(View.VISIBLE);
                    holder.viewTwo.setVisibility(View.VISIBLE);
                }
            }
        }
        OrderLogistics.LogisticsFollowBean logisticsFollow = orderLogistics.getLogisticsFollow().get(realPosition);
        holder.tvDetails.setText(logisticsFollow.getContext());
        holder.tvTime.setText(logisticsFollow.getFtime());
    }

    @Override
    public int getItemCount() {
        // Entries plus one for the header, for example 4 entries with a header gives 5 rows. With
        // no data the count is 1 with a header and 0 without.
        if (orderLogistics != null && orderLogistics.getLogisticsFollow() != null) {
            return mHeaderView == null ? (orderLogistics.getLogisticsFollow().size()) : (orderLogistics.getLogisticsFollow().size() + 1);
        } else {
            return mHeaderView == null ? 0 : 1;
        }
    }

    /**
     * Uses the holder's layout position rather than the position argument passed to
     * onBindViewHolder.
     */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position - 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View viewOne;
        ImageView ivStatus;
        /**
         * The status icon's layout params as inflated, kept so onBindViewHolder can restore them
         * after the first-entry override. Null when the view has no status icon.
         */
        ViewGroup.LayoutParams ivStatusParams;
        View viewTwo;
        TextView tvDetails, tvTime;
        View viewLine;

        public ViewHolder(View itemView) {
            super(itemView);
            viewOne = itemView.findViewById(R.id.order_logistics_view_one);
            ivStatus = (ImageView) itemView.findViewById(R.id.order_logistics_item_iv_status);
            ivStatusParams = ivStatus != null ? ivStatus.getLayoutParams() : null;
            viewTwo = itemView.findViewById(R.id.order_logistics_view_two);
            tvDetails = (TextView) itemView.findViewById(R.id.order_logistics_item_tv_details);
            tvTime = (TextView) itemView.findViewById(R.id.order_logistics_item_tv_time);
            viewLine = itemView.findViewById(R.id.order_logistics_view_line);
        }
    }
}

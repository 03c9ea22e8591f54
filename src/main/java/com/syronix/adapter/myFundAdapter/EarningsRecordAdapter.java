/*
 * Shows daily fund earnings records in a RecyclerView, with an optional header view at position 0.
 * refreshData swaps in the record list and setHeaderView supplies the header. getItemViewType
 * returns the header type only for position 0, and only when a header is set. onCreateViewHolder
 * either wraps the header view or inflates a record row. onBindViewHolder maps the layout position
 * to a record index through getRealPosition, then formats profit, rate and date and passes that
 * index to an optional click listener.
 */
package com.syronix.adapter.myFundAdapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.entity.fund.FundProfitRecord;
import com.syronix.recyclerview.RecyclerAdapter;

import java.util.List;

/**
 * 收益记录适配器
 */
public class EarningsRecordAdapter extends RecyclerAdapter<EarningsRecordAdapter.ViewHolder> {


    private static final int TYPE_HEADER = 0;  //说明是带有Header的

    private static final int TYPE_NORMAL = 1;

    private View mHeaderView;

    private Context mContext;


    /**
     * Keeps the given list by reference and redraws every row; a null list leaves only the
     * reserved extra slot in the count.
     */
    public void refreshData(List<FundProfitRecord> profitRecord) {
        mProfitRecord = profitRecord;
        notifyDataSetChanged();
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // Announces an insertion at position 0, the header's slot, using the TYPE_HEADER constant
        // as the position.
        notifyItemInserted(TYPE_HEADER);
    }

    public View getHeaderView() {
        return mHeaderView;
    }
    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null) return TYPE_NORMAL;
        if (position == 0) return TYPE_HEADER;
        return TYPE_NORMAL;
    }

    private List<FundProfitRecord> mProfitRecord;

    private OnItemClickListener onItemClickListener;

    public EarningsRecordAdapter(Context context) {
        mContext = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (mHeaderView != null && viewType == TYPE_HEADER) {

            return new ViewHolder(mHeaderView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_fund_detial_earnings_record_item, parent, false);

        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER)
            return;

        // Layout position minus one when a header is set, so with a header the row at position 3
        // reads record 2.
        final int pos = getRealPosition(holder);

        // Holders are recycled, so the colors saved at construction are restored first; otherwise
        // a gray or highlight color set for an earlier record would stay on this row.
        holder.tv_day_rate.setTextColor(holder.dayRateColors);
        holder.tv_day_profit.setTextColor(holder.dayProfitColors);
        // tv_day_rate shows the day profit text and tv_day_profit shows the rate, so a profit of
        // exactly "0" grays out the profit figure.
        if ("0".equals(mProfitRecord.get(pos).getDay_profit())) {
            holder.tv_day_rate.setTextColor(ContextCompat.getColor(mContext, R.color.black_9));
        }

        // A nonzero rate appears in parentheses with its sign, judged by a '-' in the string. A
        // rate of "-0.30" gives "(-0.30% )" in fund_confirm_color, and "0.30" gives "(+0.30%)".
        // The profit gains a leading plus unless it contains a minus, so "12.5" shows as "+12.5".
        if (!"0.00".equals(mProfitRecord.get(pos).getDay_rate())) {
            if (mProfitRecord.get(pos).getDay_rate().contains("-")) {
                if (mProfitRecord.get(pos).getDay_profit().contains("-")) {
                    holder.tv_day_rate.setText(mProfitRecord.get(pos).getDay_profit());
                    holder.tv_day_profit.setText("(" + mProfitRecord.get(pos).getDay_rate() + "% )");
                } else {
                    holder.tv_day_rate.setText("+" + mProfitRecord.get(pos).getDay_profit());
                    holder.tv_day_profit.setText("(" + mProfitRecord.get(pos).getDay_rate() + "% )");
                }
                holder.tv_day_profit.setTextColor(ContextCompat.getColor(mContext, R.color.fund_confirm_color));
            } else {
                if (mProfitRecord.get(pos).getDay_profit().contains("-")) {
                    holder.tv_day_rate.setText(mProfitRecord.get(pos).getDay_profit());
                    holder.tv_day_profit.setText("(+" + mProfitRecord.get(pos).getDay_rate() + "%)");
                } else {
                    holder.tv_day_rate.setText("+" + mProfitRecord.get(pos).getDay_profit());
                    holder.tv_day_profit.setText("(+" + mProfitRecord.get(pos).getDay_rate() + "%)");
                }
            }
        } else {
            // A rate of exactly "0.00" keeps the restored rate color and always shows "(+0.00%)".
            // Only the profit sign rule applies here, so a profit of "0" becomes "+0".
            if (mProfitRecord.get(pos).getDay_rate().contains("-")) {
                if (mProfitRecord.get(pos).getDay_profit().contains("-")) {
                    holder.tv_day_rate.setText(mProfitRecord.get(pos).getDay_profit());
                } else {
                    holder.tv_day_rate.setText("+" + mProfitRecord.get(pos).getDay_profit());
                }
            } else {
                if (mProfitRecord.get(pos).getDay_profit().contains("-")) {
                    holder.tv_day_rate.setText(mProfitRecord.get(pos).getDay_profit());
                } else {
                    holder.tv_day_rate.setText("+" + mProfitRecord.get(pos).getDay_profit());
                }
            }
            holder.tv_day_profit.setText("(+" + mProfitRecord.get(pos).getDay_rate() + "%)");
        }
        holder.tv_nav_date.setText(mProfitRecord.get(pos).getNav_date());

        // The listener is attached only if one was set before this bind. It reports the record
        // index computed at bind time, not the holder's position at click time.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(holder.itemView, pos);
                }
            });

        }
    }

    public int getRealPosition(RecyclerView.ViewHolder holder) {

        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position - 1;

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_day_rate)
        TextView tv_day_rate;
        @Bind(R.id.tv_nav_date)
        TextView tv_nav_date;
        @Bind(R.id.day_profit)
        TextView tv_day_profit;
        ColorStateList dayRateColors;
        ColorStateList dayProfitColors;

        ViewHolder(View view) {
            super(view);
            // The header view has none of the record TextViews, so binding and color capture are
            // skipped and its fields stay null; onBindViewHolder returns before touching them.
            if (view == mHeaderView) return;
            ButterKnife.bind(this, view);
            // The layout's default colors are kept so each bind can reset them before applying
            // per-record colors.
            dayRateColors = tv_day_rate.getTextColors();
            dayProfitColors = tv_day_profit.getTextColors();
        }

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // mHeadCount starts at 1 and is not tied to mHeaderView, so one slot is added to the
        // record count: a null list counts 1, and three records count 4.
        return mProfitRecord == null ? mHeadCount : mProfitRecord.size() + mHeadCount;
    }

    private int mHeadCount = 1;

    public interface OnItemClickListener {

        void onItemClick(View view, int position);
    }

}

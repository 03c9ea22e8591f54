/*
 * Lists cash log entries in a RecyclerView, each row showing its type, payment time and signed
 * amount. Callers fill the list through clear and addAll, each of which redraws every row, and
 * read it back with getData. Clicks on a row go to the OnItemClick set through
 * setOnItemClickListener, together with the row's current layout position.
 */
package com.syronix.adapter.myPurse;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.entity.account.CashLogIndexInfos;
import com.syronix.recyclerview.OnItemClick;

import java.util.ArrayList;
import java.util.List;

/**
 * 余额账户积分账户收入记录列表
 */

public class BalanceIncomeRecordAdapter extends RecyclerView.Adapter<BalanceIncomeRecordAdapter.ContentViewHolder> {
    private Context context;

    /**
     * Starts empty and is only ever assigned here, so callers receive and add to this same list.
     */
    private List<CashLogIndexInfos> mDatas = new ArrayList<>();

    private OnItemClick onItemClickListener;

    public BalanceIncomeRecordAdapter(Context context) {
        this.context = context;
    }

    public void clear() {
        this.mDatas.clear();
        this.notifyDataSetChanged();
    }

    public void addAll(List<CashLogIndexInfos> datas) {
        this.mDatas.addAll(datas);
        this.notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself. Changing it outside clear and addAll does not notify the
     * adapter.
     */
    public List<CashLogIndexInfos> getData() {
        return mDatas;
    }

    public void setOnItemClickListener(OnItemClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached here because RecyclerView attaches it itself, while parent still
        // supplies its layout parameters.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_income_record_two, parent, false);
        ContentViewHolder viewHolder = new ContentViewHolder(itemView);
        return viewHolder;
    }



    @Override
    public void onBindViewHolder(final ContentViewHolder holder, int position) {
        CashLogIndexInfos bean = mDatas.get(position);
        // A null entry skips binding entirely.
        if (bean != null) {
            holder.tvIncomeType2.setText(bean.getPdrType());
            holder.tvIncomeTimes.setText(bean.getPdrPaymentTime());
            // The first character of the amount picks the color, e.g. "-12.00" black and "+5.00"
            // green. Amounts that begin with neither sign are shown in black.
            holder.tvIncomeMoneys.setText(bean.getPdrAmount());
            if (bean.getPdrAmount().toString().startsWith("+")) {
                holder.tvIncomeMoneys.setTextColor(ContextCompat.getColor(context, R.color.financial_green_text_color));
            } else {
                holder.tvIncomeMoneys.setTextColor(ContextCompat.getColor(context, R.color.black_3));
            }
            // A listener is set at each bind and reads the position at click time, so it stays
            // correct after rows move. A listener must be set before any row is clicked.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return ((mDatas == null) ? 0 : mDatas.size());
    }

    static class ContentViewHolder extends RecyclerView.ViewHolder {

        TextView tvIncomeType2;
        TextView tvIncomeTimes;
        TextView tvIncomeMoneys;

        public ContentViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder, so each later bind reuses them.
            this.tvIncomeType2 = (TextView) itemView.findViewById(R.id.tv_income_type);
            this.tvIncomeTimes = (TextView) itemView.findViewById(R.id.tv_income_times);
            this.tvIncomeMoneys = (TextView) itemView.findViewById(R.id.tv_income_moneys);
        }
    }
}

/*
 * Holds report reasons and draws a filled or empty circle on each row, depending on whether its
 * position equals selectedPosition. Clicks are only forwarded to the listener, together with that
 * row's icon view. The adapter itself never changes selectedPosition, so a choice shows only if
 * the click handler updates the field and refreshes the list, or changes the icon directly.
 */
package com.syronix.adapter.moments;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.entity.moments.ReportList;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报原因列表：单选，selectedPosition 那一行显示选中图标。
 */
public class AccusationAdapter extends RecyclerView.Adapter<AccusationAdapter.ViewHolder> {
    private Context context;
    private List<ReportList> mList = new ArrayList<>();
    private onItemClickListener mListener;
    /**
     * 选中的行，-1 为未选
     */
    public int selectedPosition = -1;

    public AccusationAdapter(Context context) {
        this.context = context;
    }

    public List<ReportList> getData() {
        // Returns the live backing list, so callers can look up the ReportList for a clicked
        // position. Changes made through it are not announced to the view.
        return mList;
    }

    public void addAll(List<ReportList> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.list_item_accusation, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mTvReason.setText(mList.get(position).getReportComment());
        // Both icons are set explicitly because holders are recycled. Setting only the selected
        // case would leave a stale filled circle on a reused row.
        holder.mIvSelected.setImageResource(position == selectedPosition ? R.mipmap.ic_select_circle : R.mipmap.ic_normal_circle);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is read when the click happens. It can be
                    // RecyclerView.NO_POSITION (-1) while an adapter update is pending.
                    mListener.onItemClick(v, holder.getAdapterPosition(), holder.mIvSelected);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * 点击一行：位置和该行的选中图标
     */
    public interface onItemClickListener {
        void onItemClick(View v, int position, ImageView mIvSelected);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvReason;      //举报原因
        ImageView mIvSelected;   //选中图标

        public ViewHolder(View itemView) {
            super(itemView);
            mTvReason = (TextView) itemView.findViewById(R.id.tv_reason);
            mIvSelected = (ImageView) itemView.findViewById(R.id.iv_selected);
        }
    }
}

/*
 * Renders a fixed number of identical placeholder rows from a row layout and reports clicks on
 * them; no data is bound. The public constructor uses the default layout, while subclasses pass a
 * different layout through the protected one.
 */
package com.syronix.adapter.personalCenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syronix.R;

/**
 * 我的理财（回款中/已完成）列表适配器；演示页面，没有数据，固定显示几行示例
 */
public class MoneyManagementAdapter extends RecyclerView.Adapter<MoneyManagementAdapter.ViewHolder> {
    /**
     * Every instance, including subclasses, shows exactly three rows.
     */
    private static final int ITEM_COUNT = 3;
    private Context context;
    /**
     * The layout resource inflated for every row, fixed at construction.
     */
    private int itemLayout;
    private OnItemClickListener mOnItemClickListener;

    public MoneyManagementAdapter(Context context) {
        this(context, R.layout.money_management_adapter_item);
    }

    /**
     * 其他演示列表（如历史账单）用自己的行布局
     */
    protected MoneyManagementAdapter(Context context, int itemLayout) {
        this.context = context;
        this.itemLayout = itemLayout;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(itemLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Binding only attaches the click handler, so whatever content the inflated layout
        // contains is what appears.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // getLayoutPosition returns the position as currently laid out, read at click
                    // time.
                    mOnItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return ITEM_COUNT;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}

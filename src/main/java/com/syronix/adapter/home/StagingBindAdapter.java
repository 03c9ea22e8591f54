/*
 * Shows a list of StagingBinding entries, each with an icon and a name, and marks at most one row
 * as selected. A tap on a row passes its current layout position to the registered
 * OnItemClickListener. notifyData then stores that position and redraws every row, and
 * onBindViewHolder styles the stored row differently from the rest. A click handler is attached
 * only when a listener exists at bind time, so setOnItemClickListener has to be called before rows
 * are bound.
 */
package com.syronix.adapter.home;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.entity.StagingBinding;

import java.util.ArrayList;
import java.util.List;

public class StagingBindAdapter extends RecyclerView.Adapter<StagingBindAdapter.ViewHolder> {
    private Context context;
    private List<StagingBinding> stagingBindings = new ArrayList<>();
    /**
     * -1 matches no row position, so no row looks selected until notifyData is called.
     */
    private int selectPosition = -1;

    /**
     * The list reference is kept as passed, so the adapter draws the caller's list and sees later
     * changes to it after a notify call.
     */
    public StagingBindAdapter(Context context, List<StagingBinding> stagingBindings) {
        this.context = context;
        this.stagingBindings = stagingBindings;

    }

    /**
     * Redraws every row so that the newly selected row and the row that lost the selection are
     * both restyled.
     */
    public void notifyData(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_promote_for_binding_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @TargetApi(16)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // 点击条目时回调并标记为选中
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not taken from the bind-time
                    // parameter, so it matches where the row sits at that moment.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                    notifyData(pos);
                }
            });
        }
        // Both branches set visibility, background and text color, so a recycled holder never
        // keeps the styling of the row it showed before.
        if (selectPosition == position) {
            holder.ivSelect.setVisibility(View.VISIBLE);
            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_staging_circle);
            holder.ivIcon.setBackground(drawable);
            holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.ivSelect.setVisibility(View.GONE);
            holder.ivIcon.setBackground(null);
            holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.staging_gray_bind_text_color));
        }
        holder.ivIcon.setImageResource(stagingBindings.get(position).getBindIcon());
        holder.tvName.setText(stagingBindings.get(position).getBindName());
    }

    @Override
    public int getItemCount() {
        return stagingBindings.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.staging_binding_list_iv_icon)
        ImageView ivIcon;
        @Bind(R.id.staging_binding_list_tv_name)
        TextView tvName;
        @Bind(R.id.staging_binding_list_iv_select)
        ImageView ivSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnItemClickListener mOnItemClickListener;

    //define interface
    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


}

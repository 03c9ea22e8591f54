/*
 * Shows a list of stores in a RecyclerView. Callers fill or empty the backing list with addAll and
 * clear, and each call redraws the whole list. Each row is inflated from one layout, and its
 * widgets are bound into a ViewHolder by ButterKnife. Taps on a row or on its apply text are
 * passed to an optional listener together with the row position.
 */
package com.syronix.stores.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.adapter.storesmanager.StoresListAdapter;
import com.syronix.entity.storesmanager.StoresEntity;

import java.util.ArrayList;
import java.util.List;

public class StoresListNewAdapter extends RecyclerView.Adapter<StoresListNewAdapter.ViewHolder> {
    /**
     * The list is created empty and never replaced, so getData returns the same list the adapter
     * reads from.
     */
    private List<StoresEntity> data = new ArrayList<>();

    public List<StoresEntity> getData() {
        return data;
    }

    private Context context;

    public StoresListNewAdapter(Context context) {
        this.context = context;
    }

    /**
     * New stores are appended after the existing ones, and the full data-set refresh makes every
     * visible row bind again.
     */
    public void addAll(List<StoresEntity> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.stores_newlist_item_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Listeners are set again on each bind, so a recycled row reports the position it was last
        // bound to.
        holder.re_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onCheckoutPositionItemClick(v, position);
                }
            }
        });
        holder.tv_shenqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The apply TextView is passed along so the listener can change that row's
                    // button directly.
                    mListener.onLikeItemClick(v, position, holder.tv_shenqing);
                }
            }
        });
        // The size check keeps an empty list from reaching data.get, but position must still fall
        // within the list.
        if (data.size() > 0) {
            StoresEntity training = data.get(position);
            holder.tvBanName.setText(training.getStoreName());
            // Area and street address are joined with no separator, so "District A" and "12 Road"
            // show as "District A12 Road".
            holder.tv_card_number.setText(training.getAreaInfo() + training.getStoreAddress());
            holder.tv_juli.setText(training.getDistance());
            holder.tvPhoneNumvalue.setText(training.getStoreTel());
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * ViewHolder.ButterKnife.bind fills these fields through the generated binder, so each id must
     * exist in stores_newlist_item_layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_ban_name)
        TextView tvBanName;
        @Bind(R.id.tv_card_number)
        TextView tv_card_number;
        @Bind(R.id.re_item)
        RelativeLayout re_item;
        @Bind(R.id.tv_shenqing)
        TextView tv_shenqing;
        @Bind(R.id.tv_juli)
        TextView tv_juli;
        @Bind(R.id.tv_phone_numvalue)
        TextView tvPhoneNumvalue;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The listener type comes from StoresListAdapter, so callers register an implementation of
     * that interface. A null listener means taps do nothing.
     */
    private StoresListAdapter.onItemClickListener mListener = null;

    public void setOnItemClickListener(StoresListAdapter.onItemClickListener listener) {
        mListener = listener;
    }

    public interface onItemClickListener {
        /**
         * 选中项目
         */
        void onCheckoutPositionItemClick(View view, int position);

        //喜欢的事件
        void onLikeItemClick(View view, int position, TextView textView);

    }

}

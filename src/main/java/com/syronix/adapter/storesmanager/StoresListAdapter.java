/*
 * Lists stores in a RecyclerView, one StoresEntity per row, showing name, address and distance.
 * Entries are appended with addAll or removed with clear, and each call is followed by a full
 * refresh. Each row has two tap targets, the row itself and tv_shenqing, and they go to different
 * methods of the listener set through setOnItemClickListener.
 */
package com.syronix.adapter.storesmanager;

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
import com.syronix.entity.storesmanager.StoresEntity;

import java.util.ArrayList;
import java.util.List;

public class StoresListAdapter extends RecyclerView.Adapter<StoresListAdapter.ViewHolder> {
    private Context context;
    private List<StoresEntity> data = new ArrayList<>();

    /**
     * Hands out the live list; edits made through it show only after the adapter is notified.
     */
    public List<StoresEntity> getData() {
        return data;
    }

    public StoresListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Adds the given stores after the existing ones and redraws every row.
     */
    public void addAll(List<StoresEntity> data){
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    private onItemClickListener mListener = null;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view

        View v = LayoutInflater.from(context).inflate(R.layout.stores_list_item_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // 点击事件
        holder.re_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row tap reports only the position captured when this row was bound, and
                // nothing happens until a listener is set.
                if (mListener != null) {
                    mListener.onCheckoutPositionItemClick(v, position);
                }
            }
        });

        holder.tv_shenqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tv_shenqing tap reports the position and the tapped TextView itself, so the
                // listener can update that view directly.
                if (mListener != null) {
                    mListener.onLikeItemClick(v, position, holder.tv_shenqing);
                }
            }

        });

        if (data.size() > 0){
            StoresEntity training = data.get(position);
            holder.tvBanName.setText(training.getStoreName());
            holder.tv_card_number.setText(training.getStoreAddress());
            holder.tv_juli.setText(training.getDistance());
        }
    }



    @Override
    public int getItemCount() {
        return data.size();
    }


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
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }


    /**
     * The adapter calls both methods: onCheckoutPositionItemClick for the row and onLikeItemClick
     * for tv_shenqing.
     */
    public interface onItemClickListener {
        void onCheckoutPositionItemClick(View view, int position);
        void onLikeItemClick(View view, int position, TextView textView);
    }
}

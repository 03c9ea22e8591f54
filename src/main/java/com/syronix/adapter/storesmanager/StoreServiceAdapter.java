/*
 * Shows store service entries in a RecyclerView, one row per StoreServiceEntity, each with a name
 * and a rounded image. Callers fill the list with addAll or empty it with clear, and both refresh
 * the whole list. ButterKnife binds each row's views into the ViewHolder. Taps on a row go to the
 * listener set with setOnItemClickListener.
 */
package com.syronix.adapter.storesmanager;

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
import com.syronix.entity.storesmanager.StoreServiceEntity;
import com.syronix.util.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class StoreServiceAdapter extends RecyclerView.Adapter<StoreServiceAdapter.ViewHolder> {
    private Context context;
    private List<StoreServiceEntity> data = new ArrayList<>();
    /**
     * Returns the backing list itself, so changes made through it reach RecyclerView only after a
     * notify call.
     */
    public List<StoreServiceEntity> getData() {
        return data;
    }

    public StoreServiceAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends after the current entries; a null list makes ArrayList.addAll throw.
     */
    public void addAll(List<StoreServiceEntity> data){
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Stays null until setOnItemClickListener is called, and taps are dropped while it is null.
     */
    private onItemClickListener mListener = null;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view

        View v = LayoutInflater.from(context).inflate(R.layout.storeserver_list_item_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // 点击事件
        holder.re_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time. addAll and clear both call
                // notifyDataSetChanged, so visible rows rebind and get a fresh listener with
                // current positions.
                if (mListener != null) {
                    mListener.onCheckoutPositionItemClick(v, position);
                }
            }
        });

        if (data.size() > 0){
            StoreServiceEntity training = data.get(position);
            holder.tvBanName.setText(training.getGoodsName());
            GlideHelper.showRoundImage(context, training.getGoodsImage(),0,20,holder.cosmeticTrainingIv);
        }
    }



    @Override
    public int getItemCount() {
        return data.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_ban_name)
        TextView tvBanName;
        @Bind(R.id.re_item)
        RelativeLayout re_item;
        @Bind(R.id.cosmetic_training_iv)
        ImageView cosmeticTrainingIv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }


    /**
     * onLikeItemClick is part of the contract, but this adapter only calls
     * onCheckoutPositionItemClick.
     */
    public interface onItemClickListener {
        void onCheckoutPositionItemClick(View view, int position);
        void onLikeItemClick(View view, int position, TextView textView);
    }
}

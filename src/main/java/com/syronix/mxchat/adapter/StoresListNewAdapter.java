/*
 * Shows a list of StoresEntity rows in a RecyclerView, each with a store name, the area joined to
 * the address, and a distance. addAll and clear change the held list and redraw every row.
 * onBindViewHolder fills each row and wires two click targets. A click on the whole row and a
 * click on the tv_shenqing text both go to the listener given to setOnItemClickListener, together
 * with the row position.
 */
package com.syronix.mxchat.adapter;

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
    private Context context;
    private List<StoresEntity> data = new ArrayList<StoresEntity>();
    public List<StoresEntity> getData() {
        return data;
    }
    /**
     * Typed as StoresListAdapter's listener interface rather than the one nested below, so
     * setOnItemClickListener accepts only that interface.
     */
    private StoresListAdapter.onItemClickListener mListener = null;

    public StoresListNewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends after the entries already held; call clear first to replace the contents instead of
     * adding duplicate rows.
     */
    public void addAll(List<StoresEntity> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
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

    @Override
    public StoresListNewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.stores_newlist_item_layout, parent, false);
        StoresListNewAdapter.ViewHolder viewHolder = new StoresListNewAdapter.ViewHolder(view);
        return viewHolder;
    }

    /**
     * Both click handlers capture the position passed to this bind and are replaced on every
     * rebind of a recycled holder.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //条目
        holder.re_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    mListener.onCheckoutPositionItemClick(v, position);
                }

            }
        });
        // Passes holder.tv_shenqing along so the listener can change that row's text directly.
        holder.tv_shenqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    mListener.onLikeItemClick(v, position,holder.tv_shenqing);
                }
            }
        });
        if (data.size() > 0) {
            StoresEntity storesEntity = data.get(position);
            holder.tvBanName.setText(storesEntity.getStoreName());
            // Area info and street address are joined with no separator; for example "District A"
            // and "12 Road" give "District A12 Road".
            holder.tv_card_number.setText(storesEntity.getAreaInfo()+storesEntity.getStoreAddress());
            // The distance is shown exactly as the entity holds it, with no unit or formatting
            // added here.
            holder.tv_juli.setText(storesEntity.getDistance());
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public  void setOnItemClickListener( StoresListAdapter.onItemClickListener listener) {
        this.mListener = listener;
    }
    //对外部提供接口 参数有三
    public interface onItemClickListener{
        void onLikeItemClick(View v, int position,TextView textul);//点赞
        void onCheckoutPositionItemClick(View v, int position);//点击item分会判断
    }
}

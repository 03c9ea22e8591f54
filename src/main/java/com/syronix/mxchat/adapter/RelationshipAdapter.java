/*
 * Shows a list of RelationshipEntity rows in a RecyclerView, each with a store name, a circular
 * logo and a notification icon. Callers fill or empty the list through addAll and clear, and each
 * of these redraws the whole list. onCreateViewHolder inflates a row, and onBindViewHolder fills
 * it from the entry at its position. A click on a row goes to the listener set through
 * setOnItemClickListener, together with that row's position.
 */
package com.syronix.mxchat.adapter;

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
import com.syronix.mxchat.entity.RelationshipEntity;
import com.syronix.util.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class RelationshipAdapter extends RecyclerView.Adapter<RelationshipAdapter.ViewHolder> {
    private Context context;
    private List<RelationshipEntity> data = new ArrayList<RelationshipEntity>();
    /**
     * Returns the adapter's own list rather than a copy, so edits made through it are not redrawn
     * until the adapter is notified.
     */
    public List<RelationshipEntity> getData() {
        return data;
    }
    private RelationshipAdapter.onItemClickListener mListener = null;

    public RelationshipAdapter (Context context) {
        this.context = context;
    }

    /**
     * Appends after the entries already held, so adding the same page twice shows duplicate rows;
     * call clear first to replace the contents.
     */
    public void addAll(List<RelationshipEntity> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_msg_title)
        TextView tv_msg_title;
        @Bind(R.id.iv_picture)
        ImageView iv_picture;
        @Bind(R.id.iv_notification_icon)
        ImageView iv_notification_icon;
        @Bind(R.id.rl_msg)
        RelativeLayout rl_msg;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RelationshipAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so that the row's layout parameters apply.
        View view = LayoutInflater.from(context).inflate(R.layout.relationship_item_layout, parent, false);
        RelationshipAdapter.ViewHolder viewHolder = new RelationshipAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (data.size() > 0) {
            RelationshipEntity  relationship = data.get(position);
            holder.tv_msg_title.setText(relationship.getStoreName());
            // Status "1" shows the icon and any other value hides it. Both branches are needed
            // because a recycled holder keeps the visibility from the row it showed before.
            if (relationship.getStatus().equals("1")){
                holder.iv_notification_icon.setVisibility(View.VISIBLE);
            }else{
                holder.iv_notification_icon.setVisibility(View.GONE);
            }
            GlideHelper.showCircleImage(context, relationship.getStoreLogo(), R.mipmap.default_head_portrait,holder.iv_picture);
        }
        // The handler captures the position given to this bind, and every bind replaces the
        // previous handler.
        holder.rl_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    mListener.onCheckoutPositionItemClick(v, position);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public  void setOnItemClickListener(RelationshipAdapter.onItemClickListener listener) {
        this.mListener = listener;
    }
    //对外部提供接口 参数有三
    public interface onItemClickListener{
        void onLikeItemClick(View v, int position, TextView textul);//点赞
        void onCheckoutPositionItemClick(View v, int position);//点击item分会判断
    }
}

/*
 * Binds account messages to RecyclerView rows that show a picture, a title, a time and the ticker
 * text. Rows come from mList, which addAll appends to and clearData empties, each followed by a
 * full refresh. The picture is drawn by the protected showPicture hook, which here sets a fixed
 * appointment icon and which LogisticsMessageAdapter overrides. Row clicks go to an optional
 * OnItemClickListener.
 */
package com.syronix.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.entity.account.AccountMessageList;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约消息列表：预约图标、标题、时间和内容。
 */
public class AppointmentMessageAdapter extends RecyclerView.Adapter<AppointmentMessageAdapter.MyViewHolder> {

    /**
     * Protected so that subclasses can load images with it in showPicture.
     */
    protected Context context;
    /**
     * Public and mutable: callers may read or change rows directly, but such changes only appear
     * after a notify call.
     */
    public List<AccountMessageList> mList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public AppointmentMessageAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Appends rather than replaces, so further pages can be added. Call clearData first for a
     * fresh load.
     */
    public void addAll(List<AccountMessageList> datas) {
        mList.addAll(datas);
        notifyDataSetChanged();
    }

    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_account_message, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        AccountMessageList message = mList.get(position);
        showPicture(holder.mIvPicture, message);
        holder.mTvMsgTitle.setText(message.getTitle());
        holder.mTvMsgTime.setText(message.getCreateTime());
        // The content line shows the message's ticker field.
        holder.mTvMsgContent.setText(message.getTicker());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read from the holder at click time, not captured at bind
                    // time, so it stays correct after rows shift. The view passed is the row
                    // itself.
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            }
        });
    }

    /**
     * 每条消息的图片：预约图标
     */
    protected void showPicture(ImageView picture, AccountMessageList message) {
        // Every row gets the same icon whatever the message holds. Subclasses change this per
        // message.
        picture.setImageResource(R.mipmap.yuyue_msg);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvPicture;
        TextView mTvMsgTitle;
        TextView mTvMsgTime;
        TextView mTvMsgContent;

        public MyViewHolder(View itemView) {
            super(itemView);
            mIvPicture = (ImageView) itemView.findViewById(R.id.iv_picture);
            mTvMsgTitle = (TextView) itemView.findViewById(R.id.tv_msg_title);
            mTvMsgTime = (TextView) itemView.findViewById(R.id.tv_msg_time);
            mTvMsgContent = (TextView) itemView.findViewById(R.id.tv_msg_content);
        }
    }
}

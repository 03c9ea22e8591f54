/*
 * Shows a fixed menu of three message rows in a RecyclerView, each inflated from
 * list_item_account_message. The icon, title and content text are chosen by position in
 * onBindViewHolder. Row taps are passed with the row's current position to the OnItemClick set
 * through setOnItemClickListener. The click handler calls that listener without a null check, so
 * it must be set before any row can be tapped.
 */
package com.syronix.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.entity.account.AccountMessageList;
import com.syronix.recyclerview.OnItemClick;

import java.util.ArrayList;
import java.util.List;

public class AccountMessageAdapter extends RecyclerView.Adapter<AccountMessageAdapter.MyViewHolder>{

    private Context context;
    public OnItemClick onItemClickListener;

    List<AccountMessageList> mList = new ArrayList<>();
    public AccountMessageAdapter(Context context){
        this.context = context;
    }


    public void addAll(List<AccountMessageList> datas){
        mList.addAll(datas);
        notifyDataSetChanged();
    }

    public void clearData(){
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's layout params resolve against the
        // RecyclerView without attaching it, since RecyclerView adds the row itself.
        MyViewHolder myViewHolder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_account_message, parent,false));
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time from getLayoutPosition instead of the bound
                // position, so the reported index matches where the row sits now.
                int pos = holder.getLayoutPosition();
                onItemClickListener.onItemClick(holder.itemView, pos);
            }
        });

        // Row 0 is customer service, row 1 is logistics and row 2 is appointments. Only row 0 has
        // content text.
        holder.mTvMsgContent.setText("");
        // The content text was cleared just above so that a holder recycled from row 0 doesn't
        // carry its text into rows 1 or 2.
        if (position == 0){
            holder.mIvPicture.setImageResource(R.mipmap.kefus);
            holder.mTvMsgTitle.setText("客服消息");
            holder.mTvMsgContent.setText("点击查看您与客服的沟通记录");
        }
        if (position == 1){
            holder.mIvPicture.setImageResource(R.mipmap.wuliu);
            holder.mTvMsgTitle.setText("物流助手");
        }
        if (position == 2){
            holder.mIvPicture.setImageResource(R.mipmap.yuyue_msg);
            holder.mTvMsgTitle.setText("预约消息");

        }

    }

    @Override
    public int getItemCount() {
        // The count is fixed at three to match the three position branches in onBindViewHolder.
        // Any position past 2 would bind no icon or title.
        return 3;
    }

    public void setOnItemClickListener(OnItemClick onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.iv_picture)
        ImageView mIvPicture;
        @Bind(R.id.tv_msg_title)
        TextView mTvMsgTitle;
        @Bind(R.id.tv_msg_time)
        TextView mTvMsgTime;
        @Bind(R.id.tv_msg_content)
        TextView mTvMsgContent;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}

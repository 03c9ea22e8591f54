/*
 * Lists replies built from ReplyDetailList entries. Each row shows a circular avatar with a
 * default head portrait, the replier's name, the text and the time, plus an optional "reply to
 * someone" part. Data arrives through addAll, which appends, and clear, and both refresh the whole
 * list. Row clicks go to an optional listener with the row view and its current adapter position.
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
import com.syronix.entity.moments.ReplyDetailList;
import com.syronix.util.GlideHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 帖子的全部回复（行与帖子详情的回复行相同：list_item_reply）
 */
public class ReplyDetailsAdapter extends RecyclerView.Adapter<ReplyDetailsAdapter.ViewHolder> {
    private Context context;
    /**
     * The list is never null. addAll appends to it, so loading more replies keeps the earlier
     * ones.
     */
    private List<ReplyDetailList> mList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public ReplyDetailsAdapter(Context context) {
        this.context = context;
    }

    public void addAll(List<ReplyDetailList> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_reply, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ReplyDetailList data = mList.get(position);
        GlideHelper.showCircleImage(context, data.getMemberAvatar(), R.mipmap.default_head_portrait, holder.mIvUserHeadPortrait);
        holder.mTvUserName.setText(data.getMemberName());
        holder.mTvContent.setText(data.getComment());
        holder.mTvTime.setText(data.getCreateTime());
        // 没有被回复人时不显示"回复 某人"
        if (data.getAnswerName() == null) {
            // The two views are hidden together here and shown together in the else branch.
            // Setting VISIBLE explicitly matters because a recycled holder may still carry GONE
            // from an earlier row. Only a null name hides the part; any non-null name shows it.
            holder.mTvOtherUserName.setVisibility(View.GONE);
            holder.mTvUserReply.setVisibility(View.GONE);
        } else {
            holder.mTvOtherUserName.setVisibility(View.VISIBLE);
            holder.mTvUserReply.setVisibility(View.VISIBLE);
            holder.mTvOtherUserName.setText(data.getAnswerName());
        }
        // A new listener is set on every bind, replacing the one left from the holder's previous
        // row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is taken when the click happens, so it stays correct after rows
                    // are added above without this row being rebound. It can be NO_POSITION (-1)
                    // during a pending update.
                    mOnItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Receives the whole row view and its adapter position. The clicked ReplyDetailList is not
     * passed, and the adapter has no getter for its list.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvUserHeadPortrait;
        TextView mTvUserName;
        TextView mTvUserReply;
        TextView mTvOtherUserName;
        TextView mTvTime;
        TextView mTvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvUserHeadPortrait = (ImageView) itemView.findViewById(R.id.iv_user_head_portrait);
            mTvUserName = (TextView) itemView.findViewById(R.id.tv_user_name);
            mTvUserReply = (TextView) itemView.findViewById(R.id.tv_user_reply);
            mTvOtherUserName = (TextView) itemView.findViewById(R.id.tv_other_user_name);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
            mTvContent = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}

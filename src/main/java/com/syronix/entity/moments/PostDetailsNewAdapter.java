/*
 * RecyclerView adapter for a post detail screen: one header row, then one row per reply, then a
 * footer. getItemViewType picks the row kind from the position, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills reply rows from mItemBean at position minus one. The
 * footer opens the full reply list for the comment held in mBean, so addData must run before it is
 * tapped. Row clicks go to the listener set with setOnItemClickListener. Two private calls post
 * follow or unfollow requests and refresh a row on success.
 */
package com.syronix.entity.moments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.moments.ReplyDetailsActivity;
import com.syronix.dialog.CustomPopup;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.recyclerview.RecyclerAdapter;
import com.syronix.tool.Tool;
import com.syronix.util.GlideHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 子项的Adapter
 */

public class PostDetailsNewAdapter extends RecyclerAdapter<RecyclerView.ViewHolder> {

    private Context context;
    private Activity mActivity;
    private static final int TYPE_HEADER = 0;  //说明是带有Header的
    private static final int TYPE_ITEM = 1;  //说明是不带有header和footer的
    private static final int TYPE_FOOT = 2;  //说明是带有footer的
    /**
     * Both sizes stay 1 here, so every count and type check below assumes one header slot and one
     * footer slot.
     */
    private int footViewSize = 1; // 1 displays footer, 0 doesn't
    private int headViewSize = 1; // 1 displays header, 0 doesn't
    private WindowManager.LayoutParams lp;

    /**
     * Holds only the reply rows; header and footer are not in this list.
     */
    private List<PostDetailsItemBean> mItemBean = new ArrayList<>();
    public PostDetailsList mBean;
    private boolean isAddFoot;
    private boolean isAddHead;
    /**
     * Last clicked list index, written by the row click handler.
     */
    private int mPosition;

    public PostDetailsNewAdapter(Context context,Activity mActivity) {
        this.context = context;
        this.mActivity = mActivity;
    }

    public PostDetailsList getData() {
        return mBean;
    }

    public List<PostDetailsItemBean> getListData() {
        return mItemBean;
    }

    /**
     * 添加子项数据
     */
    public void addAll(List<PostDetailsItemBean> mItemBean) {
        // The caller's list object is kept as is, so a later clear() also empties the caller's
        // list.
        this.mItemBean = mItemBean;
        notifyDataSetChanged();
    }

    /**
     * 清空子项数据
     */
    public void clear() {
        // The list is emptied in place, so header and footer remain and the count drops to 2.
        mItemBean.clear();
        notifyDataSetChanged();
    }

    /**
     * 添加父项数据
     */
    public void addData(PostDetailsList bean) {
        // No notify here; the new parent data shows only on the next rebind, for example after
        // addAll.
        mBean = bean;
    }

    /**
     * 获得子项数据
     */
    public int getContentItemCount() {
        // Counts replies only, without the header and footer slots.
        return mItemBean.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An unknown viewType leaves holder null, and that null is returned.
        RecyclerView.ViewHolder holder = null;

        if (viewType == TYPE_HEADER) {
            View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_new_postdetails, parent, false);
            holder = new HeaderViewHolder(layout);
        } else if (viewType == TYPE_ITEM) {
            View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_reply, parent, false);
            holder = new ItemViewHolder(layout);
        } else if (viewType == TYPE_FOOT) {
            View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.foot_item, parent, false);
            holder = new FootViewHolder(layout);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

        // Only reply rows and the footer are filled; the header holder gets no data here.
        if (viewHolder instanceof ItemViewHolder) {
            if (mListener != null) {
                //将子项里面的View点击事件重新定向到这里处理
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener gets the list index, e.g. adapter position 3 gives index 2.
                        mPosition = position - 1;
                        mListener.onItemClick(viewHolder.itemView, mPosition);
                    }
                });
            }

            // Reply rows start at adapter position 1 because the header takes position 0, so
            // position 1 reads mItemBean index 0.
            if (mItemBean != null && mItemBean.size() > 0) {
                GlideHelper.showCircleImage(context, mItemBean.get(position - 1).getMemberAvatar(), R.mipmap.default_head_portrait, ((ItemViewHolder) viewHolder).mIvUserHeadPortrait);
                ((ItemViewHolder) viewHolder).mTvUserName.setText(mItemBean.get(position - 1).getMemberName());//用户名
                ((ItemViewHolder) viewHolder).mTvTime.setText(mItemBean.get(position - 1).getCommentTime());
                ((ItemViewHolder) viewHolder).mTvContent.setText(mItemBean.get(position - 1).getComment());
                // A reply with no answer name hides both the reply marker and the other user's
                // name. A non-null one shows both again, which is needed because holders are
                // reused.
                if (mItemBean.get(position - 1).getAnswerName() == null) {
                    ((ItemViewHolder) viewHolder).mTvOtherUserName.setVisibility(View.GONE);
                    ((ItemViewHolder) viewHolder).mTvUserReply.setVisibility(View.GONE);
                } else {
                    ((ItemViewHolder) viewHolder).mTvOtherUserName.setVisibility(View.VISIBLE);
                    ((ItemViewHolder) viewHolder).mTvUserReply.setVisibility(View.VISIBLE);
                    ((ItemViewHolder) viewHolder).mTvOtherUserName.setText(mItemBean.get(position - 1).getAnswerName());
                }

                ((ItemViewHolder) viewHolder).mTvTime.setText(mItemBean.get(position - 1).getCreateTime());

            }

        } else if (viewHolder instanceof FootViewHolder) {
            // The footer is shown only with at least 3 replies: with 2 it is hidden, with 3 it is
            // visible. The else branch sets VISIBLE again because a reused holder may still be
            // hidden.
            if (mItemBean.size() < 3) {
                ((FootViewHolder) viewHolder).itemView.setVisibility(View.GONE);
            } else {
                viewHolder.itemView.setVisibility(View.VISIBLE);
                ((FootViewHolder) viewHolder).mTvCheckMoreComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens ReplyDetailsActivity with the comment id of the parent post in
                        // mBean.
                        Intent intent = new Intent(context, ReplyDetailsActivity.class);
                        intent.putExtra("commentId", mBean.getCommentId());//评论的qd
                        context.startActivity(intent);
                    }
                });
                ((FootViewHolder) viewHolder).mTvCheckMoreComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ReplyDetailsActivity.class);
                        intent.putExtra("commentId", mBean.getCommentId());//评论的qd
                        context.startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Each reply gives one row, plus one header and one footer: 5 replies give 7 positions.
        return mItemBean.size() + headViewSize + footViewSize;
    }

    /**
     * Stays null until setOnItemClickListener runs; reply rows get a click handler only if it is
     * set when they bind.
     */
    private onItemClickListener mListener = null;

    //将点击事件传递出去
    public void setOnItemClickListener(onItemClickListener listener) {
        this.mListener = listener;
    }

    public interface onItemClickListener {
        void onItemClick(View view, int position);

        void onPhotoonItemClick(View view, int position);

        void onAttentionItemClick(View view, int position);

        void onShipClick(View view, int position);
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 replies, position 0 is the header, position 6 (getItemCount() - 1) is the footer,
        // and positions 1 to 5 are replies.
        if (headViewSize == 1 && position == 0) {
            return TYPE_HEADER;
        } else if (footViewSize == 1 && position == getItemCount() - 1) {
            return TYPE_FOOT;
        }
        return TYPE_ITEM;
    }

    /**
     * The header layout is inflated and bound, but the holder has no fields to fill.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Field ids must match the ones used in the reply row binder.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_user_head_portrait)
        ImageView mIvUserHeadPortrait;
        @Bind(R.id.tv_user_name)
        TextView mTvUserName;
        @Bind(R.id.tv_user_reply)
        TextView mTvUserReply;
        @Bind(R.id.tv_other_user_name)
        TextView mTvOtherUserName;
        @Bind(R.id.tv_time)
        TextView mTvTime;
        @Bind(R.id.tv_date)
        TextView mTvDate;
        @Bind(R.id.tv_content)
        TextView mTvContent;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Holds only the text view that opens the full reply list.
     */
    class FootViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_check_more_comment)
        TextView mTvCheckMoreComment;


        public FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private CustomPopup popupWindow;

    /**
     * 添加关注
     */
    private void AddConcern(final PostDetailsList bean, final int position) {
        // Posts the comment id to the follow endpoint. On success it shows the server message,
        // marks bean as followed with "1" and refreshes adapter position 0, the header. On error
        // it only shows the message.
        HttpParams params = new HttpParams();
        params.put("commentId", bean.getCommentId());
        HttpUtils.post("https://m.shop.example:8081/api/community/addConcern", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String msg) {
                Tool.showTextToast(mActivity, msg);
                bean.setMyConcern("1");//设置已关注
                notifyItemChanged(0);
            }

            @Override
            public void onError(String code, String msg) {
                Tool.showTextToast(mActivity, msg);
            }
        });
    }

    /**
     * 取消关注
     */
    private void CancelConcern(final PostDetailsList bean, final int position) {
        // Posts the comment id to the unfollow endpoint. On success it marks bean with "0" and
        // refreshes the given position; errors only show the server message.
        HttpParams params = new HttpParams();
        params.put("commentId", bean.getCommentId());
        HttpUtils.post("https://m.shop.example:8081/api/community/cancelConcern", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String msg) {
                Tool.showTextToast(mActivity, msg);
                bean.setMyConcern("0");//设置未关注
                notifyItemChanged(position);
            }

            @Override
            public void onError(String code, String msg) {
                Tool.showTextToast(mActivity, msg);
            }
        });
    }
}

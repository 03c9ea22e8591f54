/*
 * Feeds a RecyclerView for one post's detail page. Position 0 is a header built from the post
 * object mBean, the last position is a footer, and every position between them maps to reply
 * mItemBean.get(position - 1). getItemViewType picks the row kind, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder fills it and wires clicks, either to the registered
 * onItemClickListener or straight to activities. Callers set the post with addData and the replies
 * with addAll, and only addAll and clear notify the view. Follow and unfollow requests go through
 * HttpUtils and, on success, flip mBean's concern flag and redraw the header.
 */
package com.syronix.adapter.moments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.homes.service.ShowPictureActivity;
import com.syronix.activity.moments.ReplyDetailsActivity;
import com.syronix.dialog.CustomPopup;
import com.syronix.entity.moments.PostDetailsItemBean;
import com.syronix.entity.moments.PostDetailsList;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.MXApplication;
import com.syronix.recyclerview.RecyclerAdapter;
import com.syronix.tool.Tool;
import com.syronix.util.GlideHelper;
import com.syronix.view.flowlayout.CustomFlowAdapter;
import com.syronix.view.flowlayout.CustomFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class PostDetailsAdapter extends RecyclerAdapter<RecyclerView.ViewHolder> {
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; any other value
     * makes onCreateViewHolder return a null holder.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_FOOT = 2;
    /**
     * Post shown in the header. The bind code checks it for null, but the image, footer and follow
     * click handlers read it directly, so it must be set before those rows can be tapped.
     */
    public PostDetailsList mBean;
    /**
     * Reply index of the last tapped reply row, that is, its adapter position minus the header
     * row.
     */
    private int mPosition;
    private Context context;
    private Activity mActivity;
    private boolean isAddHead;
    private boolean isAddFoot;
    /**
     * Header and footer counts, each fixed at 1. getItemCount adds both to the reply count, and
     * getItemViewType tests each against 1.
     */
    private int footViewSize = 1;
    private int headViewSize = 1;
    /**
     * Reply list. addAll replaces this reference with the caller's list object, so clear later
     * empties that same caller-owned list.
     */
    private List<PostDetailsItemBean> mItemBean = new ArrayList<>();
    private onItemClickListener mListener = null;
    private WindowManager.LayoutParams lp;
    private CustomPopup popupWindow;

    public PostDetailsAdapter(Context context, Activity mActivity) {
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
     * Swaps in the given list rather than appending to the current one, then redraws every row.
     */
    public void addAll(List<PostDetailsItemBean> mItemBean) {
        this.mItemBean = mItemBean;
        notifyDataSetChanged();
    }

    /**
     * Empties the list in place; the header and footer rows remain, so the item count drops to 2.
     */
    public void clear() {
        mItemBean.clear();
        notifyDataSetChanged();
    }

    /**
     * Only stores the post and sends no notify, so the header shows the new post at its next bind.
     */
    public void addData(PostDetailsList list) {
        mBean = list;
    }


    /**
     * Counts replies only; getItemCount adds the header and footer rows on top of this.
     */
    public int getContentItemCount() {
        return mItemBean.size();
    }


    /**
     * Inflates list_item_postdetails for the header, list_item_reply for replies and foot_item for
     * the footer.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_HEADER) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_postdetails, parent, false);
            holder = new HeaderViewHolder(itemView);
        } else if (viewType == TYPE_ITEM) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_reply, parent, false);
            holder = new ItemViewHolder(itemView);
        } else if (viewType == TYPE_FOOT) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.foot_item, parent, false);
            holder = new FootViewHolder(itemView);
        }
        return holder;
    }

    /**
     * For reply rows the reply index is position - 1 because row 0 is the header, so position 3
     * reads mItemBean.get(2).
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            //Item的事件监听
            if (mListener != null) {
                ((ItemViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the position captured when this row was bound, minus one for the
                        // header, and stores it in mPosition before notifying the listener.
                        mPosition = position - 1;
                        mListener.onItemClick(holder.itemView, mPosition);
                    }
                });
            }
            // With an empty list no reply row exists anyway, since the count is then only header
            // plus footer.
            if (mItemBean != null && mItemBean.size() > 0) {
                GlideHelper.showCircleImage(context, mItemBean.get(position - 1).getMemberAvatar(), R.mipmap.default_head_portrait, ((ItemViewHolder) holder).mIvUserHeadPortrait);
                ((ItemViewHolder) holder).mTvUserName.setText(mItemBean.get(position - 1).getMemberName());
                ((ItemViewHolder) holder).mTvTime.setText(mItemBean.get(position - 1).getCommentTime());
                ((ItemViewHolder) holder).mTvContent.setText(mItemBean.get(position - 1).getComment());

                // A null answer name hides both the reply label and the target name; otherwise
                // both are shown and the name is filled. Each branch sets visibility because a
                // recycled holder may still carry the other state.
                if (mItemBean.get(position - 1).getAnswerName() == null) {
                    ((ItemViewHolder) holder).mTvOtherUserName.setVisibility(View.GONE);
                    ((ItemViewHolder) holder).mTvUserReply.setVisibility(View.GONE);
                } else {
                    ((ItemViewHolder) holder).mTvOtherUserName.setVisibility(View.VISIBLE);
                    ((ItemViewHolder) holder).mTvUserReply.setVisibility(View.VISIBLE);
                    ((ItemViewHolder) holder).mTvOtherUserName.setText(mItemBean.get(position - 1).getAnswerName());
                }
                ((ItemViewHolder) holder).mTvTime.setText(mItemBean.get(position - 1).getCreateTime());
            }
        } else if (holder instanceof HeaderViewHolder) {
            //头布局的关注点击事件
            ((HeaderViewHolder) holder).mTvAttention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On other users' posts a second listener is set on mTvAttention further down,
                    // and setOnClickListener keeps only the last one, so this listener stays in
                    // place only when the button is hidden for the viewer's own post.
                    if (mListener != null) {
                        mListener.onAttentionItemClick(v, position);
                    }
                }
            });
            //图片点击事件
            ((HeaderViewHolder) holder).mCustomFlowLayout.setOnFlowItemClickListener(new CustomFlowLayout.OnFlowItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    // Here position is the tapped image's index within the flow layout, shadowing
                    // the adapter position.
                    if (!Tool.isFastDoubleClick()) {
                        // Copies the post's image URL array into an ArrayList because
                        // putStringArrayListExtra takes that type, and passes the tapped index as
                        // the "position" extra.
                        List<String> myList = new ArrayList<String>();
                        Collections.addAll(myList, mBean.getCommentImages());
                        Intent intent = new Intent(context, ShowPictureActivity.class);
                        intent.putStringArrayListExtra("urls", (ArrayList<String>) myList);
                        intent.putExtra("position", position);
                        context.startActivity(intent);
                    }
                }
            });

            // Without a post, the header's views keep whatever they showed before.
            if (mBean != null) {
                GlideHelper.showCircleImage(context, mBean.getMemberAvatar(), R.mipmap.default_head_portrait, ((HeaderViewHolder) holder).mIvUserPortrait);
                ((HeaderViewHolder) holder).mTvUserName.setText(mBean.getMemberName());
                ((HeaderViewHolder) holder).mTvContent.setText(mBean.getComment());
                ((HeaderViewHolder) holder).mCustomFlowLayout.setMargin(0, 5, 5, 0);
                String[] urls = mBean.getCommentImages();
                // A null or empty image array hides the grid; otherwise the grid is shown and gets
                // a fresh adapter for the current URLs.
                if (urls != null && urls.length != 0) {
                    ((HeaderViewHolder) holder).mCustomFlowLayout.setVisibility(View.VISIBLE);
                    ((HeaderViewHolder) holder).mCustomFlowLayout.setAdapter(new CustomFlowAdapter(urls) {
                        @Override
                        public View getView(CustomFlowLayout parent, int position, Object data) {
                            // Inflates one image item per URL; data is the element of the array
                            // handed to CustomFlowAdapter, which is why the cast to String holds.
                            View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_attention_image, parent, false);
                            ImageView imageView = (ImageView) layout.findViewById(R.id.iv_image);
                            GlideHelper.showImage(context, (String) data, R.drawable.image_default_gray_bg, imageView);
                            return layout;
                        }
                    });
                } else {
                    ((HeaderViewHolder) holder).mCustomFlowLayout.setVisibility(View.GONE);
                }
                ((HeaderViewHolder) holder).mTvPostTime.setText(mBean.getCreateTime());

                // The own post shows no attention button
                if (mBean.getMemberId().equals(MXApplication.mApp.getUser_2().getMemberId())) {
                    ((HeaderViewHolder) holder).mTvAttention.setVisibility(View.GONE);
                } else {
                    ((HeaderViewHolder) holder).mTvAttention.setVisibility(View.VISIBLE);
                    // The flag "1" shows the followed label, and any other value shows the follow
                    // label.
                    if (mBean.getMyConcern().equals("1")) {
                        ((HeaderViewHolder) holder).mTvAttention.setText(R.string.moments_has_attention);
                    } else {
                        ((HeaderViewHolder) holder).mTvAttention.setText(R.string.moments_attention);
                    }
                    ((HeaderViewHolder) holder).mTvAttention.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the exact value "0" triggers a follow; any other value,
                            // including "1", triggers an unfollow.
                            if (mBean.getMyConcern().equals("0")) {
                                AddConcern(mBean, position);
                            } else {
                                CancelConcern(mBean, position);
                            }
                        }
                    });

                }
                // An empty video image string hides rlPays. Otherwise iv_ship loads that image,
                // and a tap on rlPays reaches onShipClick with the header's position.
                if (mBean.getVideoImg().equals("")) {
                    ((HeaderViewHolder) holder).rlPays.setVisibility(View.GONE);
                } else {
                    ((HeaderViewHolder) holder).rlPays.setVisibility(View.VISIBLE);

                    GlideHelper.showImage(mActivity, mBean.getVideoImg(), R.mipmap.default_head_portrait, ((HeaderViewHolder) holder).iv_ship);
                    ((HeaderViewHolder) holder).rlPays.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.onShipClick(v,position);
                            }
                        }
                    });
                }

            }
        } else if (holder instanceof FootViewHolder) {
            // The footer is hidden below three replies: with 2 replies it is GONE, and with 3 it
            // is shown and wired to the reply list.
            if (mItemBean.size() < 3) {
                holder.itemView.setVisibility(View.GONE);
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
                ((FootViewHolder) holder).mTvCheckMoreComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens ReplyDetailsActivity with the post's commentId as the "commentId"
                        // extra.
                        Intent intent = new Intent(context, ReplyDetailsActivity.class);
                        intent.putExtra("commentId", mBean.getCommentId());
                        context.startActivity(intent);
                    }
                });

                ((FootViewHolder) holder).mTvCheckMoreComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ReplyDetailsActivity.class);
                        intent.putExtra("commentId", mBean.getCommentId());
                        context.startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * Replies plus one header row plus one footer row; with 0 replies this returns 2.
     */
    @Override
    public int getItemCount() {
        return mItemBean.size() + headViewSize + footViewSize;
    }

    /**
     * Reply rows check for a listener at bind time and attach no click handler when none is set,
     * while header handlers check at click time. A listener set after rows are bound therefore
     * reaches reply rows only once they are bound again.
     */
    public void setOnItemClickListener(onItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * With 3 replies getItemCount is 5: position 0 is the header, position 4 is the footer, and
     * positions 1 to 3 are replies.
     */
    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getItemCount();
        int type;
        if (headViewSize == 1 && position == 0) {
            type = TYPE_HEADER;
        } else if (footViewSize == 1 && position == dataItemCount - 1) {
            type = TYPE_FOOT;
        } else {
            type = TYPE_ITEM;
        }
        return type;
    }

    /**
     * Posts the post's commentId to the follow endpoint. On success it shows the server message,
     * sets the flag to "1" and redraws row 0, the header; on error it only shows the message and
     * leaves the flag unchanged.
     */
    private void AddConcern(final PostDetailsList mBean, final int position) {
        HttpParams params = new HttpParams();
        params.put("commentId", mBean.getCommentId());
        HttpUtils.post("https://community.example:8081/api/community/addConcern", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                Tool.showTextToast(mActivity, message);
                mBean.setMyConcern("1");
                notifyItemChanged(0);
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(mActivity, message);
            }
        });
    }

    /**
     * Posts the post's commentId to the unfollow endpoint. On success it sets the flag to "0" and
     * redraws the given position, which is 0 because it is only called from the header; on error
     * it only shows the message.
     */
    private void CancelConcern(final PostDetailsList mBean, final int position) {
        HttpParams params = new HttpParams();
        params.put("commentId", mBean.getCommentId());
        HttpUtils.post("https://community.example:8081/api/community/cancelConcern", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                Tool.showTextToast(mActivity, message);
                mBean.setMyConcern("0");
                notifyItemChanged(position);
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(mActivity, message);
            }
        });
    }

    /**
     * Host callbacks: onItemClick receives the reply index (adapter position minus one), while
     * onAttentionItemClick and onShipClick receive the header's adapter position.
     */
    public interface onItemClickListener {
        void onItemClick(View view, int position);

        void onPhotoonItemClick(View view, int position);

        void onAttentionItemClick(View view, int position);

        void onShipClick(View v, int position);

    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the matching ViewBinder, so
     * every bound id must exist in list_item_postdetails.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_user_portrait)
        ImageView mIvUserPortrait;
        @Bind(R.id.tv_attention)
        TextView mTvAttention;
        @Bind(R.id.tv_user_name)
        TextView mTvUserName;
        @Bind(R.id.tv_content)
        TextView mTvContent;
        @Bind(R.id.tv_post_time)
        TextView mTvPostTime;
        @Bind(R.id.layout_nine_grid)
        CustomFlowLayout mCustomFlowLayout;
        @Bind(R.id.iv_ship)
        ImageView iv_ship;
        @Bind(R.id.iv_pay)
        ImageView ivPay;
        @Bind(R.id.rl_pays)
        RelativeLayout rlPays;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    /**
     * Wraps foot_item; its single TextView opens the full reply list when shown.
     */
    class FootViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_check_more_comment)
        TextView mTvCheckMoreComment;

        public FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Wraps list_item_reply; the bound ids must all exist in that layout or binding fails when the
     * holder is created.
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
}

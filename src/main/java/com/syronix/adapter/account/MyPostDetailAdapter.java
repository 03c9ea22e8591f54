/*
 * Shows one of the user's own posts as a list: position 0 is a header with the post's avatar,
 * name, text, image grid, time and a menu button; one row per reply follows, then a footer row.
 * The header's post comes from addData and the replies from addAll and clear, and getItemCount and
 * getItemViewType read the same list, so reply k sits at adapter position k + 1. The header's menu
 * button toggles a popup that is rebuilt on each opening. Its edit entry opens the editing screen,
 * and its delete entry posts the post's comment id and toasts the server's message.
 */
package com.syronix.adapter.account;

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
import com.syronix.activity.moments.ContentEditingActivity;
import com.syronix.activity.moments.ReplyDetailsActivity;
import com.syronix.dialog.CustomPopup;
import com.syronix.entity.moments.PostDetailsItemBean;
import com.syronix.entity.moments.PostDetailsList;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.recyclerview.RecyclerAdapter;
import com.syronix.tool.Tool;
import com.syronix.util.DensityUtil;
import com.syronix.util.GlideHelper;
import com.syronix.view.flowlayout.CustomFlowAdapter;
import com.syronix.view.flowlayout.CustomFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 我的帖子详情
 */
public class MyPostDetailAdapter extends RecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * These three values are what getItemViewType returns and what onCreateViewHolder matches to
     * pick a layout and holder.
     */
    private static final int TYPE_HEADER = 0;  // 头部
    private static final int TYPE_ITEM = 1;  // ITEM内容
    private static final int TYPE_FOOT = 2;  //脚部
    private boolean isAddHead;  // 是否加入头部
    private boolean isAddFoot;  // 是否加入脚部
    private WindowManager.LayoutParams lp;
    /**
     * Each size is added to the reply count in getItemCount; getItemViewType gives the footer or
     * header row only while the matching size is 1.
     */
    private int footViewSize = 1;
    private int headViewSize = 1;
    /**
     * Replies in display order; onBindViewHolder reads entry position - 1 to skip the header row.
     */
    private List<PostDetailsItemBean> mItemBean = new ArrayList<>();
    private Context context;

    // 头部
    private PostDetailsList mBean;
    /**
     * Set again by initPopupWindow each time the popup is built.
     */
    private TextView mTvEditInvitation;
    private TextView mTvDeleteInvitation;
    /**
     * Null until the menu button is first clicked; kept between clicks so the next click can
     * dismiss the popup that is showing.
     */
    private CustomPopup popupWindow;
    /**
     * Used for toasts, the HTTP callback and the popup, while context is used for inflation,
     * images and starting the editing screen.
     */
    private Activity mActivity;

    public MyPostDetailAdapter(Context context, Activity mActivity) {
        this.context = context;
        this.mActivity = mActivity;
    }

    // 添加列表数据
    public void addAll(List<PostDetailsItemBean> mItemBean) {
        // Appends to the existing replies, so successive calls add in order and a full reload
        // needs clear first; notifyDataSetChanged rebinds every row, header and footer included.
        this.mItemBean.addAll(mItemBean);
        notifyDataSetChanged();
    }

    // 清除所有数据
    public void clear() {
        mItemBean.clear();
        notifyDataSetChanged();
    }

    // 添加头部数据
    public void addData(PostDetailsList mBean) {
        // Stores the post without notifying, so the header shows it only on its next bind; calling
        // this before addAll lets that call's refresh redraw the header. The delete action reads
        // its comment id from this object.
        this.mBean = mBean;
    }

    /**
     * Counts replies only: with 3 replies this returns 3 while getItemCount returns 5.
     */
    public int getContentItemCount() {
        return mItemBean.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a viewType other than the three constants, which getItemViewType
        // never returns.
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_HEADER) {  // Header
            // attachToRoot is false so RecyclerView attaches the row itself while the parent's
            // layout params still apply.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_my_postdetails, parent, false);
            holder = new HeaderViewHolder(itemView);
        } else if (viewType == TYPE_ITEM) {  //Item
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_reply, parent, false);
            holder = new ItemViewHolder(itemView);
        } else if (viewType == TYPE_FOOT) {  // Foot
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.foot_item, parent, false);
            holder = new FootViewHolder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            // The listener is checked at bind time, so rows bound before setOnItemClickListener
            // get no click handler until they are bound again.
            if (mOnItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Read at click time rather than captured at bind, so the position matches
                        // the row's current place; it counts the header, so the first reply
                        // reports 1.
                        int pos = holder.getLayoutPosition();
                        mOnItemClickListener.onItemClick(holder.itemView, pos);
                    }
                });
            }
            if (mItemBean != null) {
                // Subtracting 1 skips the header: with 3 replies, positions 1 to 3 map to entries
                // 0 to 2, and position 4 is the footer, which never enters this branch.
                PostDetailsItemBean mData = mItemBean.get(position - 1);
                GlideHelper.showCircleImage(context, mData.getMemberAvatar(), R.drawable.image_default_gray_bg, ((ItemViewHolder) holder).mIvUserHeadPortrait);
                ((ItemViewHolder) holder).mTvUserName.setText(mData.getMemberName());
                ((ItemViewHolder) holder).mTvTime.setText(mData.getCommentTime());
                ((ItemViewHolder) holder).mTvContent.setText(mData.getComment());
                // A null answer name hides both the reply label and the other user's name;
                // otherwise both are shown. Setting visibility in both branches resets recycled
                // rows that held the other state.
                if (mData.getAnswerName() == null) {
                    ((ItemViewHolder) holder).mTvOtherUserName.setVisibility(View.GONE);
                    ((ItemViewHolder) holder).mTvUserReply.setVisibility(View.GONE);
                } else {
                    ((ItemViewHolder) holder).mTvOtherUserName.setVisibility(View.VISIBLE);
                    ((ItemViewHolder) holder).mTvUserReply.setVisibility(View.VISIBLE);
                    ((ItemViewHolder) holder).mTvOtherUserName.setText(mData.getAnswerName());
                }
            }
        }
        if (holder instanceof HeaderViewHolder) {
            // Without a post the header's texts and images keep whatever they held, but the menu
            // click handler below is still set.
            if (mBean != null) {
                GlideHelper.showCircleImage(context, mBean.getMemberAvatar(), R.mipmap.default_head_portrait, ((HeaderViewHolder) holder).mIvUserPortrait);
                ((HeaderViewHolder) holder).mTvUserName.setText(mBean.getMemberName());
                ((HeaderViewHolder) holder).mTvContent.setText(mBean.getComment());
                ((HeaderViewHolder) holder).mCustomFlowLayout.setMargin(0, 5, 5, 0);
                String [] urls = mBean.getCommentImages();
                // The grid is shown only for a non-empty array; null or zero length hides it,
                // which also resets a recycled header that showed images before.
                if(urls != null && urls.length != 0){
                    ((HeaderViewHolder)holder).mCustomFlowLayout.setVisibility(View.VISIBLE);
                    ((HeaderViewHolder) holder).mCustomFlowLayout.setAdapter(new CustomFlowAdapter(urls) {
                        @Override
                        public View getView(CustomFlowLayout parent, int position, Object item) {
                            View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_attention_image, parent, false);
                            ImageView imageView = (ImageView) layout.findViewById(R.id.iv_image);
                            GlideHelper.showImage(context, (String)item,R.mipmap.recommend3, imageView);
                            return layout;
                        }
                    });
                }else{
                    ((HeaderViewHolder) holder).mCustomFlowLayout.setVisibility(View.GONE);
                }
                ((HeaderViewHolder) holder).mTvPostTime.setText(mBean.getAppearTime());
            }
            ((HeaderViewHolder) holder).mIvAttention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A fifth of the window width minus the button's width: a 1080 px window and a
                    // 60 px button give 216 - 60 = 156 px, which is then passed through
                    // DensityUtil.px2dip. The result is negated below to move the popup left of
                    // the button.
                    int xoffInPixels = Tool.getWindowWith(context) / 5 - ((HeaderViewHolder) holder).mIvAttention.getWidth();
                    int xoffInDip = DensityUtil.px2dip(context, xoffInPixels);
                    // A click while the popup is showing only closes it; otherwise a new popup is
                    // built and anchored below the button, so each opening gets fresh views and
                    // listeners.
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    } else {
                        initPopupWindow();
                        popupWindow.showAsDropDown(((HeaderViewHolder) holder).mIvAttention, -xoffInDip, 0);
                        popupWindow.update();
                    }
                }
            });
        }
        // The footer has no data to show; binding only sets the click handler on its text.
        if (holder instanceof FootViewHolder) {
            ((FootViewHolder) holder).mTvCheckMoreComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, ReplyDetailsActivity.class);
                    intent.putExtra("", "");
                }
            });
        }
    }

    private void initPopupWindow() {
        // Inflated with a null parent because the view becomes the popup's content, not a child of
        // the list.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_delete_invitation, null);
        mTvEditInvitation = (TextView) view.findViewById(R.id.tv_edit_invitation);
        mTvDeleteInvitation = (TextView) view.findViewById(R.id.tv_delete_invitation);
        popupWindow = new CustomPopup(context, mActivity, view, 60, R.mipmap.menu_bg);
        mTvEditInvitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a toast, opens the editing screen with no extras, then closes the popup.
                Tool.showTextToast(mActivity, "点击了1");
                context.startActivity(new Intent(context, ContentEditingActivity.class));
                popupWindow.dismiss();
            }
        });

        mTvDeleteInvitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                HttpParams params = new HttpParams();
                // addData must have run before delete is clicked, since the comment id is read
                // from mBean here.
                params.put("commentId", mBean.getCommentId());
                // Neither callback changes the adapter's data; both only toast the server's
                // message.
                HttpUtils.post("https://api.shop.example:8081/api/me/deleteMessage", params, new HttpCallBack(mActivity) {
                    @Override
                    public void onSucceed(JSONObject result, String code, String message) {
                        Tool.showTextToast(mActivity,message);
                    }

                    @Override
                    public void onError(String code, String message) {
                        Tool.showTextToast(mActivity, message);
                    }
                });
                // Dismissed as soon as the request is sent, before any response arrives.
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Header and footer are counted even with no replies: an empty list still has 2 rows,
        // header at 0 and footer at 1.
        return mItemBean.size() + headViewSize + footViewSize;
    }

    public void setOnItemClickListener(final OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The header test runs first, so position 0 is the header even when the list has one row;
        // with no replies the footer is position 1.
        if (headViewSize == 1 && position == 0)
            return TYPE_HEADER;
        else if (footViewSize == 1 && position == getItemCount() - 1)
            return TYPE_FOOT;
        return TYPE_ITEM;
    }

    /**
     * Receives the clicked row view and its layout position, which counts the header row.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Null until setOnItemClickListener is called; read when reply rows are bound.
     */
    private OnItemClickListener mOnItemClickListener;

    // Item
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
            // ButterKnife.bind fills every @Bind field above before the adapter uses the holder;
            // an id missing from the row layout fails here.
            ButterKnife.bind(this, itemView);
        }
    }

    //Header
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_user_portrait)
        ImageView mIvUserPortrait;
        @Bind(R.id.tv_user_name)
        TextView mTvUserName;
        @Bind(R.id.tv_content)
        TextView mTvContent;
        @Bind(R.id.tv_post_time)
        TextView mTvPostTime;
        @Bind(R.id.layout_nine_grid)
        CustomFlowLayout mCustomFlowLayout;
        @Bind(R.id.iv_attention)
        ImageView mIvAttention;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            // Same binding as the reply holder, against the header layout's ids.
            ButterKnife.bind(this, itemView);
        }
    }

    // Foot
    class FootViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_check_more_comment) TextView mTvCheckMoreComment;

        public FootViewHolder(View itemView) {
            super(itemView);
            // Binds the single footer text field through ButterKnife.
            ButterKnife.bind(this, itemView);
        }
    }

}

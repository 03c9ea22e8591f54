/*
 * Shows a RecyclerView list of MyPostBean posts. Each row inflates attention_list_item, and its
 * ViewHolder gets its view fields through ButterKnife. onBindViewHolder fills the avatar, name,
 * optional text, time, like and comment counts, image grid and like state from the item at that
 * position. Taps on the like icon, the message icon and the details area are passed to one
 * onItemClickListener together with the bound position. addAll and clear change the held list in
 * place, refreshData swaps in the caller's list, and each of them calls notifyDataSetChanged.
 */
package com.syronix.adapter.moments;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.entity.account.MyPostBean;
import com.syronix.util.GlideHelper;
import com.syronix.view.flowlayout.CustomFlowAdapter;
import com.syronix.view.flowlayout.CustomFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MyPostAdapter extends RecyclerView.Adapter<MyPostAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until data arrives. getData hands out this same live
     * list, so edits made through it skip any notify call.
     */
    private List<MyPostBean> mList = new ArrayList<>();
    /**
     * While this is null, taps are ignored because each click handler checks it first.
     */
    private onItemClickListener mListener = null;
    /**
     * Used for the like-count text colours and for loading the grid images; mActivity is used only
     * for the avatar.
     */
    private Context context;
    private Activity mActivity;

    public MyPostAdapter(Context context, Activity activity) {
        super();
        this.context = context;
        this.mActivity = activity;
    }

    public List<MyPostBean> getData() {
        return mList;
    }

    public void addAll(List<MyPostBean> orderDetails) {
        mList.addAll(orderDetails);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list rather than copying it, so later addAll and clear calls modify that
     * list. A null argument would make getItemCount throw.
     */
    public void refreshData(List<MyPostBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.attention_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        GlideHelper.showCircleImage(mActivity, mList.get(position).getMemberAvatar(), R.mipmap.default_head_portrait, holder.mIvUserPortrait);
        holder.mTvUserName.setText(mList.get(position).getMemberName());
        // An empty comment hides the text view instead of leaving a blank gap. equals is called on
        // getComment, so that value must not be null.
        if (mList.get(position).getComment().equals("") || mList.get(position).getComment().length() == 0) {
            holder.mTvContent.setVisibility(View.GONE);
        } else {
            holder.mTvContent.setVisibility(View.VISIBLE);
            holder.mTvContent.setText(mList.get(position).getComment());
        }

        holder.mTvTime.setText(mList.get(position).getCreateTime());
        holder.mTvLike.setText(mList.get(position).getLaudNumber());
        holder.mTvMessage.setText(mList.get(position).getCommentNumber());
        holder.mCustomFlowLayout.setMargin(0, 5, 5, 0);
        String[] urls = mList.get(position).getCommentImages();
        // A null or zero-length image array hides the grid. The explicit GONE matters because
        // holders are recycled: without it, a row with no images would still show the previous
        // row's grid.
        if (urls != null && urls.length != 0) {
            holder.mCustomFlowLayout.setVisibility(View.VISIBLE);
            // A new flow adapter is built on every bind. Each URL becomes one
            // list_item_attention_image child, with the gray background shown until the image
            // loads.
            holder.mCustomFlowLayout.setAdapter(new CustomFlowAdapter(urls) {
                @Override
                public View getView(CustomFlowLayout parent, int position, Object o) {
                    View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_attention_image, parent, false);
                    ImageView imageView = (ImageView) layout.findViewById(R.id.iv_image);
                    GlideHelper.showImage(MyPostAdapter.this.context, (String) o, R.drawable.image_default_gray_bg, imageView);
                    return layout;
                }
            });
        } else {
            holder.mCustomFlowLayout.setVisibility(View.GONE);
        }

        // A value of "1" shows the liked icon with a magenta count. Any other value shows the
        // plain icon with a black_9 count. Both branches set the icon and the colour so that a
        // recycled holder keeps no stale state.
        if (mList.get(position).getMyLaud().equals("1")) {
            holder.mIvLike.setImageResource(R.mipmap.praise_up);
            holder.mTvLike.setTextColor(ContextCompat.getColor(context, R.color.magenta));
        } else {
            holder.mIvLike.setImageResource(R.mipmap.praise);
            holder.mTvLike.setTextColor(ContextCompat.getColor(context, R.color.black_9));
        }

        // The attention view is hidden on every row of this list.
        holder.mTvAttention.setVisibility(View.GONE);

        // The handler captures the position at bind time. It passes mTvLike so the listener can
        // update the count text in place.
        holder.mIvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onLikeItemClick(v, position, holder.mTvLike);
                }
            }
        });

        holder.mIvMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onMessageItemClick(v, position);
                }
            }
        });
        holder.mLlCheckDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onCheckoutPositionItemClick(v, position);
                }
            }
        });
    }

    public void setOnItemClickListener(onItemClickListener listene) {
        this.mListener = listene;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The annotated fields are filled when the constructor calls ButterKnife.bind, which looks up
     * each id in itemView.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_user_portrait)
        ImageView mIvUserPortrait;                  //用户头像
        @Bind(R.id.tv_user_name)
        TextView mTvUserName;                       //用户昵称
        @Bind(R.id.tv_content)
        TextView mTvContent;                        //内容
        @Bind(R.id.ll_check_details)
        LinearLayout mLlCheckDetails;               //查看详情
        @Bind(R.id.tv_time)
        TextView mTvTime;                           //时间
        @Bind(R.id.iv_like)
        ImageView mIvLike;                          //点赞
        @Bind(R.id.tv_like)
        TextView mTvLike;                           //点赞的个数
        @Bind(R.id.iv_message)
        ImageView mIvMessage;                       //消息
        @Bind(R.id.tv_message)
        TextView mTvMessage;
        @Bind(R.id.tv_attention)
        TextView mTvAttention;
        @Bind(R.id.flow_image)
        CustomFlowLayout mCustomFlowLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each callback receives the tapped view and the bound row position; onLikeItemClick also
     * receives that row's like-count TextView.
     */
    public interface onItemClickListener {
        void onLikeItemClick(View view, int position, TextView mTvLike);

        void onMessageItemClick(View view, int position);

        void onCheckoutPositionItemClick(View view, int position);
    }
}

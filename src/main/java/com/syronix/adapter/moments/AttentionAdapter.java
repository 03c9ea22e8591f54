/*
 * Shows a RecyclerView list of MomentsAttentionList entries, one attention_list_item row each.
 * Callers fill or empty the backing list through addAll and clear, and each call redraws the whole
 * list. onBindViewHolder copies an entry's avatar, name, comment, time, counts, image grid, like
 * state, follow label and video cover into the row's views. Taps on like, follow, message, details
 * and the video cover go to one onItemClickListener along with the row position, and nothing
 * happens until one is set.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.entity.moments.MomentsAttentionList;
import com.syronix.main.MXApplication;
import com.syronix.util.GlideHelper;
import com.syronix.view.flowlayout.CustomFlowAdapter;
import com.syronix.view.flowlayout.CustomFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class AttentionAdapter extends RecyclerView.Adapter<AttentionAdapter.ViewHolder> {
    /**
     * The adapter owns this list, but getData returns the same object, so a caller that edits it
     * must also notify the adapter.
     */
    private List<MomentsAttentionList> mList = new ArrayList<>();
    private Context context;
    /**
     * mActivity loads the avatar and video cover images, while context inflates rows, resolves
     * colours and loads the grid images.
     */
    private Activity mActivity;

    public AttentionAdapter(Context context, Activity mActivity) {
        this.context = context;
        this.mActivity = mActivity;
    }

    /**
     * 添加一组数据
     */
    public void addAll(List<MomentsAttentionList> list) {
        // notifyDataSetChanged rebinds every row, not just the appended range.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * 获取所有数据
     */
    public List<MomentsAttentionList> getData() {
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the parent, and
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.attention_list_item,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        GlideHelper.showCircleImage(mActivity,mList.get(position).getMemberAvatar(),R.mipmap.default_head_portrait,holder.mIvUserPortrait);
        holder.mTvUserName.setText(mList.get(position).getMemberName());

        /**
         * 如果评论为空就影藏
         */
        if (mList.get(position).getComment().equals("") || mList.get(position).getComment().length() == 0){
            holder.mTvContent.setVisibility(View.GONE);
        }else {
            holder.mTvContent.setVisibility(View.VISIBLE);
            holder.mTvContent.setText(mList.get(position).getComment());
        }

        holder.mTvTime.setText(mList.get(position).getCreateTime());

        holder.mTvTime.setText(mList.get(position).getCreateTime());
        holder.mTvLike.setText(mList.get(position).getLaudNumber());
        holder.mTvMessage.setText(mList.get(position).getCommentNumber());
        holder.mCustomFlowLayout.setMargin(0,5,5,0);

        String[] images = mList.get(position).getCommentImages();//获取服务器的图片数组
        // A null or empty array hides the grid. Otherwise a new CustomFlowAdapter is built on
        // every bind, so the grid shows only this entry's images.
        if ( images == null || images.length == 0) {
            holder.mCustomFlowLayout.setVisibility(View.GONE);
        } else {
            holder.mCustomFlowLayout.setVisibility(View.VISIBLE);
            holder.mCustomFlowLayout.setAdapter(new CustomFlowAdapter(images) {
                @Override
                public View getView(CustomFlowLayout parent, int position, Object o) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_attention_image, parent, false);
                    ImageView imageView = (ImageView) view.findViewById(R.id.iv_image);
                    GlideHelper.showImage(AttentionAdapter.this.context, (String) o,R.drawable.image_default_gray_bg, imageView);
                    return view;
                }
            });
        }

        // Only the exact string "1" counts as liked, giving the praise_up icon and a magenta
        // count. Any other value restores the plain icon and black_9 colour, which recycled rows
        // need.
        if (mList.get(position).getMyLaud().equals("1")){
            holder.mIvLike.setImageResource(R.mipmap.praise_up);
            holder.mTvLike.setTextColor(ContextCompat.getColor(context,R.color.magenta));
        }else {
            holder.mIvLike.setImageResource(R.mipmap.praise);
            holder.mTvLike.setTextColor(ContextCompat.getColor(context,R.color.black_9));
        }
        // With a null member id, the follow button is shown like any other member's post.
        if (mList.get(position).getMemberId() != null) {
            // The signed-in member's own entry hides the follow button; the comparison uses the
            // member id from MXApplication.mApp.getUser_2().
            if (mList.get(position).getMemberId().equals(MXApplication.mApp.getUser_2().getMemberId())){
                holder.mTvAttention.setVisibility(View.GONE);
            }else {
                holder.mTvAttention.setVisibility(View.VISIBLE);
                // Here too only "1" picks the already-followed label; any other value shows the
                // follow label.
                if (mList.get(position).getMyConcern().equals("1")){
                    holder.mTvAttention.setText(R.string.moments_has_attention);
                }else {
                    holder.mTvAttention.setText(R.string.moments_attention);
                }
            }
        } else {
            holder.mTvAttention.setVisibility(View.VISIBLE);
            holder.mTvAttention.setText(mList.get(position).getMyConcern().equals("1")
                    ? R.string.moments_has_attention : R.string.moments_attention);
        }
        // Each handler captures the position given to this bind call and reads mListener at tap
        // time, so a listener set after binding still receives taps.
        holder.mIvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // The row's like-count TextView is passed along with the position, so the
                    // handler has the row's count view at hand.
                    mListener.onLikeItemClick(view, position, holder.mTvLike);
                }
            }
        });
        holder. mTvAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onAttentionItemClick(view, position);
                }
            }
        });
        holder. mIvMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onMessageItemClick(view, position);
                }
            }
        });
        holder.mLlCheckDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onCheckoutPositionItemClick(view, position);
                }
            }
        });
        // An empty video cover string hides the rlPays block. Otherwise the cover loads into
        // iv_ship and taps anywhere on the block go to onShipClick.
        if (mList.get(position).getVideoImg().equals("")){
            holder.rlPays.setVisibility(View.GONE);
        }else {
            holder.rlPays.setVisibility(View.VISIBLE);
            GlideHelper.showImage(mActivity,mList.get(position).getVideoImg(),R.mipmap.default_head_portrait,holder.iv_ship);
            holder.rlPays.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onShipClick(v, position);
                    }
                }
            });
        }

    }


    /**
     * 行点击事件
     */
    public interface onItemClickListener {
        /**
         * All five callbacks receive the tapped view and the row's bound position; only
         * onLikeItemClick also gets a TextView.
         */
        void onCheckoutPositionItemClick(View v, int position);

        void onLikeItemClick(View v, int position, TextView textView);

        void onAttentionItemClick(View v, int position);

        void onMessageItemClick(View v, int position);

        void onShipClick(View v,int possition);
    }

    /**
     * Stays null until setOnItemClickListener runs, and every click handler checks it, so taps are
     * ignored meanwhile.
     */
    private onItemClickListener mListener = null;

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.mListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds one row's fourteen views. ButterKnife.bind fills them once, through
     * AttentionAdapter$ViewHolder$$ViewBinder, when the holder is created, so later binds do no
     * lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_user_portrait)
        ImageView mIvUserPortrait;
        @Bind(R.id.tv_user_name)
        TextView mTvUserName;
        @Bind(R.id.tv_content)
        TextView mTvContent;
        @Bind(R.id.ll_check_details)
        LinearLayout mLlCheckDetails;
        @Bind(R.id.tv_time)
        TextView mTvTime;
        @Bind(R.id.iv_like)
        ImageView mIvLike;
        @Bind(R.id.tv_like)
        TextView mTvLike;
        @Bind(R.id.iv_message)
        ImageView mIvMessage;
        @Bind(R.id.tv_message)
        TextView mTvMessage;
        @Bind(R.id.tv_attention)
        TextView mTvAttention;
        @Bind(R.id.flow_image)
        CustomFlowLayout mCustomFlowLayout;
        @Bind(R.id.iv_ship)
        ImageView iv_ship;
        @Bind(R.id.iv_pay)
        ImageView ivPay;
        @Bind(R.id.rl_pays)
        RelativeLayout rlPays;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

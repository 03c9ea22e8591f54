/*
 * Shows recommended moments in a RecyclerView, one attention_list_item row per
 * MomentsRecommendList entry. addAll, clear and refreshData change the list, and each triggers a
 * full notifyDataSetChanged. onBindViewHolder reads the entry at a position and fills the avatar,
 * name, text, time, like and comment counts, image grid, like state, follow button and video
 * cover. Taps on like, follow, message, details and the video block are passed with the row
 * position to the single onItemClickListener the host sets, which does the actual work. The
 * logged-in user held by MXApplication decides whether the follow button is shown.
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
import com.syronix.entity.moments.MomentsRecommendList;
import com.syronix.main.MXApplication;
import com.syronix.util.AbStrUtil;
import com.syronix.util.GlideHelper;
import com.syronix.view.flowlayout.CustomFlowAdapter;
import com.syronix.view.flowlayout.CustomFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现推荐适配器
 */
public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 before any data arrives. After refreshData this field is
     * the caller's own list, so addAll and clear then change that shared list. It must never be
     * null.
     */
    private List<MomentsRecommendList> mList = new ArrayList<>();
    /**
     * Used for text colours and for loading the grid images.
     */
    private Context context ;
    /**
     * Used by GlideHelper to load the avatar and the video cover.
     */
    private Activity mActivity;
    /**
     * item点击事件
     */
    private onItemClickListener mListener = null;

    public RecommendAdapter(Context context, Activity activity) {
        this.context = context ;
        this.mActivity = activity ;
    }

    /**
     * Returns the live list rather than a copy, so the host can look up the entry for a clicked
     * position.
     */
    public List<MomentsRecommendList> getData() {
        return mList;
    }

    /**
     * Appends to the end of the list and then redraws every row, not only the new range.
     */
    public void addAll(List<MomentsRecommendList> orderDetails) {
        mList.addAll(orderDetails);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list itself instead of copying its items, then redraws all rows.
     */
    public void refreshData(List<MomentsRecommendList> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing parent
        // still gives the row its layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.attention_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        GlideHelper.showCircleImage(mActivity, mList.get(position).getMemberAvatar(), R.mipmap.default_head_portrait, holder.mIvUserPortrait);

        holder.mTvUserName.setText(mList.get(position).getMemberName());

        // getComment must not be null. Both checks test the same empty case, so "" hides the text
        // and any other value shows it. Rows are reused, so both branches must set visibility.
        if (mList.get(position).getComment().equals("") || mList.get(position).getComment().length() == 0) {
            holder.mTvContent.setVisibility(View.GONE);
        } else {
            holder.mTvContent.setText(mList.get(position).getComment());
            holder.mTvContent.setVisibility(View.VISIBLE);
        }

        holder.mTvTime.setText(mList.get(position).getCreateTime());

        holder.mTvLike.setText(mList.get(position).getLaudNumber());

        holder.mTvMessage.setText(mList.get(position).getCommentNumber());

        // 设置图片间距
        holder.mCustomFlowLayout.setMargin(0, 5, 5, 0);

        // A null or empty image array hides the grid. Otherwise a new CustomFlowAdapter is built
        // over the urls on every bind.
        String[] urls = mList.get(position).getCommentImages();

        if (urls == null || urls.length == 0) {
            holder.mCustomFlowLayout.setVisibility(View.GONE);
        } else {
            holder.mCustomFlowLayout.setVisibility(View.VISIBLE);
            holder.mCustomFlowLayout.setAdapter(new CustomFlowAdapter(urls) {
                @Override
                public View getView(CustomFlowLayout parent, int position, Object o) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_attention_image, parent, false);
                    ImageView ivImage = (ImageView) view.findViewById(R.id.iv_image);
                    GlideHelper.showImage(context, (String) o, R.drawable.image_default_gray_bg, ivImage);
                    return view;
                }

            });
        }

        // A value of exactly "1" marks the moment as liked by the user, shown with praise_up and
        // magenta. Any other value gives praise and black_9. It must not be null.
        if (mList.get(position).getMyLaud().equals("1")) {
            holder.mIvLike.setImageResource(R.mipmap.praise_up);
            holder.mTvLike.setTextColor(ContextCompat.getColor(context, R.color.magenta));
        } else {
            holder.mIvLike.setImageResource(R.mipmap.praise);
            holder.mTvLike.setTextColor(ContextCompat.getColor(context, R.color.black_9));
        }

        // 自己发布的动态不显示关注按钮
        if(MXApplication.mApp.getUser_2() != null) {
            if (!AbStrUtil.isEmpty(MXApplication.mApp.getUser_2().getMemberId())) {
                // The button is hidden on the user's own moments. On others, getMyConcern "1"
                // shows the already-followed text.
                if (mList.get(position).getMemberId().equals(MXApplication.mApp.getUser_2().getMemberId())) {
                    holder.mTvAttention.setVisibility(View.GONE);
                } else {
                    holder.mTvAttention.setVisibility(View.VISIBLE);
                    if(mList.get(position).getMyConcern().equals("1")){
                        holder.mTvAttention.setText(R.string.moments_has_attention);
                    }else {
                        holder.mTvAttention.setText(R.string.moments_attention);
                    }
                }
            }
        }

        // Listeners are rebuilt on each bind and capture this bind's position. mListener is read
        // at click time, so a listener set later still receives clicks. The like click also hands
        // over mTvLike so the host can update the count in place.
        holder.mIvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onLikeItemClick(view, position, holder.mTvLike);
                }
            }
        });

        holder.mTvAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onAttentionItemClick(view, position);
                }
            }
        });

        holder.mIvMessage.setOnClickListener(new View.OnClickListener() {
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

        // getVideoImg "" hides the video block. Otherwise the cover loads into iv_ship, and a tap
        // sends onShipClick for this position.
        if (mList.get(position).getVideoImg().equals("")) {
            holder.rlPays.setVisibility(View.GONE);
        } else {
            holder.rlPays.setVisibility(View.VISIBLE);
            GlideHelper.showImage(mActivity, mList.get(position).getVideoImg(), R.mipmap.default_head_portrait, holder.iv_ship);

            holder.rlPays.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onShipClick(view, position);
                    }
                }
            });
        }
    }

    /**
     * 设置点击监听
     */
    public void setOnItemClickListener(onItemClickListener listener) {
        // Holds one listener at a time. Passing null stops all click forwarding.
        this.mListener = listener;
    }

    /**
     * 点击条目监听接口
     */
    public interface onItemClickListener {
        /**
         * In each callback, position is the adapter position captured when the row was last bound.
         */
        void onLikeItemClick(View view, int position, TextView textView);

        void onAttentionItemClick(View view, int position);

        void onMessageItemClick(View view, int position);

        void onCheckoutPositionItemClick(View view, int position);

        void onShipClick(View view, int position) ;
    }

    @Override
    public int getItemCount() {
        // Follows the size of the current list, including a list swapped in by refreshData.
        return mList.size();
    }

    /**
     * Fields are package-private so the ViewBinder can assign and null them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_user_portrait)
        ImageView mIvUserPortrait;           //用户头像
        @Bind(R.id.tv_user_name)
        TextView mTvUserName;               //用户名称
        @Bind(R.id.tv_content)
        TextView mTvContent;                //文本内容
        @Bind(R.id.ll_check_details)
        LinearLayout mLlCheckDetails;       //查看详情
        @Bind(R.id.tv_time)
        TextView mTvTime;                   //时间
        @Bind(R.id.iv_like)
        ImageView mIvLike;                  //点赞图标
        @Bind(R.id.tv_like)
        TextView mTvLike;                   //点赞文字
        @Bind(R.id.iv_message)
        ImageView mIvMessage;               //信息图标
        @Bind(R.id.tv_message)
        TextView mTvMessage;                //信息文字
        @Bind(R.id.tv_attention)
        TextView mTvAttention;              //关注文字
        @Bind(R.id.flow_image)
        CustomFlowLayout mCustomFlowLayout; // 图片流布局
        @Bind(R.id.iv_ship)
        ImageView iv_ship;
        @Bind(R.id.iv_pay)
        ImageView ivPay ;
        @Bind(R.id.rl_pays)
        RelativeLayout rlPays ;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @Bind field from itemView. An id missing from attention_list_item makes
            // this fail when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}

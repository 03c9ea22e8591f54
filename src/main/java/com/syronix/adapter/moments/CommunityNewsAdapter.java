/*
 * Shows CommunityNewsList entries in a RecyclerView, using list_item_community_news rows. Callers
 * load and reset the backing list with addAll and clearData, and both calls redraw the whole list.
 * onBindViewHolder writes each entry's name, comment, message time, avatar and image grid into the
 * row. A single OnItemClickListener, if present when a row is bound, receives taps on the whole
 * row.
 */
package com.syronix.adapter.moments;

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
import com.syronix.entity.account.CommunityNewsList;
import com.syronix.util.GlideHelper;
import com.syronix.view.flowlayout.CustomFlowAdapter;
import com.syronix.view.flowlayout.CustomFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is declared over the base RecyclerView.ViewHolder, so binding casts each holder to
 * the local ViewHolder before touching its fields.
 */
public class CommunityNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private List<CommunityNewsList> mList = new ArrayList<>();

    public CommunityNewsAdapter(Context context) {
        this.context = context;
    }

    public List<CommunityNewsList> getData(){
        return mList;
    }

    public void addAll(List<CommunityNewsList> list){
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData(){
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_community_news, parent, false);
        final ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The row listener is attached only when a listener exists at bind time, so one set later
        // reaches only rows bound after that. The tap reports getLayoutPosition, read at click
        // time rather than taken from the bound position.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
        if (mList != null) {
            CommunityNewsList data = mList.get(position);
            // Message type "3" hides the comment text. The grid visibility set in this branch is
            // overridden by the image check below, which alone decides whether the grid shows.
            if (data.getMessageType().equals("3")){
                ((ViewHolder) holder).mTvContent.setVisibility(View.GONE);
                ((ViewHolder) holder).mIvCommunityPicture.setVisibility(View.VISIBLE);
            }else {
                ((ViewHolder) holder).mTvContent.setVisibility(View.VISIBLE);
            }
            ((ViewHolder) holder).mTvOtherUserName.setText(data.getMemberName());
            ((ViewHolder) holder).mTvContent.setText(data.getComment());
            ((ViewHolder) holder).mTvDate.setText(data.getMessageTime());
            // The avatar is loaded as a circle, with the default portrait as placeholder.
            GlideHelper.showCircleImage(context,data.getMemberAvatar(),R.mipmap.default_head_portrait,((ViewHolder) holder).mIvUserHeadPortrait);
            String[] images = data.getCommentImages();//获取服务器的图片数组
                // Null or empty images hide the grid. Otherwise a new CustomFlowAdapter turns each
                // element, cast to String, into a list_item_attention_image cell with recommend3
                // as placeholder.
                if ( images == null || images.length == 0){
                    ((ViewHolder) holder).mIvCommunityPicture.setVisibility(View.GONE);
                } else {
                    ((ViewHolder) holder).mIvCommunityPicture.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).mIvCommunityPicture.setAdapter(new CustomFlowAdapter(images) {
                        @Override
                        public View getView(CustomFlowLayout parent, int position, Object o) {
                            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_attention_image, parent, false);
                            ImageView imageView = (ImageView) view.findViewById(R.id.iv_image);
                            GlideHelper.showImage(CommunityNewsAdapter.this.context, (String) o,R.mipmap.recommend3, imageView);
                            return view;
                        }
                    });
                }

        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * RecyclerView的点击事件
     */
    public  interface  OnItemClickListener{
        void onItemClick(View view, int position);
    }

    /**
     * Holds one row's six views, filled once by ButterKnife.bind when the holder is created;
     * mIvCommunityPicture holds the image grid as a CustomFlowLayout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_user_head_portrait)
        ImageView mIvUserHeadPortrait;
        @Bind(R.id.tv_other_user_name)
        TextView mTvOtherUserName;
        @Bind(R.id.tv_content)
        TextView mTvContent;
        @Bind(R.id.tv_date)
        TextView mTvDate;
        @Bind(R.id.tv_time)
        TextView mTvTime;
        @Bind(R.id.iv_community_picture)
        CustomFlowLayout mIvCommunityPicture;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

/*
 * Shows a list of lower-level friends, one row per FriendLowerLevels item, with avatar, name, join
 * time and contribution amount. Callers fill the list with addAll and empty it with clear, and
 * each call redraws every row. onCreateViewHolder inflates a row whose holder binds its views
 * through ButterKnife. onBindViewHolder then fills those views from the item at the row's
 * position.
 */
package com.syronix.adapter.MyCommission;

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
import com.syronix.entity.account.FriendLowerLevels;
import com.syronix.util.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class MyFriendLowerLevelAdapter extends RecyclerView.Adapter<MyFriendLowerLevelAdapter.ContentViewHolder> {
    private Context context;
    /**
     * The list is created once and never reassigned, so it changes only through clear and addAll.
     */
    private List<FriendLowerLevels> mDatas = new ArrayList<>();

    public MyFriendLowerLevelAdapter(Context context) {
        this.context = context;
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, so successive loads pile up until clear is called; a null
     * argument throws from ArrayList.addAll.
     */
    public void addAll(List<FriendLowerLevels> datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_friend_lower_level, parent, false);
        ContentViewHolder viewHolder = new ContentViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ContentViewHolder holder, int position) {
        FriendLowerLevels bean = mDatas.get(position);
        // A null entry returns early, so the row keeps whatever texts and image its reused holder
        // showed before.
        if(bean==null)return;
        holder.tvFriendName.setText(bean.getMemberName());
        // Join time and contribution each follow a fixed text label, and the amount is prefixed
        // with the ¥ sign.
        holder.tvFriendTimes.setText("加入时间: "+ bean.getJoinTime());
        holder.tvFriendMoneys.setText("贡献: ¥"+bean.getUseRewardAmount());
        GlideHelper.showCircleImage(context,bean.getMemberAvatar(),R.mipmap.default_head_portrait,holder.ivFriendHead);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }


    static class ContentViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_friend_head)
        ImageView ivFriendHead;
        @Bind(R.id.tv_friend_name)
        TextView tvFriendName;
        @Bind(R.id.tv_friend_times)
        TextView tvFriendTimes;
        @Bind(R.id.tv_friend_moneys)
        TextView tvFriendMoneys;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows membership grades in a RecyclerView, each row with a grade name and a circular icon drawn
 * through GlideHelper. The adapter starts empty, and the host fills it through clear and addAll,
 * each of which tells the RecyclerView to redraw all rows. ButterKnife injects the row widgets
 * into ContentViewHolder when the holder is built.
 */
package com.syronix.adapter.account;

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
import com.syronix.entity.account.ImgLists;
import com.syronix.util.GlideHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员等级 适配器
 */

public class MemberGradeAdapter extends RecyclerView.Adapter<MemberGradeAdapter.ContentViewHolder> {

    private Context context;
    private List<ImgLists> mDatas = new ArrayList<>();

    public MemberGradeAdapter(Context context) {
        this.context = context;
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<ImgLists> datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row the parent's layout params but leaves
        // attaching it to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_member_grade, parent, false);
        ContentViewHolder viewHolder = new ContentViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ContentViewHolder holder, int position) {
        ImgLists bean = mDatas.get(position);
        // A null entry leaves the recycled row showing whatever it held before.
        if (bean != null) {
            holder.tvMemberGradeName.setText(bean.getGradName());
            // The default head portrait mipmap is passed along with the grade image value and the
            // target view.
            GlideHelper.showCircleImage(context, bean.getGradImg(),R.mipmap.default_head_portrait, holder.ivMember);
        }
    }

    @Override
    public int getItemCount() {
        // mDatas starts as an empty list, so a fresh adapter reports 0 rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    static class ContentViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_member_grade_name)
        TextView tvMemberGradeName;
        @Bind(R.id.iv_member)
        ImageView ivMember;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

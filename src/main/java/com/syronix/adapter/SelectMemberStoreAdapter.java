/*
 * Shows member stores, each with a circular logo, its name and a grade whose name picks the row's
 * background art. refreshData appends to the list and clearData empties it, so a caller replacing
 * the contents must clear first. Both methods redraw all rows. Row taps go to the OnItemClick set
 * through setOnItemClickListener, together with the holder's layout position.
 */
package com.syronix.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.entity.account.SelectMemberStoreEntity;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.util.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectMemberStoreAdapter extends RecyclerView.Adapter<SelectMemberStoreAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount is zero before the first refreshData.
     */
    public List<SelectMemberStoreEntity> mList = new ArrayList<>();
    private Context context;
    private OnItemClick onItemClickListener;


    public SelectMemberStoreAdapter(Context context) {
        this.context = context;

    }

    public void refreshData(List<SelectMemberStoreEntity> list) {
        // Appends instead of replacing, so passing the same page twice shows every store twice.
        // addAll throws on a null list.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public SelectMemberStoreAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_select_member_store, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Must be set before any row is tapped, because the click handler calls it directly.
     */
    public void setOnItemClickListener(OnItemClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than bind time, so it matches the
                // row's place in the layout after any moves.
                int pos = holder.getLayoutPosition();
                onItemClickListener.onItemClick(v, pos);
            }
        });


        SelectMemberStoreEntity storeEntity = mList.get(position);
        // A null entry draws nothing, so the recycled views keep the previous store's content.
        if (storeEntity != null) {
            GlideHelper.showCircleImage(context, storeEntity.getStoreLogo(), R.mipmap.default_head_portrait, holder.mImgSelectPic);
            // Only the three exact grade names set the grade backgrounds. Any other name clears
            // them but still shows the store name and level text, and a null name throws.
            if (storeEntity.getGradeName().equals("铜牌会员")) {
                holder.mRlLevel.setBackgroundResource(R.mipmap.tong);
                holder.mTvLevel.setBackgroundResource(R.drawable.text_bronze_background);
                holder.mTvSelectName.setText(storeEntity.getStoreName());
                holder.mTvLevel.setText(storeEntity.getGradeName());

            } else if (storeEntity.getGradeName().equals("银牌会员")) {
                holder.mRlLevel.setBackgroundResource(R.mipmap.yin);
                holder.mTvLevel.setBackgroundResource(R.drawable.text_silver_background);
                holder.mTvSelectName.setText(storeEntity.getStoreName());
                holder.mTvLevel.setText(storeEntity.getGradeName());
            } else if (storeEntity.getGradeName().equals("金牌会员")) {
                holder.mRlLevel.setBackgroundResource(R.mipmap.jin);
                holder.mTvLevel.setBackgroundResource(R.drawable.text_gold_background);
                holder.mTvSelectName.setText(storeEntity.getStoreName());
                holder.mTvLevel.setText(storeEntity.getGradeName());
            } else {
                // Resource id 0 removes the backgrounds, so a recycled row does not keep a grade
                // image from an earlier store.
                holder.mRlLevel.setBackgroundResource(0);
                holder.mTvLevel.setBackgroundResource(0);
                holder.mTvSelectName.setText(storeEntity.getStoreName());
                holder.mTvLevel.setText(storeEntity.getGradeName());
            }
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Static, so it holds no reference to the adapter. Its fields are filled by ButterKnife.bind
     * in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_select_pic)
        ImageView mImgSelectPic;
        @Bind(R.id.tv_select_name)
        TextView mTvSelectName;
        @Bind(R.id.tv_level)
        TextView mTvLevel;
        @Bind(R.id.rl_level)
        RelativeLayout mRlLevel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows privilege entries as rows inflated from list_item_privilege. Each row holds a picture
 * loaded through GlideHelper, a name and content text. refreshData appends entries and rebinds all
 * rows. A row tap is passed with its current position to the OnItemClick, but only if that
 * listener was set before the row was bound.
 */
package com.syronix.adapter;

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
import com.syronix.entity.account.AllPrivilegeEntity;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.util.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class AllPrivilegeAdapter extends RecyclerView.Adapter<AllPrivilegeAdapter.MyViewHolder> {

    private Context context;
    private List<AllPrivilegeEntity> mAllPrivilegeList = new ArrayList<>();
    public OnItemClick onItemClickListener;


    public AllPrivilegeAdapter(Context context){
        this.context = context;

    }

    /**
     * Despite the name, this appends to the existing entries instead of replacing them.
     */
    public void refreshData(List<AllPrivilegeEntity> list){

        mAllPrivilegeList.addAll(list);
        notifyDataSetChanged();

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder myViewHolder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_privilege, parent,false));
        return myViewHolder;
    }


    public void setOnItemClickListener(OnItemClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // The click listener is attached only when one exists at bind time. Setting it later
        // affects only the rows bound after that.
        if (onItemClickListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reading getLayoutPosition at click time reports where the row sits now, not
                    // the position it had when bound.
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.itemView, pos);

                }
            });

        }
        // Null entries skip the binding below, leaving whatever a recycled holder showed before.
        AllPrivilegeEntity allPrivilegeEntity = mAllPrivilegeList.get(position);

        if (allPrivilegeEntity != null){
            // The photo value, the image_default_white_bg drawable and the target ImageView are
            // passed to GlideHelper.showImage.
            GlideHelper.showImage(context,allPrivilegeEntity.getPhoto(),R.drawable.image_default_white_bg,holder.mIvPicture);
            holder.mTvMsgTitle.setText(allPrivilegeEntity.getName());
            holder.mTvMsgContent.setText(allPrivilegeEntity.getContent());
        }

    }

    @Override
    public int getItemCount() {

        // Equal to size(), so an empty list gives 0.
        return mAllPrivilegeList.size() > 0 ? mAllPrivilegeList.size() : 0;

    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.iv_picture)
        ImageView mIvPicture;
        @Bind(R.id.tv_msg_title)
        TextView mTvMsgTitle;
        @Bind(R.id.tv_msg_content)
        TextView mTvMsgContent;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}

/*
 * Shows a day's schedule entries as RecyclerView rows, each with a title and a right-hand icon.
 * Callers fill the list with addAll or empty it with clear, and each call redraws every row. On
 * binding, entries of type MEMOS get a delete icon and all others an enter icon. That flag is
 * passed to the item click listener, so the host can tell a deletable memo from an entry to open.
 */
package com.syronix.adapter.calendar;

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
import com.syronix.entity.calaendar.ScheduleListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 日历样式适配器
 */
public class CalendarStyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    public List<ScheduleListBean> mDayList = new ArrayList<>();
    private ScheduleListBean mData;
    /**
     * Scratch flag rewritten on every bind; only the final copy taken per row in onBindViewHolder
     * reaches a click.
     */
    private boolean isDelete = false;
    private OnItemClickListener mOnItemClickListener;



    public CalendarStyleAdapter(Context context) {
        this.context=context;
    }

    /**
     * Appends rather than replaces, so call clear first to show only the new entries.
     */
    public void addAll(List<ScheduleListBean> dayList) {
        mDayList.addAll(dayList);
        notifyDataSetChanged();
    }

    public void clear() {
        mDayList.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_calendar_style, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        if (null!=mDayList){
            mData=mDayList.get(position);
            ((ViewHolder)holder).mTvTitle.setText(mData.getTitle());
            if(mData.getScheduleType().equals("MEMOS")){
                //备忘
                ((ViewHolder)holder).mIvRight.setImageResource(R.mipmap.delete);
                isDelete=true;
            }else{
                isDelete=false;
                ((ViewHolder)holder).mIvRight.setImageResource(R.mipmap.enter);
            }

            // A click listener is attached only when one was set before this row was bound;
            // setOnItemClickListener does not trigger a rebind.
            if (mOnItemClickListener !=null){
                // Copies the flag into a final local because the field is overwritten when the
                // next row binds.
                final boolean itemDelete = isDelete;
                ((ViewHolder)holder).mRlCalenderStaging.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the position at click time rather than using the bound position,
                        // which may be stale after items move.
                        int pos = holder.getLayoutPosition();
                        mOnItemClickListener.onItemClick(holder.itemView,pos,itemDelete);
                    }
                });
            }

        }
    }


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener=mOnItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position,boolean isDelete);
    }

    @Override
    public int getItemCount() {
        return mDayList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_title)
        TextView mTvTitle;//标题
        @Bind(R.id.rl_calender_staging)
        RelativeLayout mRlCalenderStaging;//备忘
        @Bind(R.id.iv_right)
        ImageView mIvRight;//图片
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}

/*
 * Shows group-buy entries, each with an avatar, member name, area, the number of people still
 * needed and a live countdown to its end. addAll appends data and clear empties it, and each is
 * followed by a full refresh. Each bound row with a positive groups time gets its own
 * CountdownUtil. It fixes an end instant on SystemClock.elapsedRealtime and runs a one-second
 * CountDownTimer that rewrites the row's time text. The attach listener stops and restarts that
 * timer as the row enters and leaves the window. Each rebind stops the old timer before a new one
 * starts.
 */
package com.syronix.adapter.shopping;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.entity.shopping.GoodsDetailGroupsEntity;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.recyclerview.RecyclerAdapter;
import com.syronix.tool.DataUtil;
import com.syronix.util.GlideHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class GrouponeAdapter extends RecyclerAdapter<GrouponeAdapter.ViewHolder> {
    private List<GoodsDetailGroupsEntity> listBean=new ArrayList<>();
    private OnItemClick onItemClickListener;
    private Context context;
    public GrouponeAdapter(Context context) {
        this.context = context;
    }

    //增加数据
    public void addAll(List<GoodsDetailGroupsEntity> listBean) {
        // ArrayList.addAll rejects a null list with a NullPointerException.
        this.listBean.addAll(listBean);
        notifyDataSetChanged();
    }

    //清空数据
    public void clear() {
        listBean.clear();
        notifyDataSetChanged();
    }

    @Override
    public void setOnItemClickListener(OnItemClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.groupone_list_item, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        // Registered once per created view. It acts on whatever CountdownUtil the holder has at
        // that moment, so it follows later rebinds.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (holder.countdownUtil != null) {
                    holder.countdownUtil.stopThread();
                    // Stopping first keeps an earlier timer from running alongside the new one.
                    // countdown restarts from the fixed endTime, so time spent detached is still
                    // counted.
                    holder.countdownUtil.countdown();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (holder.countdownUtil != null) {
                    holder.countdownUtil.stopThread();
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        GoodsDetailGroupsEntity bean = listBean.get(position);
        // A recycled holder may still own a running timer from its previous row, and that timer
        // must stop before the new row is bound.
        if (holder.countdownUtil != null) {
            holder.countdownUtil.stopThread();
            holder.countdownUtil = null;
        }
        if (bean != null) {
            GlideHelper.showCircleImage(context, bean.getMemberAvatar(), R.mipmap.default_head_portrait, holder.iv_logo);
            // groupsTime is treated as seconds and turned into milliseconds below (3600 becomes
            // 3,600,000). It is parsed through its string form, so it must be a whole number.
            long timeStr = Long.parseLong(String.valueOf(bean.getGroupsTime()));
            // A zero or negative time starts no countdown and shows the finished time text.
            if(timeStr>0){
                holder.countdownUtil = new CountdownUtil(timeStr*1000,holder.tv_over_time);
                holder.countdownUtil.countdown();
            } else {
                holder.tv_over_time.setText("00:00:00");
            }
            holder.tv_pt_name.setText(bean.getMemberName());
            holder.tv_pt_city_name.setText(bean.getAreaInfo());
            // Builds the text for how many more people the group needs, from getGroupNumLeft.
            holder.tv_remain_person.setText("还剩"+bean.getGroupNumLeft()+"人成团");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The position is read at click time, so it matches the row's current
                        // place in the list.
                        onItemClickListener.onItemClick(v,holder.getLayoutPosition());
                    }
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return listBean==null?0:listBean.size();
    }

    /*
    *
      倒计时工具类
    * */
    public class CountdownUtil{
        CountdownThread thread;
        private long time;//倒计时总时长（毫秒）
        private long endTime;//倒计时结束时刻（elapsedRealtime）
        SimpleDateFormat formatter;
        String hms;
        TextView counetdownView;
        public CountdownUtil(long time,TextView counetdownView){
            this.time = time;
            // endTime is fixed once, so every later countdown() call counts toward the same
            // instant. elapsedRealtime keeps counting during sleep and is not moved by wall-clock
            // changes.
            this.endTime = SystemClock.elapsedRealtime() + time;
            this.counetdownView = counetdownView;
        }
        public void countdown(){
            formatter = new SimpleDateFormat("HH:mm:ss");
            formatter.setTimeZone(TimeZone.getTimeZone("GMT +8:00"));//时区时间
            // The remaining time is recomputed at each start from endTime, with a tick every 1000
            // ms.
            thread = new CountdownThread(endTime - SystemClock.elapsedRealtime(), 1000);
            thread.start();
        }
        public void stopThread(){
            // This relies on countdown() having already run, because thread is only assigned
            // there.
            thread.cancel();
        }

        class CountdownThread extends CountDownTimer {
            public CountdownThread(long millisInFuture, long countDownInterval) {
                //总时间    间隔时间
                super(millisInFuture,countDownInterval);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                //这里是每隔一秒要做的事
                Log.d("mytest20160615","info->"+millisUntilFinished);
                // Remaining milliseconds are cut to whole seconds before formatting; 65,400 ms
                // becomes 65.
                counetdownView.setText("剩余"+ DataUtil.formatDuring6(Integer.parseInt(millisUntilFinished/1000+"")) + "结束");
            }

            @Override
            public void onFinish() {
                //结束时做的事情
                counetdownView.setText("00:00:00");
            }
        }

    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.iv_pt_img)
        ImageView iv_logo;
        @Bind(R.id.tv_pt_name)
        TextView  tv_pt_name;
        @Bind(R.id.tv_pt_city_name)
        TextView  tv_pt_city_name;
        @Bind(R.id.tv_remain_person)
        TextView  tv_remain_person;
        @Bind(R.id.tv_over_time)
        TextView  tv_over_time;
        /**
         * Timer of the row currently bound, or null when its time was not positive; it is replaced
         * on every bind.
         */
        CountdownUtil countdownUtil;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

}

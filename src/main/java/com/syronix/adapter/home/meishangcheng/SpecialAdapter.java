/*
 * Shows a list of SpecialInfos in a RecyclerView, one row per entry, each with its name and a
 * circular image loaded through GlideHelper. Callers fill the public data list through addData or
 * empty it through clearData, and both redraw the whole list. getItemCount reads the same list, so
 * row positions map one to one onto list indexes. Row taps are forwarded to the listener given to
 * setOnItemClickListener, which has to be set before the first tap.
 */
package com.syronix.adapter.home.meishangcheng;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.entity.home.SpecialInfos;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.recyclerview.RecyclerAdapter;
import com.syronix.util.GlideHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 特推专场
 */
public class SpecialAdapter extends RecyclerAdapter<SpecialAdapter.ViewHolder>{

    //定义ViewHolder点击事件接口
    private OnItemClick onItemClickListener;
    /**
     * Backing list read by both binding and counting; it is public, so code that changes it
     * directly must also call a notify method or the rows on screen stay out of date.
     */
    public List<SpecialInfos> data = new ArrayList<>();

    private Activity activity;
    private Context mContext;

    public SpecialAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * 在onCreateViewHolder()中对View进行了绑定，所以我们将view的声明和获取都放到ViewHolder中
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        //专场商品图片
        ImageView ivZcPg;
        //文本名字
        TextView tvZcName;
        //总布局
        LinearLayout llZc;
        /**
         * @param itemView 在构造方法中完成view的findViewById工作
         */
        ViewHolder (View itemView) {
            super(itemView);
            ivZcPg = (ImageView)itemView.findViewById(R.id.iv_zc_pg);
            tvZcName = (TextView)itemView.findViewById(R.id.tv_zc_name);
            llZc = (LinearLayout)itemView.findViewById(R.id.ll_zc);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        mContext = viewGroup.getContext();
        //创建View
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_special_types, viewGroup, false);

        return new ViewHolder(view);
    }

    /**
     * 绑定数据，在方法中为每个item赋值
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Position indexes data directly because this adapter has no header row; for example,
        // position 2 shows data.get(2).
        holder.tvZcName.setText(data.get(position).getGcName());
        GlideHelper.showCircleImage(activity, data.get(position).getGcPic(), R.mipmap.mxzw, holder.ivZcPg);
        //设置Item的点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read at tap time instead of capturing position, so the
                // reported index matches the row's current place even if rows moved after binding.
                onItemClickListener.onItemClick(v, holder.getLayoutPosition());
            }
        });
    }

    /**
     * 添加数据，刷新界面
     * @param list
     */
    public void addData(List<SpecialInfos> list) {
        // Appends instead of replacing, so repeated calls accumulate entries; notifyDataSetChanged
        // then rebinds every visible row.
        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 清空数据，刷新界面
     */
    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }


    /**
     * 点击事件
     * @param listener
     */
    @Override
    public void setOnItemClickListener(OnItemClick listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}

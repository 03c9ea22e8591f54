/*
 * Keeps an internal list of cosmetic category entries that callers fill with addData and empty
 * with clearData. Each of these calls refreshes the whole list. Binding loads each entry's image
 * into the row's ImageView and sets its name text.
 */
package com.syronix.adapter.home.pavilion;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.entity.home.CosmeticInfo;
import com.syronix.recyclerview.RecyclerAdapter;
import com.syronix.util.GlideHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 国家馆的化妆品品类（横向列表：图片 + 名称），点击由 setOnItemClickListener 回调
 */
public class CosmeticsCategoryAdapter extends RecyclerAdapter<CosmeticsCategoryAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The list starts empty rather than null, so getItemCount returns zero before the first
     * addData.
     */
    private List<CosmeticInfo> data = new ArrayList<>();

    public CosmeticsCategoryAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 添加数据，刷新界面
     */
    public void addData(List<CosmeticInfo> list) {
        // Appends without removing earlier entries, so to replace the contents call clearData
        // first. A null list makes ArrayList.addAll throw NullPointerException.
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

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with the parent's context, while images are loaded with the context
        // passed to the constructor.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_cosmetics_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CosmeticInfo bean = data.get(position);
        GlideHelper.showImageNoError(mContext, bean.getGcImg(), holder.ivCategoryImg);
        holder.tvCategoryName.setText(bean.getGcName());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        //品类图片
        ImageView ivCategoryImg;
        //品类名称
        TextView tvCategoryName;

        ViewHolder(View itemView) {
            super(itemView);
            ivCategoryImg = (ImageView) itemView.findViewById(R.id.iv_category_img);
            tvCategoryName = (TextView) itemView.findViewById(R.id.tv_category_name);
        }
    }
}

/*
 * Shows service items built from the public data list, each with an image, name, price and sales
 * count. addData appends a page and clearData empties the list, and both refresh everything. To
 * replace the results, call clearData and then addData, in that order. The context comes either
 * directly or from a fragment's activity.
 */
package com.syronix.adapter.service;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.entity.services.goodsListUnder;
import com.syronix.recyclerview.RecyclerAdapter;
import com.syronix.util.GlideHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务项目列表：每行图片、名称、价格和做过的人数，点击回调位置。
 */
public class ProjectAdapter extends RecyclerAdapter<ProjectAdapter.ViewHolder> {

    /**
     * The list is public so callers can read the item at a clicked position. Edits made directly
     * must be followed by a notify call.
     */
    public List<goodsListUnder> data = new ArrayList<>();

    private Context mContext;

    public ProjectAdapter(Fragment fragment) {
        // getActivity() returns null until the fragment is attached, so this constructor must run
        // after attachment.
        this(fragment.getActivity());
    }

    public ProjectAdapter(Context context) {
        mContext = context;
    }

    /**
     * 追加一页；要替换内容先调用 clearData
     */
    public void addData(List<? extends goodsListUnder> d) {
        // The wildcard lets a list of any goodsListUnder subtype be appended. A null list throws
        // NullPointerException.
        data.addAll(d);
        notifyDataSetChanged();
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_project, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        goodsListUnder item = data.get(position);
        GlideHelper.showImage(mContext, item.getGoodsImage(), R.drawable.image_default_gray_bg, holder.ivProject);
        holder.tvProjectName.setText(item.getGoodsName());
        // This is plain string concatenation with no rounding or currency formatting; a price
        // value of 99.5 renders as "¥99.5".
        holder.tvProjectPrice.setText("¥" + item.getGoodsStorePrice());
        // For example, a salenum of 12 produces "12人做过".
        holder.tvProjectNumber.setText(item.getSalenum() + "人做过");
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivProject;
        TextView tvProjectName;
        TextView tvProjectPrice;
        TextView tvProjectNumber;

        ViewHolder(View view) {
            super(view);
            ivProject = (ImageView) view.findViewById(R.id.iv_project);
            tvProjectName = (TextView) view.findViewById(R.id.tv_project_name);
            tvProjectPrice = (TextView) view.findViewById(R.id.tv_project_price);
            tvProjectNumber = (TextView) view.findViewById(R.id.tv_project_number);
        }
    }
}

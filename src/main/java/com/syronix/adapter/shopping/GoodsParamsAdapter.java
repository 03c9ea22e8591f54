/*
 * Lists goods parameters as name and value rows in a RecyclerView. setDatas supplies the list, and
 * onBindViewHolder fills each ParamsViewHolder. The dashed divider under a row is shown for every
 * row except the last.
 */
package com.syronix.adapter.shopping;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.entity.shopping.GoodsParameterEntity;
import com.syronix.util.TextViewUtil;
import com.syronix.view.DashedLine;

import java.util.List;

/**
 * 商品参数
 */

public class GoodsParamsAdapter extends RecyclerView.Adapter<GoodsParamsAdapter.ParamsViewHolder> {

    private Context mContext;
    private List<GoodsParameterEntity> mDatas;

    public GoodsParamsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces the list reference outright; passing null empties the view, since getItemCount then
     * returns 0.
     */
    public void setDatas(List<GoodsParameterEntity> list) {
        this.mDatas = list;
        notifyDataSetChanged();
    }

    @Override
    public ParamsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_goods_params, parent, false);
        return new ParamsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ParamsViewHolder holder, int position) {
        GoodsParameterEntity bean = mDatas.get(position);
        if (bean != null) {
            // The name is first run through TextViewUtil.setAlignBothSide with the argument 4, and
            // only that result fills the parameter_str format.
            holder.tvParamsName.setText(String.format(mContext.getString(R.string.parameter_str), TextViewUtil.setAlignBothSide(mContext, bean.getParameterName(), 4)));

            holder.tvParamsInfo.setText(bean.getParameterValue());
        }
        // 隐藏最后一个虚线
        if(position == mDatas.size() - 1) {
            // Visibility is set in both branches because holders are recycled. With 5 parameters
            // only position 4 hides its line, and a holder moved from there to position 2 shows it
            // again.
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    static class ParamsViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_params_name)
        TextView tvParamsName;
        @Bind(R.id.tv_params_info)
        TextView tvParamsInfo;
        @Bind(R.id.view_line)
        DashedLine line;

        ParamsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

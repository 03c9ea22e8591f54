/*
 * Binds Training items to rows showing a picture, a name, a price prefixed with "￥" and a sign-up
 * count. The list is appended with addAll, emptied with clear and exposed live by getData. A row
 * click calls an optional listener with the position first and the view second.
 */
package com.syronix.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.entity.training.Training;
import com.syronix.util.GlideHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 美容培训列表（也用于服务项目列表）：图片、名称、价格、报名人数，点击一项回调 OnItemClickListener
 */
public class CosmeticTrainingAdapter extends RecyclerView.Adapter<CosmeticTrainingAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty, so nothing is shown until addAll is called.
     */
    private List<Training> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public CosmeticTrainingAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<Training> getData() {
        return data;
    }

    public void addAll(List<Training> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_cosmetic_training, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Training training = data.get(position);
        GlideHelper.showImage(context, training.getGoodsImage(), holder.ivImage);
        holder.tvName.setText(training.getGoodsName());
        // The price is shown in its plain string form after the currency sign, with no number
        // formatting.
        holder.tvPrice.setText("￥" + training.getGoodsStorePrice());
        holder.tvSalenum.setText(training.getSalenum() + "人报名");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The bind-time position is reported. It matches the data as long as changes
                    // go through addAll or clear, whose notifyDataSetChanged rebinds every shown
                    // row.
                    onItemClickListener.onItemClick(position, v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvName, tvPrice, tvSalenum;

        ViewHolder(View itemView) {
            super(itemView);
            ivImage = (ImageView) itemView.findViewById(R.id.iv_training_image);
            tvName = (TextView) itemView.findViewById(R.id.tv_training_name);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_training_price);
            tvSalenum = (TextView) itemView.findViewById(R.id.tv_training_salenum);
        }
    }
}

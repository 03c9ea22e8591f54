/*
 * Lists GoodsDetailEvaluateEntity entries as rows showing the same image twice, a goods name, a
 * member name and a comment number. addAll appends to the current items and clear empties them,
 * and each is followed by a full refresh. A caller that wants to replace the items must call clear
 * first. Row clicks go to the listener from setOnItemClickListener along with the holder's layout
 * position.
 */
package com.syronix.adapter.shopping;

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
import com.syronix.entity.shopping.GoodsDetailEvaluateEntity;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.recyclerview.RecyclerAdapter;
import com.syronix.util.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class BuyhistoryAdapter extends RecyclerAdapter<BuyhistoryAdapter.ViewHolder> {
    private List<GoodsDetailEvaluateEntity> listBean = new ArrayList<>();
    private Context context;

    public BuyhistoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends without clearing. The argument must not be null, since ArrayList.addAll throws on
     * null.
     */
    public void addAll(List<GoodsDetailEvaluateEntity> _data) {
        listBean.addAll(_data);
        notifyDataSetChanged();
    }

    public void clear() {
        listBean.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.buyhistory_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        GoodsDetailEvaluateEntity bean = listBean.get(position);
        // A null entry leaves the recycled holder showing whatever it was last bound with,
        // including its earlier click listener.
        if (bean != null) {
            // The evaluation image is loaded into both image views, the logo and the portrait.
            GlideHelper.showImageNoError(context, bean.getGevalImage(), holder.iv_logo);
            GlideHelper.showImageNoError(context, bean.getGevalImage(), holder.im_portrait);
            holder.tv_goods_name.setText(bean.getGevalGoodsname());
            holder.tv_pname.setText(bean.getGevalFrommembername());
            holder.tv_number.setText(bean.getCommentNumber());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read when the click happens, so it must be set before
                    // the first click.
                    onItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count is the number of stored entries, or 0 for a null list.
        return listBean == null ? 0 : listBean.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_goods_name)
        TextView tv_goods_name;
        @Bind(R.id.im_portrait)
        ImageView im_portrait;
        @Bind(R.id.iv_logo)
        ImageView iv_logo;
        @Bind(R.id.tv_pname)
        TextView tv_pname;
        @Bind(R.id.tv_number)
        TextView tv_number;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private OnItemClick onItemClickListener;

    @Override
    public void setOnItemClickListener(OnItemClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}

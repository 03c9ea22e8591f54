/*
 * Shows the goods of one brand banner as rows, each with an image, a name and a description.
 * BrandAdapter creates one of these adapters on each bind and passes that banner's goods list.
 * Tapping a row disables it for one second, then opens ShoppingHomeActivity with the brand id of
 * the entry at that position.
 */
package com.syronix.adapter.home.homerecommend;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.activity.homes.shopping.ShoppingHomeActivity;
import com.syronix.entity.home.BrandEntity;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.util.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class BrandChildAdapter extends RecyclerView.Adapter<BrandChildAdapter.ContentViewHolder> {

    private OnItemClick onItemClickListener;
    /**
     * Replaced by the constructor's list reference, so clear and addAll act on the list the caller
     * passed in.
     */
    private List<BrandEntity.BrandChildEntity> mDatas = new ArrayList<>();
    private Context context;

    public BrandChildAdapter(Context context, List<BrandEntity.BrandChildEntity> datas) {
        this.context = context;
        mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * Empties the constructor's list in place and redraws the rows.
     */
    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<BrandEntity.BrandChildEntity> datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.brandchildlist_item_layout_two, parent, false);
        ContentViewHolder viewHolder = new ContentViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ContentViewHolder holder, final int position) {
        BrandEntity.BrandChildEntity bean = mDatas.get(position);
        // Image loading is skipped for a null entry.
        if (bean != null) {
            GlideHelper.showImageNoError(context,bean.getGoodsImage(),holder.ivZqPg);
        }
        holder.tv_brandname.setText(bean.getGoodsName());
        holder.tv_description.setText(bean.getGoodsDescribe());
        // A new listener is set on every bind, replacing the one the recycled row held before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Taps during the 1000 ms before the runnable re-enables the view are ignored, and
                // the screen opens only when that delay ends.
                v.setEnabled(false);
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        v.setEnabled(true);
                        Intent intent = new Intent(context, ShoppingHomeActivity.class);
                        intent.putExtra("countryType", "1");
                        // The entry is looked up again by the bound position when the delay ends,
                        // rather than reusing the bean read at bind time.
                        intent.putExtra("brandId", mDatas.get(position).getBrandId());
                        context.startActivity(intent);

                    }
                },1000);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives a count of zero, so no rows are bound.
        return mDatas == null ? 0 : mDatas.size();
    }

    static class ContentViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_zq_pg)
        ImageView ivZqPg;

        @Bind(R.id.tv_brandname)
        TextView tv_brandname;

        @Bind(R.id.tv_description)
        TextView tv_description;
        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}

/*
 * Binds a list of goodsListUnder entries to RecyclerView rows, with an optional header view placed
 * in front of them. When a header is set, three methods shift together. getItemViewType marks
 * position 0 as TYPE_HEADER, getItemCount reports one extra row, and getRealPosition moves each
 * layout position back by one before data is read. A change to one of them must be matched in the
 * others. onCreateViewHolder stores the parent's context in mContext, and onBindViewHolder uses it
 * for sizing, so binding relies on creation having run first. addAll replaces the list contents
 * and clearData empties it, and each triggers a full refresh.
 */
package com.syronix.adapter.service;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syronix.R;
import com.syronix.entity.services.goodsListUnder;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.recyclerview.RecyclerAdapter;
import com.syronix.tool.Tool;
import com.syronix.util.DensityUtil;
import com.syronix.util.PerfectClickListener;
import com.syronix.view.LabelLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 医美项目适配器
 */

public class ServiceMedicalBeautyAdapter extends RecyclerAdapter<ServiceMedicalBeautyAdapter.ViewHolder> {

    /**
     * 普通布局
     */
    public static final int TYPE_NORMAL = 1;
    /**
     * 头部布局
     */
    public static final int TYPE_HEADER = 0;
    /**
     * Optional header shown as row 0. Null means there is no header and no position shift.
     */
    private View mHeaderView;

    /**
     * Public and mutable. A caller who edits it directly must notify the adapter itself, since
     * only addAll and clearData do so.
     */
    public List<goodsListUnder> data = new ArrayList<>();

    private Activity activity;
    private OnItemClick onItemClickListener;

    /**
     * Announces the header as a newly inserted row 0, which moves every data row down by one
     * position.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    //首先判断position的类型是header还是普通item，然后分别对
    // 不同类型的position做不同处理，这里需要注意的是，返回的view
    // type需要在后面用到
    @Override
    public int getItemViewType(int position) {
        if (mHeaderView != null && position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    //有头部时，getItemCount并不是直接返回data的长度，而是在data长度基础上加1，
    // 这个1就是header的数目，这样就欺骗了RecyclerView，
    // 使其认为有n+1个数据，也就是让显示的position+1,在onBindViewHolder中对position做处理即可
    @Override
    public int getItemCount() {
        return mHeaderView == null ? data.size() : data.size() + 1;
    }

    //有头部时position要做-1处理，用来获取适用于data的正确位置
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position - 1;
    }

    public ServiceMedicalBeautyAdapter(Activity activity) {
        this.activity = activity;
    }

    private Context mContext;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for the width calculation in onBindViewHolder. Each call overwrites it with the
        // current parent's context.
        this.mContext = parent.getContext();
        ViewHolder holder;

        //如果头部显示的话，那么viewType就等于TYPE_HEADER,直接返回头部
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            // The header holder wraps mHeaderView itself, so its item-field lookups find nothing
            // unless the header holds those ids. Header rows are never bound, so those fields go
            // unused.
            holder = new ViewHolder(mHeaderView);
        } else {
            //否则表示没有头部，或者头部已经设置了，那么直接返回对应的布局即可
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_service_medical_beauty_project, parent, false);
            holder = new ViewHolder(v);
        }
        return holder;
    }

    /**
     * Replaces rather than appends, because existing items are cleared first. The argument must
     * not be null, since ArrayList.addAll throws on null.
     */
    public void addAll(List<goodsListUnder> _data) {
        if (data != null && data.size() > 0) {
            data.clear();
        }
        data.addAll(_data);
        notifyDataSetChanged();
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public void setOnItemClickListener(OnItemClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Header rows carry no data and are left as they are.
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }

        // Now a data index. With a header, layout position 1 becomes data index 0.
        position = getRealPosition(holder);
        goodsListUnder goods = data.get(position);

        // At most the first three tags are shown. A null tag list hides the labels.
        if (goods.getGoodsTag() != null) {
            holder.labels.setVisibility(View.VISIBLE);
            if (goods.getGoodsTag().size() > 3) {
                holder.labels.setLabels(goods.getGoodsTag().subList(0, 3));
            } else {
                holder.labels.setLabels(goods.getGoodsTag());
            }
        } else {
            holder.labels.setVisibility(View.GONE);
        }
        // Usable width is the window width minus 20dp in pixels, and windowHeight is that width
        // divided by 2.052. For example, a width of 1026 px gives a height of 500.
        int windowWith = Tool.getWindowWith(mContext) - DensityUtil.dip2px(mContext, 20);
        int windowHeight = (int) (windowWith / 2.052);
        ViewGroup.LayoutParams layoutParams = holder.ivMedicalImg.getLayoutParams();
        int height = layoutParams.height;
        int width = layoutParams.width;
        holder.ivMedicalImg.setLayoutParams(layoutParams);
        // The gray default drawable shows while the image loads and if loading fails. The result
        // is center-cropped into the image view.
        Glide.with(activity).load(goods.getGoodsImage()).centerCrop().error(R.drawable.image_default_gray_bg).placeholder(R.drawable.image_default_gray_bg).into(holder.ivMedicalImg);
        holder.tvMedicalProductName.setText(goods.getGoodsName());

        holder.tvProductContent.setText(goods.getPlaceName());
        holder.tvNowPrice.setText(goods.getGoodsStorePrice());
        holder.tvOutmodedPrice.setText(goods.getGoodsMarketPrice());
        // The sale count is shown with the suffix 人购买 appended to it.
        holder.tvPurchaseNumber.setText(goods.getSalenum() + "人购买");

        holder.itemView.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Reports the holder's layout position, which counts the header row. With a
                // header, the listener therefore receives the data index plus one. The listener is
                // read at click time and has no null check here.
                onItemClickListener.onItemClick(v, holder.getLayoutPosition());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivMedicalImg;
        TextView tvMedicalProductName;
        TextView tvProductContent;
        TextView tvNowPrice;
        TextView tvOutmodedPrice;
        TextView tvPurchaseNumber;
        RelativeLayout rl_project;
        LabelLayout labels;

        public ViewHolder(View itemView) {
            super(itemView);
            ivMedicalImg = (ImageView) itemView.findViewById(R.id.iv_medical_img);
            tvMedicalProductName = (TextView) itemView.findViewById(R.id.tv_medical_product_name);
            tvProductContent = (TextView) itemView.findViewById(R.id.tv_product_content);
            tvNowPrice = (TextView) itemView.findViewById(R.id.tv_now_price);
            tvOutmodedPrice = (TextView) itemView.findViewById(R.id.tv_outmoded_price);
            tvPurchaseNumber = (TextView) itemView.findViewById(R.id.tv_purchase_number);
            rl_project = (RelativeLayout) itemView.findViewById(R.id.rl_project);
            labels = (LabelLayout) itemView.findViewById(R.id.labels);
        }
    }
}

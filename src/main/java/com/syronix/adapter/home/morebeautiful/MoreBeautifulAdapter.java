/*
 * Lists MbScreenInfo entries as product rows with an image, name, place, reservation count and two
 * prices, and can put one caller-supplied header view above them. When a header is set,
 * getItemCount adds one, getItemViewType marks position 0 as TYPE_HEADER, onCreateViewHolder wraps
 * the header view instead of inflating a row, and onBindViewHolder skips it. Normal rows then read
 * data at getRealPosition, which subtracts one. addAll replaces the list contents instead of
 * appending, and taps on normal rows go to the listener from setOnItemClickListener.
 */
package com.syronix.adapter.home.morebeautiful;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.entity.home.MbScreenInfo;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.recyclerview.RecyclerAdapter;
import com.syronix.util.GlideHelper;
import com.syronix.view.OldPriceView;

import java.util.ArrayList;
import java.util.List;

/**
 * 美颜中心
 */
public class MoreBeautifulAdapter extends RecyclerAdapter<MoreBeautifulAdapter.ViewHolder> {

    //定义ViewHolder点击事件接口
    private OnItemClick onItemClickListener;
    public List<MbScreenInfo> data = new ArrayList<>();

    private Activity activity;
    private Context mContext;

    /**
     * View type ids: TYPE_HEADER is returned only for position 0 while mHeaderView is set, and
     * every other position is TYPE_NORMAL.
     */
    public static final int TYPE_HEADER = 0;  //说明是带有Header的
    public static final int TYPE_NORMAL = 1;

    private View mHeaderView;//HeaderView

    public MoreBeautifulAdapter(Activity activity) {
        this.activity = activity;
    }

    //HeaderView的get和set函数
    public void setHeaderView(View headerView) {
        // notifyItemInserted(0) tells the RecyclerView that a row appeared at the top, so the
        // extra slot that getItemCount now counts is laid out.
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0) {
            //第一个item应该加载Header
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // Example: three entries give 3 rows without a header and 4 rows with one.
        return mHeaderView == null ? data.size() : data.size()+1;
    }

    /**
     * 获取去掉Header后在数据中的真实位置
     * @param viewHolder
     * @return
     */
    public int getRealPosition(RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getLayoutPosition();
        // Subtracts one when a header occupies row 0; for example, layout position 3 maps to data
        // index 2, and without a header it stays 3.
        return mHeaderView == null ? position : position-1;
    }
    /**
     * 在onCreateViewHolder()中对View进行了绑定，所以我们将view的声明和获取都放到ViewHolder中
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        //图片
        ImageView ivMbImg;
        //文本
        TextView tvMbName;
        //医院
        TextView tvMbHospital;
        //价格组
        //  现价
        TextView tvMbNowPrice;
        //  原价
        OldPriceView tvMbOutmodedPrice;
        //预约数量
        TextView tvMbReservationNumber;
        /**
         * @param itemView 在构造方法中完成view的findViewById工作
         */
        ViewHolder (View itemView) {
            super(itemView);

            ivMbImg = (ImageView)itemView.findViewById(R.id.iv_mb_img);
            tvMbName = (TextView)itemView.findViewById(R.id.tv_mb_name);
            tvMbHospital = (TextView)itemView.findViewById(R.id.tv_mb_hospital);
            //预约数量
            tvMbReservationNumber = (TextView)itemView.findViewById(R.id.tv_mb_reservation_number);
            //现价
            tvMbNowPrice = (TextView)itemView.findViewById(R.id.tv_mb_now_price);
            //原价
            tvMbOutmodedPrice = (OldPriceView)itemView.findViewById(R.id.tv_mb_outmoded_price);
        }
    }

        @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        mContext = viewGroup.getContext();
        ViewHolder holder;
        // The header is wrapped in the same ViewHolder type, so its constructor runs findViewById
        // on the header. Fields whose ids the header lacks stay null, and onBindViewHolder never
        // reads them for the header row.
        if((viewType == TYPE_HEADER) && mHeaderView != null) {
            holder = new ViewHolder(mHeaderView);
            return holder;
        }
        //创建View
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_more_beautiful, viewGroup, false);
        holder = new ViewHolder(view);
        return holder;
    }

    /**
     * 添加数据，刷新界面
     * @param list
     */
    public void addAll(List<MbScreenInfo> list) {
        // Clears any existing entries first, so this replaces the list; the size check only skips
        // clearing a list that is already empty.
        if (data != null && data.size() > 0) {
            data.clear();
        }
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

    /**
     * 绑定数据，在方法中为每个item赋值
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The type is worked out again from position, so the header row returns before any data
        // lookup.
        int type = getItemViewType(position);
        if(type == TYPE_HEADER) {
            return;
        }
        // The index comes from the holder's layout position instead of the position argument,
        // minus one when a header exists.
        final int pos = getRealPosition(holder);
        final MbScreenInfo datas = data.get(pos);
        //商品图片
        GlideHelper.showImageNoError(activity, datas.getGoodsImage(), holder.ivMbImg);
        holder.tvMbName.setText(datas.getGoodsName());
        holder.tvMbHospital.setText(datas.getPlaceName());
        // The reservation count is prefixed with a fixed label, the old price gets a yen sign, and
        // the current price is shown exactly as returned.
        holder.tvMbReservationNumber.setText("预约数: "+datas.getSalenum());
        holder.tvMbNowPrice.setText(datas.getGoodsNewPrice());
        holder.tvMbOutmodedPrice.setText("¥"+datas.getGoodsOldPrice());
        //设置Item的点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the layout position, which includes the header offset; a listener that
                // indexes data has to subtract one when a header is set, as getRealPosition does.
                onItemClickListener.onItemClick(v, holder.getLayoutPosition());
            }
        });
    }
}

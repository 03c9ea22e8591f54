/*
 * Lists RecommendationInfos goods with name, point rule, price and image, and lets each row open a
 * BuyGoodsDialogFragment for its goods id. The adapter registers itself as the dialog's
 * CacheListener, so the choices reported through cacheSelected and cacheBuyGoodsNum are stored and
 * passed to the next dialog, whichever row opens it. addData appends to the list and clearData
 * empties it, and both redraw everything. The FragmentManager from the constructor hosts the
 * dialog, and row taps go to the listener from setOnItemClickListener.
 */
package com.syronix.adapter.home.pavilion;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.dialog.BuyGoodsDialogFragment;
import com.syronix.entity.home.RecommendationInfos;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.recyclerview.RecyclerAdapter;
import com.syronix.tool.Tool;
import com.syronix.util.GlideHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * 店铺主推商品
 */
public class RecommendationAdapter extends RecyclerAdapter<RecommendationAdapter.ViewHolder> implements BuyGoodsDialogFragment.CacheListener{

    //定义ViewHolder点击事件接口
    private OnItemClick onItemClickListener;
    public List<RecommendationInfos> data = new ArrayList<>();

    private FragmentActivity activity;
    private Context mContext;
    /**
     * Selection state carried between dialogs; it starts empty and is replaced by the map that
     * cacheSelected receives.
     */
    private HashMap<Integer, Set<Integer>> lastSelectedMap = new HashMap<>();
    /**
     * Quantity passed to the next dialog; it stays 1 until the dialog reports another through
     * cacheBuyGoodsNum.
     */
    private int buyGoodsNum = 1;
    private FragmentManager fragmentManager;
    /**
     * Context handed to GlideHelper for each row image.
     */
    private Activity activitys;

    public RecommendationAdapter(FragmentManager fragmentManager, Activity activitys) {
        this.fragmentManager = fragmentManager;
        this.activitys = activitys;
    }

    /**
     * 在onCreateViewHolder()中对View进行了绑定，所以我们将view的声明和获取都放到ViewHolder中
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        //图片
        ImageView ivJpProduct;
        //内容名字
        TextView tvJpName;
        //内容
        TextView tvJpContent;
        //现价
        TextView tvJpNewPrice;
        //图标
        ImageButton tvJpCards;
        /**
         * @param itemView 在构造方法中完成view的findViewById工作
         */
        ViewHolder (View itemView) {
            super(itemView);
            ivJpProduct = (ImageView)itemView.findViewById(R.id.iv_jp_product);
            tvJpName = (TextView)itemView.findViewById(R.id.tv_jp_name);
            tvJpContent = (TextView)itemView.findViewById(R.id.tv_jp_content);
            tvJpNewPrice = (TextView)itemView.findViewById(R.id.tv_jp_new_price);
            tvJpCards = (ImageButton)itemView.findViewById(R.id.tv_jp_cards);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        mContext = viewGroup.getContext();
        //创建View
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_recommendation, viewGroup, false);

        return new ViewHolder(view);
    }

    /**
     * 添加数据，刷新界面
     * @param list
     */
    public void addData(List<RecommendationInfos> list) {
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
        // Guards the get below; with an empty list getItemCount is 0, so rows are bound only when
        // entries exist.
        if (data.size() > 0) {
            final RecommendationInfos bean = data.get(position);
            holder.tvJpName.setText(bean.getGoodsName());
            holder.tvJpContent.setText(bean.getPointRule());
            holder.tvJpNewPrice.setText(bean.getGoodsSellPrice());
            GlideHelper.showImageNoError(activitys, bean.getGoodsImage(), holder.ivJpProduct);
            //加入进货单
            holder.tvJpCards.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tool.isFastDoubleClick filters rapid repeat taps, so one press opens one
                    // dialog.
                    if (!Tool.isFastDoubleClick()) {
                        // Opens the dialog for this row's goods id with the shared selection map
                        // and quantity. setCacheListener sends the dialog's results back to this
                        // adapter, and the tag names the fragment in the FragmentManager.
                        BuyGoodsDialogFragment.newInStance(true, bean.getGoodsId(), lastSelectedMap, buyGoodsNum,"", "","")
                                .setCacheListener(RecommendationAdapter.this)
                                .show(fragmentManager,"BuyGoodsDialogFragment");
                    }
                }
            });
        //设置Item的点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void cacheSelected(HashMap<Integer, Set<Integer>> map) {
        if (lastSelectedMap != null) {
            // Holds the map object the dialog passed instead of copying its entries, so the next
            // dialog receives that same object.
            lastSelectedMap = map;
        }
    }

    @Override
    public void cacheBuyGoodsNum(int number) {
        // Stored as given and used as the starting quantity of the next dialog opened from any
        // row.
        buyGoodsNum = number;
    }
}

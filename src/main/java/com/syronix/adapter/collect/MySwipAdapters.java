/*
 * Shows a user's collected items in a RecyclerView using MyViewHolder rows: an image loaded
 * through Glide, the name, the store price and the market price. addData replaces the whole list,
 * while removeData and removeItem drop one entry, and each call redraws every row. The row button
 * reads the entry's favourite type. Type 2 opens ReservationActivity with the goods details in a
 * Bundle through MystartActivity, and type 1 shows BuyGoodsDialogFragment on the activity's
 * fragment manager.
 */
package com.syronix.adapter.collect;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.syronix.R;
import com.syronix.activity.homes.service.ReservationActivity;
import com.syronix.dialog.BuyGoodsDialogFragment;
import com.syronix.entity.collect.CollectDateEntity;
import com.syronix.global.GlobalType;
import com.syronix.util.AbStrUtil;

import java.util.ArrayList;
import java.util.List;

public class MySwipAdapters extends RecyclerView.Adapter {
    private List<CollectDateEntity> mCollectList = new ArrayList<>();
    /**
     * Needed both as Glide's lifecycle owner and for starting activities and showing dialogs.
     */
    private FragmentActivity activity = null;

    /**
     * 构造函数传入 Activity
     */
    public MySwipAdapters(FragmentActivity activity) {
        this.activity = activity;
    }

    public void clearData() {
        mCollectList.clear();
        notifyDataSetChanged();
    }

    public void removeData(int position) {
        mCollectList.remove(position);
        notifyDataSetChanged();
    }


    /**
     * Clears before adding, so the list holds only the given entries.
     */
    public void addData(List<CollectDateEntity> collectList) {
        mCollectList.clear();
        mCollectList.addAll(collectList);
        notifyDataSetChanged();
    }

    @Override
    public  RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        MyViewHolder h = new MyViewHolder(view);
        return h;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holders, final int position) {
        MyViewHolder holder = (MyViewHolder) holders;


        // The grey placeholder shows while the image loads, and the same image replaces a failed
        // load.
        Glide.with(activity)
                .load(mCollectList.get(position).getFavImage())
                .error(R.drawable.image_default_gray_bg)
                .placeholder(R.drawable.image_default_gray_bg)
                .into(holder.ivImg);
        holder.tvTitle.setText(mCollectList.get(position).getFavName());


        String money = mCollectList.get(position).getFavStorePrice();
        // Prices arrive as strings. An empty value shows ¥ 0.00. A value of 1 or more is rounded
        // to a whole number, so 12.5 shows as ¥ 13 and 12.4 as ¥ 12. A value below 1 is shown as
        // received, so 0.5 shows as ¥ 0.5.
        if (AbStrUtil.isEmpty(money)) {/*平进价*/
            holder.tvMoney.setText("¥ 0.00");
        } else {
            if (Double.parseDouble(money) >= 1) {
                holder.tvMoney.setText("¥ " + Math.round(Double.parseDouble(money)));
            } else {
                holder.tvMoney.setText("¥ " + mCollectList.get(position).getFavStorePrice());
            }
        }

        // The market price follows the same rules as the store price above.
        String moneys = mCollectList.get(position).getFavMarketPrice();/*市场价*/
        if (AbStrUtil.isEmpty(moneys)) {
            holder.tvOldPrice.setText("¥ 0.00");
        } else {
            if (Double.parseDouble(moneys) >= 1) {
                holder.tvOldPrice.setText("¥ " + Math.round(Double.parseDouble(moneys)));
            } else {
                holder.tvOldPrice.setText("¥ " + mCollectList.get(position).getFavMarketPrice());
            }
        }


        holder.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at bind time; every removal calls
                // notifyDataSetChanged, which rebinds the visible rows with fresh positions.
                if ("2".equals(mCollectList.get(position).getFavType())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", mCollectList.get(position).getFavId());
                    bundle.putString("price", mCollectList.get(position).getFavStorePrice());
                    bundle.putString("type", GlobalType.ADD_RESERVATION);/*类型(普通购物车添加，预约服务加入购物车)(app立即购买)*/
                    bundle.putString("goodsBody", mCollectList.get(position).getFavName());/*商品名称*/
                    bundle.putString("goodsImage", mCollectList.get(position).getFavImage());/*商品图片*/
                    MystartActivity(bundle, ReservationActivity.class);
                } else if ("1".equals(mCollectList.get(position).getFavType())) {
                    // Opens the buy dialog for the goods id; the remaining arguments are fixed
                    // values passed on to BuyGoodsDialogFragment.
                    BuyGoodsDialogFragment.newInStance(true, mCollectList.get(position).getFavId() + "", null, 1, "", "", "").show(activity.getSupportFragmentManager(), "Collect");
                }
            }
        });

        if ("2".equals(mCollectList.get(position).getFavType())) {
            holder.tvBtn.setText("预约服务");
        } else if ("1".equals(mCollectList.get(position).getFavType())) {
            holder.tvBtn.setText("加入购物车");
        }
    }

    @Override
    public int getItemCount() {
        return mCollectList != null ? mCollectList.size() : 0;
    }

    public void removeItem(int position) {
        mCollectList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Starts cls from the adapter's activity, with the bundle as the intent's extras.
     */
    public void MystartActivity(Bundle bundle, Class<?> cls) {
        Intent intent = new Intent(activity, cls);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}

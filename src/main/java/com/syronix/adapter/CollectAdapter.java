/*
 * Lists favorited items. Each row shows a title, two prices rounded to whole yuan, and an action
 * label picked by favorite type, all inside a SlideHorizontalView that slides to reveal a cancel
 * button. When a row slides open or closed, its listener stores the state and position in isShow
 * and showPosition and rebinds everything, so while a row is open only that row's cancel button
 * stays visible. Tapping cancel posts the row's favorite type through HttpUtils and shows a toast
 * on success.
 */
package com.syronix.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.entity.collect.CollectDateEntity;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.recyclerview.RecyclerAdapter;
import com.syronix.tool.Tool;
import com.syronix.view.OldPriceView;
import com.syronix.view.SlideHorizontalView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CollectAdapter extends RecyclerAdapter<CollectAdapter.ViewHolder> {

    private Context mContext;
    private Activity mActivity;
    /**
     * Position last reported by a slide listener. It is only consulted while isShow is true.
     */
    public int showPosition;
    public boolean isShow;
    /**
     * When true, binding the open row calls setShowView(false) on its slide view. Nothing inside
     * this class assigns it.
     */
    public boolean close;
    private List<CollectDateEntity> mCollectList = new ArrayList<>();

    public CollectAdapter(Context context, Activity activity) {
        mContext = context;
        mActivity = activity;
    }

    /**
     * Clears before adding, so each call replaces the shown entries.
     */
    public void addData(List<CollectDateEntity> list) {
        mCollectList.clear();
        mCollectList.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        mCollectList.clear();
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_collect, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.mTvTitle.setText(mCollectList.get(position).getFavName());
        // Price strings are parsed to double and rounded to the nearest whole number, so "129.5"
        // shows as ￥130. A non-numeric string makes parseDouble throw NumberFormatException.
        holder.mTvMoney.setText("￥"+Math.round(Double.parseDouble(mCollectList.get(position).getFavStorePrice())));
        holder.mTvOldPrice.setText("￥"+Math.round(Double.parseDouble(mCollectList.get(position).getFavMarketPrice())));

        // Type "2" and type "1" each set a label. Any other type leaves the label the holder
        // already had.
        if ("2".equals(mCollectList.get(position).getFavType())) {
            holder.mTvBtn.setText("预约服务");
        } else if ("1".equals(mCollectList.get(position).getFavType())) {
            holder.mTvBtn.setText("加入购物车");
        }

        // 有项侧滑打开时，只显示该项的取消收藏按钮
        if (isShow) {
            // With isShow true and showPosition 2, rows 0, 1 and 3 hide their cancel button and
            // row 2 keeps it.
            if (position != showPosition) {
                holder.mLlCancelCollect.setVisibility(View.GONE);
            } else {
                holder.mLlCancelCollect.setVisibility(View.VISIBLE);
                if (close) {
                    holder.mViewSlide.setShowView(false);
                }
            }
        }else {
            holder.mLlCancelCollect.setVisibility(View.VISIBLE);
        }
        // The listener is reset on every bind so it captures this bind's position. A status of
        // false clears isShow, making every cancel button visible again after the rebind.
        holder.mViewSlide.setOpenOrCloseListener(new SlideHorizontalView.IOpenOrClose() {
            @Override
            public void getStatus(boolean status) {
                isShow =status;
                showPosition =position;
                notifyDataSetChanged();
            }
        });

        holder.mLlCancelCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time, which stays current because every data
                // change calls notifyDataSetChanged.
                cancelMatch(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mCollectList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_img)
        ImageView mIvImg;
        @Bind(R.id.tv_title)
        TextView mTvTitle;
        @Bind(R.id.tv_money)
        TextView mTvMoney;
        @Bind(R.id.tv_old_price)
        OldPriceView mTvOldPrice;
        @Bind(R.id.tv_btn)
        TextView mTvBtn;
        @Bind(R.id.ll_cancel_collect)
        LinearLayout mLlCancelCollect;
        @Bind(R.id.view_slide)
        SlideHorizontalView mViewSlide;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Sends this row's favType with a fixed favId. On success only a toast appears and
     * mCollectList is left unchanged, and onError takes no action.
     */
    private void cancelMatch(int position) {
        HttpParams params = new HttpParams();
        params.put("favType", mCollectList.get(position).getFavType());
        params.put("favId", "1001");

        // mActivity is given to HttpCallBack, while mContext is used for the toast.
        HttpUtils.post("https://m.shop.example:8081/api/favorite/favoritesList", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                Tool.showTextToast(mContext, "取消收藏成功");
            }

            @Override
            public void onError(String code, String message) {

            }
        });
    }

}

/*
 * Shows collected items through a BaseAdapter for list views, using the same row layout as
 * MySwipAdapters and reusing each row's ViewHolder through the view tag. Prices follow the same
 * formatting rules. Button and right-area clicks are not handled here: they go to an
 * onRightItemClickListener with the row position, so the host decides what to buy, book or remove.
 * addData appends, and clearData, removeData and getData let the host manage the list.
 */
package com.syronix.adapter.collect;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.syronix.R;
import com.syronix.entity.collect.CollectDateEntity;
import com.syronix.util.AbStrUtil;
import com.syronix.view.OldPriceView;

import java.util.ArrayList;
import java.util.List;

public class SwipeAdapter extends BaseAdapter {
    private List<CollectDateEntity> mCollectList = new ArrayList<>();
    private int mRightWidth = 0;
    private FragmentActivity activity = null;
    private onRightItemClickListener mListener = null;
    /**
     * 构造函数传入 Activity
     */
    public SwipeAdapter(FragmentActivity activity) {
        this.activity = activity;
    }
    /**
     * Appends to the current entries; call clearData first to replace them.
     */
    public void addData(List<CollectDateEntity> collectList) {
        mCollectList.addAll(collectList);
        notifyDataSetChanged();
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
     * Returns the adapter's own list, so changes made through it show only after
     * notifyDataSetChanged.
     */
    public List<CollectDateEntity> getData() {
        return mCollectList;
    }
    @Override
    public int getCount() {
        return mCollectList.size();
    }

    @Override
    public Object getItem(int position) {
        return mCollectList.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just its position, so ids shift when an entry is removed.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder h=null;
        // A null view means a fresh row, so it is inflated and its holder stored as the tag; a
        // recycled row gives its holder back from the tag.
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.list_item, viewGroup, false);
            h=new ViewHolder(view);
            view.setTag(h);
        } else {
            h=(ViewHolder) view.getTag();
        }

        Glide.with(activity)
                .load(mCollectList.get(position).getFavImage())
                .error(R.drawable.image_default_gray_bg)
                .placeholder(R.drawable.image_default_gray_bg)
                .into(h.ivImg);
        h.tvTitle.setText(mCollectList.get(position).getFavName());

      // An empty price shows ¥ 0.00. A value of 1 or more is rounded, so 9.6 shows as ¥ 10. A
      // value below 1 shows the string as received.
      String money=mCollectList.get(position).getFavStorePrice();/*平进价*/
        if(AbStrUtil.isEmpty(money)){
            h.tvMoney.setText("¥ 0.00");
        }else {
            if(Double.parseDouble(money)>=1){
                h.tvMoney.setText("¥ "+Math.round(Double.parseDouble(money)));
            }else {
                h.tvMoney.setText("¥ "+mCollectList.get(position).getFavStorePrice());
            }
        }

      // The market price follows the same rules and is shown in the OldPriceView.
      String moneys=mCollectList.get(position).getFavMarketPrice();/*市场价*/
        if(AbStrUtil.isEmpty(moneys)){
            h.tvOldPrice.setText("¥ 0.00");
        }else {
            if(Double.parseDouble(moneys)>=1){
                h.tvOldPrice.setText("¥ "+Math.round(Double.parseDouble(moneys)));
            }else {
                h.tvOldPrice.setText("¥ "+mCollectList.get(position).getFavMarketPrice());
            }
        }


        // A new listener is set on every getView, so a recycled row reports its current position,
        // not the one it last showed. mListener is read at click time.
        h.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onBtnItemClick(v, position);
                }
            }
        });
        // Only types "1" and "2" set a label; any other type clears the recycled view's text.
        if ("2".equals(mCollectList.get(position).getFavType())){
            h.tvBtn.setText("预约服务");
        }else  if ("1".equals(mCollectList.get(position).getFavType())){
            h.tvBtn.setText("加入购物车");
        }else {
            h.tvBtn.setText("");
        }
        // Taps on the right-hand area go to onRightItemClick with the same position.
        h.itemRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener!=null){
                    mListener.onRightItemClick(v,position);
                }
            }
        });
        return view;
    }

    static class ViewHolder{
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_money)
        TextView tvMoney;
        @Bind(R.id.tv_old_price)
        OldPriceView tvOldPrice;
        @Bind(R.id.tv_btn)
        TextView tvBtn;
        @Bind(R.id.item_left)
        LinearLayout itemLeft;
        @Bind(R.id.item_right)
        LinearLayout itemRight;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
    /**
     * Redraws the list after the listener changes.
     */
    public void setOnRightItemClickListener(onRightItemClickListener listener){
        mListener = listener;
        notifyDataSetChanged();
    }
    /**
     * 接口: item 右侧区域及按钮的点击事件
     */
    public interface onRightItemClickListener {
        void onRightItemClick(View v, int position);
        void onBtnItemClick(View v, int position);
    }
}

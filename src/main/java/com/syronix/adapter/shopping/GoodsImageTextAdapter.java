/*
 * Shows a vertical list of images, one per ImageTextEntity. Each row's image height is set to the
 * entity's height value before the image loads. Data is replaced as a whole through refreshData,
 * and the list stays empty until that is first called.
 */
package com.syronix.adapter.shopping;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.syronix.R;
import com.syronix.entity.shopping.ImageTextEntity;
import com.syronix.fragment.shopping.GoodsImageTextFragment;
import com.syronix.util.GlideHelper;

import java.util.List;

/**
 * 图文详情列表：每行一张图片，行高取图片的 height（像素）。
 */
public class GoodsImageTextAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Null until refreshData is first called, and getCount treats null as zero rows.
     */
    private List<ImageTextEntity> mDatas;
    /**
     * 商品详情里展示本列表的页面（服务详情等页面不设置）
     */
    private GoodsImageTextFragment goodsImageTextFragment;

    public GoodsImageTextAdapter(Context context) {
        this.mContext = context;
    }

    public void setGoodsImageTextFragment(GoodsImageTextFragment fragment) {
        this.goodsImageTextFragment = fragment;
    }

    public void refreshData(List<ImageTextEntity> list) {
        // Stores the given list reference, replacing the earlier data rather than appending to it.
        this.mDatas = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_goods_image_text, parent, false);
        }
        ImageView ivImage = (ImageView) convertView.findViewById(R.id.iv_image);
        ImageTextEntity entity = mDatas.get(position);
        ViewGroup.LayoutParams params = ivImage.getLayoutParams();
        // The height is applied on every call because recycled rows keep the previous row's
        // height. LayoutParams heights are in pixels, so a value of 600 gives a 600-pixel row
        // regardless of screen density.
        params.height = Integer.valueOf(entity.height);
        ivImage.setLayoutParams(params);
        GlideHelper.showImage(mContext, entity.getImageUrl(), R.drawable.image_default_white_bg, ivImage);
        return convertView;
    }
}

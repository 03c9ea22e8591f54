/*
 * Builds one zoomable page per step entry, loading that entry's step image with Glide into a
 * TouchImageView that fills the pager. The ViewPager creates and removes pages on demand. Each new
 * page gets whatever click listener is set at the moment it is created.
 */
package com.syronix.adapter.service;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.syronix.entity.services.ServiceDetail;
import com.syronix.view.TouchImageView;

import java.util.ArrayList;

/**
 * 查看大图的翻页：每页一张可缩放的图片，单击交给 setImageViewOnclick 设置的监听。
 */
public class ShowPicturePagerAdapter extends PagerAdapter {

    private Context mContext;
    private View.OnClickListener imageViewOnclick;
    private ArrayList<ServiceDetail.StepListBean> data = new ArrayList<>();

    public ShowPicturePagerAdapter(Context context) {
        mContext = context;
    }

    /**
     * Only pages created after this call get the new listener; pages that already exist keep the
     * old one.
     */
    public void setImageViewOnclick(View.OnClickListener onClickListener) {
        imageViewOnclick = onClickListener;
    }

    public void setData(ArrayList<ServiceDetail.StepListBean> data) {
        // Keeps the caller's list itself rather than a copy. Passing null makes getCount throw.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // page's key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TouchImageView imageView = new TouchImageView(mContext);
        imageView.setOnClickListener(imageViewOnclick);
        Glide.with(mContext).load(data.get(position).getStepImage()).into(imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

/*
 * Pages through a copy of the intent's image paths in a ViewPager, starts at the position extra,
 * and shows the current index in the title. When photoType is EVALUATE_ORDER_CHECK_PHOTO the title
 * gets a delete button. A delete broadcasts the current index with orderPosition and removes that
 * path from the local copy. The page then closes if no photos remain, or rebuilds its pages
 * otherwise.
 */
package com.syronix.activity.account.myShopper;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syronix.R;
import com.syronix.global.GlobalType;
import com.syronix.main.BaseActivity;
import com.syronix.util.GlideHelper;

import java.util.ArrayList;

/**
 * 评价/售后选中照片的预览：左右翻看，删除时发送 EVALUATE_ORDER_DELETE_PHOTO 广播（position 照片位置，orderPosition 商品位置）
 */
public class PhotoListShowEvaluateActivity extends BaseActivity {

    private ViewPager mViewPager;
    private ArrayList<String> imagePath;
    private String title;
    private int orderPosition;
    private PhotoPagerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_photo_list_show_evaluate);
        mViewPager = (ViewPager) findViewById(R.id.vp_photo);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        title = getIntent().getStringExtra("title");
        if (GlobalType.EVALUATE_ORDER_CHECK_PHOTO.equals(getIntent().getStringExtra("photoType"))) {
            setRightTitle(title, "删除", this);
        } else {
            setTitle(title);
        }
    }

    @Override
    protected void initView() {
        orderPosition = getIntent().getIntExtra("orderPosition", 0);
        // 复制一份，删除时只改本页的列表
        imagePath = new ArrayList<>(getIntent().getStringArrayListExtra("imagePath"));
        mAdapter = new PhotoPagerAdapter();
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex();
            }
        });
        // Needed for the starting page: the page change listener was added after setCurrentItem,
        // so it did not report that page.
        showIndex();
    }

    @Override
    protected void setData() {
    }

    // 标题显示当前第几张，如 "面霜 (2/3)"
    private void showIndex() {
        titleView.setTitle(title + " (" + (mViewPager.getCurrentItem() + 1) + "/" + imagePath.size() + ")");
    }

    @Override
    public void onClick(View v) {
        if (v.equals(titleView.getRightTitleView())) {
            int position = mViewPager.getCurrentItem();
            // Sent before the local removal, so the broadcast carries the deleted photo's index in
            // the list as it stood before this delete.
            Intent intent = new Intent(GlobalType.EVALUATE_ORDER_DELETE_PHOTO);
            intent.putExtra("position", position);
            intent.putExtra("orderPosition", orderPosition);
            sendBroadcast(intent);
            imagePath.remove(position);
            if (imagePath.isEmpty()) {
                finish();
            } else {
                // getItemPosition returns POSITION_NONE, so every page is rebuilt; if the last
                // photo was removed the pager falls back to the new last one, e.g. deleting index
                // 2 of 3 shows "(2/2)".
                mAdapter.notifyDataSetChanged();
                showIndex();
            }
        }
    }

    /**
     * Each page is a fresh ImageView that fills the container and is loaded through GlideHelper
     * from imagePath. destroyItem removes it, and isViewFromObject compares the view with the
     * returned object by identity.
     */
    private class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imagePath.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(context);
            GlideHelper.showImage(context, imagePath.get(position), imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        // 删除后重建所有页
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}

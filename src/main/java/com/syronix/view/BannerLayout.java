/*
 * Wraps a ViewPager in a FrameLayout. setViewUrls installs an adapter that builds one
 * center-cropped ImageView per URL, loads it through Glide and wires its click to the item
 * listener. It also adds a page-change listener that reports the selected index and the total.
 * Both listener fields are read when events arrive, so they can be set before or after
 * setViewUrls.
 */
package com.syronix.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 图片轮播：每个网址一页，左右滑动切换；切换时回调 PageScrollListener，点击图片回调 OnBannerItemClickListener。
 */
public class BannerLayout extends FrameLayout {

    private final ViewPager pager;
    private PageScrollListener scrollListener;
    private OnBannerItemClickListener itemClickListener;

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 设置图片网址并显示第一张
     */
    public BannerLayout setViewUrls(final List<String> urls) {
        // getCount reads the caller's list live; PagerAdapter expects notifyDataSetChanged after
        // the list's size changes.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // ViewPager creates pages on demand around the current one and calls
                // instantiateItem again after destroyItem, so each page build loads its image
                // again.
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(getContext()).load(urls.get(position)).into(imageView);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            // position is captured for each page, so it is that image's index in
                            // urls.
                            itemClickListener.onItemClick(position);
                        }
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The page view is the only thing held for each position, so removing it from the
                // container frees the page.
                container.removeView((View) object);
            }
        });
        // The listener is added rather than replaced, so each call to setViewUrls registers one
        // more listener, each reporting the size of its own list.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (scrollListener != null) {
                    scrollListener.onPageScroll(position, urls.size());
                }
            }
        });
        return this;
    }

    public BannerLayout setScrollListener(PageScrollListener scrollListener) {
        this.scrollListener = scrollListener;
        return this;
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface PageScrollListener {
        /**
         * position is 0-based; totalCount is the number of URLs.
         */
        void onPageScroll(int position, int totalCount);
    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }
}

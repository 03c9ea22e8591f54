/*
 * A page carousel built from a ViewPager with a row of indicator dots overlaid at the bottom
 * center. setPages installs an adapter that asks the holder creator for a new Holder per page to
 * build and fill its view; setPageIndicator builds one dot per data item and updateIndicator swaps
 * their images as pages are selected. startTurning posts a task that advances one page at a time
 * and wraps to the first, while dispatchTouchEvent cancels that task on touch-down and reposts it
 * on release if turning is on. Page events are forwarded to an optional outside listener, and page
 * clicks report their position.
 */
package com.syronix.view.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syronix.view.banner.holder.CBViewHolderCreator;
import com.syronix.view.banner.holder.Holder;
import com.syronix.view.banner.listener.OnItemClickListener;

import java.util.List;

/**
 * 轮播图：ViewPager 显示每条数据的页面（由 Holder 创建和填充），底部居中一排指示点，
 * 可自动翻页（到最后一页后回到第一页），手指按住时暂停自动翻页。
 */
public class ConvenientBanner<T> extends FrameLayout {

    private final BannerPager mViewPager;
    private final LinearLayout mIndicatorLayout;
    private CBViewHolderCreator<? extends Holder<T>> mHolderCreator;
    private List<T> mDatas;
    private int[] mIndicatorIds;
    private OnItemClickListener mOnItemClickListener;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    private long mTurningTime;
    private boolean mTurning;

    /**
     * Wraps with modulo: with 3 pages, page 2 goes to 0. With 0 or 1 page it does not move but
     * still reposts itself, so the cycle keeps running until stopTurning removes it; a touch-down
     * only pauses it.
     */
    private final Runnable mTurningTask = new Runnable() {
        @Override
        public void run() {
            int count = mDatas == null ? 0 : mDatas.size();
            if (count > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count);
            }
            postDelayed(this, mTurningTime);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new BannerPager(context);
        // Added first so the indicator row, added next, draws on top of the pages.
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorLayout = new LinearLayout(context);
        mIndicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = dp(10);
        addView(mIndicatorLayout, params);
        // One internal listener updates the dots and then forwards to whichever outside listener
        // is set at that moment, so setOnPageChangeListener can be called before or after
        // setPages.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * 设置页面数据；每次调用都按 datas 当前内容重建页面，回到第一页。
     */
    public ConvenientBanner setPages(CBViewHolderCreator<? extends Holder<T>> holderCreator, List<T> datas) {
        mHolderCreator = holderCreator;
        mDatas = datas;
        // A fresh adapter makes the pager rebuild every page from the new list.
        mViewPager.setAdapter(new BannerAdapter());
        // Dots built earlier were sized for the old list (zero before any data), so they are
        // rebuilt to match.
        if (mIndicatorIds != null) {
            setPageIndicator(mIndicatorIds);
        }
        return this;
    }

    /**
     * 指示点图片：{未选中, 选中}，每页一个。
     */
    public ConvenientBanner setPageIndicator(int[] pageIndicatorIds) {
        mIndicatorIds = pageIndicatorIds;
        mIndicatorLayout.removeAllViews();
        // With no data no dots are made; setPages calls back here once data arrives.
        int count = mDatas == null ? 0 : mDatas.size();
        for (int i = 0; i < count; i++) {
            ImageView point = new ImageView(getContext());
            point.setPadding(dp(4), 0, dp(4), 0);
            mIndicatorLayout.addView(point);
        }
        updateIndicator(mViewPager.getCurrentItem());
        return this;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        mOnPageChangeListener = onPageChangeListener;
    }

    /**
     * false 时不能用手指翻页，页面点击仍然有效。
     */
    public void setManualPageable(boolean manualPageable) {
        mViewPager.manualPageable = manualPageable;
    }

    /**
     * 每隔 autoTurningTime 毫秒翻到下一页。
     */
    public void startTurning(long autoTurningTime) {
        // Drops any pending run first so repeated calls never leave two loops posting at once.
        removeCallbacks(mTurningTask);
        mTurningTime = autoTurningTime;
        mTurning = true;
        postDelayed(mTurningTask, autoTurningTime);
    }

    public void stopTurning() {
        mTurning = false;
        removeCallbacks(mTurningTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Any touch pauses turning, so the page does not change under the finger.
            removeCallbacks(mTurningTask);
        } else if (mTurning && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            // Resumes with a full interval after the finger lifts or the gesture is cancelled, and
            // only while startTurning is in effect.
            postDelayed(mTurningTask, mTurningTime);
        }
        return super.dispatchTouchEvent(ev);
    }

    private void updateIndicator(int position) {
        // Without images the dots stay as blank ImageViews.
        if (mIndicatorIds == null) {
            return;
        }
        // Each dot gets ids[1] if it is the selected page and ids[0] otherwise, e.g. page 2 of 4
        // shows ids 0, 0, 1, 0.
        for (int i = 0; i < mIndicatorLayout.getChildCount(); i++) {
            ((ImageView) mIndicatorLayout.getChildAt(i)).setImageResource(mIndicatorIds[i == position ? 1 : 0]);
        }
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel: at density 2.75, dp(10) is 27.5 + 0.5 = 28.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mDatas == null ? 0 : mDatas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so key and view are the
            // same object.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Each page gets its own holder, so a holder's stored view belongs to one page only.
            Holder<T> holder = mHolderCreator.createHolder();
            View view = holder.createView(getContext());
            holder.UpdateUI(getContext(), position, mDatas.get(position));
            // The listener field is read at click time, so it can be set after pages exist.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the view returned by instantiateItem.
            container.removeView((View) object);
        }
    }

    /**
     * 可关闭手动翻页的 ViewPager。
     */
    private static class BannerPager extends ViewPager {
        boolean manualPageable = true;

        BannerPager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            // When manual paging is off the pager neither intercepts nor consumes touches, so they
            // reach the page views and their click listeners still fire.
            return manualPageable && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return manualPageable && super.onTouchEvent(ev);
        }
    }
}

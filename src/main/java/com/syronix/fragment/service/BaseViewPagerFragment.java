/*
 * Builds a tab strip over a ViewPager of child fragments. Subclasses supply titles, fragments and
 * a selected-color resource through three abstract methods. The protected setters only store
 * values that initView reads, so a call made after initView has no visible effect. initView
 * creates one TextView per title with optional dividers, routes tab clicks to the pager, and
 * registers a page listener that slides the indicator and recolors the tabs. viewList is the
 * shared state linking tabs to the listener, setTabText and initColor.
 */
package com.syronix.fragment.service;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.main.BaseFragment;
import com.syronix.util.DensityUtil;
import com.syronix.view.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

/**
 * viewpager+tabTitle
 */
public abstract class BaseViewPagerFragment extends BaseFragment {
    @Bind(R.id.ll_background)
    LinearLayout mLlBackground;
    @Bind(R.id.appbar)
    AppBarLayout mAppbar;
    private String[] titles;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.ll_tab)
    LinearLayout llTab;
    @Bind(R.id.fl_mTabStrip_item)
    FrameLayout flMTabStripItem;
    @Bind(R.id.ll_mTabStrip)
    LinearLayout llMTabStrip;
    @Bind(R.id.viewpager)
    CustomViewPager viewpager;
    private Fragment[] fragments;
    /**
     * Holds the tabs in title order, so index i is both tab i and page i; it is null until
     * initView runs.
     */
    private List<TextView> viewList;
    private int ColorStyle;
    @Bind(R.id.view_style)
    View viewStyle;
    private Context mContext;
    /**
     * Holds a color resource id, not a color value; it is resolved with ContextCompat.getColor
     * each time it is used.
     */
    protected int normalTextColor = R.color.black_8;
    private boolean isLine = true;
    private int background = R.color.white;
    /**
     * Applied in sp units by initView.
     */
    private int textSize = 15;
    private int bgClolor = R.color.title_line;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getContext();
        View view = inflater.inflate(R.layout.fragment_base_view_pager, container, false);
        ButterKnife.bind(this, view);
        // Runs after binding so the view fields are already set; its return value is discarded in
        // favour of the inflated view.
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    protected void initTitle() {

    }

    /**
     * 设置滑动
     *
     * @return 返回appbarlayout
     */
    public AppBarLayout startAppbar() {
        // The cast assumes mLlBackground sits directly in an AppBarLayout. These flags let it
        // scroll off with the content and stay collapsed until it fully exits.
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mLlBackground.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        mLlBackground.setLayoutParams(params);
        return mAppbar;
    }

    protected void setTextNormalColor() {
    }


    /**
     * 是否显示分割线
     *
     * @param isLine
     */
    protected void isCuttingLine(boolean isLine) {
        this.isLine = isLine;
    }

    /**
     * 设置标题栏背景颜色
     *
     * @param background
     */
    protected void setBackground(int background) {
        this.background = background;
    }

    /**
     * 设置tab文字未选中颜色
     *
     * @param TextColor
     */
    protected void setNormalTextColor(int TextColor) {
        this.normalTextColor = TextColor;
    }

    /**
     * 设置文字的大小
     *
     * @param textSize
     */
    protected void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * 设置颜色
     */
    protected void setLine(int bgClolor) {
        this.bgClolor = bgClolor;
    }

    /**
     * 设置tabtitle
     *
     * @param position
     * @param text
     */
    protected void setTabText(int position, String text) {
        // Needs initView to have run, otherwise viewList is null. position must be below the
        // number of titles.
        viewList.get(position).setText(text);
    }

    @Override
    protected void initView() {
        mLlBackground.setBackgroundResource(background);
        viewList = new ArrayList<>();
        titles = getTitles();
        ColorStyle = ColorStyle();
        fragments = getFragments();
        for (int i = 0; i < titles.length; i++) {
            //只有大于1的时候设置竖线
            if (i > 0 && isLine) {
                View view = new View(mContext);
                // The divider is 1px wide and inset 10dp at the top and bottom.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(1, MATCH_PARENT);
                layoutParams.topMargin = DensityUtil.dip2px(mContext, 10);
                layoutParams.bottomMargin = DensityUtil.dip2px(mContext, 10);
                view.setLayoutParams(layoutParams);
                view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_color));
                llTab.addView(view);
            }

            final TextView tv = new TextView(mContext);
            // Zero width with weight 1 makes all tabs share llTab's width equally.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, MATCH_PARENT, 1);
            tv.setLayoutParams(params);
            tv.setGravity(Gravity.CENTER);
            tv.setText(titles[i]);
            // The first tab starts in the selected color, but it only turns bold after
            // onPageSelected fires.
            if (i == 0) {
                tv.setTextColor(ContextCompat.getColor(mContext, ColorStyle));
            } else {
                tv.setTextColor(ContextCompat.getColor(mContext, normalTextColor));
            }
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            // Copied into a final local because the anonymous listener cannot capture the changing
            // loop variable.
            final int finalI = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewpager.setCurrentItem(finalI);
                }
            });
            llTab.addView(tv);
            viewList.add(tv);
        }
        viewLine.setBackgroundColor(ContextCompat.getColor(mContext, bgClolor));
        // Setting the weight sum to the tab count means a strip child with weight 1 spans exactly
        // one tab's width.
        llMTabStrip.setWeightSum(titles.length);
        viewStyle.setBackgroundColor(ContextCompat.getColor(mContext, ColorStyle));
        // Keeps up to three pages on each side alive, so with four or fewer pages none are
        // destroyed while paging.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setAdapter(new PagerAdapter(fragments, getChildFragmentManager()));
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // The indicator moves by the current tab's width per page, plus the pixel offset
                // divided by the tab count, using integer division. With two 300px tabs at
                // position 0 and a 150px offset: 0*300 + 150/2 = 75px.
                flMTabStripItem.setTranslationX(position
                        * viewList.get(position).getWidth()
                        + positionOffsetPixels / viewList.size());
            }

            @Override
            public void onPageSelected(int position) {
                // All tabs are first reset to the normal color and typeface, so only the new
                // page's tab stays highlighted.
                initColor();
                viewList.get(position).setTextColor(ContextCompat.getColor(mContext, ColorStyle));
                viewList.get(position).setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }


    /**
     * Restores every tab to normalTextColor and the default typeface; it is only called from
     * onPageSelected, after viewList exists.
     */
    private void initColor() {
        for (TextView view : viewList) {
            view.setTextColor(ContextCompat.getColor(mContext, normalTextColor));
            view.setTypeface(Typeface.DEFAULT);
        }
    }

    @Override
    protected void setData() {

    }

    /**
     * 是否viewpager支持滑动，true为滑动
     */
    public void setViewpagerSlide(boolean isSlide) {
        // Needs the view to be bound, because it dereferences viewpager.
        viewpager.setScanScroll(isSlide);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Serves the fixed fragment array through the child fragment manager. Page count and order
     * come straight from getFragments.
     */
    class PagerAdapter extends FragmentPagerAdapter {
        private Fragment[] fragments;

        public PagerAdapter(Fragment[] mFragments, FragmentManager fm) {
            super(fm);
            this.fragments = mFragments;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same instance held in the array each time, rather than creating a new
            // fragment per call.
            return fragments[position];
        }


        @Override
        public int getCount() {
            return fragments.length;
        }
    }

    // 获取标题
    protected abstract String[] getTitles();

    // 获取各页的Fragment
    protected abstract Fragment[] getFragments();

    // 获取选中后的子标题的颜色
    protected abstract int ColorStyle();
}

/*
 * Base activity that shows a row of text tabs above a pager of fragments, with a sliding indicator
 * under the tabs. Subclasses supply the titles, fragments and highlight color. initView builds one
 * weighted TextView per title, with optional one-pixel separators, and wires tab clicks to the
 * pager. On page changes it moves the indicator and re-colors the tabs. Tabs and pages are matched
 * by index through viewList, so the titles and fragments arrays are expected to be the same
 * length. Separator, text size and normal color are read only in initView, so they must be changed
 * before it runs.
 */
package com.syronix.main;

import android.annotation.TargetApi;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.util.DensityUtil;
import com.syronix.view.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseViewPagerActivity extends BaseActivity {

    @Bind(R.id.ll_background)
    LinearLayout mLlBackground;
    @Bind(R.id.ll_tab)
    LinearLayout llTab;
    @Bind(R.id.fl_mTabStrip_item)
    FrameLayout flMTabStripItem;
    @Bind(R.id.ll_mTabStrip)
    LinearLayout llMTabStrip;
    @Bind(R.id.viewpager)
    CustomViewPager viewpager;
    @Bind(R.id.view_style)
    View viewStyle;

    public View.OnClickListener rightOnClick;
    /**
     * 显示标题
     */
    public String title;
    String rightMessage;
    protected abstract void setTitle();

    protected abstract Fragment[] getFragments();

    protected abstract String[] getTitles();

    protected abstract int ColorStyle();


    /**
     * 显示的title
     */
    private String[] titles;
    /**
     * 被选中的颜色样式
     */
    private int ColorStyle;

    /**
     * 存放tab数组
     */
    private List<TextView> viewList;

    /**
     * Tab text size in sp, applied once per tab in initView.
     */
    private int textSize = 15;

    /**
     * 未设置时的未选中颜色
     */
    protected int normalTextColor = R.color.black_8;

    /**
     * Read only in initView, so isCuttingLine must be called before then to drop the separators.
     */
    private boolean isLine = true;//默认有分割线

    private Fragment[] fragments;

    /**
     * Color resource for the tab row background, applied to mLlBackground in initView.
     */
    private int background = R.color.white;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Content view and bindings come before super.onCreate, so the bound fields exist if the
        // base class runs setup from its onCreate.
        setContentView(R.layout.activity_base_view_pager);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        // Delegates to the subclass's setTitle hook.
        setTitle();
    }

    protected void setTextNormalColor() {

    }


    @Override
    protected void initView() {
        mLlBackground.setBackgroundResource(background);
        viewList = new ArrayList<>();
        titles = getTitles();
        ColorStyle = ColorStyle();
        fragments = getFragments();
        // A separator goes before every tab except the first, so n tabs get n-1 separators when
        // isLine is set.
        for (int i = 0; i < titles.length; i++) {
            if (i > 0 && isLine) {
                View view = new View(this);
                // Separators are 1 px wide and full height, less 10 dp margins above and below.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT);
                params.topMargin = DensityUtil.dip2px(this, 10.0f);
                params.bottomMargin = DensityUtil.dip2px(this, 10.0f);
                view.setLayoutParams(params);
                view.setBackgroundColor(ContextCompat.getColor(this, R.color.line_color));
                llTab.addView(view);
            }
            TextView tv = new TextView(this);
            // Width 0 with weight 1 splits the row equally among the tabs, while the separators
            // keep their fixed 1 px.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
            tv.setLayoutParams(layoutParams);
            tv.setGravity(Gravity.CENTER);
            tv.setText(titles[i]);
            // Tab 0 starts highlighted because the pager opens on page 0.
            if (i == 0) {
                tv.setTextColor(ContextCompat.getColor(this, ColorStyle));
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tv.setTextColor(ContextCompat.getColor(this, normalTextColor));
                tv.setTypeface(Typeface.DEFAULT);
            }
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            // Copied to a final local so the anonymous click listener can capture the index.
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

        // The weight sum equals the tab count, so a child of weight 1 in the strip spans one tab's
        // share; with 3 tabs it gets a third.
        llMTabStrip.setWeightSum(titles.length);
        viewStyle.setBackgroundColor(ContextCompat.getColor(this, ColorStyle));

        // Keeps two pages on each side of the current one alive.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(new PagerAdapter(fragments, getSupportFragmentManager()));
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The offset is tab width times position, plus the swiped pixels divided by the
                // tab count (integer division); with 360 px tabs, position 1, 540 px swiped and 3
                // tabs, that is 360 + 180 = 540.
                flMTabStripItem.setTranslationX(viewList.get(position).getWidth() * position + positionOffsetPixels / viewList
                        .size());
            }

            @Override
            public void onPageSelected(int position) {
                // All tabs are reset first, so only the selected one keeps the highlight.
                initColor();
                viewList.get(position).setTextColor(ContextCompat.getColor(activity, ColorStyle));
                viewList.get(position).setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Resets every tab to the normal color and regular weight.
     */
    private void initColor() {
        for (TextView view : viewList) {
            view.setTextColor(ContextCompat.getColor(this, normalTextColor));
            view.setTypeface(Typeface.DEFAULT);
        }

    }

    /**
     * 是否有分割线
     *
     * @param isLine
     */
    protected void isCuttingLine(boolean isLine) {
        this.isLine = isLine;
    }

    public void setViewpagerSlide(boolean isSlide) {
        viewpager.setScanScroll(isSlide);
    }

    @Override
    protected void setData() {

    }

    /**
     * Value in sp; only tabs built after this call use it.
     */
    protected void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * 设置顶部切换的文字
     *
     * @param position
     * @param text
     */
    protected void setTabText(int position, String text) {
        // viewList exists only after initView, and an out-of-range position throws.
        viewList.get(position).setText(text);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Fields are cleared only after super.onDestroy has finished.
        ButterKnife.unbind(this);
    }

    /**
     * Serves fragments straight from the array; FragmentPagerAdapter keeps fragments it has
     * created in the manager, so getItem is asked only for positions not yet added.
     */
    class PagerAdapter extends FragmentPagerAdapter {
        private Fragment[] fragments;

        public PagerAdapter(Fragment[] fragments, FragmentManager fm) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }
    }
}

/*
 * Builds a fund list screen with a title bar, a horizontal strip of tab labels taken from data,
 * and a ViewPager holding one FundListFragment per label. setData runs initColumnData,
 * initTabColumn and initFragment in that order. A label's position in data is also its child index
 * in mRadioGroup_content and its pager page. A label click therefore moves the pager, and a page
 * change calls selectTab to restyle and scroll the strip. The more-columns button drops a search
 * popup below title_line.
 */
package com.syronix.activity.account.myfund;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.adapter.myFundAdapter.FundListFragmentPagerAdapter;
import com.syronix.dialog.FundListSearchPopup;
import com.syronix.fragment.fund.FundListFragment;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.view.ColumnHorizontalScrollView;
import com.syronix.view.TitleView;

import java.util.ArrayList;

public class FundListMainActivity extends BaseActivity{

    @Bind(R.id.app_title)
    TitleView titleView;

    @Bind(R.id.mColumnHorizontalScrollView)
    ColumnHorizontalScrollView mColumnHorizontalScrollView;
    @Bind(R.id.mRadioGroup_content)
    LinearLayout mRadioGroup_content;
    @Bind(R.id.shade_right)
    ImageView shade_right;
    @Bind(R.id.ll_more_columns)
    LinearLayout ll_more_columns;
    @Bind(R.id.rl_column)
    RelativeLayout rl_column;
    @Bind(R.id.title_line)
    View title_line;

    @Bind(R.id.mViewPager)
    ViewPager mViewPager;

    /** 当前选中的栏目编号 */
    private int columnSelectIndex = 0;
    /** 屏幕宽度 */
    private int mScreenWidth;

    /**
     * Labels for the tabs; its length sets both how many labels initTabColumn adds and how many
     * fragments initFragment creates.
     */
    private static final String[] data = new String[]{
            "股票型", "货币型", "QDII型", "混合型"
    };

    /**
     * Filled by initFragment and never cleared, so each call appends another set of fragments.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private FundListSearchPopup mSearchPopup;

    @Override
    public void onCreate(Bundle savedInstanceState){
        setContentView(R.layout.activity_fund_list_content);
        ButterKnife.bind(this);
        /** 执行父类onCreate方法 */
        super.onCreate(savedInstanceState);
        /** 获取屏幕分辨率宽度 */
        mScreenWidth = Tool.getWindowWith(this);
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        // Clicks on the more-columns button go to this activity's onClick.
        ll_more_columns.setOnClickListener(this);
    }

    @Override
    protected void setData() {
        setChangelView();
    }

    /**
     * 初始化标题/Tab栏目/TabFragment
     */
    private void setChangelView() {
        initColumnData();
        initTabColumn();
        initFragment();
    }

    /**
     * 初始化标题栏
     */
    private void initColumnData() {
        titleView.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.fund_money_color)); //背景颜色
        titleView.setTitle("基金");
        titleView.setLeftImageButton(R.mipmap.month_3); //左侧点击按钮的图片
        titleView.setTColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        titleView.showLeftButton(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                FundListMainActivity.this.finish();
            }
        });
    }

    /**
     * 初始化Tab栏目项
     */
    private void initTabColumn() {
        // Cleared first so that rebuilding the strip does not append labels to the existing ones.
        mRadioGroup_content.removeAllViews();
        int count = data.length;
        mColumnHorizontalScrollView.setParam(this, mScreenWidth, mRadioGroup_content, shade_right, ll_more_columns, rl_column);
        for (int i = 0; i < count; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            //左间距
            params.leftMargin = 20;
            //右间距
            params.rightMargin = 20;
            TextView columnTextView = new TextView(this);
            columnTextView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_3));
            columnTextView.setGravity(Gravity.CENTER);
            columnTextView.setPadding(5, 10, 5, 10);
            columnTextView.setId(i);
            columnTextView.setTextSize(13);
            columnTextView.setText(data[i]);
            // With columnSelectIndex 0, only the first label starts selected, in the highlight
            // color at size 15; the others stay at 13.
            if (columnSelectIndex == i) {
                columnTextView.setSelected(true);
                columnTextView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.fund_money_color));
                columnTextView.setTextSize(15);
            }
            columnTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Restyles every label, highlighting only the clicked one, and moves the pager
                    // to that label's child index; the loop variable here hides the outer i.
                    for (int i = 0; i < mRadioGroup_content.getChildCount(); i++) {

                        View localView = mRadioGroup_content.getChildAt(i);
                        TextView text = (TextView) mRadioGroup_content.getChildAt(i);
                        if (localView != v) {
                            localView.setSelected(false);
                            text.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_3));
                            text.setTextSize(13);

                        } else {
                            localView.setSelected(true);
                            text.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.fund_money_color));
                            text.setTextSize(15);
                            mViewPager.setCurrentItem(i);
                        }
                    }
                }
            });
            mRadioGroup_content.setGravity(Gravity.CENTER_VERTICAL);
            // Adding at index i keeps child order equal to data order, which the click handler and
            // selectTab rely on when they treat a child index as a page number.
            mRadioGroup_content.addView(columnTextView, i, params);
        }
    }

    /**
     * Scrolls the strip so the chosen label's center sits at the screen's center, then restyles
     * the labels the way a click does. Example: a label at left 400 and width 120 on a 1080 screen
     * gives 400 + 60 - 540 = -80 as the scroll target.
     */
    private void selectTab(int tab_postion) {
        columnSelectIndex = tab_postion;
        for (int i = 0; i < mRadioGroup_content.getChildCount(); i++) {
            View checkView = mRadioGroup_content.getChildAt(tab_postion);
            int k = checkView.getMeasuredWidth();
            int l = checkView.getLeft();
            int i2 = l + k / 2 - mScreenWidth / 2;
            mColumnHorizontalScrollView.smoothScrollTo(i2, 0);
        }
        // 判断是否选中
        for (int j = 0; j < mRadioGroup_content.getChildCount(); j++) {
            View checkView = mRadioGroup_content.getChildAt(j);
            TextView text = (TextView) mRadioGroup_content.getChildAt(j);
            boolean ischeck;
            if (j == tab_postion) {
                ischeck = true;
                text.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.fund_money_color));
                text.setTextSize(15);
            } else {
                ischeck = false;
                text.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_3));
                text.setTextSize(13);
            }
            checkView.setSelected(ischeck);
        }
    }


    /**
     * TabFragment 实现ViewPagerListener OnPageSelect选择
     */
    public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            // Runs on page changes from swipes and from a label click's setCurrentItem, keeping
            // the strip in step with the pager.
            mViewPager.setCurrentItem(position);
            selectTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }
    };

    private void initFragment() {
        int count = data.length;
        for (int i = 0; i < count; i++) {
            Bundle data = new Bundle();
            // Fragments get a one-based index, 1 to 4, while tabs and pages count from 0.
            data.putInt("index", i + 1);
            fragments.add(new FundListFragment().getIntance(data));
        }
        FundListFragmentPagerAdapter mAdapetr = new FundListFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mAdapetr);
        mViewPager.addOnPageChangeListener(pageListener);
    }


    private void initPupopWindow() {
        // A new popup is built from dialog_fund_list_search_view on every click of the
        // more-columns button, replacing the one held in mSearchPopup.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_fund_list_search_view, null);
        mSearchPopup = new FundListSearchPopup(context, view, this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_more_columns:
                initPupopWindow();
                // Dismisses the popup when it is already showing; otherwise shows it as a
                // drop-down anchored to title_line.
                if(mSearchPopup.isShowing()){
                    mSearchPopup.dismiss();
                }else{
                    mSearchPopup.showAsDropDown(title_line);
                }
                break;
        }
    }
}

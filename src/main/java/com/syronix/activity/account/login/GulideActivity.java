/*
 * Shows a six-page image guide, saving the app's version code when it opens and marking first
 * start done when the user leaves. onCreate builds a list of six ImageViews, hands it to the inner
 * pager adapter and registers the activity as page listener. onPageSelected highlights the
 * matching dot through show and hides the enter button on the sixth page. Both the enter button
 * and a tap on the sixth image write isFirstStart=true, open MainActivity and finish.
 */
package com.syronix.activity.account.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.data.SPHelper;
import com.syronix.main.MainActivity;
import com.syronix.tool.Util;
import com.syronix.util.GlideHelper;

import java.util.ArrayList;

/**
 * 导航
 */

public class GulideActivity extends FragmentActivity implements ViewPager.OnPageChangeListener {
    private Button mBtn;
    private ViewPager mViewPager;
    private TextView point1Tv, point2Tv, point3Tv, point4Tv, point5Tv, point6Tv;
    private ImageView imageView1, imageView2, imageView3, imageView4, imageView5, imageView6;
    private ArrayList<ImageView> mList = new ArrayList<>();
    protected Context context;

    private LinearLayout mLinearLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.gulide_activity);
        // The preference helper is initialised before the first addData call, which relies on it.
        SPHelper.getInstance().init(this);
        SPHelper.getInstance().addData("versionCode", Util.getVersionCode(getApplicationContext()));
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        mLinearLayout = (LinearLayout) findViewById(R.id.point_ll);
        point1Tv = (TextView) findViewById(R.id.point1_tv);
        point2Tv = (TextView) findViewById(R.id.point2_tv);
        point3Tv = (TextView) findViewById(R.id.point3_tv);
        point4Tv = (TextView) findViewById(R.id.point4_tv);
        point5Tv = (TextView) findViewById(R.id.point5_tv);
        point6Tv = (TextView) findViewById(R.id.point6_tv);
        mBtn = (Button) findViewById(R.id.enter_btn);
        // These backgrounds are set again by show(point1Tv) below with the same result, page 0
        // selected.
        point1Tv.setBackgroundResource(R.mipmap.ic_select_circle);
        point2Tv.setBackgroundResource(R.mipmap.ic_normal_circle);
        point3Tv.setBackgroundResource(R.mipmap.ic_normal_circle);
        point4Tv.setBackgroundResource(R.mipmap.ic_normal_circle);
        point5Tv.setBackgroundResource(R.mipmap.ic_normal_circle);
        point6Tv.setBackgroundResource(R.mipmap.ic_normal_circle);
        mViewPager.setOnPageChangeListener(this);
        imageView1 = new ImageView(this);
        // Each page is a bare ImageView built in code, so the pager's content comes only from
        // mList, not from the layout.
        GlideHelper.showImage(context, R.drawable.android_01, 0, imageView1);
        imageView2 = new ImageView(this);
        GlideHelper.showImage(context, R.drawable.android_02, 0, imageView2);
        imageView3 = new ImageView(this);
        GlideHelper.showImage(context, R.drawable.android_03, 0, imageView3);
        imageView4 = new ImageView(this);
        GlideHelper.showImage(context, R.drawable.android_04, 0, imageView4);
        imageView5 = new ImageView(this);

        GlideHelper.showImage(context, R.mipmap.android_050, 0, imageView5);
        imageView6 = new ImageView(this);
        GlideHelper.showImage(context, R.mipmap.android_06, 0, imageView6);

        // Order in mList fixes page order: index 0 is the first image and index 5 the last,
        // matching point1Tv to point6Tv in onPageSelected.
        mList.add(imageView1);
        mList.add(imageView2);
        mList.add(imageView3);
        mList.add(imageView4);
        mList.add(imageView5);
        mList.add(imageView6);
        mLinearLayout.setVisibility(View.VISIBLE);
        mBtn.setVisibility(View.VISIBLE);
        // The initial dot and button state are set by hand here rather than left to
        // onPageSelected.
        show(point1Tv);
        Log.d("MyPager", mList.get(0).getClass().getName() + mList.get(1).getClass().getName() + mList.get(2).getClass().getName());

        mViewPager.setAdapter(new MyPager(mList));
        // Keeps up to three pages on each side of the current one attached; on page 0 that is
        // pages 0 to 3, on page 2 all six.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setCurrentItem(0);


        // The sixth image doubles as an exit control, because the enter button is hidden on that
        // page.
        imageView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPHelper.getInstance().addData("isFirstStart", true);
                startActivity(new Intent(GulideActivity.this, MainActivity.class));
                GulideActivity.this.finish();
            }
        });

        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPHelper.getInstance().addData("isFirstStart", true);
                startActivity(new Intent(GulideActivity.this, MainActivity.class));
                GulideActivity.this.finish();
            }
        });
    }

    /**
     * Resets all six dots to the normal circle first, so only the dot passed in ends up selected.
     */
    private void show(TextView view) {
        point1Tv.setBackgroundResource(R.mipmap.ic_normal_circle);
        point2Tv.setBackgroundResource(R.mipmap.ic_normal_circle);
        point3Tv.setBackgroundResource(R.mipmap.ic_normal_circle);
        point4Tv.setBackgroundResource(R.mipmap.ic_normal_circle);
        point5Tv.setBackgroundResource(R.mipmap.ic_normal_circle);
        point6Tv.setBackgroundResource(R.mipmap.ic_normal_circle);
        view.setBackgroundResource(R.mipmap.ic_select_circle);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions 0 to 4 keep the dots and enter button visible and light the matching dot, e.g.
        // position 3 calls show(point4Tv); position 5 hides the button.
        switch (position) {
            case 0:
                mLinearLayout.setVisibility(View.VISIBLE);
                mBtn.setVisibility(View.VISIBLE);
                show(point1Tv);
                break;
            case 1:
                mLinearLayout.setVisibility(View.VISIBLE);
                mBtn.setVisibility(View.VISIBLE);
                show(point2Tv);
                break;
            case 2:
                mLinearLayout.setVisibility(View.VISIBLE);
                mBtn.setVisibility(View.VISIBLE);
                show(point3Tv);
                break;
            case 3:
                mLinearLayout.setVisibility(View.VISIBLE);
                mBtn.setVisibility(View.VISIBLE);
                show(point4Tv);
                break;
            case 4:
                mLinearLayout.setVisibility(View.VISIBLE);
                mBtn.setVisibility(View.VISIBLE);
                show(point5Tv);
                break;
            case 5:
                mLinearLayout.setVisibility(View.VISIBLE);
                mBtn.setVisibility(View.GONE);
                show(point6Tv);
                break;
            default:
                Log.d("null", "");
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Adapter over the fixed ImageView list; each page object is the ImageView itself, which is
     * why isViewFromObject can compare by identity.
     */
    class MyPager extends PagerAdapter {


        private ArrayList<ImageView> mClist;

        public MyPager(ArrayList<ImageView> list) {
            this.mClist = list;

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mList.get(position));
            return mClist.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing the view when the pager drops a page lets instantiateItem add the same
            // ImageView again later without it still having a parent.
            container.removeView(mClist.get(position));
        }

        @Override
        public int getCount() {
            // Page count follows the list size, six here.
            return mClist.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

    }


}

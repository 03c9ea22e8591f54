/*
 * Full-screen pager over a list of pictures, opened either with plain image urls or with service
 * step objects that also carry a name and a description. initTitle reads the extras, turns a url
 * list into step objects with only the image set, and builds the pager. It keeps a "current/total"
 * counter in sync with the page, and in step mode the step text as well. Tapping an image or the
 * pager toggles the title bar, and in step mode the text panel with it; the back icon finishes the
 * activity.
 */
package com.syronix.activity.homes.service;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syronix.R;
import com.syronix.adapter.service.ShowPicturePagerAdapter;
import com.syronix.entity.services.ServiceDetail;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看图片
 */

public class ShowPictureActivity extends BaseActivity {
    @Bind(R.id.iv_title_left)
    ImageView mIvTitleLeft;
    @Bind(R.id.tv_title_content)
    TextView mTvTitleContent;
    @Bind(R.id.ll_title)
    RelativeLayout mLlTitle;
    @Bind(R.id.viewpager)
    ViewPager mViewpager;
    @Bind(R.id.tv_text_title)
    TextView mTvTextTitle;
    @Bind(R.id.tv_text_content)
    TextView mTvTextContent;
    @Bind(R.id.ll_text)
    LinearLayout mLlText;

    private ArrayList<ServiceDetail.StepListBean> mShowPictures;
    private int position;
    private ShowPicturePagerAdapter mAdapter;
    private List<String> urls;
    /**
     * True for step objects and false for plain urls; decides whether page changes and taps touch
     * the text panel.
     */
    private Boolean step;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_show_picture);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        // A urls extra takes precedence: any "data" extra read below is replaced by beans built
        // from the urls.
        urls = getIntent().getStringArrayListExtra("urls");//传urls时只显示图片  不传时显示服务步骤
        position = getIntent().getIntExtra("position", 0);
        mShowPictures = getIntent().getParcelableArrayListExtra("data");
        if (urls != null) {
            step = false;
            mLlText.setVisibility(View.GONE);
            mShowPictures = new ArrayList<>();
            for (int i = 0; i < urls.size(); i++) {
                ServiceDetail.StepListBean picture = new ServiceDetail.StepListBean();
                picture.setStepImage(urls.get(i));
                mShowPictures.add(picture);
            }
        } else {
            if (mShowPictures == null) {
                new RuntimeException("请传入图片url集合或服务步骤对象集合");
                // With neither extra, setup stops here and the pager gets no adapter.
                return;
            } else {
                step = true;
            }
        }
        mAdapter = new ShowPicturePagerAdapter(this);
        mAdapter.setImageViewOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Tool.isFastDoubleClick())
                    if (step) {
                        // The title bar's visibility decides the direction, and in step mode the
                        // text panel is set to match it, so both show or hide together.
                        if (mLlTitle.getVisibility() == View.VISIBLE) {
                            mLlTitle.setVisibility(View.GONE);
                            mLlText.setVisibility(View.GONE);
                        } else {
                            mLlTitle.setVisibility(View.VISIBLE);
                            mLlText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (mLlTitle.getVisibility() == View.VISIBLE) {
                            mLlTitle.setVisibility(View.GONE);
                        } else {
                            mLlTitle.setVisibility(View.VISIBLE);
                        }
                    }
            }
        });
        mAdapter.setData(mShowPictures);
        mViewpager.setAdapter(mAdapter);
        // position comes from the extra and defaults to 0, so the pager opens at that index.
        mViewpager.setCurrentItem(position);
        // The counter is 1-based: opening at position 2 of 5 pictures shows "3/5".
        mTvTitleContent.setText((mViewpager.getCurrentItem() + 1) + "/" + mShowPictures.size());
        // In url mode these beans carry only an image, and the text panel is already hidden.
        mTvTextTitle.setText(mShowPictures.get(mViewpager.getCurrentItem()).getStepName());
        mTvTextContent.setText(mShowPictures.get(mViewpager.getCurrentItem()).getStepDesc());
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs on every page change; the step text is updated only in step mode, because
                // in url mode the panel stays hidden.
                mTvTitleContent.setText((position + 1) + "/" + mShowPictures.size());
                if (step) {
                    mTvTextTitle.setText(mShowPictures.get(position).getStepName());
                    mTvTextContent.setText(mShowPictures.get(position).getStepDesc());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {

    }


    /**
     * The pager click repeats the toggle done by the adapter's image click, and the back icon
     * closes the screen.
     */
    @OnClick({R.id.viewpager, R.id.iv_title_left})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.viewpager:
                if (step) {
                    if (mLlTitle.getVisibility() == View.VISIBLE) {
                        mLlTitle.setVisibility(View.GONE);
                        mLlText.setVisibility(View.GONE);
                    } else {
                        mLlTitle.setVisibility(View.VISIBLE);
                        mLlText.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (mLlTitle.getVisibility() == View.VISIBLE) {
                        mLlTitle.setVisibility(View.GONE);
                    } else {
                        mLlTitle.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.iv_title_left:
                finish();
                break;
        }
    }
}

/*
 * Shows one beautician's profile. setData requests the personal detail for the beauticianId passed
 * in the launching intent. On success it fills the bound header views (photo, name, star rating,
 * labels) and puts a detail fragment, built from the response's count, into the content frame. On
 * failure it shows a toast and an error view whose button repeats the request. The status, context
 * and activity members used here come from BaseActivity, and manager must be set in initView
 * before a successful response arrives.
 */
package com.syronix.activity.homes.service;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.entity.services.PersonalDetail;
import com.syronix.fragment.service.CosmetologistDetailFragment;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.view.CircleImageView;
import com.syronix.view.LabelLayout;
import com.syronix.view.StarLayout;

import org.json.JSONObject;

/**
 * 美容师
 */
public class CosmetologistActivity extends BaseActivity {

    @Bind(R.id.iv_head_portrait)
    CircleImageView ivHeadPortrait;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.ll_stars)
    StarLayout llStars;
    @Bind(R.id.labels)
    LabelLayout labels;
    @Bind(R.id.fl_content)
    FrameLayout flContent;

    /**
     * Parsed response, replaced on each successful load.
     */
    private PersonalDetail personalDetail;
    FragmentManager manager;
    FragmentTransaction transaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views are bound before super.onCreate, so the bound fields are
        // already filled when the base class's onCreate runs.
        setContentView(R.layout.activity_cosmetologist);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initTitle() {
        setTitle("美容师");
    }

    @Override
    protected void initView() {
        manager = getSupportFragmentManager();

    }

    @Override
    protected void setData() {
        getData();
    }

    @Override
    public void onClick(View v) {

    }

    private void getData() {
        status.showLoading();
        HttpParams params = new HttpParams();
        // The id comes only from the launching intent's "beauticianId" extra.
        params.put("beauticianId", getIntent().getStringExtra("beauticianId"));
        HttpUtils.post("https://m.shop.example:8081/api/beautician/api/personalDetail", params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                status.removeView();
                personalDetail = AbJsonUtil.fromJson(result.toString(), PersonalDetail.class);
                // The photo is loaded as a bitmap into a SimpleTarget that sets it on the circle
                // view directly. The gray placeholder shows while loading and is also used as the
                // error image.
                Glide.with((Activity) activity).load(personalDetail.getPhotoImage()).asBitmap().placeholder(R.drawable.image_default_gray_bg)
                        .error(R.drawable.image_default_gray_bg)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                ivHeadPortrait.setImageBitmap(resource);
                            }
                        });
                tvName.setText(personalDetail.getName().trim());
                // The star value can arrive as the text "null", which shows 0 stars. Any other
                // string goes to StarLayout unchanged.
                if (personalDetail.getStar().equals("null")) {
                    llStars.setStarNumber("0");
                } else {
                    llStars.setStarNumber(personalDetail.getStar());
                }
                labels.setLabels(personalDetail.getLabelList());
                // Each success starts a new transaction, and replace swaps out any fragment left
                // from an earlier load. commitAllowingStateLoss lets the commit run even after the
                // activity has saved its state, though that change may then be lost on restore.
                transaction = manager.beginTransaction();
                transaction.replace(R.id.fl_content, CosmetologistDetailFragment.getInstance(personalDetail.getCount()));
                transaction.commitAllowingStateLoss();
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(context, message);
                status.showNoData("加载失败", "重新加载", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry shows the loader again and repeats the same request with the same
                        // intent extra.
                        status.showLoading();
                        getData();
                    }
                });
            }
        });
    }

}

/*
 * Hosts the medical beauty listing. The title bar gets a back button that finishes the activity,
 * and the optional "type" extra is read. A MedicalBeautyFragment built from that type is then
 * added to the fl_first_pager container. initTitle must run before initView, because the fragment
 * is created from the type that initTitle stores.
 */
package com.syronix.activity.homes.service;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.fragment.service.MedicalBeautyFragment;
import com.syronix.main.BaseActivity;
import com.syronix.view.TitleView;

/**
 * 医美医旅
 */
public class MedicalBeautyActivity extends BaseActivity {

    @Bind(R.id.title)
    TitleView mTitle;
    private FragmentManager fragmentManager;

    private MedicalBeautyFragment mbF;//fragment

    /**
     * Stays "" only when there is no intent. An intent without the extra sets it to null, since
     * getStringExtra returns null for a missing key.
     */
    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_medical_beautys);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initTitle() {
        mTitle.setTitle("医美医旅");
        mTitle.setLeftImageButton(R.mipmap.back);
        mTitle.showLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
        }

    }

    @Override
    protected void initView() {
        fragmentManager = getSupportFragmentManager();
        // An existing fragment in the container is looked up first. After a recreation the
        // fragment manager restores it, and this check stops a second copy from being added.
        mbF = (MedicalBeautyFragment) fragmentManager.findFragmentById(R.id.fl_first_pager);
        if (mbF == null) {
            mbF = MedicalBeautyFragment.newInstance("gcId", type);
            fragmentManager.beginTransaction().add(R.id.fl_first_pager, mbF).commit();
        }
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View v) {

    }
}

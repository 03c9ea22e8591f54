/*
 * Hosts a ProjectFragment inside a frame and titles the screen from the "title" extra. onCreate
 * binds the views, then adds the fragment only if the fragment manager does not already hold one
 * in that frame.
 */
package com.syronix.activity.homes.service;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.fragment.service.ProjectFragment;
import com.syronix.main.BaseActivity;

/**
 * 服务项目具体详情
 */

public class ServiceProjectDetailsActivity extends BaseActivity {

    @Bind(R.id.reservationservice_frame_content)
    FrameLayout serviceFrameContent;
    private String title;
    private Activity mActivity;

    FragmentManager  manager;
    FragmentTransaction transaction;
    ProjectFragment reservation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_serviceprojectdetails_layout);
        mActivity = this;
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);

        manager = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager restores the earlier fragment, so
        // looking it up first keeps a second copy from being added on top of it.
        reservation = (ProjectFragment) manager.findFragmentById(R.id.reservationservice_frame_content);
        if (reservation == null) {
            transaction = manager.beginTransaction();
            reservation = new ProjectFragment();
            transaction.add(R.id.reservationservice_frame_content, reservation);
            transaction.commit();
        }

    }


    @Override
    protected void initTitle() {

        // A null or empty extra leaves title unchanged, and it is null because nothing else
        // assigns it.
        if(getIntent()
                .getStringExtra("title")!=null&&!getIntent().getStringExtra("title").isEmpty()
                ){
            title=getIntent().getStringExtra("title");
        }

        setTitle(title);

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View v) {

    }


    private void getData(int pageNo, boolean isPull) {
    }
}

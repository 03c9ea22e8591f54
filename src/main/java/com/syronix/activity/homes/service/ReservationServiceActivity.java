/*
 * Hosts a single reservation fragment in a content frame, with the title taken from the launching
 * intent. onCreate sets the layout and binds the frame, then calls the base onCreate, so the frame
 * is bound before the fragment is placed in it. The click, view and data hooks are empty.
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
import com.syronix.fragment.service.ReservationFragment;
import com.syronix.main.BaseActivity;

public class ReservationServiceActivity extends BaseActivity {
    FragmentManager manager;
    FragmentTransaction transaction;
    private Activity mActivity;
    @Bind(R.id.reservationservice_frame_content)
    FrameLayout serviceFrameContent;
    ReservationFragment reservation;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_menu_reservationservicedetail);
        mActivity = this;
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        manager = getSupportFragmentManager();
        // The fragment is added on the first onCreate; after recreation the restored one is reused.
        if (savedInstanceState == null) {
            transaction = manager.beginTransaction();
            reservation = new ReservationFragment();
            transaction.add(R.id.reservationservice_frame_content, reservation);
            transaction.commit();
        } else {
            // Fetches the fragment the manager restored into the frame, so reservation points at
            // the live instance and no duplicate is added.
            reservation = (ReservationFragment) manager.findFragmentById(R.id.reservationservice_frame_content);
        }
    }

    @Override
    protected void initTitle() {
        // The extra is used only when it is present and non-empty. Otherwise title keeps its
        // current value, which is null on a fresh instance, and setTitle receives that value.
        if (getIntent().getStringExtra("title") != null && !getIntent().getStringExtra("title").isEmpty()) {
            title = getIntent().getStringExtra("title");
        }
        setTitle(title);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {

    }


    private void getData(int pageNo, final boolean isPull) {


    }

}

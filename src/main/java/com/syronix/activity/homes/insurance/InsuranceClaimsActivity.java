/*
 * Shows a screen whose only setup is its title bar: the claims title and a back button that
 * finishes the activity. initView, setData and onClick have empty bodies.
 */
package com.syronix.activity.homes.insurance;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.main.BaseActivity;
import com.syronix.view.TitleView;

/**
 * 理赔申请
 */

public class InsuranceClaimsActivity extends BaseActivity{
    @Bind(R.id.title)
    TitleView titleView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Setting the layout and binding come before super.onCreate, so titleView is set before
        // the base class continues.
        setContentView(R.layout.activity_apply_for_claims);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        titleView.setTitle(R.string.claimes_title);
        titleView.setLeftImageButton(R.mipmap.back);
        // The back button closes only this activity, so the user returns to the previous screen.
        titleView.showLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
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
}

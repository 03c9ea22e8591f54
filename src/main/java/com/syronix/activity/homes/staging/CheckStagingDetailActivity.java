/*
 * Installment-details screen showing a title and a vertical list backed by CheckStagingAdapter.
 * All setup happens in initTitle; initView, setData and onClick are empty.
 */
package com.syronix.activity.homes.staging;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.adapter.home.CheckStagingAdapter;
import com.syronix.main.BaseActivity;
import com.syronix.view.DividerItemDecoration;
import com.syronix.view.TitleView;

public class CheckStagingDetailActivity extends BaseActivity {

    @Bind(R.id.check_staging_detail_recycler)
    RecyclerView mRecycler;
    @Bind(R.id.title)
    TitleView title;

    private CheckStagingAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_check_staging_detail);
        // initTitle uses mRecycler, so it relies on this bind having already run.
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle("分期明细");

        // The list gets a vertical LinearLayoutManager and row dividers here, which leaves no
        // setup for initView.
        mAdapter = new CheckStagingAdapter(context);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(linearLayoutManager);
        mRecycler.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mRecycler.setAdapter(mAdapter);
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

/*
 * Bill history screen. It shows a vertical list driven by StagingHistoryAdapter and acts as that
 * adapter's item-click listener. Tapping a row opens CheckDetailsActivity with type "2". initView
 * creates the adapter, layout manager, divider and listener in one pass, using the recycler the
 * binder filled during onCreate.
 */
package com.syronix.activity.homes.staging;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.adapter.home.StagingHistoryAdapter;
import com.syronix.main.BaseActivity;
import com.syronix.view.DividerItemDecoration;
import com.syronix.view.TitleView;

public class StagingHistoryCheckActivity extends BaseActivity implements StagingHistoryAdapter.OnItemClickListener {
    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.staging_history_check_recycler)
    RecyclerView mRecycler;
    private StagingHistoryAdapter mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_staging_history_check);
        //绑定
        ButterKnife.bind(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle("历史账单");
    }

    @Override
    protected void initView() {
        // The adapter is built with only a context. setData is empty, so this class gives the
        // adapter no data.
        mAdapter=new StagingHistoryAdapter(context);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(mLayoutManager);
        mRecycler.addItemDecoration(new DividerItemDecoration(this,
                LinearLayoutManager.VERTICAL));
        mRecycler.setAdapter(mAdapter);
        // Registers this activity as the listener, so row taps arrive in onItemClick below.
        mAdapter.setOnItemClickListener(this);

    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(View view, int position) {
        // position is not read, so every row opens the same details screen with type "2".
        Intent intent=new Intent(context, CheckDetailsActivity.class);
        intent.putExtra("type","2");
        startActivity(intent);
    }


}

/*
 * Staging order list screen. initView sets up a vertical RecyclerView with a divider and a
 * RepaymentDetailAdapter. A tap on any row opens StagingDetailActivity with type "1", which makes
 * that screen show its confirm button. This class passes the list no data, and setData and onClick
 * are empty.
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
import com.syronix.adapter.home.RepaymentDetailAdapter;
import com.syronix.main.BaseActivity;
import com.syronix.view.DividerItemDecoration;
import com.syronix.view.TitleView;

public class StagingOrderActivity extends BaseActivity {
    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.staging_history_check_recycler)
    RecyclerView mRecycler;
    private RepaymentDetailAdapter mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_staging_order);
        //绑定
        ButterKnife.bind(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle("账单详情");
    }

    @Override
    protected void initView() {
        // The adapter is created with the activity context and a fixed second argument of 1.
        mAdapter=new RepaymentDetailAdapter(context,1);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(mLayoutManager);
        mRecycler.addItemDecoration(new DividerItemDecoration(this,
                LinearLayoutManager.VERTICAL));
        mRecycler.setAdapter(mAdapter);
        // The anonymous listener ignores position, so every row opens the same detail screen with
        // the same extra. It starts that screen through the enclosing activity's context and
        // startActivity.
        mAdapter.setOnItemClickListener(new RepaymentDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent=new Intent(context, StagingDetailActivity.class);
                intent.putExtra("type","1");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View v) {

    }
}

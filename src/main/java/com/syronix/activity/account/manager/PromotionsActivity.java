/*
 * Lists promotions in a vertical RecyclerView inside a swipe-to-load layout. onCreate sets the
 * layout and binds the views before calling the base onCreate. initView builds a PromotionAdapter
 * from the context, attaches a linear layout manager and the adapter, and registers an item click
 * listener. The screen title is set to a fixed text.
 */
package com.syronix.activity.account.manager;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.adapter.PromotionAdapter;
import com.syronix.main.BaseActivity;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

public class PromotionsActivity extends BaseActivity {
    @Bind(R.id.refresh)
    SwipeToLoadLayout mRefresh;
    @Bind(R.id.swipe_target)
    RecyclerView mSwipeTarget;

    private PromotionAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_promotion);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {

        // The title is passed as a literal string rather than a string resource.
        setTitle("优惠促销");
    }

    @Override
    protected void initView() {
        // The adapter is built from the base class's context field, which must already be set when
        // initView runs.
        mAdapter = new PromotionAdapter(context);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        // A RecyclerView lays out no rows until it has a layout manager, so this is set along with
        // the adapter.
        mSwipeTarget.setLayoutManager(layoutManager);
        mSwipeTarget.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new PromotionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


        }
    }
}

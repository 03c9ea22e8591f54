/*
 * Shows a single RecyclerView in a vertical linear layout with default item animations; it sets no
 * title, loads no data and handles no clicks.
 */
package com.syronix.activity.account;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syronix.R;
import com.syronix.recyclerview.RecyclerAdapter;
import com.syronix.main.BaseActivity;

import java.util.List;

public class TestActivity extends BaseActivity {

    private RecyclerView recycler_view;
    private List<String> mDatas;
    private RecyclerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_test);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        // The view is found by id without a binder, then given a vertical LinearLayoutManager, the
        // default animator for add, remove and move changes, and the mAdapter field as its
        // adapter.
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        recycler_view.setAdapter(mAdapter);
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View v) {

    }
}

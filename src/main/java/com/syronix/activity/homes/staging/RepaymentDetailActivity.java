/*
 * Shows a list of repayments titled "已还款" in a vertical RecyclerView. onCreate inflates and binds
 * the layout before calling the base class. initView creates the adapter, sets a vertical
 * LinearLayoutManager, adds a divider, and then attaches the adapter. The adapter gets the context
 * and the constant 2, and no other data is passed to it here.
 */
package com.syronix.activity.homes.staging;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.adapter.home.RepaymentDetailAdapter;
import com.syronix.main.BaseActivity;
import com.syronix.view.DividerItemDecoration;
import com.syronix.view.TitleView;

public class RepaymentDetailActivity extends BaseActivity {

    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.repayment_detail_recycler)
    RecyclerView detailRecycler;
    /**
     * The adapter is created once in initView and not replaced afterwards.
     */
    private RepaymentDetailAdapter repaymentDetailAdapter;
    /**
     * Binding runs before super.onCreate, so detailRecycler is set before initView uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_repayment_detail);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle("已还款");
    }

    @Override
    protected void initView() {
        repaymentDetailAdapter=new RepaymentDetailAdapter(context,2);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        detailRecycler.setLayoutManager(layoutManager);
        // The divider is vertical to match the layout manager's orientation, so lines are drawn
        // between the rows.
        detailRecycler.addItemDecoration((new DividerItemDecoration(this, LinearLayoutManager.VERTICAL)));
        detailRecycler.setAdapter(repaymentDetailAdapter);

    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View v) {

    }
}

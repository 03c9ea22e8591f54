/*
 * Shows a vertical list of numbered placeholder strings with pull-to-refresh and load-more, and
 * both actions are simulated. onRefresh and onLoadMore only send delayed messages to mHandler. The
 * handler edits the data list shown by the adapter and then ends the matching loading state.
 * setData must have run before either message is handled, because the handler uses data and
 * adapter directly. Refresh restores 30 entries, and load-more appends 15 at a time until the list
 * passes 50.
 */
package com.syronix.activity.homes.insurance;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.adapter.InsuranceBuyAdapter;
import com.syronix.main.BaseActivity;
import com.syronix.recyclerview.RecycleViewDivider;
import com.syronix.view.TitleView;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 保险购买记录
 */

public class InsuranceHistoryActivity extends BaseActivity implements  OnRefreshListener, OnLoadMoreListener, View.OnClickListener {


    @Bind(R.id.title)
    TitleView titleView;
    @Bind(R.id.mRefresh)
    SwipeToLoadLayout mRefresh;
    @Bind(R.id.swipe_target)
    RecyclerView swipe_target;


    List<String> data;
    private InsuranceBuyAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout and bindings are set before super.onCreate runs, so the bound fields are
        // already assigned by then.
        setContentView(R.layout.activity_insurance_history);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initTitle() {

           titleView.setTitle(R.string.insurance_history);
           titleView.setLeftImageButton(R.mipmap.back);
        titleView.showLeftButton(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        swipe_target.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        //设置item动画
        swipe_target.setItemAnimator(new DefaultItemAnimator());
        //添加分隔线
        swipe_target.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.VERTICAL));
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);

        // Deferred with post so the refreshing state is set after the current initialisation
        // returns, not during it.
        mRefresh.post(new Runnable() {
            @Override
            public void run() {
                mRefresh.setRefreshing(true);
            }
        });
        //不设置,滑动时不会加载更多
        swipe_target.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 如果列表滑动到底部,并且停止了滑动
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
                    mRefresh.setLoadingMore(true);
                }
            }
        });

    }


    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // Message 1 selects the load-more branch of mHandler, which runs 1500 ms later.
        mHandler.sendEmptyMessageDelayed(1, 1500);
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Message 0 selects the refresh branch of mHandler, which runs 1500 ms later.
        mHandler.sendEmptyMessageDelayed(0, 1500);
    }





    @Override
    protected void initView() {
    }

    @Override
    protected void setData() {
        data = new ArrayList<String>();
        //默认初始化三十条数据
        for (int i = 0; i < 30; ++i) {
            data.add("" + i);
        }
        adapter = new InsuranceBuyAdapter(context, data);
        swipe_target.setAdapter(adapter);
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Created with no Looper argument, so it handles messages on the thread that builds the
     * activity, the UI thread, where views and the adapter may be changed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                /**
                 * 刷新
                 */
                case 0:
                    // Refresh drops any appended entries and rebuilds entries 0 to 29, as setData
                    // did.
                    data.clear();
                    for (int i = 0; i < 30; ++i) {
                        data.add("" + i);
                    }
                    adapter.notifyDataSetChanged();
                    mRefresh.setRefreshing(false);
                    break;
                /**
                 * 加载更多
                 */
                case 1:
                    // Starting from 30 entries, load-more grows the list to 45 and then to 60. At
                    // 60 the size exceeds 50, so further requests only show the toast.
                    if (data.size() > 50) {
                        Toast.makeText(context,"已没有更多数据",Toast.LENGTH_LONG).show();
                    } else {
                        int size = data.size();
                        // New entries continue the numbering from the current size; for example,
                        // 30 entries gain 30 to 44.
                        for (int i = size; i < size + 15; ++i) {
                            data.add("" + i);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // Ended in both branches, so the loading indicator also clears when nothing is
                    // added.
                    mRefresh.setLoadingMore(false);
                    break;
            }
        }
    };



}

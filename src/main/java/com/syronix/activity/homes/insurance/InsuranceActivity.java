/*
 * Shows an insurance screen with a list that supports pull-to-refresh and load-more, plus a bottom
 * bar that switches the list between a recommend adapter and a buy adapter. Both adapters are
 * built over the same list, data. Refresh and load-more callbacks post delayed messages to
 * mHandler, which rewrites data on the thread that created the handler, notifies whichever adapter
 * is attached and stops the spinner. The views must be bound in onCreate before anything touches
 * them, and data must be filled by setData before the handler or the buy tab use it.
 */
package com.syronix.activity.homes.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.adapter.InsuranceBuyAdapter;
import com.syronix.adapter.InsuranceRecommedAdapter;
import com.syronix.main.BaseActivity;
import com.syronix.recyclerview.RecycleViewDivider;
import com.syronix.view.TitleView;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 保险
 */

public class InsuranceActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener,View.OnClickListener{
    @Bind(R.id.title)
    TitleView titleView;
    @Bind(R.id.content)
    FrameLayout contentFrameLayout;
    @Bind(R.id.swipe_target)
    RecyclerView swipe_target;
    @Bind(R.id.mRefresh)
    SwipeToLoadLayout mRefresh;
    @Bind(R.id.ll_insurance_bottom)
    LinearLayout ll_insurance_bottom;
    @Bind(R.id.ll_buy_bottom)
    LinearLayout ll_buy_bottom;
    @Bind(R.id.iv_buy)
    ImageView iv_buy;
    @Bind(R.id.tv_buy)
    TextView tv_buy;
    @Bind(R.id.iv_recommend)
    ImageView iv_recommend;
    @Bind(R.id.tv_recommend)
    TextView tv_recommend;


    /**
     * what 0 is a refresh: data is reset to the strings "0" to "29" and the refresh spinner stops.
     * what 1 is a load-more: it appends 15 items or shows a toast, and the loading indicator stops
     * in both branches. Any other what value is ignored.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    data.clear();
                    for (int i = 0; i < 30; i++) {
                        data.add("" + i);
                    }
                    // getAdapter returns whichever adapter is attached now, and both adapters read
                    // this same list.
                    swipe_target.getAdapter().notifyDataSetChanged();
                    mRefresh.setRefreshing(false);
                    break;
                case 1:
                    // Trace from 30 items: 30 becomes 45 ("30" to "44"), 45 becomes 60, and at 60
                    // the check is true, so only the toast shows. Only a refresh brings the list
                    // back to 30.
                    if (data.size() > 50) {
                        Toast.makeText(context, "已没有更多数据", Toast.LENGTH_LONG).show();
                    } else {
                        // size is read once, so the loop bound stays fixed while items are
                        // appended.
                        int size = data.size();
                        for (int i = size; i < size + 15; i++) {
                            data.add("" + i);
                        }
                        swipe_target.getAdapter().notifyDataSetChanged();
                    }
                    mRefresh.setLoadingMore(false);
                    break;
            }
        }
    };

    @Override
    public void onRefresh() {
        // Message 0 is handled about 1500 ms later. mRefresh stays in its refreshing state until
        // the handler turns it off.
        mHandler.sendEmptyMessageDelayed(0, 1500);
    }

    @Override
    public void onLoadMore() {
        // Message 1 is handled about 1500 ms later and always clears the loading-more state, even
        // when nothing is added.
        mHandler.sendEmptyMessageDelayed(1, 1500);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Setting the layout and binding come before super.onCreate, so the bound fields are
        // already set when the base onCreate runs.
        setContentView(R.layout.activity_insurance);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        titleView.setTitle(R.string.insurance_title);
        titleView.setLeftImageButton(R.mipmap.back);
        titleView.showLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right title view sends its clicks to this activity's onClick, which opens
        // InsuranceHistoryActivity. The tab methods show and hide this view.
        titleView.getRightTitleView().setOnClickListener(this);


        //初始化RecyclerView
        swipe_target.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        swipe_target.setItemAnimator(new DefaultItemAnimator());
        swipe_target.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL));

        //初始化底部导航栏
        ll_insurance_bottom.setOnClickListener(this);
        ll_buy_bottom.setOnClickListener(this);

        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);

        // post defers the call until the UI queue has finished the current setup pass and the
        // layout is attached.
        mRefresh.post(new Runnable() {
            @Override
            public void run() {
                mRefresh.setRefreshing(true);
            }
        });

        // Start loading more once scrolling stops at the bottom of the list
        swipe_target.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Direction 1 asks whether the list can still scroll down, so the check is true
                // only at the bottom. Requiring SCROLL_STATE_IDLE triggers load-more once, after
                // the scroll or fling ends, not on every scroll event.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
                    mRefresh.setLoadingMore(true);
                }
            }
        });
    }

    @Override
    protected void initView() {


    }


    /**
     * Shared by both adapters and by mHandler. It is null until setData runs.
     */
    List<String> data;
    /**
     * Kept so the recommend tab can reattach the same adapter instead of building a new one.
     */
    private InsuranceRecommedAdapter adapter;
    /**
     * Replaced with a new instance each time the buy tab is selected.
     */
    private InsuranceBuyAdapter buyAdapter;
    @Override
    protected void setData() {
        // Starts with the strings "0" to "29", the same content a refresh restores. The recommend
        // adapter is attached first.
        data = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            data.add("" + i);
        }
        adapter = new InsuranceRecommedAdapter(context, data);
        swipe_target.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // The right title view is matched by equals before the switch on ids, and the switch still
        // runs afterwards.
        if (v.equals(titleView.getRightTitleView())){
            startActivity(new Intent(context,InsuranceHistoryActivity.class));
        }
        switch (v.getId()){
            case R.id.ll_insurance_bottom:
                changInsuranceTextColorAndImage();
                break;
            case R.id.ll_buy_bottom:
                changBuyTextColorAndImage();
                break;
        }
    }

    /**
     * Highlights the buy tab, shows the history text button in the title bar and attaches a new
     * InsuranceBuyAdapter over the shared data.
     */
    private void changBuyTextColorAndImage() {
        tv_buy.setTextColor(ContextCompat.getColor(context,R.color.home_color_insurance));
        tv_recommend.setTextColor(ContextCompat.getColor(context,R.color.financial_gray_text_color));
        iv_buy.setImageResource(R.mipmap.buy_red);
        iv_recommend.setImageResource(R.mipmap.recommend);
        titleView.getRightTitleView().setVisibility(View.VISIBLE);
        titleView.setRightTextButton(R.string.insurance_history);
        titleView.setRightTextCorlr(R.color.black_6);
        swipe_target.invalidate();
        buyAdapter = new InsuranceBuyAdapter(context,data);
        swipe_target.setAdapter(buyAdapter);
    }

    /**
     * Restores the recommend tab colours and icons and reattaches the original adapter. INVISIBLE
     * hides the history button but keeps its space in the title bar.
     */
    private void changInsuranceTextColorAndImage() {
        tv_buy.setTextColor(ContextCompat.getColor(context,R.color.financial_gray_text_color));
        tv_recommend.setTextColor(ContextCompat.getColor(context,R.color.home_color_insurance));
        iv_buy.setImageResource(R.mipmap.buy);
        iv_recommend.setImageResource(R.mipmap.recommend_red);
        titleView.getRightTitleView().setVisibility(View.INVISIBLE);
        swipe_target.invalidate();
        swipe_target.setAdapter(adapter);
    }
}

/*
 * Shows a paged list of chat relationships and opens a private RongIM chat when an entry is
 * tapped. onRefresh and onLoadMore set the page and the isPull flag, then getData posts the member
 * id and page number through the presenter. The presenter calls hideProgress and then either
 * addData or showLoadFailMsg. isPull decides whether addData replaces the list or appends to it.
 * The entry whose store id matches the saved sender id is marked status "1".
 */
package com.syronix.mxchat.widget;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.data.SPHelper;
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.mxchat.adapter.RelationshipAdapter;
import com.syronix.mxchat.entity.RelationshipEntity;
import com.syronix.mxchat.presenter.IRelationshipPresenter;
import com.syronix.mxchat.presenter.RelationshipPresenterImpl;
import com.syronix.mxchat.view.IRelationshipView;
import com.syronix.util.AbToastUtil;
import com.syronix.view.TitleView;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

public class RelationshipActivity extends BaseActivity implements IRelationshipView, OnRefreshListener, OnLoadMoreListener {
    private ProgressDialog pd;
    @Bind(R.id.title)
    TitleView titleView;
    @Bind(R.id.swipe_target)
    RecyclerView mRecycler;
    @Bind(R.id.refresh)
    SwipeToLoadLayout refresh;
    /**
     * Current page, counted from 1. showLoadFailMsg steps it back when a load-more request fails.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Page count from the last response. It stays 0 until the first success, so load-more stops at
     * once before then.
     */
    private int _totalPage = 0;
    /**
     * True for a refresh, which replaces the list; false for load-more, which appends to it.
     */
    private boolean isPull;
    private IRelationshipPresenter mPresenter;
    private List<RelationshipEntity> mData;
    private List<RelationshipEntity> mtempData;
    private RelationshipAdapter mAdapter;
    private String SenderUserId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_relationship_layout);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        SPHelper.getInstance().init(this);
        mPresenter = new RelationshipPresenterImpl(this);
        pd = new ProgressDialog(this);
        SenderUserId=SPHelper.getInstance().getDataString("SenderUserId");
        // SenderUserId is read only once, above, so a sender saved by a later message is not
        // reflected until the activity is created again. onRefresh performs the first load as page
        // 1 with isPull set.
        onRefresh();
    }
    @Override
    protected void initTitle() {
        setTitle("会话列表");

    }

    @Override
    protected void initView() {

        mAdapter = new RelationshipAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(linearLayoutManager);
        mRecycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new RelationshipAdapter.onItemClickListener() {

            @Override
            public void onCheckoutPositionItemClick(View v, int position) {
                // mData and the adapter always receive the same entries in the same order, so the
                // adapter position indexes mData directly. The tapped entry is set back to status
                // "0", and its logo and name are stored on the user before the chat opens with the
                // store id as the target.
                RelationshipEntity entity = mData.get(position);
                entity.setStatus("0");
                mAdapter.notifyDataSetChanged();
                MXApplication.mApp.getUser_2().setCurrentCustomerServiceAvatar(entity.getStoreLogo());
                MXApplication.mApp.getUser_2().setCurrentCustomerNickName(entity.getStoreName());
                RongIM.getInstance().startPrivateChat(context, entity.getStoreId(), "title");
            }

            @Override
            public void onLikeItemClick(View v, int position,TextView mTvLike) {

            }
        });
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showProgress() {
        status.showLoading();
    }
    @Override
    public void addData(List<RelationshipEntity> storeList, int totalPage, String msg) {

        // The total page count is stored even when the page is empty, so the load-more limit
        // always follows the latest response.
        _totalPage = totalPage;
        if (mData == null) {
            mData = new ArrayList<RelationshipEntity>();
            mtempData = new ArrayList<RelationshipEntity>();
        }
        // A refresh drops every current row before the new page is added.
        if (isPull) {
            mData.clear();
            mAdapter.clear();
        }
        mtempData.clear();
        // A null or empty page returns after the clearing above, so a refresh leaves the list
        // empty while a load-more leaves it unchanged.
        if (storeList == null || storeList.size() == 0) {
            return;
        }
        for (RelationshipEntity r : storeList)
        {
            // Every entry's status is overwritten. For example, with SenderUserId "42", entries
            // with store ids 41, 42 and 43 become "0", "1" and "0".
            if (r.getStoreId().equals(SenderUserId))
            {
                r.setStatus("1");
            }
            else
            {
                r.setStatus("0");
            }
            mtempData.add(r);
        }
        mData.addAll(mtempData);
        mAdapter.addAll(mtempData);
    }

    @Override
    public void hideProgress() {
        pd.dismiss();
        onCompleteRefresh();
    }

    @Override
    public void showLoadFailMsg(String statusCode, String errMsg) {
        pd.dismiss();
        // Undoes the page advance made in onLoadMore so the next load-more retries the same page.
        // A failure on page 3 returns pageNo to 2.
        if (!isPull && pageNo > 1) {
            pageNo--;
        }
        onCompleteRefresh();
        AbToastUtil.showToast(context, errMsg);
    }

    @Override
    public void onLoadMore() {
        isPull = false;
        // With _totalPage 3, load-more fetches pages 2 and 3, then shows the no-more toast. It
        // stops the spinner here because no presenter callback will arrive.
        if (pageNo < _totalPage) {
            pageNo++;
            getData(pageNo);
        } else {
            AbToastUtil.showToast(this, "已无更多内容");
            refresh.setLoadingMore(false);
        }
    }

    @Override
    public void onRefresh() {
        isPull = true;
        pageNo = 1;
        getData(1);
    }

    /**
     * Stops whichever indicator is active: the refresh spinner if it is refreshing, otherwise the
     * load-more one.
     */
    private void onCompleteRefresh() {
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        } else {
            refresh.setLoadingMore(false);
        }
    }

    private void getData(int pageNo) {
        String url = "https://m.shop.example:8081/api/customerService/findChatNexus";
        HttpParams params = new HttpParams();
        params.put("memberId", MXApplication.mApp.getUser_2().getMemberId());
        // The page number is sent as a string. The endpoint URL travels in the presenter's storeId
        // argument, with a task id of 0.
        params.put("pageNo", "" + pageNo);
        mPresenter.loadData(url,0, params, this);
    }
}

/*
 * Shows a two-level product category browser: a vertical list of top-level categories and a
 * three-column grid of the selected category's subcategories. setData posts a menu request. The
 * response is parsed off the main thread into classListBean, the first top-level entry is marked
 * with status "1", and its children fill the grid. Tapping a top-level row moves the "1" status to
 * that row, refills the grid and scrolls the list. Tapping a subcategory or the search area opens
 * ShoppingHomeActivity with a gcId extra. mList and classList are shared between the request
 * callback and the click handlers.
 */
package com.syronix.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.homes.shopping.ShoppingHomeActivity;
import com.syronix.adapter.category.CategoryAdapter;
import com.syronix.adapter.category.CategoryChildAdapter;
import com.syronix.entity.services.ClassList;
import com.syronix.entity.services.ClassOneBean;
import com.syronix.entity.services.classListBean;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.recyclerview.RecycleViewDivider;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 商品Fragment
 */

public class CategoryFragment extends BaseFragment {
    private static final String TAG = "CategoryFragment";
    @Bind(R.id.tv_search_hint)
    TextView tvSearchHint;
    @Bind(R.id.edt_search)
    TextView edtSearch;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Bind(R.id.recycler_item_view)
    RecyclerView mRecyclerItemView;

    private Activity mActivity;
    private CategoryAdapter mAdapter;
    private CategoryChildAdapter mSubAdapter;

    private classListBean mBean;

    private List<ClassList> mList = new ArrayList<>();

    private List<ClassOneBean> classList = new ArrayList<>();
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.categoryfragment_layout, container,
                false);

        mActivity = getActivity();
        super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the inflated view, so any code that uses them must run after
        // this call.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        // The list's layout manager is kept in a field because smoothMoveToPosition reads its
        // visible range from it.
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL));
        // Subcategories are laid out three per row.
        GridLayoutManager gridLayoutLayoutManager = new GridLayoutManager(getActivity(), 3);
        mRecyclerItemView.setLayoutManager(gridLayoutLayoutManager);
        mAdapter = new CategoryAdapter(mActivity);
        mSubAdapter = new CategoryChildAdapter(mActivity);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerItemView.setAdapter(mSubAdapter);
        mAdapter.setOnItemClickListener(new CategoryAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The tapped row's children become the new grid data. Each entry in mList gets
                // status "1" if its gcId equals the tapped row's gcId, and "0" otherwise.
                classList = mAdapter.getData().get(position).getClassList();
                for (ClassList c : mList) {
                    if (c.getGcId().equals(mAdapter.getData().get(position).getGcId())) {
                        c.setStatus("1");
                    } else {
                        c.setStatus("0");
                    }
                }
                mAdapter.notifyDataSetChanged();
                // The grid is emptied before the new children are added, so no entries from the
                // previous category remain.
                mSubAdapter.clear();
                mSubAdapter.addAll(classList);
                // The adapter is given the selected index and then redrawn so that it can reflect
                // the new selection.
                mAdapter.selectedPosition = position;
                mAdapter.notifyDataSetChanged();
                smoothMoveToPosition(position);
            }
        });
        mSubAdapter.setOnItemClickListener(new CategoryChildAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Opens the shopping screen for the tapped subcategory's gcId, with an empty
                // brandId, countryType "1" and request code 1.
                Intent intent = new Intent(getActivity(), ShoppingHomeActivity.class);
                intent.putExtra("brandId", "");
                intent.putExtra("countryType", "1");
                intent.putExtra("gcId", mSubAdapter.getData().get(position).getGcId());
                startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * This field stays null until initView runs, so smoothMoveToPosition must not be called before
     * then.
     */
    private LinearLayoutManager linearLayoutManager = null;

    //滑动到指定位置
    private void smoothMoveToPosition(int n) {
        //获取第一个可见view的位置
        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        //获取最后一个可见view的位置
        int lastItem = linearLayoutManager.findLastVisibleItemPosition();

        // Children of a RecyclerView are indexed from the first visible item. For example, with
        // firstItem 2 and n 5, the row is child 3, and scrolling by its top (say 240px) moves it
        // to the top of the list. When n is beyond lastItem, nothing scrolls.
        if (n <= lastItem) {

            int top = mRecyclerView.getChildAt(n - firstItem).getTop();

            mRecyclerView.smoothScrollBy(0, top);

        }
    }

    @Override
    protected void setData() {
        // Shows the loading state, then fetches with isPull true so that existing top-level
        // entries are cleared when the response arrives.
        showLoading();
        getHttpData(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @OnClick(R.id.fl_search)
    public void onClick(View view) {
        // When Tool.isFastDoubleClick returns true, the click is ignored.
        if (Tool.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.fl_search:
                // The hint is swapped for the edit field before the shopping screen opens, with an
                // empty gcId, unlike a grid tap, which passes one.
                tvSearchHint.setVisibility(View.GONE);
                edtSearch.setVisibility(View.VISIBLE);
                Intent intent = new Intent(getActivity(), ShoppingHomeActivity.class);
                intent.putExtra("brandId", "");
                intent.putExtra("countryType", "1");
                intent.putExtra("gcId", "");
                startActivityForResult(intent, 1);
                break;
            default:
                break;
        }
    }

    /**
     * 获取分类列表
     *
     * @param isPull 是否先清空已有数据
     */
    private void getHttpData(final boolean isPull) {

        // The menu request is posted with no parameters.
        HttpParams params = new HttpParams();
        HttpUtils.post("https://m.shop-api.example:8081/api/mall/selectGoodsMenu", params, new HttpCallBack(mActivity) {

            @Override
            public void onSucceed(final JSONObject result, String code, String message) {

                // With isPull true, the top-level adapter is cleared as soon as a successful
                // response arrives, before parsing starts.
                if (isPull) {
                    mAdapter.clear();

                }
                //耗时操作，解析数据
                Observable.create(new Observable.OnSubscribe<classListBean>() {
                    // Parsing runs on a new thread, and the result is delivered on the main thread
                    // because onNext touches adapters and views.
                    @Override
                    public void call(Subscriber<? super classListBean> subscriber) {
                        // This parsed bean is local to the call; the field mBean is set only in
                        // onNext.
                        classListBean mBean = AbJsonUtil.fromJson(result.toString(), classListBean.class);
                        subscriber.onNext(mBean);
                        subscriber.onCompleted();
                    }
                }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<classListBean>() {
                            @Override
                            public void onCompleted() {
                            }

                            // A parse failure shows the no-data state with a reload option.
                            @Override
                            public void onError(Throwable e) {
                                showNoData("", "重新加载", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Retry repeats setData's steps: loading state, then a
                                        // clearing fetch.
                                        showLoading();
                                        getHttpData(true);
                                    }
                                });
                            }

                            @Override
                            public void onNext(classListBean data) {
                                if (result != null) {
                                    mBean = data;
                                    // For example, if the list holds categories A and B, classList
                                    // becomes A's children, A gets status "1", both rows go into
                                    // the list, and the grid shows A's children.
                                    mList = mBean.getClassList();
                                    if (mList == null || mList.size() == 0) {
                                        showNoData("");
                                    } else {
                                        classList = mList.get(0).getClassList();
                                        removeStatus();
                                        // The first entry is marked selected only after
                                        // removeStatus has been called.
                                        mList.get(0).setStatus("1");
                                        mAdapter.addAll(mList);
                                        mSubAdapter.clear();
                                        mSubAdapter.addAll(classList);
                                    }
                                }
                            }
                        });
            }

            @Override
            public void onError(String code, String message) {
                // A request error shows the server's message, with the same reload action as a
                // parse failure.
                showNoData(message, "重新加载", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoading();
                        getHttpData(true);
                    }
                });
            }


            @Override
            public void onAfter(boolean isFromCache, JSONObject result, Call call, Response response, Exception e) {
                // Only the base callback's handling runs here.
                super.onAfter(isFromCache, result, call, response, e);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the view is destroyed so that they are not used once
        // the view is gone.
        ButterKnife.unbind(this);
    }
}

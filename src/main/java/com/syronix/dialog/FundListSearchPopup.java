/*
 * Full-screen fund search popup that shows popular search words while the query box is empty and
 * paged server results otherwise. The constructor finds the views, configures the window and list,
 * and requests the hot words, whose reply builds the tag cloud. Each edit of the query resets to
 * page 1 and calls getFundNewSearch. That method posts the query, parses the reply on a new thread
 * and, back on the main thread, replaces or appends to searchResult depending on isLoadMore.
 * onLoadMore advances page until it reaches totalPage, and tapping a result opens the fund detail
 * screen with that fund's id and name.
 */
package com.syronix.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.account.myfund.FundDetailWebViewActivity;
import com.syronix.adapter.myFundAdapter.FundSearchDataAdapter;
import com.syronix.entity.fund.FundNewSerchResult;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.recyclerview.OnItemClick;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.view.ClearEditText;
import com.syronix.view.flowlayout.CustomFlowAdapter;
import com.syronix.view.flowlayout.CustomFlowLayout;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 基金查询
 */
public class FundListSearchPopup extends PopupWindow implements View.OnClickListener,OnLoadMoreListener,OnRefreshListener {

    private ClearEditText edt_search;
    private TextView search_result_number;//搜索结果数量
    private TextView cancalText;
    private View parentView;
    //刷新、加载更多控件
    private SwipeToLoadLayout mLayout;
    //刷新控件——RecyclerView
    private RecyclerView screen_swipe_target;
    private Context mContext;
    private Activity activity;
    //当前页
    private int page = 1;
    //每页大小
    private int pageSize = 10;
    //总页数
    private int totalPage = 0;
    //是够是在加载更多
    private boolean isLoadMore = false;
    //是否显示搜索结果布局
    private LinearLayout ll_search_result_layout;
    //是否显示搜索词
    private LinearLayout ll_hot_word_layout;
    /**
     * 接受以后的返回数据
     */
    private List<FundNewSerchResult.FundInfoEntity> searchResult;
    //是否点击条目
    private String fund_id;
    private String titleName;
    //热门搜索
    private String[] searchData;
    private CustomFlowLayout tag_flow;

    private FundSearchDataAdapter mSearchAdapter;

    //总数量
    private int count = 0;

    /**
     * Created last in the constructor; getFundNewSearch shows it before each request, and onNext
     * or the HTTP error callback dismisses it.
     */
    private ProgressDialog pd;



    /**
     * initView must run before initData, because initSearchData uses the RecyclerView, the
     * SwipeToLoadLayout and the result layout that initView looks up.
     */
    public FundListSearchPopup(Context context, View parentView, Activity activity) {
        this.parentView = parentView;
        this.mContext = context;
        this.activity = activity;
        initView();
        initData();
        pd = new ProgressDialog(activity);
    }

    /**
     * 初始化操作
     */
    private void initData(){
        // Match-parent size with a transparent background makes the popup cover the screen, and
        // focusable lets the search box take input.
        setContentView(parentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //初始化RecyclerView
        initSearchData();
        //获取搜索热词
        getHotWord();
        setAnimationStyle(R.style.hold_search_anim_style);

    }

    /**
     * 初始化RecyclerView
     */
    private void initSearchData() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false);
        screen_swipe_target.setLayoutManager(mLayoutManager);
        screen_swipe_target.setItemAnimator(new DefaultItemAnimator());
        mSearchAdapter = new FundSearchDataAdapter(mContext);
        screen_swipe_target.setAdapter(mSearchAdapter);
        //设置listview加载更多
        ll_search_result_layout.setVisibility(View.VISIBLE);
        // This class registers itself only as the load-more listener, and pull-to-refresh is
        // switched off on the next line.
        mLayout.setOnLoadMoreListener(this);
        mLayout.setRefreshEnabled(false);//禁用下拉刷新
        mSearchAdapter.setOnItemClickListener(new OnItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // Clicks for which Tool.isFastDoubleClick returns true are ignored; position
                // indexes searchResult, the list last handed to the adapter through refreshData.
                if (!Tool.isFastDoubleClick()) {
                    //获取正在点击的基金id
                    fund_id = searchResult.get(position).getFund_id();
                    //获取正在点击的基金名称
                    titleName = searchResult.get(position).getFund_name();
                    Intent intent = new Intent(mContext, FundDetailWebViewActivity.class);
                    intent.putExtra("fund_name", titleName);
                    intent.putExtra("fund_id", fund_id);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * 获取搜索热词
     */
    private void getHotWord(){
        // Posts with no parameters; the reply's hot_key is read as a plain string, not as a JSON
        // array.
        HttpUtils.post("https://m.fundapp.example:8081/api/fund/hot-word","MyFundActivity",null,new HttpCallBack(activity){
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // Keeps the text between the first "[" and the first "]" of hot_key; for example
                // ["a","b"] gives "a","b", which the next line turns into {a, b} by dropping
                // quotes and splitting on commas. If "]" is missing, indexOf returns -1 and
                // substring throws.
                String resutl = result.optString("hot_key").substring(result.optString("hot_key").indexOf("[")+1,  result.optString("hot_key").indexOf("]"));
                searchData = resutl.replaceAll("\"","").split(",");
                // The tag cloud is built only after the words arrive, since initHotWordData reads
                // searchData.
                initHotWordData();
            }

            // A failed request leaves searchData null and the tag cloud unbuilt.
            @Override
            public void onError(String code, String message) {

            }
        });
    }

    /**
     * 网络请求数据
     */
    private void getFundNewSearch2() {
        // GET variant of the search that concatenates the query text as typed, pageSize and page
        // into the URL. Unlike getFundNewSearch it leaves totalPage and count unchanged and shows
        // only the current page's size as the result count.
        String searchUrl = "https://m.fundapp.example:8081/api/fund/fund-search?content="+ edt_search.getText().toString()+"&pageSize="+String.valueOf(pageSize)+"&page="+String.valueOf(page);
        HttpUtils.get(searchUrl, new HttpCallBack(activity,"数据获取中.....") {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                FundNewSerchResult fundNewSerchResult = AbJsonUtil.fromJson(result.toString(), new TypeToken<FundNewSerchResult>() {
                });
                if(fundNewSerchResult!= null && fundNewSerchResult.getFund_info()!= null){
                    // isLoadMore chooses between appending the next page and replacing the list
                    // for a new query.
                    if(isLoadMore){
                        searchResult.addAll(fundNewSerchResult.getFund_info());
                        mSearchAdapter.refreshData(searchResult);
                        mLayout.setLoadingMore(false);//加载完毕
                    }else{
                        searchResult = fundNewSerchResult.getFund_info();
                        mSearchAdapter.refreshData(searchResult);
                        search_result_number.setText("共有"+ fundNewSerchResult.getFund_info().size()+"个搜索结果");
                    }
                }
            }

            @Override
            public void onError(String code, String message) {

            }
        });

    }

    /**
     * 网络请求数据
     */
    private void getFundNewSearch() {
        //显示加载框
        pd.setMessage("正在加载数据...");
        // Shown before the request; it is closed in onNext on success or in the HTTP error
        // callback.
        pd.show();
        //设置请求参数
        HttpParams httpParams = new HttpParams();
        httpParams.put("content", edt_search.getText().toString());
        httpParams.put("pageSize",String.valueOf(pageSize));
        // The page number is sent as pageNo here, while the GET variant uses page.
        httpParams.put("pageNo",String.valueOf(page));
        String searchUrl = "https://m.fundapp.example:8081/api/fund/fund-search?content="+ edt_search.getText().toString()+"&pageSize="+String.valueOf(pageSize)+"&page="+String.valueOf(page);
        HttpUtils.post("https://m.fundapp.example:8081/api/fund/fund-search", "MyFundActivity", httpParams, new HttpCallBack(activity) {
            @Override
            public void onSucceed(final JSONObject result, String code, String message) {
                // JSON mapping runs on a new thread, and observeOn brings the result back to the
                // main thread for the UI update.
                Observable.create(new Observable.OnSubscribe<FundNewSerchResult>() {
                    @Override
                    public void call(Subscriber<? super FundNewSerchResult> subscriber) {
                        // totalPage is written here on the background thread and read by
                        // onLoadMore on the main thread; a missing or non-numeric totalPage makes
                        // parseInt throw NumberFormatException.
                        totalPage = Integer.parseInt(result.optString("totalPage"));
                        FundNewSerchResult fundNewSerchResult = AbJsonUtil.fromJson(result.toString(), new TypeToken<FundNewSerchResult>() {
                        });
                        subscriber.onNext(fundNewSerchResult);
                        subscriber.onCompleted();
                    }
                }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FundNewSerchResult>() {
                    @Override
                    public void onCompleted() {

                    }
                    // Nothing is done here, so pd is not dismissed on this path.
                    @Override
                    public void onError(Throwable e) {

                    }
                    @Override
                    public void onNext(FundNewSerchResult fundNewSerchResult) {
                        pd.dismiss();
                        // A null result or null fund list leaves the list and count untouched.
                        if (fundNewSerchResult != null && fundNewSerchResult.getFund_info() != null) {
                            // Example: after a first page of 10, count is 10, and a load-more page
                            // of 10 raises it to 20. For a new query, the sum taken here is
                            // overwritten below with the new page's size.
                            count = count + fundNewSerchResult.getFund_info().size();
                            if (isLoadMore) {
                                searchResult.addAll(fundNewSerchResult.getFund_info());
                                mSearchAdapter.refreshData(searchResult);
                                // Ends the load-more indicator that the swipe layout started.
                                mLayout.setLoadingMore(false);//加载完毕
                            } else {
                                // The parsed list object becomes searchResult, so a later load
                                // more appends into it.
                                searchResult = fundNewSerchResult.getFund_info();
                                mSearchAdapter.refreshData(searchResult);
                                count = fundNewSerchResult.getFund_info().size();
                            }
                            search_result_number.setText("共有" + count + "个搜索结果");
                        }
                    }
                });
            }
            @Override
            public void onError(String code, String message) {
                // HTTP failure: close the progress dialog and show the server message.
                pd.dismiss();
                Tool.showTextToast(activity, message);
            }
        });
    }

    /**
     * 初始化视图
     */
    private void initView() {
        screen_swipe_target = (RecyclerView) parentView.findViewById(R.id.swipe_target);
        mLayout =(SwipeToLoadLayout) parentView.findViewById(R.id.refresh);
        tag_flow = (CustomFlowLayout) parentView.findViewById(R.id.tag_flow);

        edt_search = (ClearEditText) parentView.findViewById(R.id.edt_search);
        search_result_number = (TextView) parentView.findViewById(R.id.tv_search_result_number);
        ll_hot_word_layout = (LinearLayout) parentView.findViewById(R.id.ll_hot_word_layout);
        ll_search_result_layout = (LinearLayout) parentView.findViewById(R.id.ll_search_result_layout);

        cancalText = (TextView) parentView.findViewById(R.id.tv_option);
        cancalText.setOnClickListener(this);

        edt_search.addTextChangedListener(new TextWatcher() {
            //编辑框text文本改变，会有连续提示
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            //文字改变
            @Override
            public void afterTextChanged(Editable s) {
                // Empty text switches back to the hot words without clearing the old results.
                if (s.length() == 0){
                    ll_hot_word_layout.setVisibility(View.VISIBLE);
                    ll_search_result_layout.setVisibility(View.GONE);
                } else {
                    ll_hot_word_layout.setVisibility(View.GONE);
                    ll_search_result_layout.setVisibility(View.VISIBLE);
                    //新的搜索词从第一页开始
                    page = 1;
                    isLoadMore = false;
                    // Sends one request from page 1 for every change of the text.
                    getFundNewSearch();
                }
            }
        });
    }

    /**
     * 初始化热词数据
     */
    private void initHotWordData() {
        //设置标签之间的间距，水平间距和垂直间距
        tag_flow.setMargin(10,0,5,15);
        // position indexes searchData, the same array the adapter below displays.
        tag_flow.setOnFlowItemClickListener(new CustomFlowLayout.OnFlowItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                //热词的点击事件
                edt_search.setText(searchData[position]);
                getFundNewSearch();
                ll_hot_word_layout.setVisibility(View.GONE);
                ll_search_result_layout.setVisibility(View.VISIBLE);
            }
        });
        // Arrays.asList wraps searchData without copying it; the adapter inflates one TextView tag
        // per hot word.
        tag_flow.setAdapter(new CustomFlowAdapter(Arrays.asList(searchData)) {
            @Override
            public View getView(CustomFlowLayout parent, int position, Object data) {
                TextView tvTag = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_hot_search_tag, parent, false);
                tvTag.setText((String) data);
                return tvTag;
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only tv_option is registered with this listener, and clicking it closes the popup.
        switch (v.getId()) {
            case R.id.tv_option:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore() {
        // Set before the check so that the next reply is appended rather than replacing the list.
        isLoadMore = true;
        // Example: with totalPage 3 and page 1, the next two load-mores fetch pages 2 and 3, and
        // the third shows the no-more-data toast. Before any reply totalPage is 0, so load more
        // only shows the toast.
        if (page < totalPage) {
            page++;
            getFundNewSearch();
        } else {
            AbToastUtil.showToast(mContext, "暂无更多数据");
            // Ends the loading indicator here, since no reply will arrive to end it.
            mLayout.setLoadingMore(false);
        }

    }


    @Override
    public void onRefresh() {
        // Restarts from the first page and replaces the list on the next reply.
        page = 1;
        isLoadMore = false;
        getFundNewSearch();
    }
}

/*
 * Shows a paged list of replies to one comment and lets the user post a new reply. setData reads
 * the comment id from the launching intent, then getDetailedData posts page requests. A pull asks
 * for page 1 and clears the adapter before appending, while a load-more appends to the list. The
 * isRefresh flag, set at each request, tells onCompleteRefresh whether to stop the refresh
 * indicator or the load-more indicator. The last parsed bean supplies the page counters that
 * decide whether another page exists, and a successful reply reloads from page 1.
 */
package com.syronix.activity.moments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.adapter.moments.ReplyDetailsAdapter;
import com.syronix.entity.moments.ReplyDetailBean;
import com.syronix.entity.moments.ReplyDetailList;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.view.ClearEditText;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 评论详情
 */
public class ReplyDetailsActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    private Activity mActivity;
    @Bind(R.id.swipe_target)
    RecyclerView mRecyclerView;             //RecyclerView控件
    @Bind(R.id.refresh)
    SwipeToLoadLayout mRefresh;             //SwipeToLoadLayout控件
    @Bind(R.id.et_input_dialog_box)
    ClearEditText mEtInputDialogBox;        //输入框
    @Bind(R.id.tv_send_message)
    TextView mTvSendMessage;                //发送

    private ReplyDetailsAdapter mAdapter;
    private List<ReplyDetailList> mList = new ArrayList<ReplyDetailList>();
    private int pageNo = 1;
    private int pageSize = 10;
    private int totalPage = 0;
    private boolean isRefresh = true;
    private ReplyDetailBean mBean;
    //评论id
    private String commentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views bound before super.onCreate, since initView dereferences
        // the bound fields.
        setContentView(R.layout.activity_reply_details);
        mActivity = this;
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle("评论详情");
    }

    @Override
    protected void initView() {
        // The activity itself handles the click; onClick routes the send button to doSendMessage.
        mTvSendMessage.setOnClickListener(this);
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new ReplyDetailsAdapter(mActivity);
        mRecyclerView.setAdapter(mAdapter);

        // Tapping any reply focuses the input box and toggles the keyboard; the position is
        // ignored, so the reply still goes to commentId.
        mAdapter.setOnItemClickListener(new ReplyDetailsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                autoPopupKeyboard();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Direction 1 means downward, so this fires once scrolling stops at the bottom of
                // the list and switches the layout into its load-more state.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
                    mRefresh.setLoadingMore(true);
                }
            }

        });
    }

    @Override
    protected void setData() {
        // getExtras() is dereferenced directly. Without a "commentId" extra the field stays null
        // and is sent that way with every request.
        if (getIntent().getExtras().getString("commentId") != null) {
            commentId = getIntent().getExtras().getString("commentId");
        }
        // Shows the loading state before the first page is requested.
        status.showLoading();
        getDetailedData(1, true);

    }

    /**
     * The pageNo parameter shadows the field of the same name; onLoadMore computes the next page
     * from mBean rather than from that field.
     */
    public void getDetailedData(int pageNo, final boolean isPull) {
        // Records the kind of the latest request. If a pull and a load-more overlap, whichever
        // started last decides which indicator onCompleteRefresh stops.
        isRefresh = isPull;
        HttpParams params = new HttpParams();
        params.put("pageSize", "" + pageSize);
        params.put("pageNo", "" + pageNo);
        params.put("commentId", commentId);
        HttpUtils.post("https://api.example:8081/api/community/commentList", params, new HttpCallBack(mActivity){
            /**
             * 判断Http连接之后执行的相关操作
             *
             * @param result jSon对象
             * @param code   操作代码
             * @param msg    msg提示
             */
            @Override
            public void onSucceed(JSONObject result, String code, String msg) {
                // A pull clears the adapter only when its response arrives, so the old rows stay
                // visible while the request is in flight.
                if (isPull) {
                    mAdapter.clear();
                }
                mBean = AbJsonUtil.fromJson(result.toString(), ReplyDetailBean.class);
                // Replaces mList with the list parsed from this response, which may be null or
                // empty.
                mList = mBean.getReplyDetaiList();
                if (null != mList && mList.size() != 0) {
                    status.removeView();
                    mAdapter.addAll(mList);
                } else {
                    // An empty or missing page shows the no-data state with an empty message.
                    String message = "";
                    status.showNoData(message);
                }
            }

            /**
             * 出现错误时执行
             * @param code 操作代码
             * @param msg  提示
             */
            @Override
            public void onError(String code, String msg) {
                // The network-error view retries as a fresh pull from page 1, whichever page
                // failed.
                status.showNoNewWork(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getDetailedData(1, true);
                    }
                });
                AbToastUtil.showToast(context, msg);
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
                // Stops the indicator that matches the current isRefresh value once the call has
                // finished.
                onCompleteRefresh();
            }
        });
    }


    /**
     * 回复
     */
    private void doSendMessage() {
        // Posts the current input text as a reply to commentId, sending an empty replyMemberId.
        HttpParams params = new HttpParams();
        params.put("replyMemberId", "");
        params.put("commentId", commentId);
        params.put("comment", mEtInputDialogBox.getText().toString());
        HttpUtils.post("https://api.example:8081/api/community/commentEdit", params, new HttpCallBack(mActivity){
            @Override
            public void onSucceed(JSONObject result, String code, String msg) {
                mEtInputDialogBox.clearFocus();
                // TYPE_NULL is applied while the box is cleared after a successful send, then the
                // original input type is restored so further replies can be typed.
                int inputType = mEtInputDialogBox.getInputType();
                mEtInputDialogBox.setInputType(InputType.TYPE_NULL);
                mEtInputDialogBox.setText("");
                mEtInputDialogBox.setInputType(inputType);
                Tool.showTextToast(context, msg);
                // Reloads from page 1 as a pull, replacing the list so it includes the new reply.
                onRefresh();
            }

            @Override
            public void onError(String code, String msg) {
                Tool.showTextToast(context, msg);
            }

        });
    }


    @Override
    public void onClick(View v) {
        // Only the send button is handled; clicks from any other view fall through.
        switch (v.getId()) {
            case R.id.tv_send_message:
                doSendMessage();
                break;
            default:
                break;
        }
    }


    /**
     * 取消刷新头
     */
    private void onCompleteRefresh() {
        // Guards against the bound field being null when the callback arrives.
        if (mRefresh != null) {
            if (isRefresh) {
                mRefresh.setRefreshing(false);
            } else {
                mRefresh.setLoadingMore(false);
            }
        }
    }

    @Override
    public void onLoadMore() {
        // No page has been parsed yet, so there is nothing to page from; the spinner is stopped at
        // once.
        if (mBean == null) {
            mRefresh.setLoadingMore(false);
            return;
        }
        // Example: with pageNo 2 and totalPage 3, page 3 is requested as a non-pull. With pageNo 3
        // of 3, the user gets the no-more toast and the spinner stops.
        if (mBean.pageNo < mBean.totalPage) {
            int pageNo = mBean.pageNo + 1;
            getDetailedData(pageNo, false);
        } else {
            AbToastUtil.showToast(activity, "已无更多内容");
            mRefresh.setLoadingMore(false);
        }
    }

    @Override
    public void onRefresh() {
        getDetailedData(1, true);
    }

    /**
     * 弹出软键盘
     */
    public void autoPopupKeyboard() {
        // Focus is requested first so the keyboard attaches to the input box. toggleSoftInput
        // flips the current state, so it hides a keyboard that is already showing.
        mEtInputDialogBox.requestFocus();
        InputMethodManager imm = (InputMethodManager) mEtInputDialogBox.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

}

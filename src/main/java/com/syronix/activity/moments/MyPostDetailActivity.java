/*
 * Shows one of the user's posts with its comments, and lets the user like or unlike it and add a
 * comment. setData takes the post's commentId from the launching intent, and getDetailedData
 * fetches the post with one page of comments, appends the comments to the adapter, hands over the
 * post itself as well, and shows its comment and like counts in the bottom bar. Taps on the
 * comment icon, the input row or a comment row focus the input and raise the keyboard; the send
 * button posts the text and reloads from page 1. The like icon sends a like or an unlike depending
 * on the local isLikeClick flag.
 */
package com.syronix.activity.moments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.adapter.account.MyPostDetailAdapter;
import com.syronix.entity.moments.PostDetailsItemBean;
import com.syronix.entity.moments.PostDetailsList;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbToastUtil;
import com.syronix.view.ClearEditText;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的帖子 详细
 */

public class MyPostDetailActivity extends BaseActivity implements OnRefreshListener {

    @Bind(R.id.tv_comment_number)
    TextView mTvCommentNumber;
    @Bind(R.id.tv_back)
    ImageView mTvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_comment)
    ImageView mIvComment;
    @Bind(R.id.iv_praise)
    ImageView mIvPraise;
    @Bind(R.id.iv_share)
    ImageView mIvShare;
    @Bind(R.id.ll_input_dialog_box)
    LinearLayout mLlInputDialogBox;
    private Activity mActivity;
    private MyPostDetailAdapter mAdapter;
    private PostDetailsList mBean;
    private List<PostDetailsItemBean> mList;
    /**
     * Id of the post shown; it is sent with every request on this screen.
     */
    private String CommentId;
    @Bind(R.id.tv_praise_number)
    TextView mTvPraiseNumber;
    @Bind(R.id.et_input_dialog_box)
    ClearEditText mEdInputDialogBox;
    @Bind(R.id.tv_send_message)
    TextView mTvSendMessage;
    @Bind(R.id.swipe_target)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh)
    SwipeToLoadLayout mRefresh;
    private int pageNo = 1;
    /**
     * Two comments per page.
     */
    private int pageSize = 2;
    private int totalPage = 0;
    /**
     * Set true after a like succeeds here and false after an unlike succeeds; it starts false and
     * is not read from the loaded data.
     */
    private boolean isLikeClick = false;
    /**
     * onCompleteRefresh stops the refresh indicator only while this is true.
     */
    private boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding comes before super.onCreate, so the bound views exist when the base class's
        // onCreate runs.
        setContentView(R.layout.activity_my_post_details);
        ButterKnife.bind(this);
        mActivity = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        mTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mIvShare.setOnClickListener(this);

    }

    @Override
    protected void initView() {
        mRefresh.setLoadingMore(false);
        //设置RecyclerView为垂直列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mAdapter = new MyPostDetailAdapter(mActivity, mActivity);
        mRecyclerView.setAdapter(mAdapter);
        //评论
        mTvSendMessage.setOnClickListener(this);

        mAdapter.setOnItemClickListener(new MyPostDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                autoPopupKeyboard();
            }
        });
        mIvComment.setOnClickListener(this);
        mIvPraise.setOnClickListener(this);
        mLlInputDialogBox.setOnClickListener(this);
    }

    @Override
    protected void setData() {

        // Requires the intent to carry extras; if commentId is missing, CommentId keeps its
        // current value, which is null on a first load.
        if (getIntent().getExtras().getString("commentId") != null) {
            CommentId = getIntent().getExtras().getString("commentId");
        }
        getDetailedData();
    }

    public void getDetailedData() {
        HttpParams params = new HttpParams();
        params.put("pageSize", pageSize + "");
        params.put("pageNo", pageNo + "");
        params.put("commentId", CommentId);
        HttpUtils.post("https://m.host.example:8081/api/community/publishDetailed", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                try {
                    // The indicator is stopped before parsing, so it stops even when commentList
                    // is missing and getString throws.
                    onCompleteRefresh();
                    // The whole response is parsed as the post, and its commentList array is
                    // parsed a second time as the comment rows.
                    PostDetailsList mData = new Gson().fromJson(result.toString(), PostDetailsList.class);
                    String json = result.getString("commentList");
                    mList = new Gson().fromJson(json, new TypeToken<List<PostDetailsItemBean>>() {
                    }.getType());
                    // Comments are appended to whatever the adapter already holds, and the post
                    // data is passed in after them.
                    mAdapter.addAll(mList);
                    mAdapter.addData(mData);
                    mTvCommentNumber.setText(mData.getCommentNumber());
                    mTvPraiseNumber.setText(mData.getLaudNumber());

                    AbToastUtil.showToast(context, message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String code, String message) {

                AbToastUtil.showToast(context, message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The input row, the text field and the comment icon all open the keyboard; send posts the
        // comment; the like icon toggles.
        switch (v.getId()) {
            //底部评论
            case R.id.iv_comment:
                autoPopupKeyboard();

                break;
            //底部喜欢
            case R.id.iv_praise:
                doLikeRraise();
                break;
            //打开评论键盘
            case R.id.ll_input_dialog_box:
                autoPopupKeyboard();
                break;
            case R.id.et_input_dialog_box:
                autoPopupKeyboard();
                break;

            case R.id.tv_send_message:
                doSendMessage();

                break;
        }
    }

    /**
     * 喜欢按钮
     */
    private void doLikeRraise() {
        // The flag picks the request and is flipped only in onSucceed, so a failed request leaves
        // the like state as it was and the next tap tries the same action.
        if (!isLikeClick) {
            HttpParams params = new HttpParams();
            params.put("commentId", CommentId);
            HttpUtils.post("https://m.host.example:8081/api/community/addLaud", params, new HttpCallBack(mActivity) {
                @Override
                public void onSucceed(JSONObject result, String code, String message) {
                    Tool.showTextToast(context, message);
                    // The server returns the new count, so it is shown as given rather than
                    // computed here.
                    mTvPraiseNumber.setText(result.optString("laudNumber"));
                    mTvPraiseNumber.setTextColor(ContextCompat.getColor(context, R
                            .color.magenta));
                    mIvPraise.setImageResource(R.mipmap.praise_like);
                    Tool.like(mActivity, mTvPraiseNumber);
                    isLikeClick = true;
                }

                @Override
                public void onError(String code, String message) {
                    Tool.showTextToast(context, message);

                }
            });

        } else {
            HttpParams params = new HttpParams();
            params.put("commentId", CommentId);
            HttpUtils.post("https://m.host.example:8081/api/community/cancelLaud", params, new HttpCallBack(mActivity) {
                @Override
                public void onSucceed(JSONObject result, String code, String message) {
                    Tool.showTextToast(context, message);
                    mTvPraiseNumber.setText(result.optString("laudNumber"));
                    mIvPraise.setImageResource(R.mipmap.praise);
                    mTvPraiseNumber.setTextColor(ContextCompat.getColor(context, R
                            .color.black_9));
                    isLikeClick = false;
                }

                @Override
                public void onError(String code, String message) {
                    Tool.showTextToast(context, message);
                }
            });

        }
    }

    /**
     * 评论
     */
    private void doSendMessage() {

        HttpParams params = new HttpParams();
        params.put("replyMemberId", "");
        params.put("commentId", CommentId);
        // The input text is sent as typed, whether or not it is empty.
        params.put("comment", mEdInputDialogBox.getText().toString());
        HttpUtils.post("https://m.host.example:8081/api/community/commentEdit", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // Clears focus and hides the keyboard before emptying the field, then reloads from
                // page 1 so the new comment can show.
                mEdInputDialogBox.clearFocus();
                InputMethodManager imm = (InputMethodManager) mEdInputDialogBox.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mEdInputDialogBox.getWindowToken(), 0);
                mEdInputDialogBox.setText("");
                Tool.showTextToast(context, message);
                onRefresh();
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(context, message);
            }
        });

    }

    private void onCompleteRefresh() {
        // mRefresh is null before binding and after unbind, so the indicator is touched only while
        // the view is bound.
        if (mRefresh != null) {
            if (isRefresh) {
                mRefresh.setRefreshing(false);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 and sets isRefresh so the response stops the refresh indicator.
        pageNo = 1;
        isRefresh = true;
        getDetailedData();
    }

    public void autoPopupKeyboard() {
        // Focus goes to the input first so the keyboard opens for it; toggleSoftInput toggles, so
        // a call while the keyboard is already up can hide it.
        mEdInputDialogBox.requestFocus();
        InputMethodManager imm = (InputMethodManager) mEdInputDialogBox.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        //显示  软键盘
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}

/*
 * Shows one community post with its comments and lets the user like it, follow it, reply, share it
 * and play its video inline. onCreate binds the views and finds the player controls; the
 * overridden initTitle, initView and setData attach listeners and start the first load.
 * getDetailedData fetches the post and one page of comments, fills the adapter and header, and
 * stores the video path that playMedia later hands to mHandler. Playback, controller visibility
 * and progress updates all go through mHandler messages, fed by VideoView listeners and two Timers
 * that cancleControllerTimer stops.
 */
package com.syronix.activity.moments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.homes.service.ShowPictureActivity;
import com.syronix.activity.videoplay.VideoPlayActivity;
import com.syronix.activity.videoplay.utils.MediaInfor;
import com.syronix.activity.videoplay.utils.NetWorkUtil;
import com.syronix.activity.videoplay.utils.ScreenUtil;
import com.syronix.activity.videoplay.utils.TimerUtil;
import com.syronix.dialog.GrildDialogFragment;
import com.syronix.entity.account.ShardLike;
import com.syronix.entity.moments.PostDetailsBean;
import com.syronix.entity.moments.PostDetailsItemBean;
import com.syronix.entity.moments.PostDetailsList;
import com.syronix.entity.moments.PostDetailsNewAdapter;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.shardApi.ShareContentCustomize;
import com.syronix.tool.Tool;
import com.syronix.util.AbToastUtil;
import com.syronix.util.GlideHelper;
import com.syronix.view.ClearEditText;
import com.syronix.view.flowlayout.CustomFlowAdapter;
import com.syronix.view.flowlayout.CustomFlowLayout;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnRefreshListener so a pull on mRefresh calls onRefresh. View clicks reach onClick
 * through listeners that are set to this activity.
 */
public class PostDetailsNewActivity extends BaseActivity implements OnRefreshListener {
    /**
     * Fields bound by ButterKnife in onCreate; the generated binder assigns them directly, so they
     * must keep package visibility.
     */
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
    /**
     * Comment list; its adapter holds the comments and, via addData, the post itself.
     */
    @Bind(R.id.swipe_target)
    RecyclerView mRecyclerView;
    @Bind(R.id.ll_input_dialog_box)
    LinearLayout mLlInputDialogBox;
    @Bind(R.id.tv_praise_number)
    TextView mTvPraiseNumber;
    @Bind(R.id.et_input_dialog_box)
    ClearEditText mEdInputDialogBox;
    @Bind(R.id.tv_send_message)
    TextView mTvSendMessage;
    @Bind(R.id.refresh)
    SwipeToLoadLayout mRefresh;
    @Bind(R.id.tv_comment_number)
    TextView mTvCommentNumber;
    @Bind(R.id.rl_title)
    RelativeLayout rl_title;
    @Bind(R.id.image_full_screen)
    ImageView image_full_screen;
    @Bind(R.id.tv_user_name)
    TextView tv_user_name;
    @Bind(R.id.tv_post_time)
    TextView tv_post_time;
    @Bind(R.id.tv_content)
    TextView tv_content;
    @Bind(R.id.layout_nine_grid)
    CustomFlowLayout layout_nine_grid;
    @Bind(R.id.re_headcontent)
    RelativeLayout re_headcontent;
    @Bind(R.id.ll_headcontent)
    LinearLayout ll_headcontent;
    @Bind(R.id.re_content)
    RelativeLayout re_content;
    @Bind(R.id.re_hcontent)
    RelativeLayout re_hcontent;
    @Bind(R.id.iv_ship)
    ImageView iv_ship;
    @Bind(R.id.iv_pay)
    ImageView ivPay;
    @Bind(R.id.rl_pays_icon)
    RelativeLayout rl_pays_icon;
    @Bind(R.id.video_container)
    RelativeLayout video_container;
    @Bind(R.id.tv_attention)
    TextView tv_attention;
    /**
     * Found with findViewById in init rather than bound, and set to null in onDestroy; the player
     * methods below assume it is non-null.
     */
    private VideoView mVideoView;

    /**
     * Image URLs of the post, copied from the adapter's data each time a photo is opened.
     */
    private String[] UrlPath;
    private PostDetailsNewAdapter mAdapter;
    // 当前页码
    private int pageNo = 1;
    // 每页条数
    private int pageSize = 3;
    //总页数
    private int totalPage = 0;
    /**
     * Post id read from the commentId intent extra in initView. The detail, share, like and
     * comment requests send it; follow and unfollow send the id from the loaded post instead.
     */
    private String CommentId;
    //导航点击标识-点赞状态标识(默认为false不点击)
    private boolean isLikeClick = false;
    private boolean isRefresh = true;
    /**
     * Author of the tapped comment, sent as the reply target; set by a row tap and cleared after a
     * comment is sent.
     */
    private String MemberId;
    /**
     * Last successful detail response; it is null until the first load succeeds, which is why the
     * follow click checks it.
     */
    private PostDetailsList mList;
    /**
     * Comments parsed from the commentList array of the last response.
     */
    private List<PostDetailsItemBean> mItemList;
    /**
     * Tag passed to HttpUtils.tagCancelRequest in onDestroy to cancel pending requests.
     */
    public static final String TAG = "SJZ";
    /**
     * Same object as this, stored in onCreate and used as the Context inside callbacks.
     */
    private Activity mActivity;
    //分享
    public static String TEST_IMAGE;
    /**
     * Appended to the storage directory chosen in initImagePath to form TEST_IMAGE.
     */
    private static final String FILE_NAME = "/share_pic.jpg";
    /**
     * Share image, text and link; getShardData fills them before the share dialog opens and
     * showShare reads them.
     */
    private String imagPath;
    private String content;
    private String linkUrl;
    private PostDetailsBean mBean;
    private ShardLike mShardLike;
    /**
     * Follow state from the server: "0" means not followed and any other value means followed. It
     * is updated locally after a follow or unfollow succeeds.
     */
    private String MyConcern;
    /**
     * Video source for playback, replaced by the post's videoUrl after each successful load.
     */
    private String path = "http://203.0.113.21:88/upload/downloadaddress/store/0/test.mp4";

    /**
     * First MediaPlayer passed to onPrepared; the info and buffering listeners are attached to it.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * mServerTimer drives a progress update every 500 ms, and its being non-null also lets
     * buffering updates through. mControllerTimer hides the controller 3000 ms after it starts.
     */
    private Timer mServerTimer = null, mControllerTimer = null;
    /**
     * 上次播放的位置
     */
    private static final String KEY_CURRENT_POSITION = "KEY_CURRENT_POSITION";
    /**
     * Playback position in ms, saved in onPause or restored from instance state, and sought to in
     * onResume.
     */
    private int mResumePostion = 0;
    /**
     * Fallback for getDuration while VideoView reports -1; resetProgressAndTimer sets it to 0.
     */
    private int mDuration = -1;
    /**
     * True after the user or onPause paused playback; the buffering-end branch uses it to hide the
     * spinner while not playing.
     */
    private boolean mIsHandPause = false;
    /**
     * Copy of VideoView's private state field, read by reflection in getCurrentState.
     */
    private int mCurrentState = 0;
    /**
     * Lets refreshHeadContent show the video thumbnail only the first time a non-empty videoImg
     * arrives.
     */
    private boolean flag = true;
    /**
     * Post text, used as the video title when playback starts.
     */
    private String titelStr;
    private SeekBar mSeekBar;
    private TextView mText_Current, mText_Durtion;
    private RelativeLayout mTop_Controller, mBotton_Controller;
    private ImageView mImage_Back, mImage_PlayOrPause, mImage_Full_Screen;
    private TextView mText_Title;
    private ProgressBar mPro_Buffer;
    private LinearLayout mLinear_Full_Wrap;

    private ImageView imageFristPlay;
    /**
     * onPause sets mIsBackPrepared, and onResume or onPrepared clears it, so a player that
     * finishes preparing in the background stays paused.
     */
    private boolean mIsOnPauseStatus = false, mIsPrepred = false, mIsBackPrepared = false;

    /**
     * Message codes handled by mHandler; MSG_SURFACE_DESTORY toggles the controller rather than
     * destroying anything.
     */
    private final static int MSG_SURFACE_PREPARE = 0;
    private final static int MSG_SURFACE_START = 1;
    private final static int MSG_SURFACE_DESTORY = 3;
    private final static int MSG_SCREEN_FULL = 4;
    private final static int MSG_SCREEN_WRAP = 5;
    private final static int MSG_UPDATE_PROGRESS = 6;
    private final static int MSG_MEDIA_CONTROLLER_HIDE = 7;

    /**
     * 打开视频播放页
     */
    public static void openMediaPlay(Activity act, String path) {
        // Starts VideoPlayActivity from act with an intent that carries no extras.
        Intent intent = new Intent(act, VideoPlayActivity.class);
        act.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both window changes come before setContentView; requestWindowFeature must run before
        // content is added, or the platform throws.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//去除状态栏
        requestWindowFeature(Window.FEATURE_NO_TITLE); //去除标题栏

        setContentView(R.layout.activity_post_details_layout);
        // Views are bound before super.onCreate runs, so the bound fields are already set during
        // the base class's onCreate.
        ButterKnife.bind(this);
        mActivity = this;
        super.onCreate(savedInstanceState);
        // These three calls must run in this order: resetProgressAndTimer uses mSeekBar and the
        // time labels, which initMediaController finds.
        init();
        initMediaController();
        resetProgressAndTimer();
    }


    @Override
    protected void initTitle() {
        mTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        // Prepares the fallback share image path before any share can be chosen.
        initImagePath();
        // Share taps reach onClick, which fetches the share data from the server before the dialog
        // opens.
        mIvShare.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        // getExtras() must be non-null, so the screen has to be opened with extras; CommentId
        // stays null when commentId is missing.
        if (getIntent().getExtras().getString("commentId") != null) {
            CommentId = getIntent().getExtras().getString("commentId");
        }
        mRefresh.setOnRefreshListener(this);
        // Load-more is off, so only page one is ever requested; a pull reloads it through
        // onRefresh.
        mRefresh.setLoadMoreEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new PostDetailsNewAdapter(mActivity, mActivity);
        mRecyclerView.setAdapter(mAdapter);
        mTvSendMessage.setOnClickListener(this);
        mAdapter.setOnItemClickListener(new PostDetailsNewAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Stores the tapped comment's author as the reply target for doSendMessage, then
                // opens the keyboard for typing.
                MemberId = mAdapter.getListData().get(position).getMemberId();
                autoPopupKeyboard();
            }

            @Override
            public void onAttentionItemClick(View v, int position) {

            }

            @Override
            public void onPhotoonItemClick(View v, int position) {
                // Tool.isFastDoubleClick drops rapid repeat taps so the picture viewer is not
                // opened twice.
                if (!Tool.isFastDoubleClick()) {
                    Intent intent = new Intent(activity, ShowPictureActivity.class);
                    // Passes every image of the post together with the tapped index; content and
                    // UrlPath are refreshed from the same adapter data.
                    ArrayList<String> list = new ArrayList<String>(Arrays.asList(mAdapter.getData().getCommentImages()));
                    content = mAdapter.getData().getComment();
                    UrlPath = mAdapter.getData().getCommentImages();
                    intent.putStringArrayListExtra("urls", list);
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
            }

           @Override
            public void onShipClick(View v, int position) {
                // Shows a toast and opens VideoPlayActivity without extras; inline playback is
                // started through rl_pays_icon or imageFristPlay instead.
                AbToastUtil.showToast(context,"视频播放");
               Intent intent = new Intent(activity, VideoPlayActivity.class);
               startActivity(intent);
            }
        });
        mIvComment.setOnClickListener(this);
        mIvPraise.setOnClickListener(this);
        mLlInputDialogBox.setOnClickListener(this);
        rl_pays_icon.setOnClickListener(this);
        tv_attention.setOnClickListener(this);

    }

    private void broadcastVideo(String url) {
        // Hands the URL to whichever app handles video/mp4 through an ACTION_VIEW intent.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(url);
        //将URL地址解析成URI
        intent.setDataAndType(uri, "video/mp4");
        startActivity(intent);

    }


    @Override
    protected void setData() {
        if (getIntent().getExtras().getString("comment") != null) {
            if (getIntent().getExtras().getString("comment").equals("1")) {
            }
        }
        // The loading status stays until getDetailedData's success or error callback replaces it.
        status.showLoading();
        getDetailedData(1, true);

    }

    /**
     * Fetches the share text, image and link for this post and only then opens the share dialog,
     * so every share tap costs one request.
     */
    private void getShardData() {
        HttpParams params = new HttpParams();
        params.put("commentId", CommentId);
        HttpUtils.post("https://m.shop.example:8081/api/community/shareLike", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                mShardLike = new Gson().fromJson(result.toString(), ShardLike.class);
                // imagPath becomes the first image or an empty string; showShare falls back to
                // TEST_IMAGE when it is empty.
                if (mShardLike.getCommentImages() != null && mShardLike.getCommentImages().length > 0) {
                    imagPath = mShardLike.getCommentImages()[0];
                } else {
                    imagPath = "";
                }
                if (mShardLike.getComment() != null) {
                    content = mShardLike.getComment();
                } else {
                    content = "";
                }
                // linkUrl is replaced only when the response carries one, so an earlier link is
                // kept otherwise.
                if (mShardLike.getUrl() != null) {
                    linkUrl = mShardLike.getUrl();
                }
                new GrildDialogFragment(context, new GrildDialogFragment.IResultListener() {
                    @Override
                    public void SelectResult(int position) {
                        // Positions 0 to 5 each choose one share platform; position 6 opens the
                        // report screen.
                        if (position == 0) {
                            showShare(true, SinaWeibo.NAME);
                        }
                        if (position == 1) {
                            showShare(true, QQ.NAME);
                        }
                        if (position == 2) {
                            showShare(true, QZone.NAME);
                        }
                        if (position == 3) {
                            showShare(true, Wechat.NAME);
                        }
                        if (position == 4) {
                            showShare(true, WechatMoments.NAME);
                        }
                        if (position == 5) {
                            showShare(true, ShortMessage.NAME);
                        }
                        if (position == 6) {
                            // Opens AccusationActivity with the post id under the key CommentId,
                            // then closes this screen.
                            if (!Tool.isFastDoubleClick()) {
                                Intent intent = new Intent(mActivity, AccusationActivity.class);
                                intent.putExtra("CommentId", CommentId);
                                startActivity(intent);
                                finish();
                            }

                        }
                    }
                });
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(context, message);
            }
        });
    }

    /**
     * The pageNo parameter shadows the field, which stays 1. When isPull is true the adapter is
     * cleared before new data is added, so a reload replaces the list instead of appending to it.
     * Every request sends pageSize 3.
     */
    public void getDetailedData(final int pageNo, final boolean isPull) {
        HttpParams params = new HttpParams();
        params.put("pageSize", "" + pageSize);
        params.put("pageNo", "" + pageNo);
        params.put("commentId", CommentId);
        HttpUtils.post("https://m.shop.example:8081/api/community/publishDetailed", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                try {
                    if (isPull) {
                        mAdapter.clear();
                    }
                    mList = new Gson().fromJson(result.toString(), PostDetailsList.class);
                    // getString throws JSONException when commentList is missing. The catch only
                    // logs it, and by then the adapter has already been cleared on a pull.
                    String json = result.getString("commentList");
                    mItemList = new Gson().fromJson(json, new TypeToken<List<PostDetailsItemBean>>() {
                    }.getType());

                    if (mList == null) {
                        status.showNoData("");
                        return;
                    } else {
                        status.removeView();
                        // The comments are added before the post itself, and both go to the same
                        // adapter.
                        mAdapter.addAll(mItemList);
                        mAdapter.addData(mList);
                        mTvCommentNumber.setText(mList.getCommentNumber());
                        mTvPraiseNumber.setText(mList.getLaudNumber());
                        // A myLaud of "1" means the user already liked the post. It sets
                        // isLikeClick, which decides whether the next tap adds or cancels a like;
                        // a null myLaud leaves the previous state.
                        if (mList.getMyLaud() != null) {
                            if (mList.getMyLaud().equals("1")) {
                                isLikeClick = true;
                                mIvPraise.setImageResource(R.mipmap.praise_like);
                            } else {
                                isLikeClick = false;
                                mIvPraise.setImageResource(R.mipmap.praise_like_up);
                            }
                        }
                        refreshHeadContent(mList);
                         // The only place the video path changes; playback started before the
                         // first load uses the field's initial value.
                         path =  mList.getVideoUrl();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {
                // Replaces the content with a network-error view whose retry reloads page one.
                status.showNoNewWork(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getDetailedData(1, true);

                    }
                });
                AbToastUtil.showToast(context, message);
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
                if (mRefresh.isRefreshing()) {
                    mRefresh.setRefreshing(false);
                }
            }
        });
    }

    /**
     * The parameter shadows the mBean field. Its only caller passes mList, so reading mList below
     * for the follow state gives the same data.
     */
    private void refreshHeadContent(PostDetailsList mBean) {
        if (mBean != null) {
            tv_user_name.setText(mBean.getMemberName());
            tv_post_time.setText(mBean.getCreateTime());
            tv_content.setText(mBean.getComment());
            titelStr = mBean.getComment();
            // A null videoImg leaves the thumbnail untouched and an empty one hides it. A
            // non-empty one shows it only on the first such load because flag turns false, so a
            // later refresh does not bring back an overlay the user has tapped away.
            if (mBean.getVideoImg() != null) {
                if (mBean.getVideoImg().equals("")) {
                    rl_pays_icon.setVisibility(View.GONE);
                    iv_ship.setVisibility(View.GONE);
                } else {
                    if (flag) {
                        flag = false;
                        rl_pays_icon.setVisibility(View.VISIBLE);
                        iv_ship.setVisibility(View.VISIBLE);
                        GlideHelper.showImage(mActivity, mBean.getVideoImg(), R.mipmap.default_head_portrait, iv_ship);
                    }

                }
            }

            layout_nine_grid.setMargin(0, 5, 5, 0);
            MyConcern = mList.getMyConcern();
            if (MyConcern != null) {
                // "0" shows the follow label, and any other value shows the followed label.
                if (MyConcern.equals("0")) {
                    tv_attention.setText("关 注");
                } else {
                    tv_attention.setText("已关注");
                }
            }
            final String[] urls = mBean.getCommentImages();
            // With no images the grid is hidden; otherwise each URL gets an inflated item loaded
            // through GlideHelper, with a gray placeholder.
            if (urls == null || urls.length == 0) {
                layout_nine_grid.setVisibility(View.GONE);

            } else {
                layout_nine_grid.setVisibility(View.VISIBLE);
                layout_nine_grid.setAdapter(new CustomFlowAdapter(urls) {

                    @Override
                    public View getView(CustomFlowLayout parent, int position, Object data) {
                        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_attention_image, parent, false);
                        ImageView imageView = (ImageView) layout.findViewById(R.id.iv_image);
                        GlideHelper.showImage(context, (String) data, R.drawable.image_default_gray_bg, imageView);
                        return layout;
                    }
                });
            }
            // The click listener is set even when the grid is hidden; a tap opens all of the
            // post's images at the tapped index.
            layout_nine_grid.setOnFlowItemClickListener(new CustomFlowLayout.OnFlowItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    if (!Tool.isFastDoubleClick()) {
                        Intent intent = new Intent(activity, ShowPictureActivity.class);
                        ArrayList<String> list = new ArrayList<String>(Arrays.asList(mAdapter.getData().getCommentImages()));
                        content = mAdapter.getData().getComment();
                        UrlPath = mAdapter.getData().getCommentImages();
                        intent.putStringArrayListExtra("urls", list);
                        intent.putExtra("position", position);
                        startActivity(intent);
                    }
                }
            });

        }
    }

    @Override
    public void onClick(View v) {
        // Shared handler for every view whose listener is this activity; ids without a case are
        // ignored.
        switch (v.getId()) {
            case R.id.iv_comment://弹出键盘
                autoPopupKeyboard();
                break;
            case R.id.iv_praise://点赞操作
                doLikeRraise();
                break;
            case R.id.iv_share:
                getShardData();
                break;
            case R.id.ll_input_dialog_box://弹出键盘
                autoPopupKeyboard();
                break;
            case R.id.et_input_dialog_box://弹出键盘
                autoPopupKeyboard();
                break;
            case R.id.tv_send_message://发送消息
                // Blank input only shows a hint toast, and nothing is sent.
                if (Tool.isBlank(mEdInputDialogBox.getText().toString())) {
                    Tool.showTextToast(mActivity, "请输入评论消息");
                } else {
                    doSendMessage();
                }

                break;
            case R.id.tv_attention: // 关注
                // Before the first load mList and MyConcern are null, so the tap does nothing.
                if (mList == null || MyConcern == null) {
                    break;
                }
                // "0" means the post is not followed yet, so the tap follows it; any other value
                // unfollows it.
                if (MyConcern.equals("0")) {

                    AddConcern(mList, 0);
                } else {
                    CancelConcern(mList, 0);
                }
                break;
            case R.id.rl_pays_icon:
                // The thumbnail overlay is hidden and the video container shown even without
                // network; in that case only playback is skipped.
                rl_pays_icon.setVisibility(View.GONE);
                video_container.setVisibility(View.VISIBLE);
                if (!NetWorkUtil.isNetWorkEnable(this)) {
                    Toast.makeText(this, getString(R.string.network_is_unable), Toast.LENGTH_SHORT).show();
                } else {
                    imageFristPlay.setVisibility(View.GONE);
                    playMedia(path, titelStr);
                }

                break;
        }
    }

    /**
     * Follows the post. On success it sets the label and MyConcern to "1" so the next tap
     * unfollows; on error only a toast is shown and the state is unchanged.
     */
    private void AddConcern(final PostDetailsList mBean, final int position) {
        HttpParams params = new HttpParams();
        params.put("commentId", mBean.getCommentId());
        HttpUtils.post("https://m.shop.example:8081/api/community/addConcern", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                Tool.showTextToast(mActivity, message);
                tv_attention.setText("已关注");
                MyConcern = "1";

            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(mActivity, message);

            }
        });
    }

    /**
     * Unfollows the post. On success it sets the label and MyConcern back to "0" so the next tap
     * follows again; on error only a toast is shown.
     */
    private void CancelConcern(final PostDetailsList mBean, final int position) {
        HttpParams params = new HttpParams();
        params.put("commentId", mBean.getCommentId());
        HttpUtils.post("https://m.shop.example:8081/api/community/cancelConcern", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                Tool.showTextToast(mActivity, message);
                tv_attention.setText("关 注");
                MyConcern = "0";

            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(mActivity, message);
            }
        });
    }

    /**
     * 点赞与取消点赞
     */
    private void doLikeRraise() {
        // isLikeClick picks the request: false adds a like and true cancels it. The flag flips
        // only in the success callbacks.
        if (!isLikeClick) {
            HttpParams params = new HttpParams();
            params.put("commentId", CommentId);
            HttpUtils.post("https://m.shop.example:8081/api/community/addLaud", params, new HttpCallBack(mActivity) {
                @Override
                public void onSucceed(JSONObject result, String code, String message) {
                    Tool.showTextToast(context, message);
                    // The new count comes from laudNumber in the response; optString gives an
                    // empty string when it is absent.
                    mTvPraiseNumber.setText(result.optString("laudNumber"));
                    mTvPraiseNumber.setTextColor(ContextCompat.getColor(context, R.color.magenta));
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
            HttpUtils.post("https://m.shop.example:8081/api/community/cancelLaud", params, new HttpCallBack(mActivity) {
                @Override
                public void onSucceed(JSONObject result, String code, String message) {
                    Tool.showTextToast(context, message);
                    mTvPraiseNumber.setText(result.optString("laudNumber"));
                    // Cancelling restores the unliked icon and the grey count color that the add
                    // branch replaced.
                    mIvPraise.setImageResource(R.mipmap.praise_like_up);
                    mTvPraiseNumber.setTextColor(ContextCompat.getColor(context, R.color.black_9));
                    isLikeClick = false;
                    Tool.showTextToast(context, message);
                }

                @Override
                public void onError(String code, String message) {
                    Tool.showTextToast(context, message);
                }
            });
        }
    }

    /**
     * Posts the typed text as a comment on the post, as a reply when MemberId is set.
     */
    private void doSendMessage() {
        HttpParams params = new HttpParams();
        // MemberId is null unless a comment row has been tapped since the last sent comment.
        params.put("replyMemberId", MemberId);
        params.put("commentId", CommentId);
        params.put("comment", mEdInputDialogBox.getText().toString());
        HttpUtils.post("https://m.shop.example:8081/api/community/commentEdit", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                mEdInputDialogBox.clearFocus();
                // The original input type is kept while the field is set to TYPE_NULL for
                // clearing, then put back.
                final int inputType = mEdInputDialogBox.getInputType();
                mEdInputDialogBox.setInputType(InputType.TYPE_NULL);
                mEdInputDialogBox.setText("");
                mEdInputDialogBox.setInputType(inputType);
                // Clearing the reply target makes the next comment a plain one unless another row
                // is tapped.
                MemberId = null;
                Tool.showTextToast(context, message);
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                //成功后再刷新一次数据
                onRefresh();

            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(context, message);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Always reloads the first page, replacing the list.
        getDetailedData(1, true);
    }

    /**
     * 弹出软键盘
     */
    public void autoPopupKeyboard() {
        // toggleSoftInput flips the keyboard's state, so a call while the keyboard is already
        // showing hides it.
        mEdInputDialogBox.requestFocus();
        ((InputMethodManager) mEdInputDialogBox.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 分享
     */
    private void showShare(boolean silent, String platform) {
        // Builds a one-key share for the chosen platform from content, linkUrl and imagPath, which
        // getShardData set just before.
        final OnekeyShare oks = new OnekeyShare();
        oks.setTitle("商品分享");
        // 新浪微博的分享文本附带链接
        if (SinaWeibo.NAME.equals(platform)) {
            oks.setText(content + " " + linkUrl);
            // content itself also gets the link, so ShareContentCustomize below receives the same
            // text that was set on oks.
            content = content + " " + linkUrl;
        } else {
            oks.setText(content);
        }

        oks.setTitleUrl(linkUrl);
        oks.disableSSOWhenAuthorize();
        // Without an image URL, the local file path in TEST_IMAGE is shared instead.
        if (imagPath == null || imagPath.length() == 0) {
            oks.setImagePath(TEST_IMAGE);
        } else {
            oks.setImageUrl(imagPath);
        }
        if (platform != null) {
            oks.setPlatform(platform);
        }
        // Only Wechat and WechatMoments get setUrl; the other platforms get the link through
        // setTitleUrl, and the weibo branch also puts it in the text.
        if (platform.equals(Wechat.NAME) || platform.equals(WechatMoments.NAME)) {
            oks.setUrl(linkUrl);
        }
        // Passes the final content, image URL and link, with the fixed title, to
        // ShareContentCustomize.
        oks.setShareContentCustomizeCallback(new ShareContentCustomize(content, imagPath, linkUrl, "商品分享"));
        // 启动分享
        oks.show(this);
    }

    /**
     * Sets TEST_IMAGE to share_pic.jpg in external storage when it is mounted, otherwise in the
     * app's files directory. It writes the app logo there as a quality-100 JPEG only if the file
     * does not exist yet. Any failure sets TEST_IMAGE to null, so showShare then passes null as
     * the image path.
     */
    private void initImagePath() {
        try {
            if (Environment.MEDIA_MOUNTED.equals(Environment
                    .getExternalStorageState())
                    && Environment.getExternalStorageDirectory().exists()) {
                TEST_IMAGE = Environment.getExternalStorageDirectory()
                        .getAbsolutePath() + FILE_NAME;
            } else {
                TEST_IMAGE = getApplication().getFilesDir().getAbsolutePath()
                        + FILE_NAME;
            }
            File file = new File(TEST_IMAGE);
            // An existing file is reused as it is, whatever image it holds.
            if (!file.exists()) {
                file.createNewFile();
                Bitmap pic = BitmapFactory.decodeResource(getResources(),
                        R.mipmap.app_logo);
                FileOutputStream fos = new FileOutputStream(file);
                pic.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            }
        } catch (Throwable t) {
            t.printStackTrace();
            TEST_IMAGE = null;
        }
    }

    /**
     * Marks the player as backgrounded so that onPrepared keeps it paused. It then pauses
     * playback, flags a hand pause and saves the position for onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mIsBackPrepared = true;
        mIsOnPauseStatus = mVideoView.isPlaying();
        try {
            if (mVideoView != null) {
                mVideoView.pause();
                mIsHandPause = true;
                mResumePostion = getMediaCurrentPostion();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests tagged TAG, stops the share SDK and drops the player reference; the
        // timers are cancelled last, so they stop posting messages to mHandler.
        HttpUtils.tagCancelRequest(TAG);
        ShareSDK.stopSDK();
        if (mVideoView != null) {
            mVideoView = null;
        }
        cancleControllerTimer();
    }

    private void init() {
        // The player view is looked up by id here, not through the binder.
        mVideoView = (VideoView) findViewById(R.id.surfaceview);
    }

    /**
     * 设置监听
     */
    private void setListaner() {
        // The info and buffering listeners are attached in onPrepared to the MediaPlayer instead.
        mVideoView.setOnTouchListener(mOnTouchListener);
        mVideoView.setOnTouchListener(mOnTouchListener);
        mVideoView.setOnErrorListener(mOnErrorListener);
        mVideoView.setOnCompletionListener(mOnCompletionListener);
        mVideoView.setOnPreparedListener(mOnPreparedListener);
    }



    /**
     * 播放视频
     */
    public void playMedia(String path, String name) {
        // Without network only a toast is shown. Otherwise the path and title go to mHandler as
        // MSG_SURFACE_PREPARE, and setDataSource runs when that message is handled.
        if (!NetWorkUtil.isNetWorkEnable(this)) {
            Toast.makeText(this, R.string.network_is_unable, Toast.LENGTH_SHORT).show();
        } else {
            Message msg = Message.obtain();
            MediaInfor mediaInfor = new MediaInfor();
            mediaInfor.mName = name;
            mediaInfor.mPath = path;
            msg.obj = mediaInfor;
            msg.what = MSG_SURFACE_PREPARE;
            mHandler.sendMessage(msg);
        }

    }

    /**
     * 设置播放数据
     */
    public void setDataSource(String path, String name) {
        // An empty path does nothing, so the controls keep their current state.
        if (!TextUtils.isEmpty(path)) {
            // The spinner shows and the play button hides until MSG_SURFACE_START. The background
            // color stays until setProgressController sees a position above 0.
            mPro_Buffer.setVisibility(View.VISIBLE);
            mImage_PlayOrPause.setVisibility(View.GONE);
            resetProgressAndTimer();
            mVideoView.requestFocus();
            mVideoView.setBackgroundColor(getResources().getColor(R.color.videobackcolor));
            try {
                //初始化视频
                setListaner();
                //设置播放
                File localFile = new File(path);
                // An existing local file is played by file URI; anything else is passed on as a
                // path or URL.
                if (localFile.isFile()) {
                    mVideoView.setVideoURI(Uri.fromFile(localFile));
                } else {
                    mVideoView.setVideoPath(path);
                }
                // VideoView holds a start issued before preparation and begins playback once the
                // media is prepared.
                mVideoView.start();
                //设置视频名称
                mText_Title.setText(name);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 播放出错
     */
    private MediaPlayer.OnErrorListener mOnErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            mPro_Buffer.setVisibility(View.GONE);
            cancleControllerTimer();
            mImage_PlayOrPause.setImageResource(R.drawable.jc_click_play_selector);
            mediaControllerShow();
            Toast.makeText(PostDetailsNewActivity.this, "抱歉,该视频无法播放", Toast.LENGTH_LONG).show();
            return true;
        }
    };
    /**
     * 播放完成
     */
    private MediaPlayer.OnCompletionListener mOnCompletionListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mp) {
            // Completion counts only when the duration is known and the position is within 1000 ms
            // of it. With duration 60000, position 59200 passes (59200 >= 59000) but position
            // 30000 does not.
            if ((mp.getDuration() != -1) && (mp.getCurrentPosition() >= mp.getDuration() - 1000)) {
                cancleControllerTimer();
                mImage_PlayOrPause.setImageResource(R.drawable.jc_click_play_selector);
                mediaControllerShow();
                Toast.makeText(PostDetailsNewActivity.this, "播放完成", Toast.LENGTH_LONG).show();
            }
        }
    };
    /**
     * 播放状态监听
     */
    private MediaPlayer.OnInfoListener mOnInfoListener = new MediaPlayer.OnInfoListener() {

        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            switch (what) {
                case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                    // Buffering start shows the spinner and hides the play button so the two never
                    // overlap.
                    mPro_Buffer.setVisibility(View.VISIBLE);
                    if (mImage_PlayOrPause.getVisibility() == View.VISIBLE) {
                        mImage_PlayOrPause.setVisibility(View.GONE);
                    }
                    break;
                case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                    // Buffering end clears the spinner only while playing or after a hand pause;
                    // the play button then follows the bottom controller's visibility.
                    if (mVideoView.isPlaying() || mIsHandPause) {
                        mPro_Buffer.setVisibility(View.GONE);
                        mImage_PlayOrPause.setVisibility(mBotton_Controller.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                    }
                    break;
            }
            return true;
        }
    };
    /**
     * 已经准备
     */
    private MediaPlayer.OnPreparedListener mOnPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // If the player finished preparing while the screen was in the background, it stays
            // paused and the flag is cleared; otherwise playback starts through MSG_SURFACE_START.
            if (mIsBackPrepared) {
                mVideoView.pause();
                mIsBackPrepared = false;
            } else {
                mHandler.sendEmptyMessage(MSG_SURFACE_START);
            }

            // The player is kept from the first prepare only, so these listeners are attached
            // once.
            if (mMediaPlayer == null) {
                mMediaPlayer = mp;
                mMediaPlayer.setOnInfoListener(mOnInfoListener);
                mMediaPlayer.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
            }
        }
    };
    /**
     * 缓冲监听
     */
    private MediaPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener = new MediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            // The buffer percent reaches the seek bar only while the progress timer runs and the
            // percent is above 0.
            if (mServerTimer != null) {
                if (percent > 0) {
                    setProgressController(percent);
                }
            }
        }
    };
    /**
     * 触摸监听
     */
    private View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                // Touch down toggles the controller; returning false leaves the event for the view
                // to handle as well.
                case MotionEvent.ACTION_DOWN:
                    mHandler.sendEmptyMessage(MSG_SURFACE_DESTORY);
                    break;
            }
            return false;
        }
    };

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // getScreenOrientation returns a Configuration value.
        // ActivityInfo.SCREEN_ORIENTATION_PORTRAIT has the same value 1 as
        // Configuration.ORIENTATION_PORTRAIT, so the second test matches portrait.
        int value = getScreenOrientation();
        if (value == Configuration.ORIENTATION_LANDSCAPE) {
            mHandler.sendEmptyMessage(MSG_SCREEN_FULL);
        } else if (value == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            mHandler.sendEmptyMessage(MSG_SCREEN_WRAP);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back in landscape rotates to portrait and returns without calling super, so the screen
        // stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK && getScreenOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取最近播放的位置
     */
    private int getMediaCurrentPostion() {
        return mVideoView != null ? mVideoView.getCurrentPosition() : 0;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The position saved here is read back in onRestoreInstanceState into mResumePostion for
        // onResume.
        outState.putInt(KEY_CURRENT_POSITION, getMediaCurrentPostion());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            mResumePostion = savedInstanceState.getInt(KEY_CURRENT_POSITION, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag lets a prepare that completes after returning start playback.
        mIsBackPrepared = false;
        try {
            if (mVideoView != null) {
                // Seeks to the saved position, or 0 when there is none, and starts again on every
                // resume.
                mVideoView.seekTo(mResumePostion > 0 ? mResumePostion : 0);
                mVideoView.start();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        getCurrentState();
    }

    private void getCurrentState() {
        try {
            // Reads VideoView's private mCurrentState by reflection. When that field does not
            // exist, the exception is logged and mCurrentState keeps its old value.
            Field field = VideoView.class.getDeclaredField("mCurrentState");
            field.setAccessible(true);
            mCurrentState = field.getInt(mVideoView);
            int state = mCurrentState;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 全屏显示
     */
    public void screenFullModeUI() {
        // Hides every part of the page except the video, removes the header's margins and padding,
        // and stretches the player over its whole parent.
        layout_nine_grid.setVisibility(View.GONE);
        re_headcontent.setVisibility(View.GONE);
        mRefresh.setVisibility(View.GONE);
        mLlInputDialogBox.setVisibility(View.GONE);
        rl_title.setVisibility(View.GONE);
        mText_Title.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams lp = new RelativeLayout
                .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 0, 0);
        ll_headcontent.setLayoutParams(lp);
        ll_headcontent.setPadding(0, 0, 0, 0);
        LinearLayout.LayoutParams lp2 = new LinearLayout
                .LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp2.setMargins(0, 0, 0, 0);
        re_hcontent.setLayoutParams(lp2);
        re_hcontent.setPadding(0, 0, 0, 0);
        mImage_Full_Screen.setImageResource(R.drawable.jc_shrink);
        setScreenLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * 普通显示
     */
    public void screenWrapModeUI() {
        // Restores the page. The header gets a 180 px top margin and 15 px padding, since
        // setMargins and setPadding take pixels. The grid, list, input bar and title bar become
        // visible again, and the player is 220 dp high.
        mText_Title.setVisibility(View.GONE);
        mImage_Back.setVisibility(View.GONE);
        RelativeLayout.LayoutParams lp = new RelativeLayout
                .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 180, 0, 0);
        ll_headcontent.setLayoutParams(lp);
        ll_headcontent.setPadding(15, 15, 15, 15);
        re_hcontent.setPadding(15, 15, 15, 15);
        LinearLayout.LayoutParams lp2 = new LinearLayout
                .LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp2.setMargins(0, 15, 0, 0);
        re_hcontent.setLayoutParams(lp2);
        layout_nine_grid.setVisibility(View.VISIBLE);
        re_headcontent.setVisibility(View.VISIBLE);
        mRefresh.setVisibility(View.VISIBLE);
        mLlInputDialogBox.setVisibility(View.VISIBLE);
        rl_title.setVisibility(View.VISIBLE);
        mImage_Full_Screen.setImageResource(R.drawable.jc_enlarge);
        setScreenLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(this, 220));
    }

    /**
     * 获取屏幕方向
     */
    private int getScreenOrientation() {
        return getResources().getConfiguration().orientation;
    }

    /**
     * 设置布局宽高
     */
    private void setScreenLayoutParams(int width, int height) {
        // Replaces the player's layout params; only when both sizes are MATCH_PARENT are the four
        // ALIGN_PARENT rules added so the video covers the parent.
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(width, height);
        if (width == ViewGroup.LayoutParams.MATCH_PARENT && height == ViewGroup.LayoutParams.MATCH_PARENT) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        mVideoView.setLayoutParams(layoutParams);
        mVideoView.requestFocus();
    }

    /**
     * 设置切换播放的时间和缓冲时间
     */
    private void setProgressAndTime(int current, int duration, int progress, int secProgress) {
        // Negative progress is shown as 0, and secondary progress is set only when above 0, so a 0
        // buffer value keeps the last one.
        mSeekBar.setProgress(progress > 0 ? progress : 0);
        if (secProgress > 0) {
            mSeekBar.setSecondaryProgress(secProgress);
        }
        mText_Current.setText(TimerUtil.stringForTime(current));
        mText_Durtion.setText(TimerUtil.stringForTime(duration));
    }

    /**
     * 隐藏
     */
    private void mediaControllerHide() {
        // Hiding also cancels both timers, so progress stops updating until the controller is
        // shown again.
        mTop_Controller.setVisibility(View.GONE);
        mBotton_Controller.setVisibility(View.GONE);
        mImage_PlayOrPause.setVisibility(View.GONE);
        cancleControllerTimer();
    }

    /**
     * 显示
     */
    private void mediaControllerShow() {
        // The timers are cancelled first and restarted at the end, so each show restarts the 3000
        // ms hide countdown. The play button stays hidden while the spinner shows.
        cancleControllerTimer();
        mTop_Controller.setVisibility(View.VISIBLE);
        mBotton_Controller.setVisibility(View.VISIBLE);
        mImage_PlayOrPause.setVisibility(mPro_Buffer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        mImage_PlayOrPause.setImageResource(mVideoView.isPlaying() ? R.drawable.jc_click_pause_selector : R.drawable.jc_click_play_selector);
        startProgressTimer();
        startControllerShowOrHide();
    }

    /**
     * 获取播放视频的长度
     */
    public int getDuration() {
        // VideoView reports -1 while the duration is unknown; mDuration is returned then, which is
        // 0 after resetProgressAndTimer.
        int du = mVideoView.getDuration();
        return du != -1 ? du : mDuration;
    }

    /**
     * 重置进度条和显示时间
     */
    private void resetProgressAndTimer() {
        // Zeroes mDuration, both seek bar values and the two time labels, ready for a new source.
        mDuration = 0;
        mSeekBar.setProgress(mDuration);
        mSeekBar.setSecondaryProgress(mDuration);
        mText_Current.setText("00:00");
        mText_Durtion.setText("00:00");
    }

    /**
     * 开启进度条计时器
     */
    private void startProgressTimer() {
        // Cancels both timers, then posts MSG_UPDATE_PROGRESS at once and every 500 ms. The timer
        // thread only sends messages, so the views are updated on mHandler's thread.
        cancleControllerTimer();
        mServerTimer = new Timer();
        mServerTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    mHandler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }, 0, 500);
    }

    /**
     * 开启控制面板显示和隐藏计时器
     */
    private void startControllerShowOrHide() {
        // Does not cancel an older controller timer itself; both callers run startProgressTimer
        // first, which does. The first tick comes after 3000 ms, and the hide it triggers cancels
        // this timer, ending its 1 ms repeats.
        mControllerTimer = new Timer();
        mControllerTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(MSG_MEDIA_CONTROLLER_HIDE);
            }
        }, 3000, 1);
    }

    /**
     * 消除计时器
     */
    private void cancleControllerTimer() {
        if (mServerTimer != null) {
            mServerTimer.cancel();
            mServerTimer = null;
        }
        if (mControllerTimer != null) {
            mControllerTimer.cancel();
            mControllerTimer = null;
        }
    }

    /**
     * 设置进度条
     */
    private void setProgressController(int percent) {
        // Turns the position into a percent of the duration for the seek bar. For example,
        // position 15000 ms of 60000 gives 1500000 / 60000 = 25. A duration of 0 is divided as 1
        // to avoid division by zero.
        int currentPostion = 0, duration = -1;
        try {
            if (mVideoView != null) {
                currentPostion = mVideoView.getCurrentPosition();
                if (currentPostion > 0) {
                    mVideoView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                }
            }
            duration = getDuration();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // currentPostion * 100 is int arithmetic and is exact up to 21,474,836 ms. If a call above
        // throws, duration stays -1, and setProgressAndTime shows the negative result as 0.
        int progress = (int) (currentPostion * 100) / (duration == 0 ? 1 : duration);
        setProgressAndTime(currentPostion, duration, progress, percent);
    }

    /**
     * 统一管理 UI 和 数据变换
     */
    private Handler mHandler = new Handler() {
        // Created with no looper argument while the activity is built, so messages from timers and
        // playMedia are handled on that thread.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SURFACE_PREPARE://开始播放准备
                    MediaInfor mediaInfor = (MediaInfor) msg.obj;
                    // The MediaInfor attached by playMedia carries the path and title for
                    // setDataSource.
                    setDataSource(mediaInfor.mPath, mediaInfor.mName);
                    break;
                case MSG_SURFACE_START://开始播放
                    // Marks the player prepared, hides the spinner, shows the pause icon and
                    // starts both timers, so the controller hides 3000 ms later.
                    mIsPrepred = true;
                    mPro_Buffer.setVisibility(View.GONE);
                    mImage_PlayOrPause.setImageResource(R.drawable.jc_click_pause_selector);
                    mImage_PlayOrPause.setVisibility(View.VISIBLE);
                    mVideoView.start();
                    startProgressTimer();
                    startControllerShowOrHide();
                    break;
                case MSG_SURFACE_DESTORY://隐藏/显示控制面板
                    if (mBotton_Controller.getVisibility() == View.VISIBLE) {
                        mediaControllerHide();
                    } else {
                        mediaControllerShow();
                    }
                    break;
                case MSG_SCREEN_FULL: //横屏
                    screenFullModeUI();
                    break;
                case MSG_SCREEN_WRAP: //竖屏
                    screenWrapModeUI();
                    break;
                case MSG_UPDATE_PROGRESS: //定时器更新进度
                    // Timer ticks pass 0 as the buffer percent, which setProgressAndTime does not
                    // apply as secondary progress.
                    setProgressController(0);
                    break;
                case MSG_MEDIA_CONTROLLER_HIDE://隐藏
                    mediaControllerHide();
                    break;
            }
        }
    };


    /**
     * 初始化播放界面和事件
     */
    private void initMediaController() {
        //未播放时的UI及展示
        imageFristPlay = (ImageView) findViewById(R.id.image_frist_play);
        // Same start path as tapping the thumbnail overlay: check the network, hide this image,
        // and play path with the post text as title.
        imageFristPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetWorkUtil.isNetWorkEnable(PostDetailsNewActivity.this)) {
                    Toast.makeText(PostDetailsNewActivity.this, getString(R.string.network_is_unable), Toast.LENGTH_SHORT).show();
                } else {
                    imageFristPlay.setVisibility(View.GONE);
                    playMedia(path, titelStr);
                }
            }
        });
        mTop_Controller = (RelativeLayout) findViewById(R.id.top_media_controller);
        mBotton_Controller = (RelativeLayout) findViewById(R.id.bottom_media_controller);
        mText_Current = (TextView) findViewById(R.id.text_currentpostion);
        mText_Durtion = (TextView) findViewById(R.id.text_durtionposition);
        // Found by the same id as the bound image_full_screen field, so both refer to the same
        // view.
        mImage_Full_Screen = (ImageView) findViewById(R.id.image_full_screen);
        mPro_Buffer = (ProgressBar) findViewById(R.id.image_buffer);
        mText_Title = (TextView) findViewById(R.id.text_title);
        mImage_PlayOrPause = (ImageView) findViewById(R.id.image_playorpause);
        mImage_PlayOrPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mIsHandPause records a user pause, which the buffering-end branch of
                // mOnInfoListener relies on.
                if (mVideoView.isPlaying()) {
                    mVideoView.pause();
                    mImage_PlayOrPause.setImageResource(R.drawable.jc_click_play_selector);
                    mIsHandPause = true;
                } else {
                    mVideoView.start();
                    mImage_PlayOrPause.setImageResource(R.drawable.jc_click_pause_selector);
                    mIsHandPause = false;
                }
            }
        });
        mLinear_Full_Wrap = (LinearLayout) findViewById(R.id.linear_full_or_wrap);
        mLinear_Full_Wrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to landscape is allowed only while the video is playing; switching
                // back to portrait is always allowed.
                if (getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    if (mVideoView.isPlaying()) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    } else {
                        Toast.makeText(PostDetailsNewActivity.this, "视频尚未加载，无法全屏", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });
        mImage_Back = (ImageView) findViewById(R.id.image_back);
        mImage_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In portrait, back closes the screen and resets the header's top margin to 180
                // px; in landscape it only returns to portrait.
                if (getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    finish();
                    RelativeLayout.LayoutParams lp = new RelativeLayout
                            .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(0, 180, 0, 0);
                    ll_headcontent.setLayoutParams(lp);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });
        // Progress and secondary progress are written by setProgressAndTime; the listener
        // callbacks are all empty.
        mSeekBar = (SeekBar) findViewById(R.id.progress);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

}

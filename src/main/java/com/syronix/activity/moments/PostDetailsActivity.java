/*
 * Shows one community post with its comments in a pull-to-refresh list, and lets the user reply,
 * like, share or report it. The post id arrives as the commentId extra and keys every request.
 * setData shows a loading view, then getDetailedData fills the adapter, counters and like icon.
 * getShardData stores the image, text and link that showShare later hands to the share SDK.
 * Tapping a comment records its author as the reply target for the send button, and a successful
 * send reloads the first page.
 */
package com.syronix.activity.moments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.syronix.adapter.moments.PostDetailsAdapter;
import com.syronix.dialog.GrildDialogFragment;
import com.syronix.entity.account.ShardLike;
import com.syronix.entity.moments.PostDetailsBean;
import com.syronix.entity.moments.PostDetailsItemBean;
import com.syronix.entity.moments.PostDetailsList;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.shardApi.ShareContentCustomize;
import com.syronix.tool.Tool;
import com.syronix.util.AbToastUtil;
import com.syronix.view.ClearEditText;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PostDetailsActivity extends BaseActivity implements OnRefreshListener {
	@Bind(R.id.tv_comment_number)
	TextView          mTvCommentNumber;
	@Bind(R.id.tv_back)
	ImageView         mTvBack;
	@Bind(R.id.tv_title)
	TextView          mTvTitle;
	@Bind(R.id.iv_comment)
	ImageView         mIvComment;
	@Bind(R.id.iv_praise)
	ImageView         mIvPraise;
	@Bind(R.id.iv_share)
	ImageView         mIvShare;
	@Bind(R.id.ll_input_dialog_box)
	LinearLayout      mLlInputDialogBox;
	@Bind(R.id.tv_praise_number)
	TextView          mTvPraiseNumber;
	@Bind(R.id.et_input_dialog_box)
	ClearEditText     mEdInputDialogBox;
	@Bind(R.id.tv_send_message)
	TextView          mTvSendMessage;
	@Bind(R.id.refresh)
	SwipeToLoadLayout mRefresh;
	@Bind(R.id.swipe_target)
	RecyclerView      mRecyclerView;
	private Activity            mActivity;
	private PostDetailsBean     mBean;
	private List<PostDetailsItemBean> mItemList;
	private PostDetailsAdapter  mAdapter;
	private PostDetailsList     mList;
	/**
	 * Author of the comment tapped last, sent as replyMemberId. It is null until an item is tapped
	 * and is reset to null after each successful send.
	 */
	private String              MemberId;
	/**
	 * Post id read from the commentId extra; it is sent with every request and passed on to the
	 * report screen.
	 */
	private String              CommentId;
	private ShardLike           mShardLike;
	/**
	 * Fallback share image path written by initImagePath. It is static, so every instance shares
	 * it, and it is null when the file could not be prepared.
	 */
	public static String TEST_IMAGE  = null;
	private static final String TAG  = "PostDetailsActivity";
	private int     pageNo      = 1;
	/**
	 * Every load in this class asks for page 1 with this page size.
	 */
	private int     pageSize    = 3;
	private int     totalPage   = 0;
	/**
	 * True when the current user has liked the post. It is set from myLaud on load and flipped
	 * after each like or unlike succeeds, and it decides which request doLikeRraise sends.
	 */
	private boolean isLikeClick = false;
	/**
	 * imagPath, content and linkUrl hold the share payload filled by getShardData; content is also
	 * overwritten when a comment photo is tapped.
	 */
	private String  imagPath;
	private String  content;
	private String  linkUrl;
	private boolean isRefresh   = true;
	private String[] mUrlPath;
	private static final String FILE_NAME ="/share_pic.jpg";

	/**
	 * The layout is inflated and bound before super.onCreate runs, so the view fields are already
	 * set if the base class calls the initTitle, initView or setData hooks from there.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_post_details);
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
		// shareSdk测试图片地址
		initImagePath();
		// The share button routes through this activity's onClick, which opens the platform
		// picker.
		mIvShare.setOnClickListener(this);
	}

	/**
	 * 初始化视图控件
	 */
	@Override
	protected void initView() {

		if (getIntent().getExtras().getString("commentId") != null) {
			// CommentId stays null when the extra is absent.
			CommentId = getIntent().getExtras().getString("commentId");
		}
		mRefresh.setOnRefreshListener(this);
		// Only pull-to-refresh is enabled, so the list only ever reloads page 1.
		mRefresh.setLoadMoreEnabled(false);

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(linearLayoutManager);
		mAdapter = new PostDetailsAdapter(mActivity, mActivity);
		mRecyclerView.setAdapter(mAdapter);

		mTvSendMessage.setOnClickListener(this);

		/**
		 * 监听RecyclerView的Item点击事件
		 */
		mAdapter.setOnItemClickListener(new PostDetailsAdapter.onItemClickListener() {
			@Override
			public void onItemClick(View view, int pos) {
				// The tapped row's author becomes the reply target before the keyboard opens, so
				// the next send replies to that member.
				MemberId = mAdapter.getListData().get(pos).getMemberId();
				autoPopupKeyboard();

			}

			@Override
			public void onAttentionItemClick(View view, int pos) {
			}

			@Override
			public void onPhotoonItemClick(View view, int pos) {
				// GridView的Item图片点击事件
				if (!Tool.isFastDoubleClick()) {

					Intent intent = new Intent(activity, ShowPictureActivity.class);
					// Copies the post's image URL array into an ArrayList, because
					// putStringArrayListExtra takes one. The viewer receives the whole list plus
					// the tapped index.
					List<String> mList = new ArrayList<>(Arrays.asList(mAdapter.getData().getCommentImages()));
					// Also replaces the share text with the post's comment and records its image
					// URLs.
					content = mAdapter.getData().getComment();
					mUrlPath = mAdapter.getData().getCommentImages();
					intent.putStringArrayListExtra("urls", (ArrayList<String>) mList);
					intent.putExtra("position", pos);
					startActivity(intent);
				}
			}

			@Override
			public void onShipClick(View v, int pos) {
				// 视频播放事件
				AbToastUtil.showToast(PostDetailsActivity.this.context,"视频播放");
				// Opens a player only when the loaded post has a non-empty video URL.
				if (!mList.getVideoUrl().equals("")){
					broadcastVideo(mList.getVideoUrl());
				}
			}
		});

		mIvComment.setOnClickListener(this);
		mIvPraise.setOnClickListener(this);
		mLlInputDialogBox.setOnClickListener(this);
	}

	// 第三方应用调用系统播放
	private void broadcastVideo (String videoURL) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		Uri uri = Uri.parse(videoURL);
		// The MIME type is fixed to video/mp4, so the system offers apps that handle that type.
		intent.setDataAndType (uri, "video/mp4");
		startActivity(intent);
	}


	/**
	 * 获取数据
	 */
	@Override
	protected void setData() {
		if (getIntent().getExtras().getString("comment") != null && getIntent().getExtras().getString("comment").equals("1")){

		}
		// 在加载之前设置加载动画
		status.showLoading();
		getDetailedData(1, true);
		getShardData();
	}

	private void getShardData() {
		HttpParams params = new HttpParams();
		params.put("commentId", CommentId);
		HttpUtils.post("https://m.shop.example:8081/api/community/shareLike", params, new HttpCallBack(mActivity) {

			@Override
			public void onSucceed(JSONObject result, String code, String message) {
				// A missing image or comment falls back to an empty string, while a missing URL
				// leaves linkUrl at its previous value, which is null at first.
				mShardLike = new Gson().fromJson(result.toString(), ShardLike.class);
				if (mShardLike.getCommentImages() != null && mShardLike.getCommentImages().length > 0){
					// Only the first image is shared; an empty path makes showShare fall back to
					// TEST_IMAGE.
					imagPath = mShardLike.getCommentImages()[0];
				} else {
					imagPath = "";
				}
				if (mShardLike.getComment() != null){
					content = mShardLike.getComment();
				} else {
					content = "";
				}
				if (mShardLike.getUrl() != null){
					linkUrl = mShardLike.getUrl();
				} 
			}

			@Override
			public void onError(String code, String message) {

			}
		});
	}

	/**
	 * Loads one page of the post and its comments. The pageNo parameter shadows the field, and
	 * isPull true clears the adapter first so the page replaces the list rather than extending it.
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
						// Clearing happens before parsing, so a parse failure below leaves the
						// list empty.
						mAdapter.clear();
					}
					// The same response is parsed twice: once whole as the post header and once
					// from its commentList array. A missing commentList makes getString throw, and
					// the catch only logs it.
					mList = new Gson().fromJson(result.toString(), PostDetailsList.class);
					String json = result.getString("commentList");
					mItemList = new Gson().fromJson(json, new TypeToken<List<PostDetailsItemBean>>() {
					}.getType());
					if (mList == null) {
						status.showNoData("");
					} else {
						status.removeView();
						// Comments are added first, then the header object that also supplies the
						// counters and like state below.
						mAdapter.addAll(mItemList);
						mAdapter.addData(mList);
						mTvCommentNumber.setText(mList.getCommentNumber());
						mTvPraiseNumber.setText(mList.getLaudNumber());
						// A myLaud value of "1" means the current user already liked the post. Any
						// other value shows the unliked icon and makes the next tap send addLaud.
						if (mList.getMyLaud().equals("1")) {
							isLikeClick = true;
							mIvPraise.setImageResource(R.mipmap.praise_like);
						} else {
							isLikeClick = false;
							mIvPraise.setImageResource(R.mipmap.praise_like_up);
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(String code, String message) {
				// The retry view reloads page 1 with clearing, just as a pull does.
				status.showNoNewWork(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						getDetailedData(1, true);
					}
				});
				AbToastUtil.showToast(PostDetailsActivity.this.context, message);
			}

			@Override
			public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
				super.onAfter(isFromCache, jsonObject, call, response, e);
				// Runs after the request ends either way, so the refresh spinner stops on success
				// and on error.
				if (mRefresh.isRefreshing())
					mRefresh.setRefreshing(false);
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_comment:
				// 底部写评论跳转到输入框输入
				autoPopupKeyboard();
				break;

			case R.id.iv_praise:
				// 点赞请求
				doLikeRraise();
				break;

			case R.id.iv_share:
				// 分享
				new GrildDialogFragment(context, new GrildDialogFragment.IResultListener() {
					@Override
					public void SelectResult(int result) {

						if (result == 0) {
							showShare(true, SinaWeibo.NAME);
						}
						if (result == 1) {
							showShare(true, QQ.NAME);
						}
						if (result == 2) {
							showShare(true, QZone.NAME);
						}
						if (result == 3) {
							showShare(true, Wechat.NAME);
						}
						if (result == 4) {
							showShare(true, WechatMoments.NAME);
						}
						if (result == 5) {
							showShare(true, ShortMessage.NAME);
						}
						if (result == 6) {
							if (!Tool.isFastDoubleClick()){
								// The report screen gets the post id under the key CommentId, and
								// this activity closes after starting it.
								Intent intent = new Intent(mActivity, AccusationActivity.class);
								intent.putExtra("CommentId", CommentId);
								startActivity(intent);
								finish();
							}
						}
					}
				});
				break;

			case R.id.ll_input_dialog_box:
				autoPopupKeyboard();
				break;

			case R.id.et_input_dialog_box:
				autoPopupKeyboard();
				break;

			case R.id.tv_send_message:
				// 发送评论消息
				if (MXApplication.mApp.getUser_2().getMemberId().equals(MemberId)){
					Tool.showTextToast(mActivity, "这是您自己的评论哟");
				} else {
					if (Tool.isBlank(mEdInputDialogBox.getText().toString())) {
						Tool.showTextToast(mActivity, "请输入评论消息");
					} else {
						doSendMessage();
					}
				}
				break;
			default:
				break;
		}
	}

	/**
	 * 点赞请求
	 */
	private void doLikeRraise() {
		// isLikeClick picks the request: addLaud when the post is not yet liked, cancelLaud
		// otherwise. The flag only changes on success, so a failed request leaves both the icon
		// and the next action unchanged.
		if (!isLikeClick){
			// 请求添加赞
			HttpParams params = new HttpParams();
			params.put("commentId", CommentId);
			HttpUtils.post("https://m.shop.example:8081/api/community/addLaud", params, new HttpCallBack(mActivity) {
				@Override
				public void onSucceed(JSONObject result, String code, String message) {
					Tool.showTextToast(context, message);
					// The counter shows the server's laudNumber rather than a locally computed
					// count.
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
			// 请求取消删赞
			HttpParams params = new HttpParams();
			params.put("commentId", CommentId);
			HttpUtils.post("https://m.shop.example:8081/api/community/cancelLaud", params, new HttpCallBack(mActivity) {
				@Override
				public void onSucceed(JSONObject result, String code, String message) {
					Tool.showTextToast(context, message);
					mTvPraiseNumber.setText(result.optString("laudNumber"));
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
	 * 发送消息
	 */
	private void doSendMessage() {
		HttpParams params = new HttpParams();
		params.put("replyMemberId", MemberId);
		params.put("commentId", CommentId);
		params.put("comment", mEdInputDialogBox.getText().toString());
		HttpUtils.post("https://m.shop.example:8081/api/community/commentEdit", params, new HttpCallBack(mActivity) {
			@Override
			public void onSucceed(JSONObject result, String code, String message) {
				// The input type is saved, set to TYPE_NULL while the text is cleared, then
				// restored, so the field keeps its original keyboard type afterward.
				int inputType = mEdInputDialogBox.getInputType();
				mEdInputDialogBox.clearFocus();
				mEdInputDialogBox.setInputType(InputType.TYPE_NULL);
				mEdInputDialogBox.setText("");
				mEdInputDialogBox.setInputType(inputType);
				// Resets the reply target, so replying to someone again needs a fresh tap on a
				// comment.
				MemberId = null;
				Tool.showTextToast(context, message);
				// Reloads page 1 with clearing, so the new comment appears.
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
		getDetailedData(1, true);
	}

	/**
	 * 自动弹出键盘
	 */
	public void autoPopupKeyboard() {
		mEdInputDialogBox.requestFocus();
		//得到InputMethodManager的实例
		InputMethodManager imm = (InputMethodManager) mEdInputDialogBox.getContext().getSystemService(INPUT_METHOD_SERVICE);
		// toggleSoftInput shows the keyboard when it is hidden and hides it when shown, so
		// repeated taps alternate.
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels pending requests registered under this class's TAG, then stops the share SDK.
		HttpUtils.tagCancelRequest(TAG);
		ShareSDK.stopSDK();
	}

	/**
	 * 自定义分享方法
	 */
	private void showShare(boolean silent, String platform) {
		// Builds a share for a single platform. The text is the stored content, and for Sina Weibo
		// the link is appended: content "Hi" with linkUrl "u" gives "Hi u". The customize callback
		// receives that same text.
		final OnekeyShare oks = new OnekeyShare();
		oks.setTitle("商品分享");
		String shareContent = content;
		if (SinaWeibo.NAME.equals(platform)) {
			oks.setText(content + " " + linkUrl);
			shareContent = content + " " + linkUrl;
		} else {
			oks.setText(content);
		}
		oks.setTitleUrl(linkUrl);
		//关闭sso授权
		oks.disableSSOWhenAuthorize();
		// A remote image from the share data is preferred. Otherwise the local file from
		// initImagePath is used, and that path is null if the file could not be written.
		if (imagPath != null && imagPath.length() != 0) {
			oks.setImageUrl(imagPath);
		} else {
			// shareSdk测试图片地址
			oks.setImagePath(TEST_IMAGE);
		}
		if (platform != null) {
			oks.setPlatform(platform);
		}
		// Only the two WeChat targets get a separate URL set.
		if (platform.equals(Wechat.NAME) || platform.equals(WechatMoments.NAME)) {
			oks.setUrl(linkUrl);
		}
		// The customize callback receives the same text, image and link, so it can apply them per
		// platform.
		oks.setShareContentCustomizeCallback(new ShareContentCustomize(shareContent, imagPath, linkUrl, "商品分享"));
		// 启动分享GUI
		 oks.show(this);
	}

	/**
	 * Picks the external storage root when it is mounted and exists, else the app's files
	 * directory, and appends /share_pic.jpg.
	 */
	private void initImagePath() {

		try {
			if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
					&& Environment.getExternalStorageDirectory().exists()) {
				TEST_IMAGE = Environment.getExternalStorageDirectory().getAbsolutePath()
						+ FILE_NAME;
			} else {
				TEST_IMAGE = getApplication().getFilesDir().getAbsolutePath()
						+ FILE_NAME;
			}
			File file = new File(TEST_IMAGE);
			// The logo is written only once. An existing file at that path, even one left by an
			// earlier run, is reused as is.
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
			// Any failure clears the path, so showShare then passes null as the image path.
			TEST_IMAGE = null;
		}
	}
}

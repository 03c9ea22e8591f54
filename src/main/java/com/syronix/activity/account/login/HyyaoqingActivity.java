/*
 * Friend-invitation screen. When setData runs, it asks the server for the member's invite code and
 * whether a code was already entered, then shows either the completed panel or the code-entry
 * panel. Submitting a typed code posts it and switches to the completed panel on success. The
 * confirm button fetches share text and a link for the stored memberId, then opens a grid dialog
 * whose choice starts a one-key share to one platform. memberId is only filled once getData
 * succeeds; until then it is the empty string.
 */
package com.syronix.activity.account.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.moments.AccusationActivity;
import com.syronix.activity.moments.PostDetailsActivity;
import com.syronix.dialog.GrildDialogFragment;
import com.syronix.entity.account.ShardLike;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.shardApi.ShareContentCustomize;
import com.syronix.tool.Tool;
import com.syronix.view.CheckEditTextEmptyButton;
import com.syronix.view.ClearEditText;
import com.syronix.view.TitleView;

import org.json.JSONObject;

/**
 * 好友邀请
 */
public class HyyaoqingActivity extends BaseActivity {

    @Bind(R.id.title)
    TitleView titleView;
    @Bind(R.id.bt_confirm)
    Button bt_confirm;
    @Bind(R.id.tv_yaoqingma)
    TextView tv_yaoqingma;
    @Bind(R.id.cet_yzm)
    //邀请码输入框
            ClearEditText cet_yzm;
    @Bind(R.id.tv_verification)
    CheckEditTextEmptyButton tv_verification;
    @Bind(R.id.ll_complete)
    LinearLayout ll_complete;
    @Bind(R.id.ll_yaoqingma)
    LinearLayout ll_yaoqingma;


    public static String TEST_IMAGE;
    private String linkUrl;
    private String linkTile;
    private String content;
    private String imagPath;
    private String CommentId;

    private Activity mActivity;
    private ShardLike mShardLike;
    private String memberId = "";
    private static final String FILE_NAME = "/share_pic.jpg";

    private String[] UrlPath;




    /**
     * The layout is set and the views are bound before super.onCreate, so the fields are non-null
     * for anything the base class calls during its own onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_hyyaoqing_layout);
        ButterKnife.bind(this);
        mActivity = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle("好友邀请", "", "", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen closes only when the click came from the title's left view; clicks on
                // any other title view are ignored.
                if (v.equals(titleView.getLeftTitleView())) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void initView() {
        tv_verification.setEditText(cet_yzm);
    }

    @Override
    protected void setData() {

        getData();

    }

    private void getData() {
        HttpUtils.isAnalog=false;
        String url = "https://m.shop.example:8081/api/account/api/inviteCode";
        HttpParams params = new HttpParams();
        HttpUtils.post(url, params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {

                // optString returns an empty string for a missing key, so memberId never becomes
                // null here.
                memberId = result.optString("memberId");
                // Only an exact "N" shows the entry panel. Any other value, including a missing
                // field read as "", shows the completed panel.
                if (result.optString("existCode").equals("N")){
                    ll_complete.setVisibility(View.GONE);
                    ll_yaoqingma.setVisibility(View.VISIBLE);
                }else{
                    ll_complete.setVisibility(View.VISIBLE);
                    ll_yaoqingma.setVisibility(View.GONE);
                }

                // The code is written on both branches, so the completed panel also shows the
                // member's own invite code.
                tv_yaoqingma.setText(result.optString("inviteCode"));
            }

            @Override
            public void onError(String code, String message) {
                // Server errors are not retried. The message is shown as a toast and the panels
                // keep their current visibility.
                Tool.showTextToast(HyyaoqingActivity.this.context, message);
            }
        });
    }

    private void submitInviteCode(String InviteCode) {
        HttpUtils.isAnalog=false;
        String url = "https://m.shop.example:8081/api/account/api/submitInviteCode";
        HttpParams params = new HttpParams();
        // The server field is named invitedCode. The value is sent as typed, so input made only of
        // spaces passes the emptiness check in onClick and still gets posted.
        params.put("invitedCode", InviteCode);
        HttpUtils.post(url, params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {

                // On success only the panels swap. The code is not reloaded, so tv_yaoqingma keeps
                // the value that getData set.
                ll_complete.setVisibility(View.VISIBLE);
                ll_yaoqingma.setVisibility(View.GONE);
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(HyyaoqingActivity.this.context, message);
            }
        });
    }




    private void getShareParams() {
        HttpUtils.isAnalog=false;
        String url = "https://m.shop.example:8081/api/account/api/shareLike";
        HttpParams params = new HttpParams();
        // If getData has not succeeded yet, this sends an empty memberId.
        params.put("memberId", memberId);
        HttpUtils.post(url, params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // These fields are kept for showShare, which reads them later when a platform is
                // picked in the dialog.
                linkUrl = result.optString("url");
                linkTile = result.optString("title");
                content = result.optString("content");
                new GrildDialogFragment(HyyaoqingActivity.this.context, new GrildDialogFragment.IResultListener() {
                    @Override
                    public void SelectResult(int position) {
                        {

                            // The checks are separate ifs, but each position matches at most one
                            // of them. Positions 0 to 5 each pass one platform name to showShare,
                            // 6 opens the report screen, and any other position does nothing.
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
                                // Position 6 stops on a fast repeated tap or when CommentId is
                                // empty. Otherwise it passes CommentId to AccusationActivity and
                                // closes this screen.
                                if (Tool.isFastDoubleClick() || TextUtils.isEmpty(CommentId))
                                    return;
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
                Tool.showTextToast(HyyaoqingActivity.this.context, message);
            }
        });
    }

    @OnClick({R.id.bt_confirm, R.id.tv_verification})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_verification:
                // An empty field shows a toast and returns before any request is made. The text is
                // read once for this check and again to send it.
                if (TextUtils.isEmpty(cet_yzm.getText().toString())){
                    Tool.showTextToast(context, "邀请码不能为空");
                return;
                }
                submitInviteCode(cet_yzm.getText().toString());
                break;

            case R.id.bt_confirm:
                getShareParams();
                break;
        }

    }

    private void showShare(boolean silent, String platform) {

        final OnekeyShare oks = new OnekeyShare();
        // 标题
        oks.setTitle(linkTile);
        // 分享文本
        oks.setText(content);
        // 标题的网络链接
        oks.setTitleUrl(linkUrl);
        // 分享路径
        oks.setUrl(linkUrl);
        // Turns off single sign-on through installed clients when the share needs authorization.
        oks.disableSSOWhenAuthorize();

        // A non-empty imagPath is shared as a remote image URL. When it is null or "", the local
        // file path in PostDetailsActivity.TEST_IMAGE is used instead.
        if (imagPath != null && imagPath.length() != 0) {
            oks.setImageUrl(imagPath);
        } else {
            oks.setImagePath(PostDetailsActivity.TEST_IMAGE);
        }
        // A null platform leaves the platform choice to OnekeyShare; every call in this class
        // passes a name.
        if (platform != null){
            oks.setPlatform(platform);
        }

        // The customize callback gets the same text, image, link and title that were set above.
        oks.setShareContentCustomizeCallback(new ShareContentCustomize(content, imagPath, linkUrl, linkTile));
        oks.show(this);
    }
}

/*
 * Drives the login screen, which has two paths to a session. A password login checks the fields in
 * onClick and posts the phone number and an MD5 of the password. It then stores the returned
 * session id in the application session and opens either store selection or the main screen. A QQ
 * or WeChat login asks ShareSDK for the user's profile; the PlatformActionListener callbacks post
 * messages to a Handler, so handleMessage runs on the thread that created it. handleMessage reads
 * the platform token and calls thirdLongin, which either sends the user to account binding or
 * finishes login the same way as the password path.
 */
package com.syronix.activity.account.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.account.SelectMemberStoreActivity;
import com.syronix.entity.account.UserInfo;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.main.MainActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.util.DesUtil;
import com.syronix.view.ClearEditText;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Handler.Callback is implemented so that handler, created with this as its callback, routes every
 * message into handleMessage.
 */
public class LoginActivity extends BaseActivity
        implements PlatformActionListener, Handler.Callback{

    @Bind(R.id.cet_input_name)
    ClearEditText cet_input_name;
    @Bind(R.id.cet_input_pwd)
    ClearEditText cet_input_pwd;
    @Bind(R.id.tv_login) TextView tv_login;
    @Bind(R.id.tv_forget_pwd) TextView tv_forget_pwd;
    @Bind(R.id.tv_reg_account) TextView tv_reg_account;
    @Bind(R.id.iv_qq) ImageView iv_qq;
    @Bind(R.id.iv_weixin) ImageView iv_weixin;
    private String smssdkAppkey;
    private String smssdkAppSecret;
    private Activity mActivity;
    private String token;
    private String codeStr;
    private Handler handler;
    /**
     * Message codes passed from the platform callbacks to handleMessage, which switches on the
     * cancel, error and complete codes.
     */
    private static final int MSG_SMSSDK_CALLBACK = 1;
    private static final int MSG_AUTH_CANCEL = 2;
    private static final int MSG_AUTH_ERROR= 3;
    private static final int MSG_AUTH_COMPLETE = 4;

    /**
     * Display label of the chosen third-party platform. It is set on each QQ or WeChat click and
     * handed to the binding screen when the server asks for linking.
     */
    private String platformStr;
    private UserInfo mUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views are bound before super.onCreate, so the bound fields
        // already exist when the base class's setup runs.
        setContentView(R.layout.activity_login);
        // ShareSDK is initialised before any getPlatform call that onClick can make.
        ShareSDK.initSDK(this);
        ButterKnife.bind(this);
        mActivity=this;
        super.onCreate(savedInstanceState);
        // The Handler is created here on the UI thread. Messages sent from platform callbacks are
        // therefore handled on that thread, where handleMessage shows its toasts and starts
        // activities.
        handler = new Handler(this);
    }
    @Override
    protected void initTitle() {
        // The right title button opens registration, the same target as the tv_reg_account link.
        setRightTitle("登录", "注册", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, RegisterActivity.class));
            }
        });
    }
    @Override
    protected void initView() {

    }
    @Override
    protected void setData() {
    }
    @OnClick({R.id.tv_login, R.id.tv_forget_pwd,
            R.id.tv_reg_account, R.id.iv_qq, R.id.iv_weixin})
    @Override public void onClick(View view) {
        // Clicks that Tool.isFastDoubleClick reports as too quick are ignored entirely, on top of
        // the debouncing listener that delivers them.
        if(!Tool.isFastDoubleClick()){
            switch (view.getId()) {
                case R.id.tv_login:
                    // An empty phone field is reported first. Next, the raw password length must
                    // be 6 to 16 characters, so 5 characters are rejected and 16 accepted. Only
                    // then is the request sent.
                    if(TextUtils.isEmpty(cet_input_name.getText().toString()))
                        Tool.showTextToast(mActivity,"请输入手机号码");
                    else if(cet_input_pwd.getText().length()<6 || cet_input_pwd.getText().length()>16){
                        Tool.showTextToast(mActivity,"请输入6~16位的密码");
                    }else{
                        sendHttp();
                    }
                    break;
                case R.id.tv_forget_pwd:
                    startActivity(new Intent(context, ForgetPasswordActivity.class));
                    break;
                case R.id.tv_reg_account:
                    startActivity(new Intent(context, RegisterActivity.class));
                    break;
                case R.id.iv_qq:
                    // platformStr keeps the label later shown to the binding screen, while the
                    // platform object is looked up by its ShareSDK name.
                    platformStr="QQ";
                    Platform qq = ShareSDK.getPlatform(QZone.NAME);
                    authorize(qq);
                    break;
                case R.id.iv_weixin:
                    platformStr="微信";
                    Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
                    authorize(weChat);
                    break;
                default:
                    break;
            }
        }
    }

    private void sendHttp() {
        HttpParams params = new HttpParams();
        // Both values are trimmed, and the password is sent only as its MD5 hash from DesUtil.
        params.put("username",cet_input_name.getText().toString().trim());
        params.put("password", DesUtil.md5(cet_input_pwd.getText().toString().trim()));
        HttpUtils.post("https://www.shop-server.example/api/loginCheck", params, new HttpCallBack(mActivity,"正在登录中...") {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // The session id is stored under the key jsessionid in the application session
                // before any follow-up request is made.
                HashMap<String,String> vals = new HashMap<>();
                vals.put("jsessionid",result.optString("sessionId"));
                MXApplication.mApp.getSession().set(vals);
                AbToastUtil.showToast(LoginActivity.this,message);
                // optInt yields 0 when memberCardNum is missing, so a missing count takes the
                // single-card branch. More than one card, for example 2, goes to store selection
                // instead.
                if(result.optInt("memberCardNum") > 1){
                    startActivity(new Intent(context, SelectMemberStoreActivity.class));
                }else{
                    // getUserinfo is started before the main screen opens; its result is stored on
                    // the application object rather than on this screen.
                    getUserinfo();
                    startActivity(MainActivity.class);
                }
                // The login screen is closed on either branch, so going back does not return to
                // it.
                finish();
            }
            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(LoginActivity.this,message);
            }
        });
    }
    private void getUserinfo(){
        // No parameters are sent, and both callers make this request only after a session id has
        // been stored.
        HttpParams params = new HttpParams();
        HttpUtils.post("https://www.shop-server.example/api/userinfo", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // The whole response object is turned back into JSON text and mapped onto
                // UserInfo, which is then set on the application.
                mUserInfo= AbJsonUtil.fromJson(result.toString(),UserInfo.class);
                MXApplication.mApp.setUser(mUserInfo);
                Log.e("TAG","得到当前用户信息=="+MXApplication.mApp.getUser_2());
            }
            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(activity,message);
            }
        });
    }
    /**
     * 授权操作
     */
    private void authorize(Platform plat) {

        // A null platform is ignored without any feedback.
        if (plat == null) return;
        // Registers this activity for the result, then requests the user's own profile. The
        // outcome arrives in onComplete, onError or onCancel with action ACTION_USER_INFOR.
        plat.setPlatformActionListener(this);
        //关闭SSO授权
        plat.SSOSetting(true);
        //获取用户资料
        plat.showUser(null);
    }


    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // Only the user-info action is forwarded. The platform name and the result map are packed
        // into an Object array whose order handleMessage depends on: index 0 is the name and index
        // 1 is the map.
        if (action == Platform.ACTION_USER_INFOR) {
            codeStr=Platform.ACTION_USER_INFOR+"";
            Message msg = new Message();
            msg.what =MSG_AUTH_COMPLETE;
            msg.obj = new Object[]{platform.getName(),res};
            handler.sendMessage(msg);
        }

    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        if (action == Platform.ACTION_USER_INFOR) {
            handler.sendEmptyMessage(MSG_AUTH_ERROR);
        }
        // The stack trace is printed for every action, while the error message is posted only for
        // the user-info action.
        t.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int action) {
        if (action == Platform.ACTION_USER_INFOR) {
            handler.sendEmptyMessage(MSG_AUTH_CANCEL);
        }
    }


    @Override
    public boolean handleMessage(Message msg) {
        switch(msg.what) {
            case MSG_AUTH_CANCEL: {
                //取消授权
                Toast.makeText(activity, R.string.auth_cancel, Toast.LENGTH_SHORT).show();
            } break;
            case MSG_AUTH_ERROR: {
                //授权失败
                Toast.makeText(activity, R.string.auth_error, Toast.LENGTH_SHORT).show();
            } break;
            case MSG_AUTH_COMPLETE: {
                Toast.makeText(activity, R.string.auth_complete, Toast.LENGTH_SHORT).show();
                // Unpacks the array built in onComplete. The platform is looked up again by name
                // so that its stored database supplies the access token and user name.
                Object[] objs = (Object[]) msg.obj;
                String platform = (String) objs[0];

                Platform ptf = ShareSDK.getPlatform(platform);
                //得到AccessToken
                String userToken = ptf.getDb().getToken();

                //得到授权后用户信息
                String UserName = ptf.getDb().getUserName();
                HashMap<String,Object> map=(HashMap<String,Object>)objs[1];
                // The token and user name from the platform's database, not the result map, drive
                // the server login.
                thirdLongin(userToken,UserName,platform);
            } break;

        }
        // Returning false lets Handler also run its own handleMessage, which is empty for the
        // plain Handler created in onCreate.
        return false;
    }
    private void thirdLongin(String token, final String UserName, final String platform) {
        String urlStr="";
        // Only the platform name "QZone" selects the QQ endpoint; every other name, the WeChat one
        // included, goes to the WeChat endpoint.
        if(platform.equals("QZone")){
          urlStr= "https://www.shop-server.example/api/thirdlogin/qqUserInfo";
        }else{
            urlStr= "https://www.shop-server.example/api/thirdlogin/weixinUserInfo";
        }
        HttpParams params = new HttpParams();
        // Only the access token is sent; the server answers with an openid and a code in the
        // result body.
        params.put("access_token",token);
        HttpUtils.post(urlStr, params, new HttpCallBack(mActivity,"正在登录中...") {
            @Override
            public void onSucceed(JSONObject result, String ret, String message) {
                String openid = result.optString("openid");
                // This local codeStr shadows the activity field of the same name and holds the
                // server's code; the ret argument is not consulted.
                String codeStr = result.optString("code");
                // Code "1" means the third-party account still needs linking. The openid, the
                // platform user name and the platformStr label go to BindingAccountActivity, and
                // this screen stays open.
                if(codeStr.equals("1")){
                    Intent intent = new Intent(LoginActivity.this, BindingAccountActivity.class);
                    intent.putExtra("openid",openid);
                    intent.putExtra("username",UserName);
                    intent.putExtra("platformStr",platformStr);
                    startActivity(intent);
                }else if(codeStr.equals("0")){
                    String sessionId = result.optString("sessionId");
                    String memberCardNum = result.optString("memberCardNum");
                    HashMap<String,String> vals = new HashMap<>();
                    vals.put("jsessionid",sessionId);
                    MXApplication.mApp.getSession().set(vals);
                    AbToastUtil.showToast(LoginActivity.this,message);
                    if(Integer.parseInt(memberCardNum) > 1){
                        startActivity(new Intent(context, SelectMemberStoreActivity.class));
                    }else{
                        getUserinfo();
                        startActivity(MainActivity.class);
                    }
                    finish();
                }else{
                    // Any other code, including an empty one, keeps the user here with a hint to
                    // use the system account.
                    AbToastUtil.showToast(LoginActivity.this,"第三方登录有异常,请使用系统账号登录");
                }
            }
            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(LoginActivity.this,message);
            }
        });
    }
}

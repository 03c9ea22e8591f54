/*
 * Hosts ManageCommissionFragment in a screen locked to portrait and hands it the useReward string
 * from the starting intent. initView sets up the title bar through the base class, then switchTab
 * attaches the fragment, reusing one already in the container after recreation. A param value is
 * saved and restored when the activity is recreated. getUserinfo replaces the cached user and
 * session memberId in the application singleton with the user-info endpoint's reply.
 */
package com.syronix.activity.account.managers.myCommission;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.entity.account.UserInfo;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.util.AbToastUtil;
import com.syronix.view.TitleView;

import java.util.HashMap;

import org.json.JSONObject;

public class ManageCommissionActivity extends BaseActivity {
    private ManageCommissionFragment commissionFragment;
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private String useReward;
    @Bind(R.id.title)
    TitleView titleView;
    private static final String TAG = "MyCommissionActivity2";
    /**
     * Defaults to 1 and is only written when state is restored.
     */
    private int param = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //以竖屏的方式显示
        setContentView(R.layout.activity_managecommission_layout);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate called.");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.i(TAG, "onRestart called.");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written before super, so it goes into the same bundle the framework saves.
        outState.putInt("param", param);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // getInt yields 0 when the bundle has no "param" key.
        param = savedInstanceState.getInt("param");
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void initTitle() {
    }

    @Override
    protected void initView() {
        // The callback finishes the activity only when the click came from the title view's left
        // element; any other view passed to it does nothing.
        setTitle("美人订单","","",0,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if(v.equals(titleView.getLeftTitleView())){
                      finish();
                    }
            }
        });
        switchTab(0);
    }

    @Override
    protected void setData() {
        // switchTab reads this extra itself, so the fragment gets useReward whichever of setData
        // and initView runs first.
        if(getIntent() != null){
            useReward = getIntent().getStringExtra("useReward");
        }
    }

    /**
     * 显示佣金管理的Fragment
     *
     * @param index
     */
    public void switchTab(int index) {
        useReward = getIntent().getStringExtra("useReward");
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // After recreation the framework puts the old fragment back into the container. Looking it
        // up by container id first keeps a second copy from being added on top of it.
        if (commissionFragment == null) commissionFragment = (ManageCommissionFragment) fragmentManager.findFragmentById(R.id.container);
        if (commissionFragment == null) {
            // Arguments are attached before the add, so the fragment can read useReward in its own
            // initView.
            commissionFragment = new ManageCommissionFragment();
            Bundle bundle = new Bundle();
            bundle.putString("useReward",useReward);
            commissionFragment.setArguments(bundle);
            transaction.add(R.id.container, commissionFragment);
        } else {
            // An existing fragment is only shown and keeps the useReward it was created with.
            transaction.show(commissionFragment);
        }
        transaction.commit();
    }


    @Override
    public void onClick(View v) {
    }

    /**
     * 获取用户信息的网络请求
     */
    private void getUserinfo() {
        HttpParams params = new HttpParams();
        HttpUtils.post("https://shop.example:8081/api/userinfo", params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // The old user is cleared before the new one is parsed and stored. memberId goes
                // into the session as an empty string when the reply lacks it, since optString
                // defaults to "".
                MXApplication.mApp.clearUser();
                UserInfo mUserInfo = new Gson().fromJson(result.toString(), UserInfo.class);
                HashMap<String, String> vals = new HashMap<>();
                vals.put("memberId", result.optString("memberId"));
                MXApplication.mApp.getSession().set(vals);
                MXApplication.mApp.setUser(mUserInfo);
            }

            @Override
            public void onError(String code, String message) {
                // On failure only a toast shows, and the cached user is left as it was.
                AbToastUtil.showToast(ManageCommissionActivity.this.activity, message);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}

/*
 * Hosts the real-name verification flow in a single container. onCreate reads the
 * "isAuthentication" int and "RealName" string extras and, on a fresh start only, adds one
 * fragment to fl_container. A value of 0, which is also the default when the extra is missing,
 * shows VerifyRealNameFragment built with RealName; any other value shows CheckRealNameFragment.
 * onDestroy cancels HTTP requests tagged with TAG.
 */
package com.syronix.activity.account.manager;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.syronix.R;
import com.syronix.fragment.account.CheckRealNameFragment;
import com.syronix.fragment.account.VerifyRealNameFragment;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;

/**
 * 类 描 述：实名认证
 */
public class VerifyRealNameActivity extends BaseActivity {
    public static final String IS_AUTHENTICATION = "isAuthentication";
    /**
     * Requests must be tagged with this value to be cancelled when the activity is destroyed.
     */
    public static final String TAG = "VerifyRealNameActivity";
    private VerifyRealNameFragment verifyRealNameFragment;
    private CheckRealNameFragment checkRealNameFragment;
    private FragmentManager fragmentManager;
    private int isAuthentication=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_container);
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            isAuthentication = getIntent().getIntExtra(IS_AUTHENTICATION,0);
            RealName = getIntent().getStringExtra("RealName");
        }
        // After recreation, the fragment manager restores the fragment that was already added, so
        // adding another here would stack a second copy.
        if (savedInstanceState == null) {
            initFragment();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpUtils.tagCancelRequest(TAG);
    }

    private void initFragment() {
        fragmentManager = getSupportFragmentManager();
        if (verifyRealNameFragment == null) {
            verifyRealNameFragment = VerifyRealNameFragment.newInstance(RealName);
        }
        if (checkRealNameFragment == null) {
            checkRealNameFragment = CheckRealNameFragment.newInstance();
        }
        // For example, isAuthentication 1 adds the check fragment, while 0 or a missing extra adds
        // the verify fragment.
        if (isAuthentication==0) {
            fragmentManager.beginTransaction().add(R.id.fl_container, verifyRealNameFragment).commit();
        } else {
            fragmentManager.beginTransaction().add(R.id.fl_container, checkRealNameFragment).commit();
        }
    }

    @Override
    protected void initTitle() {
        setTitle("实名认证");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View v) {
    }
    /**
     * Read from the intent in onCreate and handed to VerifyRealNameFragment.newInstance; it is
     * null when the extra is absent.
     */
    private String RealName;
}

/*
 * Runs the phone-binding flow as fragments swapped in one container, driven by callbacks from
 * those fragments. From the first screen, the user either requests an SMS code and moves on to
 * phone verification, or moves on to identity verification. Both routes then lead to a confirm
 * screen, whose callback closes the activity. The title's back button pops the steps pushed under
 * the back-stack name "back", and the code request carries TAG so that onDestroy can cancel it.
 */
package com.syronix.activity.account.manager;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Toast;

import com.syronix.R;
import com.syronix.fragment.account.BindPhoneFragment;
import com.syronix.fragment.account.ConfirmPhoneFragment;
import com.syronix.fragment.account.IBindPhoneClickListener;
import com.syronix.fragment.account.VerifyIdentityFragment;
import com.syronix.fragment.account.VerifyPhoneFragment;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.view.TitleView;

import org.json.JSONException;
import org.json.JSONObject;

public class BindPhoneActivity extends BaseActivity implements IBindPhoneClickListener {

    private FragmentManager fragmentManager;
    private BindPhoneFragment bindPhoneFragment;
    private ConfirmPhoneFragment confirmPhoneFragment;
    private VerifyIdentityFragment verifyIdentityFragment;
    private VerifyPhoneFragment verifyPhoneFragment;
    private TitleView titles;
    public static final String TAG = "BindPhoneActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_container);
        super.onCreate(savedInstanceState);
        initFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpUtils.tagCancelRequest(TAG);
    }

    private void initFragment() {
        fragmentManager = getSupportFragmentManager();
        // Reuses a fragment that is already in the container, such as one the fragment manager
        // restored after the activity was recreated, and adds a new one only when none is there.
        bindPhoneFragment = (BindPhoneFragment) fragmentManager.findFragmentById(R.id.fl_container);
        if (bindPhoneFragment == null) {
            bindPhoneFragment = BindPhoneFragment.newInstance();
            fragmentManager.beginTransaction().add(R.id.fl_container, bindPhoneFragment).commit();
        }
    }

    @Override
    protected void initTitle() {
        titles = (TitleView) findViewById(R.id.title);
        titles.setTitle("绑定手机");
        titles.setLeftImageButton(R.mipmap.back);
        titles.showLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no back-stack entries the activity finishes, and with one entry the title
                // is reset. With two entries the title is left as it is, but the pop below still
                // runs.
                switch (fragmentManager.getBackStackEntryCount()) {
                    case 0:
                        finish();
                        break;
                    case 1:
                        titles.setTitle("绑定手机");
                        break;
                }
                // Pops back to and including the entry named "back", so an unnamed confirm step
                // added above it is removed in the same pop.
                fragmentManager.popBackStack("back", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        });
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

    @Override
    public void onBindPhoneFragmentClick(boolean canReceiveMsg) {
        // When messages can be received, an SMS code is requested first, and the
        // phone-verification screen appears only after that request succeeds.
        if (canReceiveMsg) {
            getVerifyCode(false);
        } else {
            if (verifyIdentityFragment == null) {
                verifyIdentityFragment = VerifyIdentityFragment.newInstance();
            }
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // Detach and add go in one transaction recorded as "back", so a single pop brings the
            // first screen back.
            ft.detach(bindPhoneFragment);
            ft.add(R.id.fl_container, verifyIdentityFragment).addToBackStack("back").commit();
            titles.setTitle("身份验证");
        }
    }

    @Override
    public void onVerifyIdentityFragmentClick() {
        // Makes a new confirm fragment each time. This path passes true and the phone path passes
        // false; ConfirmPhoneFragment decides what the flag changes.
        confirmPhoneFragment = ConfirmPhoneFragment.newInstance(true);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.detach(verifyIdentityFragment);
        // The entry is recorded with a null name, so the title's pop of "back" removes it together
        // with the step below it.
        ft.add(R.id.fl_container, confirmPhoneFragment).addToBackStack(null).commit();
        titles.setTitle("绑定手机");
    }

    @Override
    public void onVerifyPhoneFragmentClick() {
        confirmPhoneFragment = ConfirmPhoneFragment.newInstance(false);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.detach(verifyPhoneFragment);
        ft.add(R.id.fl_container, confirmPhoneFragment).addToBackStack(null).commit();
        titles.setTitle("绑定手机");
    }

    @Override
    public void onConfirmPhoneFragmentClick() {
        finish();
    }

    /**
     * 获取验证码
     */
    public void getVerifyCode(final boolean isReGetCode) {
        // Posted with TAG and no parameters, which lets onDestroy cancel it with tagCancelRequest.
        HttpUtils.post("https://m.shop.example:8081/api/account/api/sendResetMobileSms", TAG, null, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                Toast.makeText(BindPhoneActivity.this, message, Toast.LENGTH_LONG).show();
                // A repeat request for a code only shows the server's message. The first request
                // also moves on to phone verification.
                if (!isReGetCode) {
                    if (verifyPhoneFragment == null) {
                        try {
                            // Built only after the first successful request. Later requests reuse
                            // it with the digits from that first reply.
                            verifyPhoneFragment = VerifyPhoneFragment.newInstance(result.getString("mobileSub4"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.detach(bindPhoneFragment);
                    ft.add(R.id.fl_container, verifyPhoneFragment).addToBackStack("back").commit();
                    titles.setTitle("验证手机");
                }
            }

            @Override
            public void onError(String code, String message) {
                Toast.makeText(BindPhoneActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

}

/*
 * Routes two clickable rows to separate account screens; both rows are registered in initView with
 * this activity as their listener, and setData loads nothing.
 */
package com.syronix.activity.account.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.syronix.R;
import com.syronix.activity.account.manager.ChangeLoginPasswordActivity;
import com.syronix.activity.account.manager.LoginVerifyPhoneNumberActivity;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;

/**
 * 登录密码：记得原密码时修改，忘记时通过短信验证重置
 */
public class LoginPasswordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login_password);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle("登录密码");
    }

    @Override
    protected void initView() {
        findViewById(R.id.rl_change_login_pwd).setOnClickListener(this);
        findViewById(R.id.rl_forget_login_pwd).setOnClickListener(this);
    }

    @Override
    protected void setData() {
    }

    @Override
    public void onClick(View view) {
        // Taps that Tool.isFastDoubleClick reports as a repeat are dropped before the switch runs.
        if (!Tool.isFastDoubleClick()) {
            // No extras are passed, so each target screen starts from its own defaults; ids other
            // than the two rows do nothing.
            switch (view.getId()) {
                case R.id.rl_change_login_pwd://修改登录密码
                    startActivity(new Intent(this, ChangeLoginPasswordActivity.class));
                    break;
                case R.id.rl_forget_login_pwd://忘记登录密码
                    startActivity(new Intent(this, LoginVerifyPhoneNumberActivity.class));
                    break;
            }
        }
    }
}

/*
 * Shows the registration-success screen, then after two seconds a two-button dialog. The left
 * button opens the main screen, and the right button opens real-name verification with
 * isAuthentication 0 and RealName "yes". The delay is started from initTitle and cancelled in
 * onDestroy, so a dialog is not built after the screen is gone.
 */
package com.syronix.activity.account.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.syronix.R;
import com.syronix.activity.account.manager.VerifyRealNameActivity;
import com.syronix.dialog.AlertDialogFragment;
import com.syronix.main.BaseActivity;
import com.syronix.main.MainActivity;

/**
 * 注册成功
 */
public class RegisterSucceedActivity extends BaseActivity{

    /**
     * Created as a field initialiser with no Looper argument, so it is tied to the thread
     * constructing the activity. What 1 is the only message it handles, and any other what falls
     * through to the default handling.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    new AlertDialogFragment.Builder().setContentText(getResources().getString(R.string.dialog_register_succeed))
                            .setLeftBtnText(getResources().getString(R.string.dialog_register_no))
                            .setLeftClickCallBack(new AlertDialogFragment.LeftClickCallBack() {
                                @Override
                                public void dialogLeftBtnClick() {
                                    // Starts the main screen without finishing this one.
                                    startActivity(new Intent(context,MainActivity.class));
                                }
                            })
                            .setRightBtnText(getResources().getString(R.string.dialog_register_yes))
                            .setRightClickCallBack(new AlertDialogFragment.RightClickCallBack() {
                                @Override
                                public void dialogRightBtnClick() {
                                    Intent intent = new Intent(context, VerifyRealNameActivity.class);
                                    // Both extras are read by the verification screen; their
                                    // meaning depends on that screen.
                                    intent.putExtra("isAuthentication",0);
                                    intent.putExtra("RealName","yes");
                                    startActivity(intent);
                                }
                            })
                            .build()
                            .show(getSupportFragmentManager(), AlertDialogFragment.TAG);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_register_succeed);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle(getResources().getString(R.string.register_succeed));
        // Message 1 is delivered 2000 ms after the title is set.
        mHandler.sendEmptyMessageDelayed(1, 2000);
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
    protected void onDestroy() {
        super.onDestroy();
        // Drops a still-pending message 1 if the screen closes within the two seconds, so the
        // dialog is never shown for a destroyed activity.
        mHandler.removeMessages(1);
    }
}

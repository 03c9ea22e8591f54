/*
 * Shows the account settings screen with the app version, the local cache size, and rows that open
 * feedback, check for an update or clear the cache. ButterKnife fills the view fields in onCreate,
 * and initView writes the version and cache size into them. A tap on any bound row lands in
 * onClick, which drops fast repeats and then branches on the view id. The version check fetches
 * version info, parses it with Gson and compares it with the installed version name to choose
 * between an update dialog and a toast.
 */
package com.syronix.activity.account;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syronix.R;
import com.syronix.activity.account.manager.FeedBackActivity;
import com.syronix.dialog.AlertDialogFragment;
import com.syronix.entity.VersionInfo;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.util.DataCleanManager;

import org.json.JSONObject;

/**
 * 设置
 */
public class AccountSettingActivity extends BaseActivity {

    @Bind(R.id.rl_account_feedback)
    RelativeLayout mRlAccountFeedback;
    @Bind(R.id.rl_account_grade)
    RelativeLayout mRlAccountGrade;
    @Bind(R.id.tv_version_number)
    TextView mTvVersionNumber;
    @Bind(R.id.tv_account_version_number)
    TextView mTvAccountVersionNumber;
    @Bind(R.id.rl_account_version_number)
    RelativeLayout mRlAccountVersionNumber;
    @Bind(R.id.rl_account_cache)
    RelativeLayout mRlAccountCache;
    @Bind(R.id.tv_cache)
    TextView mTvCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the fields are bound before super.onCreate, so anything that
        // method does with the views finds them already assigned.
        setContentView(R.layout.activity_account_setting);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle(getResources().getString(R.string.account_setting));
    }

    @Override
    protected void initView() {
        // Prefixes the installed version name with "V", so a version name of 1.2.0 shows as
        // V1.2.0.
        mTvVersionNumber.setText("V" + Tool.getAppVersionName(context));

        // Reading the cache size can throw; the error is only printed and the label keeps its
        // layout text.
        try {
            mTvCache.setText(DataCleanManager.getTotalCacheSize(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setData() {

    }

    @OnClick({R.id.rl_account_feedback, R.id.rl_account_grade, R.id.rl_account_version_number, R.id.rl_account_cache})
    @Override
    public void onClick(View v) {

        // Rapid repeat taps are filtered here as well as by the debouncing listener the binder
        // installs.
        if (Tool.isFastDoubleClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.rl_account_feedback:
                startActivity(new Intent(context, FeedBackActivity.class));
                break;
            case R.id.rl_account_version_number:
                // Passing 1 marks this as a user-started check, so a toast appears when no newer
                // version is found.
                checkVersion(1);
                break;
            case R.id.rl_account_cache:
                // Clearing runs only after confirmation: the left button runs the clear and then
                // rereads the size into the label, and the right button has no callback.
                AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder()
                        .setContentText("确认清除本地缓存？")
                        .setLeftBtnText("确认")
                        .setRightBtnText("取消")
                        .setLeftClickCallBack(new AlertDialogFragment.LeftClickCallBack() {
                            @Override
                            public void dialogLeftBtnClick() {
                                DataCleanManager.clearAllCache(context);
                                try {
                                    mTvCache.setText(DataCleanManager.getTotalCacheSize(context));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        });
                AlertDialogFragment dialogFragment = builder.build();
                dialogFragment.show(getSupportFragmentManager(), AlertDialogFragment.TAG);
                break;
            default:
                break;


        }
    }

    /**
     * type selects the reaction. With 0, nothing shows when the app is up to date, and declining a
     * forced update closes the activity. With 1, a toast appears when up to date. This class only
     * passes 1.
     */
    private void checkVersion(final int type) {
        HttpUtils.get("https://api.shop.example:8081/api/app/version/androidUpdating", new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                final VersionInfo info = new Gson().fromJson(result.toString(), VersionInfo.class);
                String currentVersion = Tool.getAppVersionName(context);

                // The dialog appears only when Tool.compare returns 1 for the server version
                // against the installed one; any other result is treated as no update.
                int i = Tool.compare(info.getVersion(), currentVersion);
                if (i == 1) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                    dialog.setTitle("发现新版本" + info.getVersion());
                    dialog.setMessage(info.getContent());
                    // The dialog is not cancelable, so the back key cannot dismiss it and the user
                    // must choose a button.
                    dialog.setCancelable(false);
                    dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            if (type == 0) {
                                // The flag is compared with the exact string "true", and it is
                                // only checked when type is 0.
                                if (info.getIsForcedUpdating().equals("true")) { // 强制更新
                                    finish();
                                } else {
                                    dialog.cancel();
                                }
                            } else {
                                dialog.cancel();
                            }

                        }
                    });
                    dialog.setPositiveButton("更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens the server-supplied URL with ACTION_VIEW, so whichever app
                            // handles that link does the download.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(info.getUrl()));
                            startActivity(intent);
                        }
                    });
                    dialog.show();
                } else {
                    if (type == 0) { // 被动更新 点击后不操作

                    } else if (type == 1) { // 主动更新 点击后有提示
                        Toast.makeText(context, "已是最新版本", Toast.LENGTH_LONG).show();
                    }
                }

            }

            @Override
            public void onError(String result, String message) {

            }
        });
    }
}

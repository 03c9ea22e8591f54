/*
 * Presents a share-to-earn entry page with a title bar that has back and a rules link, an
 * agreement row that opens a web page, and an open button gated by the agreement checkbox.
 * Pressing the button sends a user who is not logged in to the login screen and a logged-in user
 * to MyCommissionActivity.
 */
package com.syronix.activity.account.managers.myCommission;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syronix.R;
import com.syronix.activity.WebviewActivity;
import com.syronix.activity.account.login.LoginNewActivity;
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.tool.Tool;
import com.syronix.view.TitleView;

/**
 * 分享赚钱
 */
public class MakeMoneysActivity extends BaseActivity {

    @Bind(R.id.ck_set_moneys)
    CheckBox ckSetMoneys;
    @Bind(R.id.ll_moneys_agreement)
    LinearLayout llMoneysAgreement;
    @Bind(R.id.btn_open)
    Button btnOpen;
    @Bind(R.id.tv_title_money)
    TitleView tvTitleMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before super.onCreate, so tvTitleMoney is ready for initTitle.
        setContentView(R.layout.activity_make_moeys);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initTitle() {
        tvTitleMoney.setTitle("分享赚钱");
        tvTitleMoney.setLeftImageButton(R.mipmap.back);
        tvTitleMoney.showLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleMoney.setRightTextButton("规则");
        // The rules page opens in WebviewActivity, which receives the page title and address as
        // extras.
        tvTitleMoney.showRightButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(activity, WebviewActivity.class);
                intent.putExtra("title", "赚“美”金活动规则");
                intent.putExtra("url", "https://shop.example:8081/api/point/pointRulezuanjifen");
                startActivity(intent);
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
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy drops the view references the binder set.
        ButterKnife.unbind(this);
    }

    /**
     * Reached through the binder's listeners for the row and the button. Any other id falls
     * through the switch with no action.
     */
    @Override
    @OnClick({R.id.ll_moneys_agreement, R.id.btn_open})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_moneys_agreement:
                Intent intent =new Intent(activity, WebviewActivity.class);
                intent.putExtra("title", "赚钱营销服务协议");
                intent.putExtra("url", "https://shop.example:8081/api/point/pointRulezucexieyi");
                startActivity(intent);
                break;
            case R.id.btn_open:
                // The agreement must be checked first. Otherwise a toast shows, and neither the
                // login screen nor the commission screen opens.
                if (!ckSetMoneys.isChecked()) {
                    Tool.showTextToast(activity, "请先同意赚钱营销服务协议");
                    return;
                }
                // Login state is read from the application singleton on each press.
                if (!MXApplication.mApp.hasLogin()) {
                    //未登录，先登录
                    startActivity(LoginNewActivity.class);
                } else {
                    //已登录
                    startActivity(new Intent(activity, MyCommissionActivity.class));
                }
                break;
        }
    }
}

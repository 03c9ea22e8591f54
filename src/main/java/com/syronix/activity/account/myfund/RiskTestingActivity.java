/*
 * Shows the risk-assessment entry screen for a fund and sends the user on from it. setData copies
 * fund and member details from the launching intent. From there, onClick either passes those
 * details to ChoiceRiskTestingActivity to start the test, or posts a fixed risk level and opens
 * BuyFundActivity with the same details on success, or closes the screen.
 */
package com.syronix.activity.account.myfund;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.util.AbToastUtil;

import org.json.JSONObject;

public class RiskTestingActivity extends BaseActivity {

    @Bind(R.id.left_image_btn_close)
    ImageView leftImageBtnClose;
    @Bind(R.id.title_right_more)
    RelativeLayout titleRightMore;
    @Bind(R.id.ll_keep)
    LinearLayout llKeep;
    @Bind(R.id.tv_start_risk)
    TextView tvStartRisk;
    @Bind(R.id.iv_xinxi)
    ImageView ivXinxi;
    @Bind(R.id.tv_down_line)
    TextView tvDownLine;

    /**
     * These are filled in setData and forwarded unchanged to whichever screen opens next. An extra
     * missing from the intent makes its field null, not empty.
     */
    private String fund_name = "";
    private String fundsId = "";
    private String fund_id = "";
    private String usernameStr = "";
    private String dentityNumberStr = "";
    private String memberMobile = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set and its views bound before super.onCreate, so the fields are ready for
        // any setup that call triggers.
        setContentView(R.layout.activity_risk_testing);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        // setFlags replaces all of the paint's flags rather than adding underline to them.
        tvDownLine.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//文字下划线
    }

    @Override
    protected void setData() {
        MXApplication.mApp.AddActivity(this);
        if (getIntent()!=null){
            fund_name = getIntent().getStringExtra("fund_name");
            fundsId = getIntent().getStringExtra("fundsId");
            fund_id = getIntent().getStringExtra("fund_id");
            usernameStr = getIntent().getStringExtra("usernameStr");
            // The identity number is read under the key identityNumberStr but kept in
            // dentityNumberStr.
            dentityNumberStr = getIntent().getStringExtra("identityNumberStr");
            memberMobile = getIntent().getStringExtra("memberMobile");
        }
    }

    @OnClick({R.id.left_image_btn_close, R.id.title_right_more, R.id.ll_keep,R.id.tv_start_risk,R.id.iv_xinxi})
    @Override
    public void onClick(View v) {
        // Taps on titleRightMore or ivXinxi reach this method but match no case and do nothing.
        switch (v.getId()) {
            case R.id.tv_start_risk://开始评测
                Intent it = new Intent(activity,ChoiceRiskTestingActivity.class);
                // The test screen gets the values under plural keys such as fund_names and
                // fundsIds, not the keys this screen read.
                it.putExtra("fund_names",fund_name);
                it.putExtra("fundsIds",fundsId);
                it.putExtra("fund_ids",fund_id);
                it.putExtra("usernameStrs",usernameStr);
                it.putExtra("dentityNumberStrs",dentityNumberStr);
                it.putExtra("memberMobiles", memberMobile);
                startActivity(it);
                break;
            case R.id.ll_keep:
                SubmitAssessment();
                break;
            case R.id.left_image_btn_close:
                finish();
                break;
        }
    }

    private void SubmitAssessment() {
        HttpParams params = new HttpParams();
        // The request carries only this fixed risk level and none of the fund or member fields.
        params.put("riskLevel","1004");

        String url = "https://m.shop.example:8081/api/cljj/api/riskTest";
        HttpUtils.post(url, params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {

                // The buy screen gets the details back under the original key names, including
                // identityNumberStr.
                Intent intent = new Intent(RiskTestingActivity.this.context, BuyFundActivity.class);
                intent.putExtra("fund_id",fund_id);
                intent.putExtra("fund_name",fund_name);
                intent.putExtra("fundsId", fundsId);
                intent.putExtra("usernameStr", usernameStr);
                intent.putExtra("identityNumberStr", dentityNumberStr);
                intent.putExtra("memberMobile", memberMobile);
                startActivity(intent);
            }

            @Override
            public void onError(String code, String message) {
                // On failure the server message is shown as a toast and the user stays on this
                // screen.
                AbToastUtil.showToast(RiskTestingActivity.this.activity,message);
            }
        });
    }
}

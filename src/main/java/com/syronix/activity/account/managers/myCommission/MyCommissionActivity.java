/*
 * Shows the user's commission summary from one request. The whole response is parsed into
 * MyCommissionInfos, and its total, balance, order count and friend count are written into the
 * bound text views. The useReward value from that response is kept and passed as the extra
 * "useReward" to whichever of the two detail screens the user taps. A failed request shows a toast
 * and a no-network state whose click repeats the request.
 */
package com.syronix.activity.account.managers.myCommission;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syronix.R;
import com.syronix.entity.account.MyCommissionInfos;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.util.AbToastUtil;
import com.syronix.view.TitleView;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Function:我的佣金
 */
public class MyCommissionActivity extends BaseActivity {

    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.tv_my_accumulative_integral)
    TextView tvMyAccumulativeIntegral;
    @Bind(R.id.my_tv_commission)
    TextView myTvCommission;
    @Bind(R.id.ll_my_commssion)
    LinearLayout llMyCommssion;
    @Bind(R.id.ll_my_friend_lower_level)
    LinearLayout llMyFriendLowerLevel;
    @Bind(R.id.tv_commission_order)
    TextView tvCommissionOrder;
    @Bind(R.id.tv_friend_lower_level)
    TextView tvFriendLowerLevel;

    private MyCommissionInfos myinfos;

    /**
     * Starts empty, so a tap before the response arrives passes an empty string to the next
     * screen.
     */
    private String UseReward = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout and binding happen before super.onCreate, so the view fields are already set if
        // the base class touches them during its own creation.
        setContentView(R.layout.activity_my_commission);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle("美人计划");
    }

    @Override
    protected void initView() {
        // Writes UsState "2" into the shared application session each time this screen's views are
        // set up.
        HashMap<String, String> vals = new HashMap<>();
        vals.put("UsState", "2");
        MXApplication.mApp.getSession().set(vals);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void setData() {


        getMyCommission();

    }

    private void getMyCommission() {
        HttpUtils.post("https://m.shop.example:8081/api/commis/myCommis", null, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                if (result.toString() != null) {
                    myinfos = new Gson().fromJson(result.toString(), MyCommissionInfos.class);
                    tvMyAccumulativeIntegral.setText(myinfos.getTotalAmount());
                    // Only the balance gets a currency prefix; the total is shown exactly as
                    // returned.
                    myTvCommission.setText(" ¥ " + myinfos.getNotBalance());
                    // Unit suffixes are appended to the raw numbers; for example, an order count
                    // of 3 shows as "3单".
                    tvCommissionOrder.setText(myinfos.getOrderNum() + "单");
                    tvFriendLowerLevel.setText(myinfos.getJuniorFri() + "人");
                    // Kept only for the click handler below; it is not displayed on this screen.
                    UseReward = myinfos.getUseReward();
                }
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(activity, message);
                status.showNoNewWork(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry reruns the same request, which has no parameters.
                        getMyCommission();
                    }
                });
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, jsonObject, call, response, e);
            }
        });
    }


    @Override
    @OnClick({R.id.ll_my_commssion, R.id.ll_my_friend_lower_level})
    public void onClick(View view) {
        // Dispatch is by view id, and any other id falls through without action.
        switch (view.getId()) {
            case R.id.ll_my_commssion://管理佣金

                Intent intents = new Intent(activity, ManageCommissionActivity.class);
                intents.putExtra("useReward", UseReward);
                startActivity(intents);
                break;
            case R.id.ll_my_friend_lower_level:

                Intent intent = new Intent(activity, FriendLowerLevelActivity.class);
                intent.putExtra("useReward", UseReward);
                startActivity(intent);
                break;
        }
    }
}

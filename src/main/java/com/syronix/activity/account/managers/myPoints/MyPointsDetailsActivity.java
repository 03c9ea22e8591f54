/*
 * Shows the details of one points record, chosen by its logId. initView reads the id from the
 * launching intent, setData posts it to the detail endpoint, and the success callback fills in the
 * type, time and signed amount; a failure only raises a toast with the server message. Views are
 * bound before super.onCreate and unbound in onDestroy.
 */
package com.syronix.activity.account.managers.myPoints;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.entity.account.PointsRecordDetailEntity;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.view.TitleView;

import org.json.JSONObject;

/**
 * 积分详情
 */
public class MyPointsDetailsActivity extends BaseActivity {
    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.tv_booked_integral)
    TextView tvBookedIntegral;
    @Bind(R.id.tv_points_details_type)
    TextView tvPointsDetailsType;
    @Bind(R.id.tv_type)
    TextView tv_type;
    @Bind(R.id.tv_points_details_time)
    TextView tv_points_details_time;
    @Bind(R.id.tv_points_details_transaction_number)
    TextView tvPointsDetailsTransactionNumber;
    @Bind(R.id.tv_point_accumulative_integral)
    TextView tvPointAccumulativeIntegral;


    private PointsRecordDetailEntity infos;
    private Activity mActivity;

    private String logId;
    private String pdrSn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_points_details);
        // Kept as the context for the request callback and the error toast.
        mActivity = MyPointsDetailsActivity.this;
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        title.setTitle("积分详情");//标题
        title.setLeftImageButton(R.mipmap.back);//左侧按钮
        // The left button only closes this screen.
        title.showLeftButton(new View.OnClickListener() {//左侧点击事件
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void initView() {
        if (getIntent() != null){
            // Left null when the extra is missing; getDatas sends whatever value is here.
            logId = getIntent().getStringExtra("logId");
        }
    }

    @Override
    protected void setData() {
        /* 页面请求数据 */
        getDatas();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and sets every bound view field to null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View view) {

    }


    /* 方法请求数据 */
    private void getDatas() {
        HttpParams params = new HttpParams();
        // The record id is the only request parameter.
        params.put("logId", logId);
        HttpUtils.post("https://m.points-app.example:8081/api//point/Detail", params, new HttpCallBack(mActivity) {

            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                infos = AbJsonUtil.fromJson(result.toString(), PointsRecordDetailEntity.class);
                tvPointsDetailsType.setText(infos.getType());//类型
                tv_points_details_time.setText(infos.getTime());//时间

                //积分增减
                if (infos.getPoint().indexOf("-") == -1){
                    tvBookedIntegral.setText("+"+infos.getPoint());
                    tvBookedIntegral.setTextColor(ContextCompat.getColor(context,R.color.financial_green_text_color));
                }else {
                    tvBookedIntegral.setText(infos.getPoint());
                }
                // The label is fixed whatever the sign of the amount.
                tv_type.setText("入账积分");

            }

            @Override
            public void onError(String code, String message) {
                // The server message is the only feedback, and the screen keeps its unfilled
                // views.
                AbToastUtil.showToast(mActivity, message);
            }
        });

    }
}

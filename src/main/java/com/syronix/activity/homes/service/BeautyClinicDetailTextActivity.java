/*
 * Hosts a service's detail as two fragments, one per container, each built from the goodsId and
 * type extras, under a title bar whose text depends on type. A single detail request, started from
 * setData behind a loading view, stores the reply in detail. The reservation button later copies
 * that detail into the order form after checking that the user is logged in.
 */
package com.syronix.activity.homes.service;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.account.login.LoginNewActivity;
import com.syronix.entity.services.ServiceDetail;
import com.syronix.fragment.service.BeautyClinicDetailFragement;
import com.syronix.fragment.service.BeautyClinicIntroduceFragement;
import com.syronix.global.GlobalType;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.view.TitleView;

import org.json.JSONObject;

public class BeautyClinicDetailTextActivity extends BaseActivity {

    public static final String TAG = "BeautyClinicDetailTextActivity";

    @Bind(R.id.btn_reservation)
    Button btnReservation;
    @Bind(R.id.title)
    TitleView mTitle;

    private ServiceDetail detail;

    private FragmentManager fragmentManager;
    private BeautyClinicDetailFragement  BeautyFg;
    private BeautyClinicIntroduceFragement BiFg;

    /**
     * The default of 2 is replaced by the intent's type in initTitle.
     */
    private String type = "2";
    private String goodsId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_beauty_details);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        // Unlike the single-page detail screen, type "7" gets its own plain title; any unknown
        // value falls back to the generic service title.
        type = getIntent().getStringExtra("type");
        if (type.equals("2")) {
            mTitle.setTitle("医美详情");
        } else if (type.equals("3")) {
            mTitle.setTitle("医旅详情");
        } else if (type.equals("4")) {
            mTitle.setTitle("基因检测详情");
        }else if (type.equals("7")) {
            mTitle.setTitle("详情");
        } else {
            mTitle.setTitle("服务详情");
        }
        mTitle.setLeftImageButton(R.mipmap.back);
        mTitle.showLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        if (getIntent() != null) {
            goodsId = getIntent().getStringExtra("goodsId");
        }
        // Existing fragments are looked up first because the fragment manager restores them when
        // the activity is re-created; adding new ones unconditionally would stack a second copy in
        // each container.
        fragmentManager = getSupportFragmentManager();
        BeautyFg = (BeautyClinicDetailFragement) fragmentManager.findFragmentById(R.id.fl_first_pager);
        if (BeautyFg == null) {
            // The fragment is built from the goods id and type held in this activity.
            BeautyFg = BeautyClinicDetailFragement.newInstance(goodsId,type);
            fragmentManager.beginTransaction().add(R.id.fl_first_pager, BeautyFg).commit();
        }
        BiFg = (BeautyClinicIntroduceFragement) fragmentManager.findFragmentById(R.id.fl_second_pager);
        if (BiFg == null) {
            BiFg = new BeautyClinicIntroduceFragement();
            BiFg = BeautyClinicIntroduceFragement.newInstance(goodsId,type);
            fragmentManager.beginTransaction().add(R.id.fl_second_pager, BiFg).commit();
        }
    }

    @Override
    protected void setData() {
        // The loading view stays up until getData's success callback removes it or its error
        // callback replaces it with a retry view.
        status.showLoading();
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Stores the reply in detail and touches no views besides the status view; the retry button
     * calls this method again.
     */
    private void getData() {


        HttpParams params = new HttpParams();
        params.put("goodsId", getIntent().getStringExtra("goodsId"));
        HttpUtils.post("https://api.clinic.example:8081/api/service/api/goodsDetail", params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                status.removeView();
                detail = AbJsonUtil.fromJson(result.toString(), ServiceDetail.class);
            }


            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(context,message);
                status.showNoData(message, "重新加载", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getData();
                    }
                });
            }
        });
    }


    @OnClick({R.id.btn_reservation})
    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped by Tool.isFastDoubleClick before any branch runs.
        if(Tool.isFastDoubleClick())return;
        switch (v.getId()) {
            // A logged-out user is sent to the login screen with a prompt, and the order screen is
            // not opened.
            case R.id.btn_reservation:
                //预约
                if(!MXApplication.mApp.hasLogin()){
                    startActivity(LoginNewActivity.class);
                    AbToastUtil.showToast(activity,"请先登录");
                    return;
                }
                // Carries the same fields as the single-page detail screen's reservation, plus the
                // store id.
                Intent intents = new Intent(this, SubmitOrdersActivity.class);
                intents.putExtra("type", GlobalType.SERVICE_TYPE);
                intents.putExtra("goodsId", detail.getGoodsId());
                intents.putExtra("price",detail.getGoodsStorePrice());
                intents.putExtra("isMainStore",detail.getIsMainStore());
                intents.putExtra("goodsBody",detail.getGoodsName());
                intents.putExtra("goodsImage",detail.getGoodsImage());
                intents.putExtra("storeId",detail.getStoreId());
                startActivity(intents);
                break;
        }
    }


}

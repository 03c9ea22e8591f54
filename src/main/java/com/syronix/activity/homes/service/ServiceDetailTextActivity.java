/*
 * Hosts two fragments for one goods id, the detail part and the picture-text part, and handles the
 * bottom bar itself. setData shows a loading state and fetches the goods detail. The parsed
 * ServiceDetail sets the favourite icon and label, supplies the booking extras and gives the
 * customer-service flag. Toggling the favourite posts to the server and, on success, fetches the
 * detail again so the bar shows the new state.
 */
package com.syronix.activity.homes.service;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.entity.services.ServiceDetail;
import com.syronix.fragment.service.GoodsImageServicesTextFragment;
import com.syronix.fragment.service.ServiceDetailTextFragement;
import com.syronix.global.GlobalType;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbStrUtil;
import com.syronix.util.AbToastUtil;

import org.json.JSONObject;

/**
 * 服务详情（美预约）：上面是服务详情，下面是图文详情；底部有客服、收藏和预约
 */
public class ServiceDetailTextActivity extends BaseActivity {

    private TextView tvCustomerService;
    private TextView tvCollect;
    private Button btnReservation;

    /**
     * Null until the first successful detail response, and replaced on every later reload.
     */
    private ServiceDetail detail;

    private FragmentManager fragmentManager;
    private ServiceDetailTextFragement detailFg;
    private GoodsImageServicesTextFragment imageTextFg;

    private String type;
    private String goodsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_service_detail_text);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle("服务详情");
    }

    @Override
    protected void initView() {
        tvCustomerService = (TextView) findViewById(R.id.tv_customer_service);
        tvCollect = (TextView) findViewById(R.id.tv_collect);
        btnReservation = (Button) findViewById(R.id.btn_reservation);
        tvCustomerService.setOnClickListener(this);
        tvCollect.setOnClickListener(this);
        btnReservation.setOnClickListener(this);
        goodsId = getIntent().getStringExtra("goodsId");
        type = getIntent().getStringExtra("type");
        fragmentManager = getSupportFragmentManager();
        // 服务详情的布局与 ServiceDetailActivity 共用，其中的标题栏和预约按钮由本页提供
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                if (f instanceof ServiceDetailTextFragement) {
                    v.findViewById(R.id.rl_service_title).setVisibility(View.GONE);
                    v.findViewById(R.id.btn_reservation).setVisibility(View.GONE);
                }
            }
        }, false);
        // After recreation the manager restores fragments into their containers, so an existing
        // one is reused instead of adding a second copy on top.
        detailFg = (ServiceDetailTextFragement) fragmentManager.findFragmentById(R.id.fl_first_pager);
        if (detailFg == null) {
            detailFg = ServiceDetailTextFragement.newInstance(goodsId, type);
            fragmentManager.beginTransaction().add(R.id.fl_first_pager, detailFg).commit();
        }
        imageTextFg = (GoodsImageServicesTextFragment) fragmentManager.findFragmentById(R.id.fl_second_pager);
        if (imageTextFg == null) {
            imageTextFg = GoodsImageServicesTextFragment.newInstance(goodsId);
            fragmentManager.beginTransaction().add(R.id.fl_second_pager, imageTextFg).commit();
        }
    }

    @Override
    protected void setData() {
        // The loading view is cleared in onSucceed by removeView, or replaced by the no-data view
        // in onError.
        status.showLoading();
        getData();
    }

    /**
     * 服务详情：收藏状态、是否主店、预约要带的信息
     */
    private void getData() {
        // Only goodsId is sent; the same request serves first load, retry and the refresh after a
        // favourite change.
        HttpParams params = new HttpParams();
        params.put("goodsId", goodsId);
        HttpUtils.post("https://api.shop.example:8081/api/service/api/goodsDetail", params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                status.removeView();
                detail = AbJsonUtil.fromJson(result.toString(), ServiceDetail.class);
                // opera "1" selects the collect icon and 已收藏; any other value, including null,
                // selects collect_2 and 收藏.
                tvCollect.setCompoundDrawablesWithIntrinsicBounds(0, "1".equals(detail.getOpera()) ? R.mipmap.collect : R.mipmap.collect_2, 0, 0);
                tvCollect.setText("1".equals(detail.getOpera()) ? "已收藏" : "收藏");
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(context, message);
                // The retry button repeats the setData path, showing the loading view before
                // requesting again.
                status.showNoData(message, "重新加载", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        status.showLoading();
                        getData();
                    }
                });
            }
        });
    }

    /**
     * 收藏（opera 1）或取消收藏（opera 2），成功后重新获取详情
     */
    private void addFavorite(String opera, String goodsId) {
        HttpParams params = new HttpParams();
        params.put("opera", opera);
        params.put("goodsId", goodsId);
        HttpUtils.post("https://api.shop.example:8081/api/service/api/o2oFavorite", params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                AbToastUtil.showToast(activity, message);
                // Refetching updates detail.getOpera, so the next tap on the favourite button
                // sends the opposite operation.
                getData();
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(activity, message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps that Tool.isFastDoubleClick flags are dropped before any case runs.
        if (Tool.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.btn_reservation:
                //预约
                Intent intent = new Intent(this, ReservationActivity.class);
                intent.putExtra("type", GlobalType.ADD_RESERVATION);
                intent.putExtra("goodsId", detail.getGoodsId());
                intent.putExtra("price", detail.getGoodsStorePrice());
                intent.putExtra("isMainStore", detail.getIsMainStore());
                intent.putExtra("goodsBody", detail.getGoodsName());
                intent.putExtra("goodsImage", detail.getGoodsImage());
                // ReservationActivity 按 "StoreId" 读取，再以 "storeId" 交给确认订单
                intent.putExtra("StoreId", detail.getStoreId());
                startActivity(intent);
                break;
            // Customer service also works before the detail loads; it passes false for the
            // main-store flag until detail reports isMainStore "1".
            case R.id.tv_customer_service:
                //客服
                Tool.SelectCustomerService(context, detail != null && "1".equals(detail.getIsMainStore()));
                break;
            case R.id.tv_collect:
                //收藏
                if (detail != null && !AbStrUtil.isEmpty(detail.getOpera())) {
                    // Sends the opposite of the current state: opera "1" (collected) sends "2",
                    // and any other non-empty value sends "1".
                    addFavorite("1".equals(detail.getOpera()) ? "2" : "1", detail.getGoodsId());
                } else {
                    // Reached while detail is still null or its opera is one AbStrUtil.isEmpty
                    // rejects, e.g. before the first response arrives.
                    Tool.showTextToast(context, "未获取信息");
                }
                break;
        }
    }
}

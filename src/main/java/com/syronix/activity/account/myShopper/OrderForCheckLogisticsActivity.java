/*
 * Shows the shipping details for one order. onCreate sets the layout and binds the list before it
 * calls the base onCreate. initView reads the order id, attaches an adapter, and gives it a header
 * holding three text fields. setData posts the id to the logistics endpoint. A successful reply
 * fills the header and adds the record to the adapter, and a failed one shows its message as a
 * toast.
 */
package com.syronix.activity.account.myShopper;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.adapter.personalCenter.OrderLogisticsAdapter;
import com.syronix.entity.myOrder.OrderLogistics;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbStrUtil;

import org.json.JSONObject;

/**
 * Description：订单物流页面
 */
public class OrderForCheckLogisticsActivity extends BaseActivity {


    @Bind(R.id.order_logistics_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * These three header fields are not bound by ButterKnife; they stay null until initView finds
     * them in the inflated header.
     */
    TextView tvCompanyName;
    TextView tvCompanyTelephone;
    TextView tvOrderNo;
    private String orderId;
    private OrderLogisticsAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and views are bound before the base onCreate runs, so mRecyclerView is
        // already filled in at that point.
        setContentView(R.layout.activity_order_for_check_logistics);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle("查看物流");
    }

    @Override
    protected void initView() {
        // This is null when the caller sent no "orderId" extra, and getData then leaves the
        // parameter out.
        orderId = getIntent().getStringExtra("orderId");
        mAdapter = new OrderLogisticsAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
         // Passing the list as parent with attachToRoot false gives the header the list's layout
         // params, while the adapter decides where it is placed.
         View headView = LayoutInflater.from(context).inflate(R.layout.activity_order_check_logistics_header,mRecyclerView,false);
         mAdapter.setHeaderView(headView);
         // The lookups go through the adapter's header view, so setHeaderView must come first;
         // setLogisticsInfo writes to these three fields.
         tvCompanyName = (TextView) mAdapter.getHeaderView().findViewById(R.id.order_logistics_tv_company_name);
         tvCompanyTelephone = (TextView) mAdapter.getHeaderView().findViewById(R.id.order_logistics_tv_company_telephone);
         tvOrderNo = (TextView) mAdapter.getHeaderView().findViewById(R.id.order_logistics_tv_order_no);

    }

    @Override
    protected void setData() {
        getData();
    }

    /**
     * 获取物流的数据
     */
    private void getData() {
        String url = "https://shop.example:8081/api/logistics/kuaidi";

        HttpParams params = new HttpParams();

        // The request is posted even without an id; only the "orderId" parameter is skipped when
        // the id is empty.
        if (!AbStrUtil.isEmpty(orderId)) {
            params.put("orderId", orderId);
        }

        HttpUtils.post(url, params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // A reply without an "order" object, or one that fails to parse, leaves both the
                // header and the list unchanged.
                JSONObject orderJson = result.optJSONObject("order");
                OrderLogistics orderLogistics = orderJson == null ? null : AbJsonUtil.fromJson(orderJson.toString(), OrderLogistics.class);
                if(orderLogistics !=null) {
                setLogisticsInfo(orderLogistics);
                mAdapter.addLogistics(orderLogistics);
                }
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(context,message);
            }
        });
    }

    private void setLogisticsInfo(OrderLogistics orderLogistics) {
        // The header shows the company name, its phone and the shipping code from the parsed
        // record.
        tvCompanyName.setText(orderLogistics.getLogisticsCompany());
        tvCompanyTelephone.setText(orderLogistics.getLogisticsPhone());
        tvOrderNo.setText(orderLogistics.getShippingCode());
    }

    @Override
    public void onClick(View v) {

    }
}

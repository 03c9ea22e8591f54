/*
 * Shows one service's detail page: on every resume it asks the server for the goods detail and for
 * its image-and-text list, then fills the banner, title, prices, sales count, description, address
 * and instruction view from the reply. The detail object set by the first request is the shared
 * state that the click handler later reads to open the review list, the phone dialer or the order
 * form. The second request feeds an adapter on a list view whose height is set to the summed image
 * heights, and the list is hidden when the adapter ends up empty.
 */
package com.syronix.activity.homes.service;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.adapter.shopping.GoodsImageTextAdapter;
import com.syronix.entity.services.ServiceDetail;
import com.syronix.entity.shopping.ImageTextEntity;
import com.syronix.global.GlobalType;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbStrUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.view.OldPriceView;
import com.syronix.view.ProjectView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BeautyClinicDetailActivity extends BaseActivity {

    public static final String TAG = "BeautyClinicDetailActivity";

    @Bind(R.id.iv_banner)
    ImageView ivBanner;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_now_price)
    TextView tvNowPrice;
    @Bind(R.id.ov_price)
    OldPriceView ovPrice;
     //已售数量
    @Bind(R.id.tv_people_number)
    TextView tvPeopleNumber;
    @Bind(R.id.tv_introduce_content)
    TextView tvIntroduceContent;
    @Bind(R.id.tv_check_evaluate)
    TextView tvCheckEvaluate;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.iv_telephone)
    ImageView ivTelephone;
    @Bind(R.id.btn_reservation)
    Button btnReservation;
    @Bind(R.id.projiect_introduce)
    ProjectView projiectIntroduce;
    @Bind(R.id.ry_image)
    ListView ryImage;

    /**
     * Set in initView and refilled by getImageData; its count decides the list's visibility in
     * onAfter.
     */
    private GoodsImageTextAdapter adapter;
    /**
     * Filled only by getData's success callback; onClick reads it for ids, price, phone and image.
     */
    private ServiceDetail detail;
    /**
     * Layout parameters of the image list, taken in setData and given the summed image height in
     * getImageData.
     */
    LinearLayout.LayoutParams linearParams;
    List<ImageTextEntity> imageMultiple ;
    private String type="2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_beauty_clinic_detail);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        // type picks the title and the review link text; for any value other than 2, 3 or 4 the
        // link text stays empty and the generic title is used.
        type=getIntent().getStringExtra("type");
        String checkText = "";
        if (type.equals("2")) {
            checkText="查看医美评价";
            setTitle("医美详情");
        }else if(type.equals("3")){
            checkText="查看医旅评价";
            setTitle("医旅详情");
        }else if(type.equals("4")){
            checkText="查看基因检测评价";
            setTitle("基因检测详情");
        }else{
            setTitle("服务详情");
        }
        tvCheckEvaluate.setText(checkText);
        ryImage.setAdapter(adapter=new GoodsImageTextAdapter(activity));
    }

    @Override
    protected void setData() {

        // Kept as LinearLayout.LayoutParams so the height can be changed and reapplied once the
        // image list arrives; the cast assumes the list sits in a LinearLayout.
        linearParams = (LinearLayout.LayoutParams) ryImage.getLayoutParams();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Both requests run on every resume, so the page is reloaded when the user comes back from
        // a screen it opened.
        getData();

        getImageData();
    }

    private void getData() {
        status.showLoading();

        HttpParams params=new HttpParams();
        params.put("goodsId", getIntent().getStringExtra("goodsId"));
        HttpUtils.post("https://api.clinic.example:8081/api/service/api/goodsDetail", params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // Clears the loading view shown before the request.
                status.removeView();
                detail= AbJsonUtil.fromJson(result.toString(), ServiceDetail.class);

                Glide.with((Activity) activity).load(detail.getGoodsImage())
                        .fitCenter()
                        .placeholder(R.drawable.image_default_gray_bg)
                        .error(R.drawable.image_default_gray_bg).into(ivBanner);


                // The picture viewer gets a one-element list holding only the banner URL.
                final ArrayList<String> urls=new ArrayList<String>();
                urls.add(detail.getGoodsImage());
                //开启图片浏览器
                ivBanner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, ShowPictureActivity.class);
                        intent.putStringArrayListExtra("urls", urls);
                        startActivity(intent);
                    }
                });


                tvTitle.setText(detail.getGoodsName());

                // Prices of 1 or more are truncated to whole units, e.g. "199.90" shows as 199;
                // smaller values such as "0.50" are shown unchanged, and an empty price shows 0.
                if(!AbStrUtil.isEmpty(detail.getGoodsStorePrice())){
                    if(Double.parseDouble(detail.getGoodsStorePrice())>=1){
                        tvNowPrice.setText((int) Double.parseDouble(detail.getGoodsStorePrice()) + "");
                    }else{
                        tvNowPrice.setText(detail.getGoodsStorePrice());
                    }
                }else{
                    tvNowPrice.setText("0");
                }
                // The market price follows the same rule with a yen sign and a space in front,
                // e.g. "1280.00" becomes "¥ 1280".
                if(!AbStrUtil.isEmpty(detail.getGoodsMarketPrice())){
                    if(Double.parseDouble(detail.getGoodsMarketPrice())>=1){
                        ovPrice.setText("\u00A5 "+(int) Double.parseDouble(detail.getGoodsMarketPrice()));
                    }else{
                        ovPrice.setText("\u00A5 "+detail.getGoodsMarketPrice());
                    }
                }else{
                    ovPrice.setText("\u00A5 0");
                }
                tvPeopleNumber.setText(detail.getSalenum() + "人购买");
                if(AbStrUtil.isEmpty(detail.getGoodsBody())){
                    tvIntroduceContent.setText("暂无描述");
                }else{
                    tvIntroduceContent.setText(detail.getGoodsBody());
                }
                if(AbStrUtil.isEmpty(detail.getAddress())){
                    tvAddress.setText("暂无地址信息");
                }else{
                    tvAddress.setText(detail.getAddress());
                }

                projiectIntroduce.setData(detail.getInstructionList());
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(context,message);
                // The empty-state view gets a reload button that repeats the same request.
                status.showNoData(message, "重新加载", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getData();
                    }
                });
            }
        });
    }

    @Override
    @OnClick({R.id.tv_check_evaluate, R.id.iv_telephone, R.id.btn_reservation})
    public void onClick(View v) {
        // Tool.isFastDoubleClick returns early on rapid repeat taps, on top of the binder's
        // debouncing.
        if(Tool.isFastDoubleClick())return;
        switch (v.getId()) {
            case R.id.tv_check_evaluate:
                //跳转查看医美评价
                Bundle mBundle = new Bundle();
                // Opens the review list with the service id and the review type constant from
                // GlobalType.
                mBundle.putString("o2oServiceId", detail.getGoodsId());
                mBundle.putString("type", GlobalType.SERVICE_EVALUATE_TYPE);
                startActivity(mBundle, ServiceEvaluateActivity.class);
                break;
            case R.id.iv_telephone:
                // Opens the dialer with the number filled in; ACTION_DIAL does not place the call
                // itself, so no call permission is used.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + detail.getPhone()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.btn_reservation:
                //预约
                Intent intents = new Intent(this, SubmitOrdersActivity.class);
                // Hands the order screen the service type plus the id, store price, main-store
                // flag, name (sent as goodsBody) and image from the loaded detail.
                intents.putExtra("type", GlobalType.SERVICE_TYPE);
                intents.putExtra("goodsId", detail.getGoodsId());
                intents.putExtra("price",detail.getGoodsStorePrice());
                intents.putExtra("isMainStore",detail.getIsMainStore());
                intents.putExtra("goodsBody",detail.getGoodsName());
                intents.putExtra("goodsImage",detail.getGoodsImage());
                startActivity(intents);
                break;
        }
    }

    //获取商品详情图文介绍
    private void getImageData() {
        HttpParams params = new HttpParams();
        params.put("goodsId", getIntent().getStringExtra("goodsId"));
        HttpUtils.post("https://api.clinic.example:8081/api/service/api/goodsImageText", "GoodsDetailActivity", params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject response, String code, String message) {
                try {
                    // imageMultiple arrives as a JSON string inside the reply and is parsed into
                    // entities; a missing key throws JSONException, which is only printed.
                    imageMultiple = new Gson().fromJson(response.getString("imageMultiple"), new TypeToken<List<ImageTextEntity>>() {
                    }.getType());
                    // The list is sized to show all rows at once. Each entity's height string is
                    // parsed and summed, e.g. heights 300 and 450 give 750; with no entities the
                    // old height is kept.
                    int heights = 0;
                    if(imageMultiple.size()>0){
                        for (int i=0;i<imageMultiple.size();i++){
                            heights+=Integer.valueOf(imageMultiple.get(i).height);
                        }
                        linearParams.height = heights ;

                    }
                    ryImage.setLayoutParams(linearParams);

                    if (null != imageMultiple && !imageMultiple.isEmpty()) {
                        adapter.refreshData(imageMultiple);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {
                // Visibility follows the adapter's row count rather than this reply, so rows from
                // an earlier load keep the list visible.
                if (adapter.getCount() == 0) {
                    if (ryImage != null)
                        ryImage.setVisibility(View.GONE);
                } else {
                    if (ryImage != null)
                        ryImage.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}

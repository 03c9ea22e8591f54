/*
 * Shows one service item, identified by the goodsId intent extra, and lets the user book it,
 * favourite it, view its reviews or contact support. onCreate sets the layout and binds views
 * before calling super, so the bound fields are set before anything the base class does in its
 * onCreate. setData shows a loading state over llContent and sends two independent POST requests.
 * getData fills the header, prices, step list, project list and instructions, and keeps the parsed
 * result in detail; getImageData fills and sizes the image-text list. The click handler reads
 * detail, and a favourite toggle re-runs getData so detail and the collect icon follow the server.
 */
package com.syronix.activity.homes.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.syronix.adapter.service.ServiceContentAdapter;
import com.syronix.adapter.service.ServiceProjectAdapter;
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

/**
 * 服务详情
 */
public class ServiceDetailActivity extends BaseActivity {
    @Bind(R.id.iv_banner)
    ImageView ivBanner;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_now_price)
    TextView tvNowPrice;
    @Bind(R.id.tv_outmoded_price)
    OldPriceView tvOutmodedPrice;
    @Bind(R.id.tv_people_number)
    TextView tvPeopleNumber;
    @Bind(R.id.tv_time_consuming)
    TextView tvTimeConsuming;
    @Bind(R.id.tv_introduce_content)
    TextView tvIntroduceContent;
    @Bind(R.id.tv_check_evaluate)
    TextView tvCheckEvaluate;
    @Bind(R.id.tv_step)
    TextView tvStep;
    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    @Bind(R.id.btn_reservation)
    Button btnReservation;
    @Bind(R.id.left_image_btn)
    ImageView leftImageBtn;
    @Bind(R.id.tv_kefu)
    ImageView tvKefu;
    @Bind(R.id.iv_collect)
    ImageView ivCollect;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    @Bind(R.id.projiect_introduce)
    ProjectView projiectIntroduce;
    @Bind(R.id.rv_prolist)
    RecyclerView rvProlist;
    /**
     * Feeds the horizontal step list in rvContent; it receives detail's step list on each
     * successful getData.
     */
    private ServiceContentAdapter mAdapter;
    /**
     * Feeds the vertical project list in rvProlist.
     */
    private ServiceProjectAdapter proAdapter;
    @Bind(R.id.ry_image)
    ListView ryImage;

    /**
     * Backs the image-text ListView; its row count also decides in onAfter whether that list is
     * shown.
     */
    private GoodsImageTextAdapter adapter;

    /**
     * Null until the first successful getData; every later success replaces it with a newly parsed
     * object.
     */
    private ServiceDetail detail;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_service_detail);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }
    /**
     * Nothing is set up for the title here; the back button is handled through onClick.
     */
    @Override
    protected void initTitle() {

    }

    /**
     * Attaches the three adapters; both request callbacks push data into them, so they must exist
     * before those callbacks run.
     */
    @Override
    protected void initView() {
        rvContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new ServiceContentAdapter(this);
        rvContent.setAdapter(mAdapter);

        rvProlist.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        proAdapter = new ServiceProjectAdapter(this);
        rvProlist.setAdapter(proAdapter);

        // The adapter is kept in a field because getImageData's callbacks refresh and count it.
        ryImage.setAdapter(adapter = new GoodsImageTextAdapter(activity));



    }

    @Override
    protected void setData() {
        // The loading view is removed only by getData's success or replaced by its error view; the
        // image request never touches it.
        status.showLoading(llContent);
        getData();
        getImageData();
    }

    @Override
    @OnClick({R.id.tv_check_evaluate, R.id.btn_reservation, R.id.left_image_btn, R.id.tv_kefu, R.id.iv_collect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_check_evaluate:
                Bundle bundle = new Bundle();
                // The goods id is sent under the key o2oServiceId.
                bundle.putString("o2oServiceId", detail.getGoodsId());
                bundle.putString("type", GlobalType.SERVICE_EVALUATE_TYPE);
                startActivity(bundle, ServiceEvaluateActivity.class);
                break;
            case R.id.btn_reservation:
                // Without a loaded detail there is nothing to book, so only a toast is shown.
                if (detail == null) {
                    Tool.showTextToast(context, "未获取信息");
                    break;
                }
                // Price is passed as the unformatted store price string, not the truncated value
                // shown on screen.
                Intent intent = new Intent();
                intent.setClass(this, ReservationActivity.class);
                intent.putExtra("type", GlobalType.ADD_RESERVATION);
                intent.putExtra("goodsId", detail.getGoodsId());
                intent.putExtra("price", detail.getGoodsStorePrice());
                intent.putExtra("isMainStore", detail.getIsMainStore());
                intent.putExtra("goodsBody", detail.getGoodsName());
                intent.putExtra("goodsImage", detail.getGoodsImage());
                startActivity(intent);
                break;
            case R.id.left_image_btn:
                finish();
                break;
            case R.id.tv_kefu:
                // Only an isMainStore value of "1" selects true; any other value, an empty one or
                // a missing detail all select false.
                if (detail != null && !AbStrUtil.isEmpty(detail.getIsMainStore())) {
                    if (detail.getIsMainStore().equals("1")) {
                        Tool.SelectCustomerService(context, true);
                    } else {
                        Tool.SelectCustomerService(context, false);
                    }
                } else {
                    Tool.SelectCustomerService(context, false);
                }
                break;
            case R.id.iv_collect:

                // Sends the opposite of the current state: with opera "1", which getData shows as
                // the collect icon, it sends "2"; with any other value it sends "1". An empty
                // opera or a missing detail shows a toast and sends nothing.
                if (detail != null && !AbStrUtil.isEmpty(detail.getOpera())) {
                    if (detail.getOpera().equals("1")) {
                        addFavorite("2",detail.getGoodsId());
                    } else {
                        addFavorite("1",detail.getGoodsId());
                    }
                } else {
                    Tool.showTextToast(context, "未获取信息");
                }
                break;
        }
    }

    /**
     * Posts opera and goodsId. On success the server's message is shown and getData reloads the
     * detail, which refreshes detail's opera and the collect icon so the next tap sends the other
     * value. On error only the message is shown and nothing is reloaded.
     */
    private void addFavorite(String opera, String goodsId) {
        HttpParams params = new HttpParams();
        params.put("opera",opera);
        params.put("goodsId",goodsId);
        HttpUtils.post("https://api.shop.example:8081/api/service/api/o2oFavorite", params, new HttpCallBack(ServiceDetailActivity.this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                AbToastUtil.showToast(activity, message);
                getData();
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(activity, message);
            }
        });
    }

    /**
     * Loads the detail for the goodsId extra; it is called from setData, after a favourite change
     * and from the retry button, and every success rebuilds the screen from the response.
     */
    private void getData() {
        HttpParams params = new HttpParams();
        params.put("goodsId", getIntent().getStringExtra("goodsId"));
        HttpUtils.post("https://api.shop.example:8081/api/service/api/goodsDetail", params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                status.removeView();
                detail = AbJsonUtil.fromJson(result.toString(), ServiceDetail.class);
                if (detail.getOpera().equals("1")) {
                    ivCollect.setImageResource(R.mipmap.collect);
                } else {
                    ivCollect.setImageResource(R.mipmap.collect_2);
                }
                // The same gray drawable serves as the placeholder while loading and as the image
                // if loading fails.
                Glide.with((Activity) activity).load(detail.getGoodsImage()).fitCenter().placeholder(R.drawable.image_default_gray_bg).error(R.drawable.image_default_gray_bg).into(ivBanner);
                // The picture viewer receives a one-element list holding the main image; the
                // listener is set again on each reload, replacing the previous one.
                final ArrayList<String> urls = new ArrayList<String>();
                urls.add(detail.getGoodsImage());
                ivBanner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, ShowPictureActivity.class);
                        intent.putStringArrayListExtra("urls", urls);
                        startActivity(intent);
                    }
                });
                tvTitle.setText(detail.getGoodsName());
                // Prices of 1 or more are cut to whole numbers, and smaller ones are shown as
                // received: "12.80" shows 12, "0.50" stays 0.50, and an empty price shows 0.
                if (!AbStrUtil.isEmpty(detail.getGoodsStorePrice())) {
                    if (Double.parseDouble(detail.getGoodsStorePrice())>=1) {
                        tvNowPrice.setText(""+(int)Double.parseDouble(detail.getGoodsStorePrice()));
                       }else{
                        tvNowPrice.setText(detail.getGoodsStorePrice());
                    }
                } else {
                    tvNowPrice.setText("0");
                }
                // The market price follows the same rule with a "¥ " prefix: "99.9" becomes ¥ 99,
                // and an empty value gives ¥ 0.
                if (!AbStrUtil.isEmpty(detail.getGoodsMarketPrice())) {
                    if (Double.parseDouble(detail.getGoodsMarketPrice())>=1) {
                        tvOutmodedPrice.setText("¥ "+(int)Double.parseDouble(detail.getGoodsMarketPrice()));
                    }else{
                        tvOutmodedPrice.setText("¥ " + detail.getGoodsMarketPrice());
                    }
                } else {
                    tvOutmodedPrice.setText("¥ 0");
                }
                tvPeopleNumber.setText(detail.getSalenum() + "人做过");
                tvTimeConsuming.setText("耗时 " + detail.getServiceTime() + "分钟");
                if (AbStrUtil.isEmpty(detail.getGoodsBody())) {
                    tvIntroduceContent.setText("暂无描述");
                } else {
                    tvIntroduceContent.setText(detail.getGoodsBody());
                }
                mAdapter.setStepListBean((ArrayList<ServiceDetail.StepListBean>) detail.getStepList());

                // The header counts the steps from the size of the same list handed to the step
                // adapter.
                tvStep.setText("服务内容(" + detail.getStepList().size() + "个步骤)");
                // Projects are handed to the adapter only when the list has entries.
                if(detail.getProList().size()>0){
                    proAdapter.addData(detail.getProList());
                }
                projiectIntroduce.setData(detail.getInstructionList());

            }

            @Override
            public void onError(String code, String message) {
                // On failure the loading view is swapped for a no-data view whose retry button
                // shows loading again and re-runs getData only; the image request is not repeated.
                AbToastUtil.showToast(context, message);
                status.showNoData(llContent, message, "重新加载", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        status.showLoading(llContent);
                        getData();
                    }
                });
            }
        });
    }
    /**
     * Loads the image-text blocks for the same goodsId and sizes the ListView to fit them; its
     * result does not depend on getData.
     */
    private void getImageData() {
        HttpParams params = new HttpParams();
        params.put("goodsId", getIntent().getStringExtra("goodsId"));
        HttpUtils.post("https://api.shop.example:8081/api/service/api/goodsImageText", "GoodsDetailActivity", params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                List<ImageTextEntity> list = null;
                try {
                    // imageMultiple is read as a string holding a JSON array and parsed into
                    // entries; a missing key raises the JSONException caught below, so nothing
                    // from this response is shown.
                    list = new Gson().fromJson(result.getString("imageMultiple"), new TypeToken<List<ImageTextEntity>>() {}.getType());
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ryImage.getLayoutParams();
                    // The list's height is the sum of each entry's height string parsed as an
                    // integer: heights "300" and "450" give 750 pixels.
                    int heights = 0;
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {

                            heights += Integer.valueOf(list.get(i).height);
                        }
                        // With an empty list the existing height is kept.
                        linearParams.height = heights;
                    }
                    ryImage.setLayoutParams(linearParams);
                    // An empty result hides the list; otherwise its rows are replaced with the new
                    // entries.
                    if (list == null || list.isEmpty()) {
                        ryImage.setVisibility(View.GONE);
                    } else {
                        adapter.refreshData(list);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Errors are not reported to the user here.
            @Override
            public void onError(String code, String message) {

            }

            // Visibility is settled here from the adapter's count: no rows hide the list, and any
            // rows show it. ryImage is checked because unbind sets it to null.
            @Override
            public void onAfter(boolean isFromCache, JSONObject jsonObject, Call call, Response response, Exception e) {

                if (adapter.getCount() == 0 ){
                    if (ryImage != null) {
                        ryImage.setVisibility(View.GONE);
                    }
                } else {
                    if (ryImage != null) {
                        ryImage.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

    }
}

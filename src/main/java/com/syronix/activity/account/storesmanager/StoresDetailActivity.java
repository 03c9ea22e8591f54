/*
 * Shows one store's details. setData reads the store id from the "StoreId" intent extra and posts
 * it to the store lookup endpoint. The success callback fills the name, address and phone, loads
 * the service and recommended-goods lists into two adapters, then RefreshView sets the banner,
 * collect count, badges, description and grade. initView wires a horizontal list for goods and a
 * two-column grid for services. onClick handles the five clickable views: apply for membership,
 * close the screen, open the map at the store's coordinates, or open the dialer with the store
 * phone.
 */
package com.syronix.activity.account.storesmanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.mapmanage.ReGeocoderActivity;
import com.syronix.activity.mapmanage.util.ToastUtil;
import com.syronix.adapter.storesmanager.StoreServiceAdapter;
import com.syronix.data.SPHelper;
import com.syronix.entity.storesmanager.StoreServiceEntity;
import com.syronix.entity.storesmanager.StoresEntity;
import com.syronix.entity.training.TrainingDetails;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.stores.adapter.StroresRecommendAdapter;
import com.syronix.stores.entity.StoreGoods;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.GlideHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @功能介绍 ：店铺信息详情
 */
public class StoresDetailActivity extends BaseActivity {

    /**
     * Read from the "StoreId" extra in setData, and null if the caller passed none. It is sent as
     * the storeId request parameter and passed on unchanged to the membership screen.
     */
    private String StoreId;
    @Bind(R.id.left_image_btn)
    ImageView left_image_btn;
    @Bind(R.id.iv_lefticon)
    ImageView iv_lefticon;
    @Bind(R.id.tv_storeName)
    TextView tv_storeName;
    @Bind(R.id.tv_storeaddress)
    TextView tv_storeaddress;
    @Bind(R.id.bt_confirm)
    Button bt_confirm;
    @Bind(R.id.dj_01)
    ImageView dj_01;
    @Bind(R.id.dj_02)
    ImageView dj_02;
    @Bind(R.id.dj_03)
    ImageView dj_03;
    @Bind(R.id.dj_04)
    ImageView dj_04;
    @Bind(R.id.dj_05)
    ImageView dj_05;
    @Bind(R.id.tv_content)
    TextView tv_content;
    @Bind(R.id.tv_collect)
    TextView tv_collect;
    @Bind(R.id.tv_dj_content)
    TextView tv_dj_content;
    @Bind(R.id.im_head)
    ImageView im_head;
    @Bind(R.id.re_phone)
    ImageView re_phone;
    @Bind(R.id.ll_dj)
    LinearLayout llDj;
    @Bind(R.id.swipe_target_recommend)
    RecyclerView swipeTargetRecommend;
    @Bind(R.id.im_smrz_home)
    ImageView im_smrz_home;
    @Bind(R.id.im_bao_home)
    ImageView im_bao_home;
    /*
    *  推荐商品
    * */
    private StroresRecommendAdapter stroreAdpter;

    @Bind(R.id.title_view)
    RelativeLayout titleView;
    @Bind(R.id.training_detail_linear_confirm)
    LinearLayout trainingDetailLinearConfirm;
    /**
     * Not bound by ButterKnife. initView looks it up by id itself, so it stays null until initView
     * has run.
     */
    RecyclerView swipeTargetStores;

    /*
   *  店铺服务
   * */
    private StoreServiceAdapter mAdapter;

    private View header;
    /**
     * Set at the start of a successful response and null until then. The map cases in onClick
     * check for that null.
     */
    private StoresEntity entity;
    private List<StoreServiceEntity> storeServiceList;
    private List<StoreGoods> StoreGoodsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the fields bound before super.onCreate, so every @Bind field is
        // already assigned while the base class's onCreate runs.
        setContentView(R.layout.activity_storesmanage_storesdetail);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        // Initialises the SPHelper singleton with this activity; the confirm case in onClick later
        // writes through it.
        SPHelper.getInstance().init(this);
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {

        //推荐商品
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        // Horizontal orientation lays the recommended goods out in one scrolling row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        swipeTargetRecommend.setLayoutManager(manager);
        stroreAdpter = new StroresRecommendAdapter(activity);
        swipeTargetRecommend.setAdapter(stroreAdpter);

        //店铺服务
        swipeTargetStores = (RecyclerView) findViewById(R.id.swipe_target_stores);
        mAdapter = new StoreServiceAdapter(context);
        // A span count of 2 places services two per row; for example, five services take three
        // rows.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 2);
        swipeTargetStores.setLayoutManager(linearLayoutManager);
        swipeTargetStores.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new StoreServiceAdapter.onItemClickListener() {
            @Override
            public void onLikeItemClick(View v, int position, TextView mTvLike) {

            }

            @Override
            public void onCheckoutPositionItemClick(View v, int position) {

            }
        });
    }

    @Override
    protected void setData() {
        // getStringExtra returns null when no "StoreId" extra was passed.
        StoreId = getIntent().getStringExtra("StoreId");
        getData();
    }

    private void getData() {
        HttpUtils.isAnalog = false;
        String UrlStroresList = "https://api.shop.example:8081/api/store/api/findByStoreId";
        HttpParams params = new HttpParams();
        params.put("storeId", StoreId);
        // The outcome is delivered to one of the two overrides below: onSucceed with the parsed
        // JSON body, or onError with a code and message.
        HttpUtils.post(UrlStroresList, params, new HttpCallBack(this, "数据加载...") {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                try {
                    // result.get throws JSONException when the "store" key is missing. The catch
                    // below only prints the trace, so the name, address, lists and badges all keep
                    // their previous content.
                    entity = AbJsonUtil.fromJson(result.get("store").toString(), StoresEntity.class);
                    tv_storeName.setText(entity.getStoreName());
                    tv_storeaddress.setText(entity.getStoreAddress());
                    // Kept for the re_phone click; it stays null if no response has succeeded.
                    phoneStr = entity.getStoreTel();

                    // The TypeToken carries the generic ArrayList type, so Gson builds each array
                    // element as a StoreServiceEntity rather than as a generic map.
                    storeServiceList = AbJsonUtil.fromJson(result.optJSONArray("serviceList").toString(), new TypeToken<ArrayList<StoreServiceEntity>>() {
                    });
                    StoreGoodsList = AbJsonUtil.fromJson(result.optJSONArray("goods").toString(), new TypeToken<ArrayList<StoreGoods>>() {
                    });
                    // Both adapters are filled only after both lists have parsed, and RefreshView
                    // runs last, once entity is set.
                    mAdapter.addAll(storeServiceList);
                    stroreAdpter.addAll(StoreGoodsList);
                    RefreshView(entity);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {
                // A failed request only shows the server message as a toast; the views keep their
                // layout defaults.
                Tool.showTextToast(context, message);
            }
        });
    }

    /**
     * Each optional field toggles its view. A flag of "1" shows a badge and any other value hides
     * it, and empty text hides its TextView. For example, ensure "1" with storeAuth "0" shows
     * im_bao_home and hides im_smrz_home.
     */
    private void RefreshView(StoresEntity entity) {

        // With an empty banner URL nothing is loaded and im_head keeps its layout image. Otherwise
        // GlideHelper is given the URL together with the dianpu_banner mipmap.
        if (!entity.getStoreBanner().equals("")) {
            GlideHelper.showImage(this, entity.getStoreBanner(), R.mipmap.dianpu_banner, im_head);
        }
        // String concatenation: a collect count of 12 is shown as "12人收藏".
        tv_collect.setText(entity.getStoreCollect() + "人收藏");

        if (entity.getEnsure().equals("1")) {
            im_bao_home.setVisibility(View.VISIBLE);
        } else {
            im_bao_home.setVisibility(View.GONE);
        }

        if (entity.getDescription().equals("")) {
            tv_content.setVisibility(View.GONE);
        } else {
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(entity.getDescription());
        }

        if (entity.getStoreAuth().equals("1")) {
            im_smrz_home.setVisibility(View.VISIBLE);
        } else {
            im_smrz_home.setVisibility(View.GONE);
        }
        //等级
        if ("".equals(entity.getStoreGradeName())) {
            tv_dj_content.setVisibility(View.GONE);
        } else {
            tv_dj_content.setVisibility(View.VISIBLE);
            tv_dj_content.setText(entity.getStoreGradeName());

        }
    }

    private void setDetail(TrainingDetails trainingDetails) {
    }

    @OnClick({R.id.bt_confirm, R.id.re_phone, R.id.iv_lefticon, R.id.left_image_btn, R.id.tv_storeaddress})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_confirm:
                // Passes the StoreId on under the same "StoreId" key this screen received. The
                // "goodsId" entry in SPHelper is emptied before the new screen starts.
                Intent intent = new Intent(this, ApplymembershipActivity.class);
                intent.putExtra("StoreId", StoreId);
                SPHelper.getInstance().addData("goodsId", "");
                startActivity(intent);
                break;
            case R.id.left_image_btn:
                finish();
                break;
            // The left icon and the address text open the same map screen. The store must be loaded
            // and both coordinates non-empty, or a toast is shown instead.
            case R.id.iv_lefticon:
                Intent intent1 = new Intent(this, ReGeocoderActivity.class);
                if (entity != null && !entity.getStoreLongitude().equals("") && !entity.getStoreLatitude().equals("")) {
                    intent1.putExtra("StoreName", entity.getStoreName());
                    intent1.putExtra("Longitude", entity.getStoreLongitude());
                    intent1.putExtra("Latitude", entity.getStoreLatitude());
                    startActivity(intent1);
                } else {
                    ToastUtil.show(this, "定位失败");
                }
                break;
            case R.id.tv_storeaddress:
                Intent intent2 = new Intent(this, ReGeocoderActivity.class);
                if (entity != null && !entity.getStoreLongitude().equals("") && !entity.getStoreLatitude().equals("")) {
                    intent2.putExtra("StoreName", entity.getStoreName());
                    intent2.putExtra("Longitude", entity.getStoreLongitude());
                    intent2.putExtra("Latitude", entity.getStoreLatitude());
                    startActivity(intent2);
                } else {
                    ToastUtil.show(this, "定位失败");
                }
                break;
            case R.id.re_phone:
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed. A null phoneStr, as before the store has loaded, gives a
                // bare "tel:" URI.
                Intent intent3 = new Intent(
                        Intent.ACTION_DIAL, Uri.parse("tel:" + (phoneStr == null ? "" : phoneStr)));
                intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent3);
                break;
        }
    }
    /**
     * Filled from getStoreTel in onSucceed and read only by the re_phone case of onClick.
     */
    private String phoneStr;

}

/*
 * Shows the detail page of one service item. The item id and a type code arrive through fragment
 * arguments, and a POST request loads the item; its success callback fills the banner, title,
 * prices, buyer count, description, merchant logo, name and address. The type code only picks the
 * label of the review link. Views are bound in onCreateView and unbound in onDestroyView. The
 * merchant phone taken from the response is kept in a field so that a tap on the phone icon can
 * open the dialer, and a tap on the review link opens the review screen for the loaded item.
 */
package com.syronix.fragment.service;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.homes.service.ServiceEvaluateActivity;
import com.syronix.activity.homes.service.ShowPictureActivity;
import com.syronix.entity.services.ServiceDetail;
import com.syronix.global.GlobalType;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbStrUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.util.GlideHelper;
import com.syronix.view.OldPriceView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：O2O服务详情
 */
public class BeautyClinicDetailFragement extends BaseFragment {
    /**
     * Bundle key for the item id. newInstance writes it and onCreate reads it back.
     */
    private static String GOODS_ID = "goodsId";
    /**
     * This is a bundle key, not a value: the type code is stored under the key "2", and onCreate
     * reads it back under the same key.
     */
    private static String TYPE = "2";

    private String goodsId;
    /**
     * Defaults to empty, so when no arguments were set, initView's comparisons fall through to the
     * generic label.
     */
    private String type = "";
    /**
     * Filled by the success callback. The review branch of onClick reads its goods id.
     */
    private ServiceDetail detail;
    /**
     * address and phones are read from the raw response rather than from ServiceDetail. The phone
     * icon's tap dials phones.
     */
    private String address;
    private String phones;

    @Bind(R.id.ov_price)
    OldPriceView ovPrice;
    private Activity mActivity;
    private View view;
    @Bind(R.id.iv_banner)
    ImageView ivBanner;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_now_price)
    TextView tvNowPrice;
    @Bind(R.id.tv_people_number)
    TextView tvPeopleNumber;
    @Bind(R.id.tv_introduce_content)
    TextView tvIntroduceContent;
    @Bind(R.id.tv_check_evaluate)
    TextView tvCheckEvaluate;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.iv_telephone)
    ImageView ivTelephone;
    @Bind(R.id.scroviews)
    ScrollView scroviews;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.iv_business_logo)
    ImageView ivBusinessLogo;
    @Bind(R.id.tv_merchant_name)
    TextView tvMerchantName;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching, because the fragment's container adds the
        // returned view itself.
        view = inflater.inflate(R.layout.fragment_beauty_clinic_details, container, false);
        mActivity = getActivity();
        super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills every @Bind field through the binder, so initView and setData, which read
        // those fields, need it to have run first.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Passes the id and type through arguments, which the system keeps when it recreates the
     * fragment.
     */
    public static BeautyClinicDetailFragement newInstance(String goodsId, String Type) {
        BeautyClinicDetailFragement fragment = new BeautyClinicDetailFragement();
        Bundle args = new Bundle();
        args.putString(GOODS_ID, goodsId);
        args.putString(TYPE, Type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent only if the fragment was built without newInstance. In that case
        // goodsId stays null and type stays empty.
        if (getArguments() != null) {
            goodsId = getArguments().getString(GOODS_ID);
            type = getArguments().getString(TYPE);
        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        // Maps the type code to the review-link text. "2", "3" and "4" each have their own label;
        // any other value, such as the empty default, gets the generic service-details text.
        String msg = "";
        if (type.equals("2")) {
            msg = "查看医美评价";
        } else if (type.equals("3")) {
            msg = "查看医旅评价";
        } else if (type.equals("4")) {
            msg = "查看基因检测评价";
        } else {
            msg = "服务详情";
        }
        tvCheckEvaluate.setText(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void setData() {
        // removeStatus in the success callback clears the loading state shown here.
        showLoading();
        getData();
    }

    /**
     * 获取服务详情
     */
    private void getData() {
        // goodsId is the only parameter sent.
        HttpParams params = new HttpParams();
        params.put("goodsId", goodsId);
        HttpUtils.post("https://api.shop.example:8081/api/service/api/goodsDetail", params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // The whole response is mapped onto ServiceDetail first. The merchant fields below
                // are read straight from the JSON object instead.
                detail = AbJsonUtil.fromJson(result.toString(), ServiceDetail.class);
                try {
                    // The merchant fields sit in their own try, so a missing key stops only this
                    // block. The banner, title and prices below are still filled, but any merchant
                    // fields after the missing key stay unread.
                    try {
                        String placeLogo = result.getString("placeLogo");
                        if (placeLogo==null){
                            ivBusinessLogo.setVisibility(View.GONE);
                        }else {
                            ivBusinessLogo.setVisibility(View.VISIBLE);
                            GlideHelper.showCircleImages(mActivity, placeLogo, ivBusinessLogo);
                        }
                        tvMerchantName.setText(result.getString("placeName"));
                        address = result.getString("placeAddressDetail");
                        phones = result.getString("placePhone");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The placeholder and the error drawable are the same gray background, so a
                    // missing or failed image looks like an empty slot.
                    Glide.with(activity)
                            .load(detail.getGoodsImage())
                            .fitCenter()
                            .placeholder(R.drawable.image_default_gray_bg)
                            .error(R.drawable.image_default_gray_bg)
                            .into(ivBanner);

                    // The picture screen takes a list of urls. Here the list holds only the banner
                    // image, and it is final so the delayed Runnable can capture it.
                    final ArrayList<String> Urls = new ArrayList<>();
                    Urls.add(detail.getGoodsImage());
                    ivBanner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {
                            // The banner is disabled for 1000 ms and the picture screen opens when
                            // it is re-enabled, so taps in that second are ignored and it opens at
                            // most once, and not at all once the user has left the screen.
                            view.setEnabled(false);
                            view.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    view.setEnabled(true);
                                    Intent intent = new Intent(activity, ShowPictureActivity.class);
                                    intent.putStringArrayListExtra("urls", Urls);
                                    if (isAdded()) {
                                        startActivity(intent);
                                    }
                                }
                            }, 1000);
                        }
                    });
                    tvTitle.setText(detail.getGoodsName());
                    // Prices arrive as strings. A value of 1 or more is cut to whole units:
                    // "129.80" parses to 129.8 and shows as "129". A value below 1 keeps its text,
                    // so "0.5" stays "0.5". An empty price shows "0".
                    if (!AbStrUtil.isEmpty(detail.getGoodsStorePrice())) {
                        if (Double.parseDouble(detail.getGoodsStorePrice()) >= 1) {
                            tvNowPrice.setText((int) Double.parseDouble(detail.getGoodsStorePrice()) + "");
                        } else {
                            tvNowPrice.setText(detail.getGoodsStorePrice());
                        }
                    } else {
                        tvNowPrice.setText("0");
                    }
                    // The old price follows the same rule with a "¥ " prefix, so "199.9" becomes
                    // "¥ 199".
                    if (!AbStrUtil.isEmpty(detail.getGoodsMarketPrice())) {
                        if (Double.parseDouble(detail.getGoodsMarketPrice()) >= 1) {
                            ovPrice.setText("¥ " + (int) Double.parseDouble(detail.getGoodsMarketPrice()));
                        } else {
                            ovPrice.setText("¥ " + detail.getGoodsMarketPrice());
                        }
                    } else {
                        ovPrice.setText("¥ " + 0);
                    }
                    // salenum is joined as it is with the buyer suffix.
                    tvPeopleNumber.setText(detail.getSalenum() + "人购买");
                    if (AbStrUtil.isEmpty(detail.getGoodsBody())) {
                        tvIntroduceContent.setText("暂无描述");
                    } else {
                        tvIntroduceContent.setText(detail.getGoodsBody());
                    }
                    if (AbStrUtil.isEmpty(address)) {
                        tvAddress.setText("暂无地址信息");
                    } else {
                        tvAddress.setText(address);
                    }

                    // Runs only when every step above has succeeded, replacing the loading state
                    // with the content.
                    removeStatus();

                } catch (Exception e) {
                    // Any exception after the merchant block ends the callback here, for example a
                    // price that parseDouble rejects. The remaining fields and removeStatus are
                    // then skipped.
                    e.printStackTrace();
                }
            }


            @Override
            public void onError(String code, String message) {
                // On failure, the server message is shown as a toast and the fields keep whatever
                // they held before.
                AbToastUtil.showToast(mActivity, message);
            }
        });

    }

    @OnClick({R.id.tv_check_evaluate, R.id.iv_telephone})
    public void onClick(View view) {
        // A tap that Tool reports as coming too soon after the previous one is ignored.
        if (Tool.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_check_evaluate://查看评价
                Bundle bundle = new Bundle();
                // The review screen gets the id of the loaded item and a fixed evaluation type
                // constant.
                bundle.putString("o2oServiceId", detail.getGoodsId());//服务ID
                bundle.putString("type", GlobalType.SERVICE_EVALUATE_TYPE);
                startActivity(bundle, ServiceEvaluateActivity.class);
                break;
            case R.id.iv_telephone: //电话
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user. NEW_TASK starts the dialer as its own task.
                Intent intent = new Intent("android.intent.action.DIAL",
                        Uri.parse("tel:" + phones));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }

    /**
     * Called when the view previously created by {@link #onCreateView} has
     * been detached from the fragment.  The next time the fragment needs
     * to be displayed, a new view will be created.  This is called
     * after {@link #onStop()} and before {@link #onDestroy()}.  It is called
     * <em>regardless</em> of whether {@link #onCreateView} returned a
     * non-null view.  Internally it is called after the view's state has
     * been saved but before it has been removed from its parent.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields through the binder's unbind, matching the bind in onCreateView.
        ButterKnife.unbind(this);
    }
}

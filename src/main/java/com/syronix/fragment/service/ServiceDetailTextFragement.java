/*
 * Loads one service item from the server by its goods id and shows it as a detail page.
 * newInstance puts the goods id and a type into the arguments, and onCreate reads them back before
 * any view exists. onCreateView inflates the layout and binds the view fields. initTitle attaches
 * adapters to a horizontal step list and a vertical project list, and setData shows a progress
 * dialog and calls getData. The success callback parses the response into detail, fills every view
 * from it, and keeps detail so the evaluate click can pass its id on.
 */
package com.syronix.fragment.service;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.homes.service.ServiceEvaluateActivity;
import com.syronix.activity.homes.service.ShowPictureActivity;
import com.syronix.adapter.service.ServiceContentAdapter;
import com.syronix.adapter.service.ServiceProjectAdapter;
import com.syronix.entity.services.ServiceDetail;
import com.syronix.global.GlobalType;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbStrUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.util.GlideHelper;
import com.syronix.view.OldPriceView;
import com.syronix.view.ProjectView;
import com.syronix.view.statusView.ActivityStatusView;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Package：com.syronix.fragment.service
 * Description：服务详情
 */
public class ServiceDetailTextFragement extends BaseFragment {
    @Bind(R.id.ll_item_product)
    LinearLayout llItemProduct;
    @Bind(R.id.tv_time_consumings)
    TextView tvTimeConsumings;
    @Bind(R.id.rl_code_msg)
    RelativeLayout rlCodeMsg;
    /**
     * Root of the inflated layout. The Butter Knife fields are bound against it.
     */
    private View view;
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
    @Bind(R.id.ll_price)
    LinearLayout ll_price;
    @Bind(R.id.tv_codeMsg)
    TextView tv_codeMsg;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.projiect_introduce)
    ProjectView projiectIntroduce;
    @Bind(R.id.rv_prolist)
    RecyclerView rvProlist;
    /**
     * Adapter for the horizontal step list in rvContent. getData fills it with setStepListBean.
     */
    private ServiceContentAdapter mAdapter;
    /**
     * Adapter for the vertical project list in rvProlist. getData fills it with addData.
     */
    private ServiceProjectAdapter proAdapter;

    /**
     * Argument key under which newInstance stores the goods id and onCreate reads it back.
     */
    private static String GOODS_ID = "goodsId";
    /**
     * Argument key for the type. Its own text is "2", and the value stored under it is read into
     * type.
     */
    private static String TYPE = "2";
    /**
     * Starts empty, so it stays empty when the fragment was created without arguments.
     */
    private String type = "";
    private String goodsId;
    /**
     * Null until the first successful load. onClick checks it before using the goods id.
     */
    private ServiceDetail detail;
    //加载对话框
    private ProgressDialog pd;
    public ActivityStatusView status;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is added to container by the fragment
        // host, not by the inflater.
        view = inflater.inflate(R.layout.activity_service_detail, container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        // The annotated view fields stay null until this call binds them against the inflated
        // root.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Stores both strings in the arguments bundle so that onCreate can read them back, including
     * when the fragment is recreated.
     */
    public static ServiceDetailTextFragement newInstance(String goodsId, String Type) {
        ServiceDetailTextFragement fragment = new ServiceDetailTextFragement();
        Bundle bundle = new Bundle();
        bundle.putString(GOODS_ID, goodsId);
        bundle.putString(TYPE, Type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was built directly instead of through
        // newInstance. In that case goodsId stays null and type stays empty.
        if (getArguments() != null) {
            goodsId = getArguments().getString(GOODS_ID);
            type = getArguments().getString(TYPE);
        }

    }

    @Override
    protected void initTitle() {

        // Steps scroll sideways, one row of cards, filled after the detail loads.
        rvContent.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new ServiceContentAdapter(activity);
        rvContent.setAdapter(mAdapter);

        rvProlist.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        proAdapter = new ServiceProjectAdapter(activity);
        rvProlist.setAdapter(proAdapter);

    }

    @Override
    protected void initView() {
        if (type.equals("2") || type.equals("3") || type.equals("4")) {
        }
    }

    @Override
    protected void setData() {
        // A new dialog is created on each call, and getData's callbacks dismiss it when the
        // request ends.
        pd = new ProgressDialog(getActivity());
        pd.setMessage("正在载入数据...");
        pd.show();
        getData();
    }

    @OnClick({R.id.tv_check_evaluate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_check_evaluate:
                Bundle bundle = new Bundle();
                // Before the first load succeeds, a click does nothing, since there is no goods id
                // to send yet.
                if (detail == null) {
                    break;
                }
                bundle.putString("o2oServiceId", detail.getGoodsId());
                bundle.putString("type", GlobalType.SERVICE_EVALUATE_TYPE);
                startActivity(bundle, ServiceEvaluateActivity.class);
                break;
        }
    }

    /**
     * Sends the favourite operation and goods id. On success it shows the server message and calls
     * getData again, so the page shows the updated item.
     */
    private void addFavorite(String opera, String goodsId) {
        HttpParams params = new HttpParams();
        params.put("opera", opera);
        params.put("goodsId", goodsId);
        HttpUtils.post("https://api.shop.example:8081/api/service/api/o2oFavorite", params, new HttpCallBack(activity) {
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
     * @Description 商品详情
     */
    private void getData() {
        // Posts the goods id and renders the result. Views are touched only inside the callback,
        // after the response arrives.
        HttpParams params = new HttpParams();
        params.put("goodsId", goodsId);
        HttpUtils.post("https://api.shop.example:8081/api/service/api/goodsDetail", params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // The dialog is dismissed first, so it closes even when the views are already gone
                // and the method returns early.
                pd.dismiss();
                detail = AbJsonUtil.fromJson(result.toString(), ServiceDetail.class);
                // ivBanner is null once onDestroyView has unbound the fields. The check stops the
                // callback from writing to released views.
                if (ivBanner == null) {
                    return;
                }
                GlideHelper.showImage(activity, detail.getGoodsImage(), R.drawable.image_default_gray_bg, ivBanner);
                // A one-element list holding the goods image. Tapping the banner passes it under
                // "urls" to the picture viewer.
                final ArrayList<String> urls = new ArrayList<>();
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
                // A price of at least 1 is cut to a whole number, so "12.80" shows as 12. A price
                // below 1 is shown as returned, so "0.5" stays "0.5". An empty price shows "0".
                if (!AbStrUtil.isEmpty(detail.getGoodsStorePrice())) {
                    if (Double.parseDouble(detail.getGoodsStorePrice()) >= 1) {
                        tvNowPrice.setText((int) Double.parseDouble(detail.getGoodsStorePrice()) + "");
                    } else {
                        tvNowPrice.setText(detail.getGoodsStorePrice());
                    }


                } else {
                    tvNowPrice.setText("0");
                }
                // When the card flag is "Y", the price row is shown and the code message row is
                // hidden. Otherwise the reverse happens, and the time text goes to
                // tvTimeConsumings instead of tvTimeConsuming.
                if (detail.getIsBindCard().equals("Y")) {
                    ll_price.setVisibility(View.VISIBLE);
                    rlCodeMsg.setVisibility(View.GONE);
                    if (!AbStrUtil.isEmpty(detail.getGoodsMarketPrice())) {
                        if (Double.parseDouble(detail.getGoodsMarketPrice()) >= 1) {
                            // Same truncation as the current price, with a currency prefix: "99.9"
                            // becomes "¥ 99".
                            tvOutmodedPrice.setText("¥ " + (int) Double.parseDouble(detail.getGoodsMarketPrice()));
                        } else {
                            tvOutmodedPrice.setText("¥ " + detail.getGoodsMarketPrice());
                        }

                    } else {
                        tvOutmodedPrice.setText("¥ 0");
                    }

                    tvPeopleNumber.setText(detail.getSalenum() + "人做过");
                    tvTimeConsuming.setText("耗时 " + detail.getServiceTime() + "分钟");
                } else {
                    ll_price.setVisibility(View.GONE);
                    rlCodeMsg.setVisibility(View.VISIBLE);
                    tv_codeMsg.setText(detail.getCodeMsg());
                    tvTimeConsumings.setText("耗时 " + detail.getServiceTime() + "分钟");
                }
                // An empty description falls back to a fixed placeholder text.
                if (AbStrUtil.isEmpty(detail.getGoodsBody())) {
                    tvIntroduceContent.setText("暂无描述");
                } else {
                    tvIntroduceContent.setText(detail.getGoodsBody());
                }
                mAdapter.setStepListBean((ArrayList) detail.getStepList());
                // The heading shows the number of steps, so three steps give "服务内容(3个步骤)".
                tvStep.setText("服务内容(" + detail.getStepList().size() + "个步骤)");

                // The project section is shown only when the list has at least one entry, and it
                // is hidden otherwise.
                if (detail.getProList().size() > 0) {
                    proAdapter.addData(detail.getProList());
                    llItemProduct.setVisibility(View.VISIBLE);
                } else {
                    llItemProduct.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(String code, String message) {
                // On failure, the server message is shown and the loading dialog is closed, while
                // the views keep their previous content.
                AbToastUtil.showToast(activity, message);
                pd.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound field. That is why the load callback checks ivBanner before
        // touching any view.
        ButterKnife.unbind(this);
    }
}

/*
 * Shows the details of one training item: banner, name, current and struck-through old price,
 * sign-up count, description, merchant name, logo and address, and a list of course instructions.
 * setData triggers getData, which posts the goods id. On success it fills the merchant fields
 * straight from the JSON, then maps the whole response into TrainingDetails for setDetail. The
 * parsed object and the phone and address strings are kept in fields because setDetail reads
 * address and click needs trainingDetail and phones, so the evaluate link and phone icon do
 * nothing useful until that response has arrived.
 */
package com.syronix.fragment.service;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.homes.service.ServiceEvaluateActivity;
import com.syronix.activity.homes.service.ShowPictureActivity;
import com.syronix.adapter.home.CosmeticTrainingCourseAdapter;
import com.syronix.adapter.shopping.GoodsImageTextAdapter;
import com.syronix.entity.training.TrainingDetails;
import com.syronix.global.GlobalType;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbStrUtil;
import com.syronix.util.GlideHelper;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品详情
 */
public class FragmentCosmeticTrainingDetails extends BaseFragment {
    /**
     * Both strings are used as Bundle keys, so newInstance stores the type argument under the key
     * "2".
     */
    private static String GOODS_ID="goodsId";
    private static String TYPE="2";

    @Bind(R.id.training_detail_iv_banner)
    ImageView ivBanner;
    @Bind(R.id.training_detail_tv_title)
    TextView tvTitle;
    @Bind(R.id.training_detail_tv_now_price)
    TextView tvNowPrice;
    @Bind(R.id.training_detail_tv_people_apply)
    TextView tvPeopleApply;
    @Bind(R.id.training_detail_tv_introduce_content)
    TextView tvIntroduceContent;
    @Bind(R.id.training_detail_tv_course_evaluate)
    TextView tvCourseEvaluate;
    @Bind(R.id.training_detail_tv_merchant_content)
    TextView tvMerchantContent;
    @Bind(R.id.training_detail_view_tel)
    View trainingDetailViewTel;
    @Bind(R.id.training_detail_iv_tel)
    ImageView trainingDetailIvTel;
    @Bind(R.id.training_detail_relative_merchant_information)
    RelativeLayout relativeMerchantInformation;
    @Bind(R.id.training_detail_tv_outmoded_price)
    TextView tvOutmodedPrice;
    @Bind(R.id.training_detail_recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.iv_business_logo)
    ImageView ivBusinessLogo;
    @Bind(R.id.tv_merchant_name)
    TextView tvMerchantName;
    private View view;
    private Activity mActivity;
    private GoodsImageTextAdapter adapter;
    private CosmeticTrainingCourseAdapter mAdapter;
    private TrainingDetails trainingDetail;
    private String goodsId;
    private String type="";
    private String phones;
    private String address;


    public FragmentCosmeticTrainingDetails() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frgment_cosmetic_training_detail, container, false);
        // The activity is captured here because initView, the request callback and click all use
        // mActivity.
        mActivity = getActivity();
        // The base class's return value is discarded; this fragment's own inflated view is
        // returned.
        super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    public static FragmentCosmeticTrainingDetails newInstance(String goodsId, String Type) {
        FragmentCosmeticTrainingDetails fragment = new FragmentCosmeticTrainingDetails();
        Bundle bundle = new Bundle();
        bundle.putString(GOODS_ID, goodsId);
        bundle.putString(TYPE, Type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // Replaces any goodsId taken from the arguments with the host activity's intent extra, so
        // the intent decides which goods is loaded.
        goodsId = mActivity.getIntent().getStringExtra("goodsId");
        tvOutmodedPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);   //中划线
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new CosmeticTrainingCourseAdapter();
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    protected void setData() {
        getData();
    }

    private void getData() {
        // Clears the static isAnalog flag on HttpUtils before the request; being static, the
        // setting stays in effect for later requests made elsewhere.
        HttpUtils.isAnalog = false;
        String url = "https://api.shop.example:8081/api/service/api/goodsDetail";
        HttpParams params = new HttpParams();
        params.put("goodsId", goodsId);
        HttpUtils.post(url, params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // A null view means the views were unbound before the response arrived, so nothing
                // is filled in.
                if (tvMerchantName == null) {
                    return;
                }
                try {
                    // getString throws on a missing key, which skips the rest of this block but
                    // not the parsing below; setDetail still runs, and address may be left unset.
                    address=result.getString("placeAddressDetail");
                    phones=result.getString("placePhone");
                    tvMerchantName.setText(result.getString("placeName"));
                    String url = result.getString("placeLogo");
                    // An empty logo URL hides the logo view instead of loading an image into it.
                    if (url.equals("")){
                        ivBusinessLogo.setVisibility(View.GONE);
                    }else {
                        ivBusinessLogo.setVisibility(View.VISIBLE);
                        GlideHelper.showCircleImages(mActivity,url,ivBusinessLogo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The whole response is parsed again into TrainingDetails; keeping it in the field
                // lets click read the goods id.
                TrainingDetails trainingDetail = AbJsonUtil.fromJson(result.toString(), TrainingDetails.class);
                FragmentCosmeticTrainingDetails.this.trainingDetail = trainingDetail;
                setDetail(trainingDetail);
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(mActivity, message);
            }
        });
    }


    /**
     * Fills the views from the parsed details. An empty description or address falls back to
     * placeholder text, and the address comes from the field set in getData, not from
     * trainingDetails.
     */
    private void setDetail(TrainingDetails trainingDetails) {
        GlideHelper.showImage(mActivity, trainingDetails.getGoodsImage(), ivBanner);
        // The picture viewer receives a one-element list holding only the banner URL.
        final ArrayList<String> urls = new ArrayList<>();
        urls.add(trainingDetails.getGoodsImage());
        ivBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ShowPictureActivity.class);
                intent.putStringArrayListExtra("urls", urls);
                startActivity(intent);
            }
        });
        tvTitle.setText(trainingDetails.getGoodsName());
        tvNowPrice.setText(trainingDetails.getGoodsStorePrice());
        tvOutmodedPrice.setText(trainingDetails.getGoodsMarketPrice());
        // Sale count plus a fixed suffix: a count of 12 gives "12人报名".
        tvPeopleApply.setText(trainingDetails.getSalenum() + "人报名");
        if(trainingDetails.getGoodsBody().equals("")){
            tvIntroduceContent.setText("暂无描述");
        }else {
            tvIntroduceContent.setText(trainingDetails.getGoodsBody());
        }
        if(address == null || address.equals("")){
            tvMerchantContent.setText("暂无地址信息");
        }else {
            tvMerchantContent.setText(address);
        }
        mAdapter.addAll(trainingDetails.getInstructionList());
    }

    /**
     * Both registered views route here and are told apart by identity. The evaluate branch needs
     * the details loaded because it passes their goods id and the training-evaluate type; without
     * them it toasts and returns.
     */
    @OnClick({R.id.training_detail_tv_course_evaluate, R.id.training_detail_iv_tel})
    void click(View view) {
        Intent intent=new Intent();
        if (view.equals(tvCourseEvaluate)) {
            intent.setClass(mActivity, ServiceEvaluateActivity.class);
            if(trainingDetail==null){
                Tool.showTextToast(mActivity,"未获取到商品号");
                return;
            }
            intent.putExtra("o2oTrainId", trainingDetail.getGoodsId());
            intent.putExtra("type", GlobalType.TRAIN_EVALUATE_TYPE);
        } else if(view.equals(trainingDetailIvTel)){
            // The dialer opens only when details are loaded, a phone number exists and some
            // activity can handle ACTION_DIAL; in every other case the tap does nothing.
            // ACTION_DIAL fills in the number without placing the call.
            if(trainingDetail!=null&&!AbStrUtil.isEmpty(phones)){
                Intent intentPhone=new Intent(Intent.ACTION_DIAL);
                intentPhone.setData(Uri.parse("tel:"+phones));
                if (intentPhone.resolveActivity(mActivity.getPackageManager()) != null) {
                    startActivity(intentPhone);
                    return;
                }
            }
            // Returning here keeps the empty intent from reaching startActivity below.
            return;
        }

        // Only the evaluate branch reaches this point.
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the views, which makes the null check in the request callback return
        // early.
        ButterKnife.unbind(this);
    }
}

/*
 * Shows a training item's details and lets a logged-in user go on to order it. initView reads the
 * goodsId extra and adds two fragments, each given goodsId and type, into two containers, reusing
 * any the fragment manager already holds. onResume reloads the item from the server every time the
 * screen comes back, caching the parsed details and the store id. The confirm button's click then
 * either sends a guest to the login screen or hands those cached details to the order screen.
 */
package com.syronix.activity.homes.cosmeticTraining;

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
import com.syronix.activity.homes.service.SubmitOrdersActivity;
import com.syronix.entity.training.TrainingDetails;
import com.syronix.fragment.service.BeautyClinicIntroduceFragement;
import com.syronix.fragment.service.FragmentCosmeticTrainingDetails;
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

/**
 * 培训详情页
 */

public class CosmeticTrainingTextDetailActivity extends BaseActivity {

	@Bind(R.id.title)
	TitleView titleView;
	// 底部培训介绍确认买单
	@Bind(R.id.training_detail_bt_confirm)
	Button btConfirm;
	/**
	 * Passed unchanged to both fragments as their second argument.
	 */
	private String type = "1";
	private FragmentManager fragmentManager;
	private FragmentCosmeticTrainingDetails ft;
	private BeautyClinicIntroduceFragement BiFg;
	private String goodsId;
	private String storeId;
	/**
	 * Null until a goodsDetail request succeeds; while it is null, a logged-in user's confirm tap
	 * does nothing.
	 */
	private TrainingDetails trainingDetail;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_cosmetictraining_details);
		ButterKnife.bind(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initTitle() {
		setTitle("培训详情");
	}

	@Override
	protected void initView() {
		goodsId = getIntent().getStringExtra("goodsId");
		fragmentManager = getSupportFragmentManager();
		ft = (FragmentCosmeticTrainingDetails) fragmentManager.findFragmentById(R.id.fl_first_pager);
		// The fragment manager restores added fragments when the activity is recreated, so a new
		// one is added only when none is found; otherwise the fragments would stack up.
		if (ft == null) {
			ft = FragmentCosmeticTrainingDetails.newInstance(goodsId,type);
			fragmentManager.beginTransaction().add(R.id.fl_first_pager, ft).commit();
		}
		BiFg = (BeautyClinicIntroduceFragement) fragmentManager
				.findFragmentById(R.id.fl_second_pager);
		if (BiFg == null) {
			BiFg = new BeautyClinicIntroduceFragement();
			BiFg = BeautyClinicIntroduceFragement.newInstance(goodsId, type);
			fragmentManager.beginTransaction().add(R.id.fl_second_pager, BiFg).commit();
		}

	}

	@Override
	protected void setData() {

	}

	@Override
	public void onClick(View arg0) {

	}
	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so coming back from the login or order screen fetches the details
		// again and overwrites trainingDetail and storeId.
		getData();
	}

	private void getData(){
		status.showLoading();
		HttpUtils.isAnalog=false;
		String url= "https://shop-api.example:8081/api/service/api/goodsDetail";
		HttpParams params = new HttpParams();
		params.put("goodsId",goodsId);
		HttpUtils.post(url, params , new HttpCallBack(CosmeticTrainingTextDetailActivity.this) {
			@Override
			public void onSucceed(JSONObject result, String code, String message) {
				// The loading view is removed in both callbacks, so it does not stay up after a
				// response of either kind.
				status.removeView();
				TrainingDetails trainingDetails = AbJsonUtil.fromJson(result.toString(),TrainingDetails.class);
				// storeId is read from the top level of the response, not from the parsed
				// TrainingDetails; optString gives an empty value instead of null when the key is
				// missing.
				storeId = result.optString("storeId");
				trainingDetail = trainingDetails;
			}
			@Override
			public void onError(String code, String message) {
				status.removeView();
				Tool.showTextToast(context, message);
			}
		});
	}


	@OnClick(R.id.training_detail_bt_confirm)
	void click(View v) {
		Intent intent = new Intent();
		// Only the confirm button is bound to this handler, so this check holds for every tap
		// routed through the binder.
		if (v.equals(btConfirm)) {
			if(!MXApplication.mApp.hasLogin()){
				startActivity(LoginNewActivity.class);
				AbToastUtil.showToast(activity, "请先登录");
			}else{
				// If the details have not loaded yet, or the request failed, the tap is dropped
				// without any message.
				if(trainingDetail != null){
					intent.setClass(context, SubmitOrdersActivity.class);
					intent.putExtra("type", GlobalType.TRAIN_TYPE);
					intent.putExtra("title", trainingDetail.getGoodsName());
					intent.putExtra("goodsBody", trainingDetail.getGoodsName());
					intent.putExtra("price", trainingDetail.getGoodsStorePrice());
					intent.putExtra("goodsImage", trainingDetail.getGoodsImage());
					intent.putExtra("goodsId", trainingDetail.getGoodsId());
					intent.putExtra("isMainStore", trainingDetail.getIsMainStore());
					intent.putExtra("storeId",storeId);
					startActivity(intent);
				}
			}
		}
	}

}

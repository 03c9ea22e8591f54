/*
 * Shows a single item's order form, lets the user change the quantity, pick a coupon and choose
 * whether to spend points, then posts the order and moves on to the cashier screen. initView reads
 * the item and booking details from the launching Intent and starts the points request, and
 * setData fills the header from the same extras. The points reply sets the checkbox and the point
 * fields, the coupon screen's result sets cpId and cpPrice, and commitOrder sends these together
 * with the quantity and remark. A successful order reply opens CashierDeskActivity and finishes
 * this activity.
 */
package com.syronix.activity.homes.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.account.CouponActivity;
import com.syronix.activity.homes.shopping.CashierDeskActivity;
import com.syronix.entity.OrderResult;
import com.syronix.entity.account.UserInfo;
import com.syronix.entity.services.Points;
import com.syronix.global.GlobalType;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbStrUtil;
import com.syronix.util.GlideHelper;
import com.syronix.view.TitleView;

import java.util.HashMap;

import org.json.JSONObject;

public class SubmitOrdersActivity extends BaseActivity {

    @Bind(R.id.title)
    TitleView titleView;

    @Bind(R.id.tv_service_shop_title)
    TextView mTvServiceTitle;

    @Bind(R.id.iv_img)
    ImageView mIvImg;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_money)
    TextView mTvMoney;

    @Bind(R.id.iv_subtract)
    ImageView mIvSubtract;
    @Bind(R.id.tv_order_number)
    TextView mTvNumber;
    @Bind(R.id.iv_plus)
    ImageView mIvPlus;

    @Bind(R.id.ll_appointment_serve_content)
    View mVContent;

    @Bind(R.id.tv_coupon)
    TextView mTvCoupon;
    @Bind(R.id.ll_coupon)
    LinearLayout mLlCoupon;

    @Bind(R.id.edt_message)
    EditText mEdtMessage;

    @Bind(R.id.tv_integral)
    TextView mTvIntegral;
    @Bind(R.id.cb_integral)
    CheckBox mCbIntegral;

    @Bind(R.id.btn_submit)
    Button mBtnSubmit;

    @Bind(R.id.ll_add)
    LinearLayout llAdd;
    /**
     * 传递过来的
     */
    private String type, goodsId, price, goodsBody, goodsImage, isMainStore,
            beauticianId, date, time,storeId;
    //数量
    private String temp;
    //用户积分信息
    private Points myp;
    /**
     * point, userPoint and valuableRest are the points values sent with the order; they stay null
     * until the points reply or the checkbox sets them, and become empty strings when points are
     * off or unticked. cpId and cpPrice come back from the coupon screen.
     */
    private String point, userPoint, valuableRest, cpId, cpPrice;
    /**
     * Order quantity, starting from the layout's initial text and kept between 1 and 10 by the
     * plus and minus buttons.
     */
    private int number ;
    //用户信息
    private UserInfo mUserInfo;
    /**
     * Views are bound before super.onCreate runs, so any superclass code that runs during creation
     * already sees the fields assigned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_submit_orders);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        // The layout's initial quantity text must parse as an integer; temp holds the same value
        // as text so the buttons can rewrite the label.
        number = Integer.parseInt(mTvNumber.getText().toString());
        temp = String.valueOf(number);
    }

    @Override
    protected void initTitle() {
        setTitle("提交订单");

    }

    @Override
    protected void initView() {
        MXApplication.mApp.AddActivity(this);
        // Every extra is read as a String, and an absent extra leaves its field null.
        type = getIntent().getStringExtra("type");
        goodsId = getIntent().getStringExtra("goodsId");
        price = getIntent().getStringExtra("price");
        goodsBody = getIntent().getStringExtra("goodsBody");
        goodsImage = getIntent().getStringExtra("goodsImage");
        isMainStore = getIntent().getStringExtra("isMainStore");
        beauticianId = getIntent().getStringExtra("beauticianId");
        date = getIntent().getStringExtra("date");
        time = getIntent().getStringExtra("time");
        storeId = getIntent().getStringExtra("storeId");
        // The points request sends goodsId, so it has to start after the extras above have been
        // read.
        getPointDatas();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (MXApplication.mApp.hasLogin()) {
        }
    }

    @Override
    protected void setData() {
        // Only the exact value "1" selects the first label; null or any other value gets the
        // second.
        if (isMainStore != null && isMainStore.equals("1")) {
            mTvServiceTitle.setText("总店服务");
        } else {
            mTvServiceTitle.setText("加盟店服务");
        }
        llAdd.setVisibility(View.GONE);
        //商品标题
        if (!AbStrUtil.isEmpty(goodsBody)) {
            mTvTitle.setText(goodsBody);
        }
        //商品价格
        if (!AbStrUtil.isEmpty(price)) {
            // The price is shown as received with a yuan sign in front, so "99" is displayed as
            // "¥99".
            mTvMoney.setText("¥" + price);
        }
        //商品图片
        if (!AbStrUtil.isEmpty(goodsImage)) {
            GlideHelper.showImage(context, goodsImage, mIvImg);

        }
    }

    @OnClick({R.id.iv_subtract, R.id.iv_plus, R.id.ll_appointment_serve_content, R.id.ll_coupon, R.id.btn_submit})
    @Override
    public void onClick(View v) {
        // Taps for which Tool.isFastDoubleClick returns true are ignored entirely.
        if (!Tool.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.iv_subtract:
                    // The floor is 1: from 2 a tap gives 1, while at 1 the tap only rewrites the
                    // unchanged text.
                    if (number > 1) {
                        mIvSubtract.setFocusable(true);
                        temp = String.valueOf(--number);
                        mTvNumber.setText(temp);
                    } else {
                        mIvSubtract.setFocusable(false);
                        mTvNumber.setText(temp);
                    }
                    break;
                case R.id.iv_plus:
                    // Increments happen only from 1 through 9, so the cap is 10: at 9 a tap gives
                    // 10, and at 10 the label stays "10".
                    if (number > 0 && number < 10) {
                        mIvPlus.setFocusable(true);
                        temp = String.valueOf(++number);
                        mTvNumber.setText(temp);
                    } else {
                        mIvPlus.setFocusable(false);
                        mTvNumber.setText(temp);
                    }
                    break;
                case R.id.ll_coupon:
                    // The coupon screen gets the price, store and goods ids; its choice returns
                    // through onActivityResult under request code 0.
                    Intent couponIntent = new Intent(context, CouponActivity.class);
                    couponIntent.putExtra("fromCode","0");
                    couponIntent.putExtra("goodsPrice",price);
                    couponIntent.putExtra("storeId",storeId);
                    couponIntent.putExtra("goodsType", "1");
                    couponIntent.putExtra("goodsId", goodsId);
                    startActivityForResult(couponIntent, 0);
                    break;
                case R.id.btn_submit:
                    commitOrder();
                    break;
            }
        }
    }


    /**
     * @Description 从获取积分服务器获取会员是否可以使用积分、会员积分值、会员积分抵扣后的可用额度信息
     */
    private void getPointDatas() {
        HttpParams params = new HttpParams();
        params.put("goodsId", goodsId);
        HttpUtils.post("https://api.example:8081/api/service/api/o2oPoint", params,
                new HttpCallBack(SubmitOrdersActivity.this) {
                    @Override
                    public void onSucceed(JSONObject result, String code, String message) {
                        // The whole reply body is mapped onto Points, and myp is kept so the
                        // checkbox listener below can read it later.
                        myp = new Gson().fromJson(result.toString(), Points.class);
                        // "0" shows the text and unticks the box while leaving the three point
                        // fields as they were; "1" copies them from the reply and ticks the box.
                        if (myp.getOnOff().equals("0")) {
                            mTvIntegral.setText(myp.getPointText());
                            mCbIntegral.setChecked(false);
                        } else if (myp.getOnOff().equals("1")) {
                            mTvIntegral.setText(myp.getPointText());
                            point = myp.getIsPayPoint();
                            userPoint = myp.getUserPoint();
                            valuableRest = myp.getValuableRest();
                            mCbIntegral.setChecked(true);
                        }
                        // The listener is attached only after the initial setChecked calls above,
                        // so setting the starting state does not run it.
                        mCbIntegral.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // When points are off, any tick is undone at once;
                                // setChecked(false) runs this listener again, which just clears
                                // the fields a second time.
                                if (myp.getOnOff().equals("0")) { //积分不可用
                                    mCbIntegral.setChecked(false);
                                    point = "";
                                    userPoint = "";
                                    valuableRest = "";

                                } else {
                                    // Ticking copies the values from myp, and unticking sets them
                                    // to empty strings so the order is sent without points.
                                    if (isChecked) {
                                        if (myp == null) {
                                            point = "";
                                            userPoint = "";
                                            valuableRest = "";
                                        } else {
                                            point = myp.getIsPayPoint();
                                            userPoint = myp.getUserPoint();
                                            valuableRest = myp.getValuableRest();
                                        }
                                    } else {//不使用积分
                                        point = "";
                                        userPoint = "";
                                        valuableRest = "";
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(String code, String message) {
                        // On failure only the server message is shown, and the point fields stay
                        // null.
                        Tool.showTextToast(SubmitOrdersActivity.this.context, message);
                    }
                });
    }

    /**
     * 提交订单
     */
    private void commitOrder() {
        String url = "https://api.example:8081/api/service/api/gotoOrder";
        HttpParams params = new HttpParams();
        // The quantity is sent as text, so for example 3 becomes "3".
        params.put("num", "" + number);
        params.put("remark", mEdtMessage.getText().toString().trim());
        // These can still be null if the points reply has not arrived yet, or if onOff was "0" and
        // the box was never touched.
        params.put("point", point);
        params.put("userPoint", userPoint);
        params.put("valuableRest", valuableRest);
        // With no coupon chosen, an empty couponId is sent.
        if(cpId!=null){
            params.put("couponId", cpId);
        }else{
            params.put("couponId", "");
        }
        params.put("safeId", "");
        if (!AbStrUtil.isEmpty(goodsId)) {
            params.put("goodsId", goodsId);
        }
        // Date, time and beautician are sent only for the service order type; other types omit
        // them.
        if (!AbStrUtil.isEmpty(type) && GlobalType.SERVICE_TYPE.equals(type)) {
            params.put("time", time);
            params.put("date", date);
            params.put("beauticianId", beauticianId);
        }
        HttpUtils.post(url, params,
                new HttpCallBack(SubmitOrdersActivity.this) {
                    @Override
                    public void onSucceed(JSONObject result, String code, String message) {
                        OrderResult mOrderResult = AbJsonUtil.fromJson(result.toString(), OrderResult.class);
                        Tool.showTextToast(SubmitOrdersActivity.this.context, message);
                        Intent intent = new Intent(SubmitOrdersActivity.this.context, CashierDeskActivity.class);
                        // The order type is copied onto the parsed result before it is handed to
                        // the cashier screen.
                        mOrderResult.setType(SubmitOrdersActivity.this.type);
                        intent.putExtra("OrderResult", mOrderResult);
                        intent.putExtra("paymentType", "1");
                        // paymentType is always "1"; orderType is "FW" for the service type and
                        // "PX" for anything else.
                        if (GlobalType.SERVICE_TYPE.equals(SubmitOrdersActivity.this.type)) {
                            intent.putExtra("orderType", "FW");
                        } else {
                            intent.putExtra("orderType", "PX");
                        }
                        // The map names ServiceDetailTextActivity under the key gotoActivity and
                        // travels as a Serializable extra to the cashier screen.
                        HashMap<String, Class> map = new HashMap<String, Class>();
                        map.put("gotoActivity", ServiceDetailTextActivity.class);
                        intent.putExtra("gotoActivity", map);
                        SubmitOrdersActivity.this.startActivity(intent);
                        // Finishing here means Back from the cashier screen does not return to
                        // this submitted form.
                        SubmitOrdersActivity.this.finish();

                    }

                    @Override
                    public void onError(String code, String message) {
                        // The activity stays open on error, so the user can submit again.
                        Tool.showTextToast(SubmitOrdersActivity.this.context, message);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted with RESULT_OK; only the coupon screen is launched for a
        // result here.
        if(resultCode==RESULT_OK){
            // cpId is stored even when cpPrice is missing, but the label changes only when both
            // are present; with cpPrice "10" it shows the 10 yuan coupon as chosen.
            cpId = data.getStringExtra("cpId");
            cpPrice = data.getStringExtra("cpPrice");
            if(cpId!=null&&cpPrice!=null){
                mTvCoupon.setText("已选择"+cpPrice+"元优惠券");
            }
        }
    }
}

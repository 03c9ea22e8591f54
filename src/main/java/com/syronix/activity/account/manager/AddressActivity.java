/*
 * Shows a delivery-address form that either creates a new address or edits an existing one on the
 * server. Intent extras choose the mode. In edit mode the saved record is fetched and prefilled,
 * and the district wheel dialog fills the region text and the province, city and district ids. A
 * checkbox marks the address as foreign, which disables the ID-card field and changes the
 * isForeign flag. On confirm the fields are checked in order and then posted to the add or the
 * update endpoint. The ids, isForeign and the last loaded idCard are shared state between the
 * dialog, the checkbox listener and the requests.
 */
package com.syronix.activity.account.manager;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.entity.account.AddressEntity;
import com.syronix.entity.account.AddressListEntity;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.view.ClearEditText;
import com.syronix.view.address.WheelViewAddressDialog;

import org.json.JSONObject;

public class AddressActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    @Bind(R.id.et_input_consignee)
    ClearEditText mEtInputConsignee;
    @Bind(R.id.tv_consignee)
    TextView mTvConsignee;
    @Bind(R.id.rl_consignee)
    RelativeLayout mRlConsignee;
    @Bind(R.id.tv_contact_phone)
    TextView mTvContactPhone;
    @Bind(R.id.et_input_contact_phone)
    ClearEditText mEtInputContactPhone;
    @Bind(R.id.rl_contact_phone)
    RelativeLayout mRlContactPhone;
    @Bind(R.id.tv_district)
    TextView mTvDistrict;
    @Bind(R.id.et_input_district)
    TextView mEtInputDistrict;
    @Bind(R.id.imageView)
    ImageView mImageView;
    @Bind(R.id.rl_district)
    RelativeLayout mRlDistrict;
    @Bind(R.id.tv_detail_address)
    TextView mTvDetailAddress;
    @Bind(R.id.et_input_detail_address)
    ClearEditText mEtInputDetailAddress;
    @Bind(R.id.rl_detail_address)
    RelativeLayout mRlDetailAddress;
    @Bind(R.id.et_input_postalcode)
    ClearEditText mEtInputPostalcode;
    @Bind(R.id.tv_postalcode)
    TextView mTvPostalcode;
    @Bind(R.id.rl_postalcode)
    RelativeLayout mRlPostalcode;
    @Bind(R.id.tv_affirm)
    TextView mTvAffirm;
    String status; //地址修改或添加 1：编辑 2：添加
    String addressId; //地址id
    //省份ID
    String provinceIds;
    //市ID
    String cityIds;
    //县ID
    String districtIds;
    //是否来自订单
    boolean fromOrder;

    /**
     * The layout is set and the views are bound before the base class's onCreate runs, so the
     * bound fields already exist once that call starts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {

    }

    /**
     * Reads the mode from the intent and sets the title from it. Only mode "1" sends the detail
     * request, and its answer arrives later in a callback. The checkbox listener is attached here,
     * so a later setChecked from that callback also runs onCheckedChanged.
     */
    @Override
    protected void initTitle() {
        setTitle(getResources().getString(R.string.add_address));
        if (getIntent() != null) {
            status = getIntent().getStringExtra("status");
            addressId = getIntent().getStringExtra("addressId");
            fromOrder = getIntent().getBooleanExtra("fromOrder", false);
            // "1" means editing an existing address, so the title switches to the edit string and
            // the saved values are loaded into the form.
            if (status.equals("1")) {
                setTitle(getResources().getString(R.string.redact_address));
                getAddressEdit();
            }
        }
        ckPitchOn.setOnCheckedChangeListener(this);
    }



    /**
     * Handles taps on the district row and the confirm button. The view is disabled and the action
     * runs one second later, when it is enabled again, so double taps within that second do
     * nothing more.
     */
    @Override
    @OnClick({R.id.rl_district, R.id.tv_affirm})
    public void onClick(final View view) {
        view.setEnabled(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
                switch (view.getId()) {
                    case R.id.rl_district:
                        // Opens the region picker. Its right-hand button returns up to three
                        // levels, and each level that comes back null clears its id.
                        new WheelViewAddressDialog(activity, "所在地区", "完成", new WheelViewAddressDialog.IResultListener() {
                            @Override
                            public void RightTitleOnclick(AddressEntity proEntity, AddressEntity cityEntity, AddressEntity disEntity) {
                                String pro = "";
                                String city = "";
                                String dis = "";
                                if (proEntity != null) {
                                    pro = proEntity.areaName;
                                    provinceIds = proEntity.areaId;
                                } else {
                                    provinceIds = null;
                                }
                                if (cityEntity != null) {
                                    city = cityEntity.areaName;
                                    cityIds = cityEntity.areaId;
                                } else {
                                    cityIds = null;
                                }
                                if (disEntity != null) {
                                    dis = disEntity.areaName;
                                    districtIds = disEntity.areaId;
                                } else {
                                    districtIds = null;
                                }
                                // For example, province P and city C with no district give the
                                // text "P C " and leave districtIds null.
                                mEtInputDistrict.setText(pro + " " + city + " " + dis);
                            }
                        });
                        break;
                    case R.id.tv_affirm:
                        // The fields are checked in screen order, and only the first empty one is
                        // reported in a toast. Nothing is sent until all five have text.
                        if (TextUtils.isEmpty(mEtInputConsignee.getText().toString())) {
                            AbToastUtil.showToast(context, "请输入收货人姓名");
                        } else if (TextUtils.isEmpty(mEtInputContactPhone.getText().toString())) {
                            AbToastUtil.showToast(context, "请输入联系方式");
                        } else if (TextUtils.isEmpty(mEtInputDistrict.getText().toString())) {
                            AbToastUtil.showToast(context, "请选择所在城市、地区");
                        } else if (TextUtils.isEmpty(mEtInputDetailAddress.getText().toString())) {
                            AbToastUtil.showToast(context, "请输入街道、楼牌号");
                        } else if (TextUtils.isEmpty(mEtInputPostalcode.getText().toString())) {
                            AbToastUtil.showToast(context, "请输入收货地编码");
                        } else {
                            // A form opened from an order always creates a new address, even in
                            // edit mode. Every other case with status other than "2" updates the
                            // record given by addressId.
                            if (status.equals("2") || fromOrder) {
                                addAddress();
                            } else {
                                getAddressUpdate();
                            }
                        }
                        break;
                }
            }
        }, 1000);
    }

    /**
     * 添加地址
     */
    private void addAddress() {
        // Sends the form plus the region ids chosen in the picker. If no region was picked in this
        // session, the ids stay as they were, whether null or loaded in edit mode.
        HttpParams params = new HttpParams();
        params.put("zipCode", mEtInputPostalcode.getText().toString());
        params.put("address", mEtInputDetailAddress.getText().toString());
        params.put("areaInfo", mEtInputDistrict.getText().toString());
        params.put("cityId", cityIds);
        params.put("areaId", districtIds);
        params.put("provinceId", provinceIds);
        params.put("mobPhone", mEtInputContactPhone.getText().toString());
        params.put("trueName", mEtInputConsignee.getText().toString());

        // The ID card is sent only for a domestic address whose field is not empty. isForeign is
        // always sent.
        if (isForeign.equals("0") && !etInputCardNo.getText().toString().equals("")) {
            params.put("idCard", etInputCardNo.getText().toString());
        }
        params.put("isForeign", isForeign);

        HttpUtils.post("https://m.shop.example:8081/api/account/api/myaddressSave", params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // The reply is turned into an AddressListEntity and returned to the caller as the
                // activity result with RESULT_OK, and the screen closes. This callback does not
                // check code before doing so.
                if (status.equals("2") || fromOrder) {
                    Intent intent = new Intent();
                    AddressListEntity address = AbJsonUtil.fromJson(result.toString(), AddressListEntity.class);
                    intent.putExtra("address", address);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(context, message);
            }
        });
    }

    /**
     * 获取地址详情
     */
    private void getAddressEdit() {
        // Fetches the record for addressId. The callback fills the form fields and the region ids
        // that a later update will resend.
        HttpParams params = new HttpParams();
        params.put("addressId", addressId);
        HttpUtils.post("https://m.shop.example:8081/api/account/api/myaddressEdit", params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                if ("0".equals(code)) {
                    mEtInputPostalcode.setText(result.optString("zipCode"));
                    mEtInputDetailAddress.setText(result.optString("address"));
                    mEtInputDistrict.setText(result.optString("areaInfo"));
                    mEtInputContactPhone.setText(result.optString("mobPhone"));
                    mEtInputConsignee.setText(result.optString("trueName"));


                    // The loaded card number is kept in idCard so that unchecking the foreign box
                    // can restore it.
                    idCard = result.optString("idCard");
                    etInputCardNo.setText(idCard);
                    provinceIds = result.optString("provinceId");
                    cityIds = result.optString("cityId");
                    districtIds = result.optString("areaId");
                    // optString yields "" when the key is absent, so isForeign may be "" here. The
                    // update request treats that as "0".
                    isForeign = result.optString("isForeign");
                    // setChecked fires onCheckedChanged only when the state actually changes.
                    // Checking the box therefore clears the card field just filled, while leaving
                    // it unchecked keeps the loaded number.
                    if (isForeign.equals("1")) {
                        ckPitchOn.setChecked(true);
                    } else {
                        ckPitchOn.setChecked(false);
                    }
                } else {
                    AbToastUtil.showToast(context, message);
                }
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(context, message);
            }
        });
    }

    /**
     * 修改地址
     */
    private void getAddressUpdate() {
        // Resends every form value under the existing addressId, including region ids that either
        // came from the detail request or were replaced in the picker.
        HttpParams params = new HttpParams();
        params.put("addressId", addressId);
        params.put("zipCode", mEtInputPostalcode.getText().toString());
        params.put("address", mEtInputDetailAddress.getText().toString());
        params.put("areaInfo", mEtInputDistrict.getText().toString());
        params.put("cityId", cityIds);
        params.put("areaId", districtIds);
        params.put("provinceId", provinceIds);
        params.put("mobPhone", mEtInputContactPhone.getText().toString());
        params.put("trueName", mEtInputConsignee.getText().toString());

        //若不是外邮地址，提交已填写的身份证号
        if (isForeign.equals("")||isForeign.equals("0")) {
            // The empty value becomes "0" so the server always gets an explicit domestic flag.
            isForeign = "0";
            // The card number goes out only while the foreign box is unchecked and the field has
            // text.
            if (!types && !etInputCardNo.getText().toString().equals("")) {
                params.put("idCard", etInputCardNo.getText().toString());
            }
        }

        params.put("isForeign", isForeign);

        HttpUtils.post("https://m.shop.example:8081/api/account/api/myaddressUpdate", params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // Only code "0" counts as success; the activity closes and shows the server's
                // message. Any other code keeps the form open with the message as a toast.
                if ("0".equals(code)) {
                    finish();
                    AbToastUtil.showToast(context, message);
                } else {
                    AbToastUtil.showToast(context, message);
                }
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(context, message);
            }
        });
    }

    @Bind(R.id.ck_pitch_on)
    CheckBox ckPitchOn;
    @Bind(R.id.tv_question_image)
    TextView tvQuestionImage;
    @Bind(R.id.et_input_card_no)
    ClearEditText etInputCardNo;
    @Bind(R.id.iv_change_img)
    ImageView ivChangeImg;
    /**
     * The ID card number from the last detail request. It stays null in add mode.
     */
    private String idCard;
    //是否跨境
    private String isForeign = "0";
    /**
     * Mirrors the foreign checkbox, set on every change, and is read by the update request.
     */
    private boolean types = false;
    public static int flag = 0;

    /**
     * Keeps the ID-card field and isForeign in step with the foreign checkbox. Checked means
     * foreign: the card field is greyed, disabled and emptied, and isForeign becomes "1".
     * Unchecked re-enables the field, sets "0" and puts the loaded idCard back.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) { //外邮地址，无需身份证号
            types = isChecked;
            tvQuestionImage.setTextColor(ContextCompat.getColor(context, R.color.gray_b));

            ivChangeImg.setImageResource(R.mipmap.question_no);
            tvCardNo.setTextColor(ContextCompat.getColor(context, R.color.gray_b));
            etInputCardNo.setHint("");
            etInputCardNo.setEnabled(false);

            isForeign = "1";
            // The field is emptied so no number is left showing on a foreign address. The stored
            // idCard stays untouched for a later uncheck.
            etInputCardNo.setText("");

        } else { //需填写身份证号
            types = isChecked;
            tvQuestionImage.setTextColor(ContextCompat.getColor(context, R.color.magenta));
            tvCardNo.setTextColor(ContextCompat.getColor(context, R.color.black_3));
            ivChangeImg.setImageResource(R.mipmap.question);
            etInputCardNo.setHint("收货人身份证号");
            etInputCardNo.setEnabled(true);
            //是否跨境
            this.isForeign = "0";
            // In add mode idCard is still null, so this leaves the field empty.
            etInputCardNo.setText(idCard);
        }
    }

    /**
     * Its colour is greyed or darkened together with the question label whenever the checkbox
     * changes.
     */
    @Bind(R.id.tv_card_no)
    TextView tvCardNo;
}

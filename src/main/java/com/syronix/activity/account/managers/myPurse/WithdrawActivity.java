/*
 * Lets the user withdraw balance to a bound bank card. On creation it requests the list of bound
 * cards and preselects the first one, or shows the placeholder text tv_temp when there are none.
 * Tapping the bank row opens TixianToBankActivity to choose another card, and the choice comes
 * back through onActivityResult. Tapping the withdraw button opens a payment-password dialog; only
 * after a password is entered are the card and amount checked and the withdraw request sent. On
 * success, the parsed result goes to WithdrawSucceedActivity and this screen closes. The selected
 * card lives in bankeEntity, which the list callback, the picker result and the submit path all
 * share.
 */
package com.syronix.activity.account.managers.myPurse;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.account.managers.TixianToBankActivity;
import com.syronix.dialog.TradersPasswordtKeyDialog;
import com.syronix.entity.TiXianBankCardBean;
import com.syronix.entity.account.TiXianEntity;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.util.DesUtil;
import com.syronix.util.GlideHelper;
import com.syronix.view.CheckEditTextEmptyButton;
import com.syronix.view.ClearEditText;
import com.syronix.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawActivity extends BaseActivity {

    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.et_withdraw_number)
    ClearEditText etWithdrawNumber;
    @Bind(R.id.tv_withdraw)
    CheckEditTextEmptyButton tvWithdraw;
    @Bind(R.id.ll_banks)
    LinearLayout llBanks;
    @Bind(R.id.bank_card_txt)
    TextView bank_card_txt;
    @Bind(R.id.tv_card_number)
    TextView tv_card_number;
    @Bind(R.id.iv_bank_logo)
    ImageView iv_bank_logo;

    @Bind(R.id.tv_temp)
    TextView tv_temp;

    /**
     * Filled from the card-list response; only its first entry is read here.
     */
    private List<TiXianBankCardBean> bankList = new ArrayList<>();
    /**
     * The currently selected card. It stays null until the list arrives with at least one card or
     * the picker returns one, and submission is refused while it is null.
     */
    private TiXianBankCardBean bankeEntity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        // Requested only here, so bankList is filled once per activity instance; the response
        // writes to the views bound above.
        getBankListSelect();
    }

    private void initData(Intent intent) {
        bankeEntity = (TiXianBankCardBean) intent.getSerializableExtra("bankeEntity");
        // A result without this extra keeps the previous selection and leaves the views unchanged.
        if (bankeEntity != null) {
            bank_card_txt.setText(bankeEntity.getBankName());
            tv_card_number.setText(Tool.changeBankAccount(bankeEntity.getBankCode()));
            GlideHelper.showCircleImages(context, bankeEntity.getImageUrl(), iv_bank_logo);
            Log.d("ss", bankeEntity.getBankName());

            // Uses the same visibility switch as the list callback: the placeholder is hidden and
            // the card name, number and logo are shown.
            tv_temp.setVisibility(View.GONE);
            bank_card_txt.setVisibility(View.VISIBLE);
            tv_card_number.setVisibility(View.VISIBLE);
            iv_bank_logo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initTitle() {
        title.setTitle("余额提现");
        title.showRightButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        title.setLeftImageButton(R.mipmap.back);
        title.showLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.ll_banks, R.id.tv_withdraw})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_banks: {
                Intent intent = new Intent(WithdrawActivity.this, TixianToBankActivity.class);
                // Request code 100 is sent, but onActivityResult ignores it and reacts only to
                // result code 200.
                startActivityForResult(intent, 100);
                break;
            }
            case R.id.tv_withdraw:
                if (v.equals(tvWithdraw)) {
                    // The dialog is given the title "提现" and the typed amount; the checks below
                    // run only after the user enters a password in it.
                    new TradersPasswordtKeyDialog(WithdrawActivity.this, "提现", etWithdrawNumber.getText().toString(), new TradersPasswordtKeyDialog.OnCustomDialogListener() {
                        @Override
                        public void getPayPassWord(TradersPasswordtKeyDialog paymentKeyDialog, String paypwd) {
                            // The card is checked before the amount, so if neither is set the user
                            // is asked for a card first. Any non-empty amount text is accepted;
                            // for example, "0" is sent unchanged.
                            if (bankeEntity == null) {
                                AbToastUtil.showToast(WithdrawActivity.this, "请选择银行卡");
                            } else if ((etWithdrawNumber.getText().toString().length() > 0)) {
                                tixianHttp(bankeEntity.getMemberBankId() + "", etWithdrawNumber.getText().toString(), paypwd);
                            } else {
                                AbToastUtil.showToast(WithdrawActivity.this, "请输入提现金额");
                            }
                        }
                    });
                }
                break;
            default:

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 200 is a custom result code, not RESULT_OK, so the picker must return exactly 200 with a
        // "bankeEntity" extra for the choice to apply. Any other result, including leaving the
        // picker with back, keeps the current card.
        if (resultCode == 200) {
            initData(data);
        }
    }

    /**
     * 查询绑定银行列表
     */
    private void getBankListSelect() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("bankType", "1");
        HttpUtils.post("https://api.shop.example:8081/api/apiBank/bindBankList", httpParams, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // Only code "0" updates the list and the views; any other code leaves the screen
                // as it is.
                if (code.equals("0")) {
                    try {
                        // getJSONArray throws if "bankList" is missing or is not an array; the
                        // catch below then leaves the card views untouched.
                        JSONArray ja = result.getJSONArray("bankList");
                        Log.d("mytest718", "liveList->ja->" + ja.toString());
                        if (ja != null && ja.length() > 0) {
                            for (int i = 0; i < ja.length(); i++) {
                                TiXianBankCardBean bk = AbJsonUtil.fromJson(ja.getJSONObject(i).toString(), TiXianBankCardBean.class);
                                bankList.add(bk);
                            }
                        }
                        if (bankList.size() > 0) {
                            // The first returned card becomes the default selection; for example,
                            // a list of three cards preselects index 0.
                            bankeEntity = bankList.get(0);
                            if (bankeEntity != null) {
                                bank_card_txt.setText(bankeEntity.getBankName());
                                tv_card_number.setText(Tool.changeBankAccount(bankeEntity.getBankCode()));
                                GlideHelper.showCircleImage(WithdrawActivity.this.context, bankeEntity.getImageUrl(), R.mipmap.farming, iv_bank_logo);
                                Log.d("ss", bankeEntity.getBankName());
                                tv_temp.setVisibility(View.GONE);
                                bank_card_txt.setVisibility(View.VISIBLE);
                                tv_card_number.setVisibility(View.VISIBLE);
                                iv_bank_logo.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // With no bound cards, the placeholder text replaces the card details
                            // and bankeEntity stays null, so submission is refused.
                            tv_temp.setVisibility(View.VISIBLE);
                            bank_card_txt.setVisibility(View.GONE);
                            tv_card_number.setVisibility(View.GONE);
                            iv_bank_logo.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(WithdrawActivity.this, message);
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject result, Call call, Response response, Exception e) {
                super.onAfter(isFromCache, result, call, response, e);
            }
        });
    }

    /**
     * 提现提交
     *
     * @param cardIds    银行卡id
     * @param tixianNums 要提现的金额
     */
    private void tixianHttp(String cardIds, String tixianNums, String pwd) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("memberBankId", cardIds);
        httpParams.put("cashAmount", tixianNums);
        // The password is trimmed before DesUtil.md5, so spaces typed at either end in the dialog
        // do not change what is sent.
        httpParams.put("payPassword", DesUtil.md5(pwd.trim()));

        // memberBankId and cashAmount are sent as the strings received, with the amount exactly as
        // typed.
        HttpUtils.post("https://api.shop.example:8081/api/apiBank/applyCash", httpParams, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {

                TiXianEntity tiXianEntity = AbJsonUtil.fromJson(result.toString(), TiXianEntity.class);

                Intent intent = new Intent(WithdrawActivity.this, WithdrawSucceedActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("tiXianEntity", tiXianEntity);
                intent.putExtras(mBundle);
                startActivity(intent);
                // finish removes this form from the back stack, so pressing back on the success
                // screen does not return to it.
                finish();
            }

            @Override
            public void onError(String code, String message) {
                // On failure the server's message is shown and the form stays open for another
                // attempt.
                AbToastUtil.showToast(WithdrawActivity.this, message);

            }
        });
    }
}

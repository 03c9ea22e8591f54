/*
 * Shows a bank card screen with a title bar that has a back action and a "管理" button, which opens
 * ManageBankDialogFragment. setData posts a request for the bound card and inflates the stub whose
 * views show it. A successful response fills the bank name, card number and logo; an empty result
 * or a code other than "0" only toasts the server message. onResume reads the "cancel_bind" extra
 * and, for "2", inflates the not-bound stub and routes clicks on its add-card text to this
 * activity's onClick.
 */
package com.syronix.activity.account.managers;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.dialog.ManageBankDialogFragment;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.util.AbToastUtil;
import com.syronix.util.GlideHelper;
import com.syronix.view.TitleView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 银行卡
 */

public class ManageBankCardActivity extends BaseActivity {
    @Bind(R.id.title)
    TitleView title;

    @Bind(R.id.vs_has_bind)
    ViewStub vsHasBind;
    ViewStub vsNotBind;

    /**
     * Picks which stub setData inflates and whether initTitle builds the full title bar; it starts
     * true and nothing in this class changes it.
     */
    private boolean isBind = true; //是否绑定了银行卡

    private TextView tvBankName, tvCardNum, tvAddBank;
    private ImageView ivBankLogo;

    private String cancelType,bankId;
    String bankState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the @Bind fields are filled before super.onCreate, so they are
        // already bound when the base class's onCreate runs.
        setContentView(R.layout.activity_manage_bank_card);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        if (isBind) {
            title.setTitle("银行卡");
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
            // The right button shows the text "管理"; the TAG passed to show is the name the
            // fragment manager files the dialog under.
            title.setRightTextButton("管理");
            title.showRightButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ManageBankDialogFragment.newInstance()
                            .show(getSupportFragmentManager(), ManageBankDialogFragment.TAG);
                }
            });

        } else {
            setTitle("银行卡");

        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onResume() {
        try {
            // A missing "cancel_bind" extra leaves cancelType null, so the equals call below
            // throws; the catch prints it and the screen is left unchanged.
            cancelType = getIntent().getStringExtra("cancel_bind");
            AbToastUtil.showToast(this, "00000" + cancelType);
            if (cancelType.equals("2")) {
                if (isBind) {
                    vsNotBind.inflate();
                    tvAddBank = (TextView) findViewById(R.id.tv_add_bank);
                    tvAddBank.setOnClickListener(this);
                    vsNotBind.invalidate();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // super.onResume comes after the try block, so it runs even when the extra handling
        // throws.
        super.onResume();

    }

    @Override
    protected void setData() {
        // The request is sent before the stub is inflated; its success handler writes into
        // tvBankName, tvCardNum and ivBankLogo, which are looked up just below.
        getBankListSelect();
        if (isBind) {
            // Inflating swaps the stub for its layout, and only after that can findViewById reach
            // the name, number and logo views inside it.
            vsHasBind.inflate();
            tvBankName = (TextView) findViewById(R.id.edtTxt_bank_name);
            tvCardNum = (TextView) findViewById(R.id.edtTxt_card_num);
            ivBankLogo = (ImageView) findViewById(R.id.iv_bank_logo);
        } else {
            vsNotBind.inflate();
            tvAddBank = (TextView) findViewById(R.id.tv_add_bank);
            tvAddBank.setOnClickListener(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding runs after the base class's onDestroy and sets title and vsHasBind to null.
        ButterKnife.unbind(this);
    }


    @Override
    public void onClick(View v) {
    }

    //重新获得银行卡
    private void getBankListSelect() {
        HttpUtils.post("https://m.bankapp.example:8081/api/apiBank/bindBankMsg", null, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                try {
                    // bankState keeps the raw response text.
                    bankState = result.toString();

                    if (code.equals("0")) {
                        // An empty JSON object means no card details came back, so only the
                        // message is shown and the views keep their text.
                        if (result.toString().equals("{}")) {
                            AbToastUtil.showToast(ManageBankCardActivity.this, message);
                        } else {
                            // getString throws JSONException when a key is absent, and the catch
                            // just prints it; e.g. with bankName present but bankCode missing, the
                            // name is shown, the number and logo stay as they were, and no toast
                            // appears.
                            tvBankName.setText(result.getString("bankName"));
                            tvCardNum.setText(result.getString("bankCode"));
                            GlideHelper.showCircleImage(context, result.getString("bankLogo"), R.mipmap.farming, ivBankLogo);
                            AbToastUtil.showToast(ManageBankCardActivity.this, message);
                        }
                    } else {
                        AbToastUtil.showToast(ManageBankCardActivity.this, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(ManageBankCardActivity.this, message);
            }
        });
    }

}

/*
 * Lets the user buy a fund from a funds account. It reads the fund and account details from the
 * starting Intent, loads the minimum amount and confirmation time, and has the user pick a bank
 * card through ManageFundBankActivity. Each edit to the amount requests the fee, and only the fee
 * for the current text is kept in buyCharge. Confirm runs a pre-purchase check that compares the
 * amount with the minimum and opens the password dialog, or first a risk warning. The password
 * dialog then calls buyFund, which sends amount, card, password, risk flag, fee and net amount.
 */
package com.syronix.activity.account.myfund;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbToastUtil;
import com.syronix.util.GlideHelper;
import com.syronix.view.ClearEditText;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;

/**
 * 资金账户购买基金
 */
public class BuyFundActivity extends BaseActivity {
    @Bind(R.id.tv_confrim)
    TextView mTvConfrim;
     /**
      * Funds-account id from the Intent; it is only forwarded to the bank-card picker.
      */
     private String fundsIdStr;
    private String usernameStr="";
    private String identityNumberStr="";
    @Bind(R.id.ll_select_bank_name)
    LinearLayout ll_select_bank_name;
    @Bind(R.id.tv_bank_name)
    TextView tv_bank_name;
    @Bind(R.id.tv_fund_name)
    TextView tv_fund_name;
    @Bind(R.id.tv_fund_id)
    TextView tv_fund_id;
    @Bind(R.id.tv_Applymembershipcards)
    TextView tv_Applymembershipcards;
    @Bind(R.id.cet_input_money)
    ClearEditText cet_input_money;
    @Bind(R.id.iv_logo)
    ImageView iv_logo;
    @Bind(R.id.tv_zhushi2)
    TextView tv_zhushi2;
     @Bind(R.id.tv_scheduled_time)
    TextView tvScheduledTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
       // The layout is set and views are bound before super.onCreate, so the bound fields are
       // already usable by anything that runs from there on.
       setContentView(R.layout.buyfundactivity_layout);
       ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        // fund_nameStr and fund_idStr are assigned only in setData, so these labels hold Intent
        // values only if setData has already run.
        tv_fund_name.setText(fund_nameStr);
        tv_fund_id.setText("("+fund_idStr+")");
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
      // Offers a numeric keyboard with a decimal point; the filter below further limits where
      // digits may go.
      cet_input_money.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
       cet_input_money.setFilters(new InputFilter[]{
               new InputFilter(){

                   @Override
                   public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                       // A point typed into an empty field is replaced by "0.", so the amount does
                       // not start with a bare point.
                       if (source.equals(".")&&dest.toString().length()==0) {
                           return "0.";
                       }
                       // Once the text has a point, input after it is refused when two decimals
                       // follow: for "12.34" the tail ".34" has length 3 and a keystroke at 5 > 2
                       // returns "", while typing before the point still passes.
                       if (dest.toString().contains(".")) {
                           int index=dest.toString().indexOf(".");
                           if (dest.toString().substring(index).length()==3&&dstart>index) {
                               return "";
                           }
                       }
                       return null;
                   }
               }
       });
       cet_input_money.addTextChangedListener(new TextWatcher() {
           @Override
           public void beforeTextChanged(CharSequence s, int start, int count, int after) {

           }

           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) {

           }

           @Override
           public void afterTextChanged(Editable s) {
               // Any edit voids the fee for the old amount; buyFund refuses to submit while
               // buyCharge is empty, so a purchase waits until the fee for the current text
               // arrives.
               buyCharge="";
               // Non-empty text asks the server for the fee; cleared text just resets the fee
               // label without a request.
               if (s.length()>0){
                   fundBrokerage();
               }else if(s.length()==0){
                   tv_zhushi2.setText("0.00");
               }

           }
       });
    }


    @Override
    protected void setData() {
        if (getIntent()!=null){
           // fundsIdStr, usernameStr and identityNumberStr go on to the card picker; fund_idStr is
           // sent to the buyFundsBefore, fundBrokerage and buyFunds endpoints; fund_nameStr
           // becomes the title.
           fundsIdStr=getIntent().getStringExtra("fundsId");
            fund_idStr=getIntent().getStringExtra("fund_id");
            fund_nameStr=getIntent().getStringExtra("fund_name");
            usernameStr=getIntent().getStringExtra("usernameStr");
            identityNumberStr=getIntent().getStringExtra("identityNumberStr");

        }
        setTitle(fund_nameStr);
         // getMinBug posts fund_idStr, so it has to run after the extras above are read.
         getMinBug();
    }

    private void getBindingMemberData() {

        // Posts to the member-card endpoint with no parameters; both callbacks leave the response
        // unused.
        HttpParams httpParams = new HttpParams();
        String url= "https://m.fundapp.example:8081/api/memberCard/api/findByMobile";
        HttpUtils.post(url, httpParams, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {

            }

            @Override
            public void onError(String code, String message) {

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();


    }
    /**
     * Set only when the password dialog is confirmed, right before buyFund sends it.
     */
    private String fundsPasswd;
    /**
     * Null until a card comes back from the picker in onActivityResult; both confirm paths stop
     * with a toast while it is empty.
     */
    private String bank_card_noStr;
    private String fund_idStr;
    private String fund_nameStr;
     /**
      * Fee for the current amount as text, or "" while none has arrived for it; cleared on each
      * edit and filled by fundBrokerage.
      */
     private String buyCharge="";
    private String bankId="";
    @OnClick({R.id.tv_confrim,R.id.ll_select_bank_name})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_confrim:
                // A card must be picked before anything is checked on the server.
                if (TextUtils.isEmpty(bank_card_noStr)) {
                    Tool.showTextToast(this,"请输选择银行卡");
                    return;
                }
                // Only emptiness is checked here; riskLevelFund parses the amount and compares it
                // with the minimum.
                if (!cet_input_money.getText().toString().equals("")){
                    riskLevelFund();
                }else {
                    AbToastUtil.showToast(activity,"输入金额不能为空");
                }


                break;
            case R.id.ll_select_bank_name:
              // Opens the card picker with request code 100, handing on the account and holder
              // extras from this activity's Intent.
              Intent intent=new Intent();
                intent.setClass(this,ManageFundBankActivity.class);
                intent.putExtra("fundsId",fundsIdStr);
                intent.putExtra("usernameStr",usernameStr);
                intent.putExtra("identityNumberStr",identityNumberStr);
                intent.putExtra("fund_nameStr",fund_nameStr);
             startActivityForResult(intent, 100);
                break;
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode==200){
           // Any result with code 200 fills the card fields from the extras bank_card_no, bankId,
           // bankName and logo.
           bank_card_noStr = data.getStringExtra("bank_card_no");
           bankId= data.getStringExtra("bankId");
           // Only the last four characters are shown, e.g. a number ending in 1234 with bank name
           // X gives "X(尾号1234)".
           String bankNo=bank_card_noStr.substring(bank_card_noStr.length() - 4, bank_card_noStr.length());
           String bank_nameStr = data.getStringExtra("bankName");
           tv_bank_name.setText(bank_nameStr+"(尾号"+bankNo+")");
           String logo = data.getStringExtra("logo");
           iv_logo.setVisibility(View.VISIBLE);
          GlideHelper.showCircleImages(context,logo,iv_logo);
        }
    }
    /**
     * Risk flag sent with the purchase: "0" when the pre-purchase check passed, "1" when the user
     * went on past the risk warning.
     */
    private String isExceedRisk="";
    private void showDialog(String mg) {
        final android.app.AlertDialog dlg = new AlertDialog.Builder(this).create();
        // The dialog is shown first and its window content is then set to the layout, and the
        // buttons are looked up through the window, so the handlers act on the views actually
        // displayed.
        LinearLayout layout = (LinearLayout) ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.funddialog_layout, null);
        dlg.setView(layout);
        dlg.show();
        Window window = dlg.getWindow();
        window.setContentView(R.layout.funddialog_layout);
        TextView tv_title = (TextView) window.findViewById(R.id.tv_title);
        TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) window.findViewById(R.id.tv_confirm);
       tv_title.setText(mg);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
               showBuyDialog();

            }
        });
    }

    private void showBuyDialog() {
        // Password dialog, built the same way as showDialog, with a password field read on
        // confirm.
        final android.app.AlertDialog dlg = new AlertDialog.Builder(this).create();
        LinearLayout layout = (LinearLayout) ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.fundbuydialog_layout, null);
        dlg.setView(layout);
        dlg.show();
        Window window = dlg.getWindow();
        window.setContentView(R.layout.fundbuydialog_layout);
        TextView tv_title = (TextView) window.findViewById(R.id.tv_title);
        TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) window.findViewById(R.id.tv_confirm);
         final EditText et_password = (EditText) window.findViewById(R.id.et_password);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Amount, password and card are checked again, and the dialog stays open on any
                // missing value so the user can complete it.
                if (TextUtils.isEmpty(cet_input_money.getText().toString())) {
                    Tool.showTextToast(BuyFundActivity.this, "请输入交易金额");
                    return;
                }
                if (TextUtils.isEmpty(et_password.getText().toString())) {
                    Tool.showTextToast(BuyFundActivity.this, "请输入交易密码");
                    return;
                }
                   if (TextUtils.isEmpty(bank_card_noStr)) {
                    Tool.showTextToast(BuyFundActivity.this, "请选择银行卡");

                    return;
                }
                dlg.dismiss();
                fundsPasswd = et_password.getText().toString();
                buyFund();
            }
        });
    }

    private  void getMinBug(){

        HttpParams httpParams = new HttpParams();
        httpParams.put("fundId",fund_idStr);
        String url= "https://m.fundapp.example:8081/api/cljj/api/buyFundsBefore";
        HttpUtils.post(url, httpParams, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                try {
                 // A missing key throws JSONException, caught below, so the hint and time label
                 // keep their old text when any of the three is absent.
                 String minBuy = result.getString("minBuy");
                    String Mydate=result.getString("dater");
                    String Myhuor=result.getString("huor");
                  cet_input_money.setHint("最低买入金额"+minBuy+"元");
                    tvScheduledTime.setText("预计 "+Mydate+" "+Myhuor+" "+"前确认");
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(String code, String message) {

            }
        });

    }


    private void riskLevelFund() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("fundId",fund_idStr);
        String url= "https://m.fundapp.example:8081/api/cljj/api/buyFundsBefore";
        HttpUtils.post(url, httpParams, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {

                if (!result.toString().equals("")){
                    try {
                        String mg = result.getString("message");
                        String Code = result.getString("code");
                        String minBuy = result.getString("minBuy");
                        // Both sides are parsed as Double: with minBuy "100", an input of "50" is
                        // refused with a toast while "100.5" goes on.
                        Double minMoney=Double.valueOf(minBuy);
                        Double InputMoney=Double.valueOf(cet_input_money.getText().toString());
                        if (InputMoney>=minMoney) {//输入金额不低于最低投资金额
                            // Code "0" opens the password dialog at once; any other code first
                            // shows the server message as a warning. isExceedRisk is set just
                            // after the dialog appears, before its confirm can be pressed.
                            if (Code.equals("0")){
                                //0是可以买
                                showBuyDialog();
                                isExceedRisk="0";
                            }else{
                                //其他表示风险过高，需要提示用户
                                showDialog(mg);
                                isExceedRisk="1";
                            }

                        }else {
                            AbToastUtil.showToast(activity,"您输入的金额低于最低买入金额");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }



                }
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(BuyFundActivity.this, message);

            }
        });

    }


    private void buyFund() {
        // A purchase needs the fee for the current amount; while buyCharge is empty (just edited,
        // request pending or failed) the user is asked to retry.
        if (TextUtils.isEmpty(buyCharge)) {
            Tool.showTextToast(BuyFundActivity.this, "手续费计算中，请稍后再试");
            return;
        }

        HttpParams httpParams = new HttpParams();
        httpParams.put("applyAmount",cet_input_money.getText().toString());
        httpParams.put("bankCardNo",bank_card_noStr);//银行卡号
        httpParams.put("fundId",fund_idStr);//基金的id
        httpParams.put("fundsPasswd", fundsPasswd);//基金的密码
        httpParams.put("bankId",bankId);//银行的id
        httpParams.put("isExceedRisk",isExceedRisk);//是否超过风险承受能力 0 是没有 1 超过
        // The net amount is applyAmount minus the fee in BigDecimal, so no binary rounding enters:
        // 1000 with fee 1.50 gives "998.50".
        httpParams.put("relBuyAmount",new BigDecimal(cet_input_money.getText().toString()).subtract(new BigDecimal(buyCharge)).toPlainString());//实际买入基金金额
        httpParams.put("predictBuyRate",buyCharge);//预计买入费率

        String url= "https://m.fundapp.example:8081/api/cljj/api/buyFunds";

        HttpUtils.post(url, httpParams, new HttpCallBack(activity,"正在提交数据...") {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {

                startActivity(new Intent(activity, MyFundActivity.class));
               AbToastUtil.showToast(activity, message);
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(BuyFundActivity.this, message);

            }
        });

    }


    /***
     * 佣金
     */
    private void fundBrokerage(){
        // The amount is captured so the reply can be matched against the text at the time it
        // arrives.
        final String amount=cet_input_money.getText().toString();
        HttpParams httpParams = new HttpParams();
        httpParams.put("applyAmount",amount);
        httpParams.put("fundId",fund_idStr);
        String url= "https://m.fundapp.example:8081/api/cljj/api/fundBrokerage";
        HttpUtils.post(url, httpParams, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // Replies can arrive out of order while the user types; one for "10" landing after
                // the text became "100" is dropped, so only the current amount's fee is kept.
                if (!amount.equals(cet_input_money.getText().toString())) {
                    return;
                }
                try {
                    if (!result.toString().equals("")) {
                        String fundBrokerage = result.getString("fundBrokerage");
                        // isShow "2" shows 0.00 in place of the returned fee.
                        if (result.getString("isShow").equals("2")){
                        tv_zhushi2.setText("0.00");
                    }else {
                            tv_zhushi2.setText(fundBrokerage);
                        }
                        // buyCharge copies the label, so it holds "0.00" or the returned fee
                        // exactly as displayed.
                        buyCharge=tv_zhushi2.getText().toString();



                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {
                // On error buyCharge stays empty, so buyFund keeps refusing until a later edit
                // brings a fee.
                Tool.showTextToast(BuyFundActivity.this, message);

            }
        });

    }


}

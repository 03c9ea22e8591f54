/*
 * Lets the user fill in a bank card in one of two forms and submit it to the server. The tv_yhk
 * and tv_xyk tabs set bankType to 1 or 2 and swap which form container and confirm button are
 * visible. bankType then decides which fields yanZhenView checks and which fields getBankBind
 * sends. The bank name and bankId come back from ChooseBankCardActivity through onActivityResult.
 * bkStauts, read from the launching intent, decides where the screen goes after a successful
 * submit.
 */
package com.syronix.activity.account.managers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.syronix.view.CheckEditTextEmptyButton;
import com.syronix.view.ClearEditText;
import com.syronix.view.TitleView;
import com.syronix.view.wheel.time.MyNewTimeSelectDialog;
import com.syronix.view.wheel.time.TimeSelectDialog;

import org.json.JSONObject;

public class BindBankCardActivity extends BaseActivity {

    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.et_card_user_name)
    ClearEditText etCardUserName;
    @Bind(R.id.et_card_user_namexy)
    ClearEditText etCardUserNamexy;
    @Bind(R.id.tv_bank_name)
    TextView tvBankName;
    @Bind(R.id.tv_bank_namexy)
    TextView tv_bank_namexy;
    @Bind(R.id.ll_select_bank_name)
    LinearLayout llSelectBankName;
    @Bind(R.id.ll_select_bank_namexy)
    LinearLayout ll_select_bank_namexy;
    @Bind(R.id.et_bank_card_num)
    ClearEditText etBankCardNum;
    @Bind(R.id.et_bank_card_numxy)
    ClearEditText et_bank_card_numxy;
    @Bind(R.id.et_open_bank)
    ClearEditText etOpenBank;
    @Bind(R.id.et_open_bankxy)
    ClearEditText et_open_bankxy;
    @Bind(R.id.et_expired_date)
    TextView et_expired_date;
    @Bind(R.id.et_Safety_code)
    ClearEditText et_Safety_code;
    @Bind(R.id.tv_confirm)
    CheckEditTextEmptyButton tvConfirm;
    @Bind(R.id.tv_confirmxy)
    CheckEditTextEmptyButton tv_confirmxy;
    @Bind(R.id.tv_yhk)
    TextView tv_yhk;
    @Bind(R.id.tv_xyk)
    TextView tv_xyk;
    @Bind(R.id.ll_yhk)
    LinearLayout ll_yxk;
    @Bind(R.id.ll_xyk)
    LinearLayout ll_xyk;

    /**
     * Id of the bank picked in ChooseBankCardActivity, shared by both forms; it stays null until a
     * pick result arrives.
     */
    private String bankId;
    /**
     * 1 selects the plain form and 2 the xy form; it starts at 1 and changes only through the tab
     * clicks.
     */
    private int bankType=1;
    /**
     * Taken from the launching intent. After a successful submit, "yes" opens
     * ManageBankCardNewActivity and "no" sets result 100 and finishes.
     */
    private String bkStauts;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the fields bound before super.onCreate, so the bound views already
        // exist if the base class calls initTitle, initView or setData during it.
        setContentView(R.layout.activity_bind_bank_card);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initTitle() {
        title.setTitle("绑定银行卡");
        // The right button is shown with a listener that does nothing.
        title.showRightButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        title.setLeftImageButton(R.mipmap.back);
        title.showLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BindBankCardActivity.this.finish();
            }
        });
    }

    @Override
    protected void initView() {
        // Each confirm button receives the fields of its own form; the xy button additionally gets
        // the safety code and expiry fields.
        tvConfirm.setEditText(etCardUserName,tvBankName,etBankCardNum,etOpenBank);
        tv_confirmxy.setEditText(etCardUserNamexy,tv_bank_namexy,et_bank_card_numxy,et_open_bankxy,et_Safety_code,et_expired_date);
    }

    @Override
    protected void setData() {
        // bkStauts stays null when the intent carries no such extra.
        if(getIntent()!=null){
            bkStauts=getIntent().getStringExtra("bkStauts");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    @OnClick({R.id.tv_yhk,R.id.tv_xyk,R.id.ll_select_bank_name,R.id.ll_select_bank_namexy, R.id.et_expired_date,R.id.tv_confirm,R.id.tv_confirmxy})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_yhk:
                // Choosing type 1 hides the xy container and button and shows the plain ones. Text
                // already typed into the hidden form is kept, not cleared.
                bankType=1;
                ll_xyk.setVisibility(View.GONE);
                ll_yxk.setVisibility(View.VISIBLE);
                tv_yhk.setBackgroundResource(R.drawable.layout_frame_noselectedtwo);
                tv_xyk.setBackgroundResource(R.drawable.layout_frame_selectedtwo);
                tv_confirmxy.setVisibility(View.GONE);
                tvConfirm.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_xyk:
                bankType=2;
                ll_xyk.setVisibility(View.VISIBLE);
                ll_yxk.setVisibility(View.GONE);
                tv_yhk.setBackgroundResource(R.drawable.layout_frame_selected);
                tv_xyk.setBackgroundResource(R.drawable.layout_frame_noselected);
                tvConfirm.setVisibility(View.GONE);
                tv_confirmxy.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_select_bank_name:
                // Tool.isFastDoubleClick guards against opening the picker twice. cardType is
                // forwarded by ChooseBankCardActivity as its list request parameter: empty here,
                // "1" for the xy picker. Both pickers use request code 100.
                if (!Tool.isFastDoubleClick()) {
                    intent = new Intent(this,ChooseBankCardActivity.class);
                    intent.putExtra("cardType","");
                    startActivityForResult(intent,100);
                }
                break;
            case R.id.ll_select_bank_namexy:
                if (!Tool.isFastDoubleClick()) {
                    intent = new Intent(this,ChooseBankCardActivity.class);
                    intent.putExtra("cardType","1");
                    startActivityForResult(intent,100);
                }
                break;
            case R.id.et_expired_date:
                // The dialog reports two strings and the label shows them joined by a slash, so
                // parts a and b display as a/b. That label text is what getBankBind sends as
                // validDate.
                MyNewTimeSelectDialog timeSelectDialog=new MyNewTimeSelectDialog(context,"","到期年月","取消","完成",new TimeSelectDialog.TimeSelectListener(){

                    @Override
                    public void getTimeSelect(String date, String time) {
                        et_expired_date.setText(date+"/"+time);
                    }
                });
                timeSelectDialog.show();
                break;
            // Both confirm buttons go through yanZhenView, which branches on bankType rather than
            // on which button was pressed.
            case R.id.tv_confirm:
                yanZhenView();
                break;
            case R.id.tv_confirmxy:
                yanZhenView();
                break;
        }
    }

    private void yanZhenView() {
        // Checks stop at the first empty field and show a toast; only the branch matching bankType
        // runs, and getBankBind is reached only when all of its checks pass.
        if(bankType==1){
            // For type 1 only the branch and card number fields are checked here; the name and
            // bank label are not.
            if (etOpenBank.getText().toString().equals("")) {
                AbToastUtil.showToast(this, "开户支行不能为空!");
                return;
            }
            if (etBankCardNum.getText().toString().equals("")) {
                AbToastUtil.showToast(this, "卡号不能为空!");
                return;
            }
        }
        if(bankType==2){
            // Type 2 checks safety code, expiry, card number and branch in that order, so the
            // toast names the first of these that is empty.
            if (et_Safety_code.getText().toString().equals("")) {
                AbToastUtil.showToast(this, "安全码不能为空!");
                return;
            }
            if (et_expired_date.getText().toString().equals("")) {
                AbToastUtil.showToast(this, "有效期不能为空!");
                return;
            }
            if (et_bank_card_numxy.getText().toString().equals("")) {
                AbToastUtil.showToast(this, "卡号不能为空!");
                return;
            }
            if (et_open_bankxy.getText().toString().equals("")) {
                AbToastUtil.showToast(this, "开户支行不能为空!");
                return;
            }
        }
        getBankBind();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode 200, which ChooseBankCardActivity sets on a row tap, is handled.
        // requestCode is not checked, so the name goes to the label of whichever form bankType
        // currently points to.
        if(resultCode==200){
            if(bankType==1){
                tvBankName.setText(data.getStringExtra("bankName"));
            }else{
                tv_bank_namexy.setText(data.getStringExtra("bankName"));
            }
            // bankId is overwritten on every pick, and both forms read the same value when
            // submitting.
            bankId=data.getStringExtra("bankId");
        }
    }

    private void getBankBind(){
        HttpParams params=new HttpParams();
        // Type 1 sends blank validDate and safeCode and a trimmed realName; type 2 sends every
        // field as typed, including the expiry label text.
        if(bankType==1){
            params.put("depositBank",etOpenBank.getText().toString());
            params.put("bankCode",etBankCardNum.getText().toString());
            params.put("bankId",bankId);
            params.put("realName",etCardUserName.getText().toString().trim());
            params.put("bankType","1");
            params.put("validDate","");
            params.put("safeCode","");
        }else{
            params.put("depositBank",et_open_bankxy.getText().toString());
            params.put("bankCode",et_bank_card_numxy.getText().toString());
            params.put("bankId",bankId);
            params.put("realName",etCardUserNamexy.getText().toString());
            params.put("bankType","2");
            params.put("validDate",et_expired_date.getText().toString());
            params.put("safeCode",et_Safety_code.getText().toString());
        }
        HttpUtils.post("https://m.example:8081/api/apiBank/submitBankMsg",params,new HttpCallBack(this) {

            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // A bkStauts other than "yes" or "no" leaves the screen open after success. "yes"
                // starts the manage screen without finishing this one.
                if(bkStauts.equals("yes")){
                    startActivity(new Intent(BindBankCardActivity.this,ManageBankCardNewActivity.class));
                }else if(bkStauts.equals("no")){
                    setResult(100);
                    BindBankCardActivity.this.finish();
                }
            }

            @Override
            public void onError(String code, String message) {
                // Server or network errors only show the message; the entered fields stay as they
                // were for another attempt.
                Toast.makeText(BindBankCardActivity.this,message,Toast.LENGTH_LONG).show();
            }
        });
    }
}

/*
 * Collects a name and ID-card number, posts them for real-name verification, and then either
 * closes the screen or moves on to bank-card binding. The path depends on the "RealNames" argument
 * given to newInstance. onCreate reads that argument and the view setup links the button to both
 * inputs. The button's onClick triggers submit, whose success callback chooses the next step.
 */
package com.syronix.fragment.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.account.managers.BindBankCardActivity;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.tool.Tool;
import com.syronix.util.KeyBoardUtils;
import com.syronix.view.CheckEditTextEmptyButton;
import com.syronix.view.ClearEditText;

import org.json.JSONObject;

/**
 * 实名认证
 */
public class VerifyRealNameFragment extends BaseFragment{

    /**姓名*/
    @Bind(R.id.edtTxt_name) ClearEditText edtTxtName;
    /**身份证号*/
    @Bind(R.id.edtTxt_card_num) ClearEditText edtTxtCardNum;
    /**立即验证*/
    @Bind(R.id.btn_verify) CheckEditTextEmptyButton btnVerify;
    private String RealName;


    /**
     * Stores the flag under the key "RealNames", which onCreate reads back; the success callback
     * compares it with "yes" and "no".
     */
    public static VerifyRealNameFragment newInstance(String RealName) {
        VerifyRealNameFragment fragment = new VerifyRealNameFragment();
        Bundle args = new Bundle();
        args.putString("RealNames", RealName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // RealName stays null when the fragment was created without arguments.
            RealName = getArguments().getString("RealNames");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verify_real_name, container, false);
        ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override protected void initTitle() {

    }

    @Override protected void initView() {
        // Passes both inputs to the button as an array, in name-then-ID order.
        btnVerify.setEditText(new ClearEditText[]{edtTxtName, edtTxtCardNum});
    }

    @Override protected void setData() {

    }

    @OnClick({R.id.btn_verify}) public void onClick(View view) {
        // Returns early on a second tap that comes too fast, so at most one verification request
        // is sent per burst of taps.
        if (Tool.isFastDoubleClick()) return;
        switch (view.getId()){
            /**立即验证 */
            case R.id.btn_verify:

                    submit();
                break;
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        KeyBoardUtils.hideSoftInput(edtTxtCardNum);
    }


    /**
     * Both values are trimmed, so leading or trailing spaces typed by the user are not sent.
     */
    private void submit() {
        HttpParams params = new HttpParams();
        params.put("idCard", edtTxtCardNum.getText().toString().trim());
        params.put("name", edtTxtName.getText().toString().trim());

        HttpUtils.post("https://m.shop.example:8081/api/account/api/realNameAuthentication", "VerifyRealNameActivity", params,
                new HttpCallBack(activity) {

                    @Override public void onSucceed(JSONObject result, String path,
                                                    String message) {
                        // "yes" shows the server message and closes the host activity. "no" opens
                        // BindBankCardActivity with bkStauts "no" and closes this one. Any other
                        // value does nothing after a successful request.
                        if (RealName.equals("yes")){
                            // The toast is skipped when the fragment is not visible, because the
                            // reply can arrive after the user has left the screen.
                            if (isVisible()) Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                            KeyBoardUtils.hideSoftInput(edtTxtCardNum);
                            activity.finish();
                        }else if (RealName.equals("no")){
                            Intent intent = new Intent();
                            intent.setClass(activity, BindBankCardActivity.class);
                            intent.putExtra("bkStauts","no");
                            startActivity(intent);
                            activity.finish();


                        }


                    }

                    @Override public void onError(String code, String message) {
                        // On failure the user stays on the form, and the server message is shown
                        // only while the fragment is visible.
                        if (isVisible()) Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}

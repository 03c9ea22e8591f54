/*
 * Checks the SMS code during phone binding. The phone number arrives in the fragment arguments and
 * is formatted into the hint text. A 60-second countdown keeps the re-send link disabled until it
 * finishes, and pausing cancels the countdown and clears the input. Tapping re-send asks the host
 * BindPhoneActivity for a new code and restarts the countdown. Tapping confirm posts the code and,
 * on success, notifies the host through IBindPhoneClickListener, so the host must be both types.
 */
package com.syronix.fragment.account;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.account.manager.BindPhoneActivity;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseFragment;
import com.syronix.tool.Tool;
import com.syronix.util.KeyBoardUtils;
import com.syronix.view.CheckEditTextEmptyButton;
import com.syronix.view.ClearEditText;

import org.json.JSONObject;

/**
 * 验证手机的Fragment
 */

public class VerifyPhoneFragment extends BaseFragment {

    /**
     * This Bundle key holds the number; newInstance writes it and onCreate reads it.
     */
    private static final String PHONE_NUM = "phoneNum";
    @Bind(R.id.tv_verify_phone_hint)
    TextView tvVerifyPhoneHint;
    @Bind(R.id.edtTxt_code)
    ClearEditText edtTxtCode;
    @Bind(R.id.tv_reGet)
    TextView tvReGet;
    @Bind(R.id.btn_confirm)
    CheckEditTextEmptyButton btnConfirm;
    private String phoneNum;
    private IBindPhoneClickListener clickListener;

    public VerifyPhoneFragment() {
    }

    public static VerifyPhoneFragment newInstance(String phoneNum) {
        VerifyPhoneFragment fragment = new VerifyPhoneFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PHONE_NUM, phoneNum);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        if (!(activity instanceof IBindPhoneClickListener)) {
            throw new RuntimeException(activity.toString()
                    + " must implement IVerifyPhoneFragmentToNext");
        } else {
            clickListener = (IBindPhoneClickListener) activity;
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments phoneNum stays null.
        if (getArguments() != null) {
            phoneNum = getArguments().getString(PHONE_NUM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verify_phone, container, false);
        ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling stops the timer from writing to tvReGet while paused. If paused mid-count,
        // the link keeps its disabled state and last seconds text until the timer is started
        // again.
        timer.cancel();
        edtTxtCode.setText("");
        KeyBoardUtils.hideSoftInput(edtTxtCode);
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        // The link starts out disabled; only the countdown's onFinish enables it.
        tvReGet.setEnabled(false);
        btnConfirm.setEditText(edtTxtCode);
    }

    @Override
    protected void setData() {
        // Starts the 60-second wait before the first re-send is allowed.
        timer.start();
        tvVerifyPhoneHint.setText(String.format(getString(R.string.verify_phone_num_hint),
                phoneNum));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * This single timer instance lasts as long as the fragment. It ticks once a second, and each
     * start counts down again from 60 seconds.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the remaining milliseconds; for example, 59,400 ms shows
            // "59(S)".
            tvReGet.setText(millisUntilFinished / 1000 + "(S)");
        }

        @Override
        public void onFinish() {
            // Once the countdown ends, the link reads as a re-send prompt and becomes clickable.
            tvReGet.setText("重新获取");
            tvReGet.setEnabled(true);
        }
    };

    @OnClick({R.id.tv_reGet, R.id.btn_confirm})
    public void onClick(View view) {
        // Taps that Tool.isFastDoubleClick reports as too quick are ignored, on top of the
        // binder's debouncing.
        if (Tool.isFastDoubleClick())
            return;
        switch (view.getId()) {
            // Casting the host to BindPhoneActivity ties this fragment to that activity;
            // getVerifyCode(true) asks it for another code.
            case R.id.tv_reGet:
                ((BindPhoneActivity) activity).getVerifyCode(true);
                // 倒计时结束前不可再次获取
                tvReGet.setEnabled(false);
                // Restarting the countdown is what eventually re-enables the link, through
                // onFinish.
                timer.start();
                break;
            case R.id.btn_confirm:
                verifyCode();
                break;
            default:
                break;
        }
    }

    /**
     * 验证验证码的接口
     */
    private void verifyCode() {
        // Sends the trimmed code. On success the response body is ignored and only the host
        // callback runs.
        HttpUtils.post("https://m.api.example:8081/api/account/api/verifyMobileCode", "BindPhoneActivity",
                new HttpParams("code", edtTxtCode.getText().toString().trim()), new HttpCallBack(activity) {
                    @Override
                    public void onError(String code, String message) {
                        // The toast is suppressed while the fragment is not visible.
                        if (isVisible())
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSucceed(JSONObject result, String code, String message) {
                        KeyBoardUtils.hideSoftInput(edtTxtCode);
                        if (clickListener != null) {
                            clickListener.onVerifyPhoneFragmentClick();
                        }
                    }
                });
    }
}

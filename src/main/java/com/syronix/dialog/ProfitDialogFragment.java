/*
 * Lets the user switch a fund's dividend method between reinvest and cash. Arguments are read in
 * onCreate, and the current method preselects one row. Tapping a row only moves the check mark
 * until confirm is pressed. Confirm closes the dialog at once if the choice equals the method
 * passed in. Otherwise it posts fund_id and the new method; on success it shows the message, asks
 * the host to refresh if it is an OnRefreshListener, and dismisses. On failure the dialog stays
 * open with the choice kept, so the user can retry or cancel.
 */
package com.syronix.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.tool.Tool;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;

import org.json.JSONObject;

/**
 * 修改分红方式对话框：红利再投(melon_method "0") / 现金分红("1")。
 * 参数 fund_id、melon_method（当前方式）、show_title（提示语）。
 */
public class ProfitDialogFragment extends BaseDialogFragment {
    public static String TAG = "ProfitDialogFragment";
    private static final String REINVEST = "0";//红利再投
    private static final String CASH = "1";//现金分红

    private String fund_id;
    /**
     * The method as passed by the caller; its only use is deciding whether confirm has anything to
     * submit.
     */
    private String melon_method;
    private String show_title;
    /**
     * 当前选中的分红方式
     */
    private String selectMethod;
    private ImageView iv_reinvest_select;
    private ImageView iv_cash_select;

    public static DialogFragment newInstance(Bundle bundle) {
        ProfitDialogFragment fragment = new ProfitDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fund_id = getArguments().getString("fund_id");
            melon_method = getArguments().getString("melon_method");
            show_title = getArguments().getString("show_title");
        }
        // Any value other than "0", including null or missing arguments, starts with cash
        // selected. Example: "1" or "" selects CASH; "0" selects REINVEST.
        selectMethod = REINVEST.equals(melon_method) ? REINVEST : CASH;
    }

    @Override
    protected int setFragmentViewId() {
        return R.layout.dialog_profit_method;
    }

    @Override
    protected void initView(View view) {
        TextView tv_show_title = (TextView) view.findViewById(R.id.tv_show_title);
        // Without a show_title argument, the layout's own text stays.
        if (show_title != null) {
            tv_show_title.setText(show_title);
        }
        iv_reinvest_select = (ImageView) view.findViewById(R.id.iv_reinvest_select);
        iv_cash_select = (ImageView) view.findViewById(R.id.iv_cash_select);
        view.findViewById(R.id.rl_reinvest).setOnClickListener(this);
        view.findViewById(R.id.rl_cash).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        showSelect();
    }

    private void showSelect() {
        // selectMethod is always REINVEST or CASH, so exactly one check icon shows. INVISIBLE
        // keeps the hidden icon's space, so the rows do not shift.
        iv_reinvest_select.setVisibility(REINVEST.equals(selectMethod) ? View.VISIBLE : View.INVISIBLE);
        iv_cash_select.setVisibility(CASH.equals(selectMethod) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_reinvest:
                selectMethod = REINVEST;
                showSelect();
                break;
            case R.id.rl_cash:
                selectMethod = CASH;
                showSelect();
                break;
            case R.id.tv_confirm:
                // Example: opened with "0", the user taps cash and then reinvest again.
                // selectMethod is back to "0", so confirm only dismisses. If melon_method was
                // null, selectMethod is CASH and never equals null, so confirm always submits.
                if (selectMethod.equals(melon_method)) {
                    dismiss();
                } else {
                    changeMelonMethod();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * 提交分红方式修改，成功后刷新持有详情
     */
    private void changeMelonMethod() {
        HttpParams params = new HttpParams();
        params.put("fund_id", fund_id);
        params.put("melon_method", selectMethod);
        HttpUtils.post("https://m.fundapp.example:8081/api/fund/fund-bond-change", params, new HttpCallBack(mActivity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                Tool.showTextToast(mActivity, message);
                // Only a host that implements the listener gets refreshed; any other host just
                // sees the toast.
                if (mActivity instanceof OnRefreshListener) {
                    ((OnRefreshListener) mActivity).onRefresh();
                }
                dismiss();
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(mActivity, message);
            }
        });
    }
}

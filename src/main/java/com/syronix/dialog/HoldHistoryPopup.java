/*
 * Shows a full-screen popup that lists past fund holdings fetched from the server. The constructor
 * finds the views, configures the window, sets up the RecyclerView adapter and click handlers, and
 * then starts the request. That order matters because the request callback and the item click
 * handler both depend on the adapter, the list field and the views set up before them. On success
 * the parsed list goes to the adapter and is also kept in a field, so a tapped row's position
 * indexes the same list to build the extras for the fund detail screen.
 */
package com.syronix.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syronix.R;
import com.syronix.activity.account.myfund.FundDetialActivity;
import com.syronix.adapter.myFundAdapter.FundHoldHistoryAdapter;
import com.syronix.entity.fund.FundAccountBean;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HoldHistoryPopup extends PopupWindow implements View.OnClickListener {
    private View parentView;
    private Context mContext;
    private Activity activity;
    private LinearLayout tv_fund_history_hold_up;
    private FundHoldHistoryAdapter fundHoldHistoryAdapter;
    private RecyclerView swipe_target;
    private TextView tv_fund_no_data;
    /**
     * Holds the last list parsed from the server, or null until a response parses. The item click
     * handler reads it, so its positions line up with the rows the adapter was given.
     */
    private List<FundAccountBean.FundHoldingList> fund_his_holding_list;

    public HoldHistoryPopup(Context mContext, View parentView, Activity activity) {
        this.parentView = parentView;
        this.mContext = mContext;
        this.activity = activity;
        // initView must run first, because every later step dereferences the views it looks up.
        initView();
        initData();
        initScreenData();
        getHttpFundData();
    }

    private void initData() {
        setContentView(parentView);
        // Match-parent width and height make the popup cover the whole screen. Focusable together
        // with outside-touchable lets an outside touch close it.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.mipmap.coupon2));
        setAnimationStyle(R.style.hold_history_anim_style);
    }


    private void getHttpFundData() {
        // The request is posted with no parameters and answers later through the callback. Until
        // then the popup shows whatever visibility the layout defines.
        HttpUtils.post("https://api.example:8081/api/fund/fund-account-history", "MyFundActivity", null, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                try {
                    // Gson maps the JSON array under fund_holding_list into the holding list. If
                    // that key is missing, the JSONException is only printed and the field keeps
                    // its previous value, which is null on a first call.
                    fund_his_holding_list = new Gson().fromJson(result.getString("fund_holding_list"), new TypeToken<List<FundAccountBean.FundHoldingList>>() {
                    }.getType());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Null and empty both mean there is no history. For example, an empty array has
                // size 0 and takes the else branch, which shows the empty-state text instead of
                // the list.
                if (fund_his_holding_list != null && fund_his_holding_list.size() > 0) {
                    tv_fund_no_data.setVisibility(View.GONE);
                    swipe_target.setVisibility(View.VISIBLE);
                    fundHoldHistoryAdapter.refreshData(fund_his_holding_list);
                } else {
                    tv_fund_no_data.setVisibility(View.VISIBLE);
                    swipe_target.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String code, String message) {

            }
        });
    }

    private void initScreenData() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        swipe_target.setLayoutManager(mLayoutManager);
        swipe_target.setItemAnimator(new DefaultItemAnimator());
        fundHoldHistoryAdapter = new FundHoldHistoryAdapter(mContext);
        swipe_target.setAdapter(fundHoldHistoryAdapter);
        fundHoldHistoryAdapter.setOnItemClickListener(new FundHoldHistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, FundDetialActivity.class);
                // position comes from the adapter, which was filled from this same list, so
                // get(position) returns the holding of the tapped row.
                intent.putExtra("id", fund_his_holding_list.get(position).getId());
                intent.putExtra("titleName", fund_his_holding_list.get(position).getFund_name());
                intent.putExtra("fund_id", fund_his_holding_list.get(position).getFund_id());
                mContext.startActivity(intent);
            }
        });

        // This listener replaces the one set in initView for the same view; both of them simply
        // dismiss the popup.
        tv_fund_history_hold_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initView() {
        tv_fund_history_hold_up = (LinearLayout) parentView.findViewById(R.id.tv_fund_history_hold_up);
        swipe_target = (RecyclerView) parentView.findViewById(R.id.swipe_target);
        tv_fund_no_data = (TextView) parentView.findViewById(R.id.tv_fund_no_data);
        tv_fund_history_hold_up.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_fund_history_hold_up:
                dismiss();
                break;
            default:
                break;
        }
    }
}

/*
 * Creates a recharge order, either for the plain balance or for a member card, and hands the
 * created order to the cashier desk. The RECHARGE_TYPE extra read in onCreate splits the flow. For
 * "1" the rule list is hidden and the typed amount is posted with no bonus. Otherwise the store's
 * bonus rules are loaded into the list: tapping a tier posts that tier's price and bonus, while
 * typing an amount lets getDiscount map it to a tier. Every order request ends in the same success
 * handling, which opens CashierDeskActivity with the order and a screen to return to.
 */
package com.syronix.activity.account.managers.myPurse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.account.MemberCardActivity;
import com.syronix.activity.homes.shopping.CashierDeskActivity;
import com.syronix.adapter.account.MemberRechargeListsAdapter;
import com.syronix.entity.OrderResult;
import com.syronix.entity.account.activityRegRate;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbToastUtil;
import com.syronix.view.CheckEditTextEmptyButton;
import com.syronix.view.ClearEditText;
import com.syronix.view.TitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ConstantConditions")
public class RechargeActivity extends BaseActivity {
    @Bind(R.id.title)
    TitleView title;
    @Bind(R.id.et_recharge_number)
    ClearEditText etRechargeNumber;
    @Bind(R.id.tv_recharge)
    CheckEditTextEmptyButton tvRecharge;
    @Bind(R.id.recycler_list)
    ListView recyclerList;
    public static final String PACKAGE_RECHARGE = "1";//余额充值
    public static final String CLUB_CARD_RECHARGE = "2";//会员卡充值
    public static final String RECHARGE_TYPE = "rechargeType";//充值类型 1为余额充值 2为会员卡充值
    private String discount;
    private String discountPrice;
    private activityRegRate regs;
    private MemberRechargeListsAdapter mAdapter;
    /**
     * lists holds the rules from the last getRule response, and item clicks index into it. list is
     * a working copy that getDiscount fills from lists before searching the tiers.
     */
    private List<activityRegRate> lists = new ArrayList<>();
    private List<activityRegRate> list = new ArrayList<>();
    /**
     * pos is still 0 when it is passed to the adapter in initView; no code in this class writes
     * it.
     */
    private int pos;
    private String price;
    private String storeIds = "";
    private String rechargeType;
    private String keys = "1";
    private double acounts;//用户输入的金额
    private double priceType;
    private double discounts;//赠送的金额
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        // A type of "1" means a balance recharge. Any other value is treated as a member card,
        // which also reads the storeIds extra used to look up that store's rules.
        if (getIntent() != null) {
            rechargeType = getIntent().getStringExtra(RECHARGE_TYPE);
            if (rechargeType.equals("1")) {
                recyclerList.setVisibility(View.GONE);
                getTilleDifferent("余额充值");
            } else {
                getTilleDifferent("会员卡充值");
                storeIds = getIntent().getStringExtra("storeIds");
                recyclerList.setVisibility(View.VISIBLE);
                // The rule request goes out while the screen is being created; the list gets its
                // adapter only once non-empty rules arrive.
                getRule();
            }
        }

        // Called last, after binding and the type branch, so the bound views and rechargeType are
        // set before the base class runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {

    }

    /**
     * Sets the title text and shows a right button whose handler does nothing. The left back
     * button finishes the activity.
     */
    private void getTilleDifferent(String title1) {
        title.setTitle(title1);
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
        tvRecharge.setEditText(etRechargeNumber);
        // The adapter starts with the lists instance that exists now. getRule later replaces lists
        // with a new list and passes that one in through AddData.
        mAdapter = new MemberRechargeListsAdapter(this, lists, pos);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void setData() {
        // Tapping a tier skips the typed amount. It highlights the row, marks the tier as selected
        // in the adapter and orders that tier's price, with its bonus sent as giveMoney.
        recyclerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps are ignored while Tool.isFastDoubleClick reports a rapid repeat, so one
                // quick double tap does not post two orders.
                if (!Tool.isFastDoubleClick()) {
                    LinearLayout rl_member_recharge = (LinearLayout) view.findViewById(R.id.rl_member_recharge);
                    rl_member_recharge.setBackgroundResource(R.drawable.layout_frame_selectedtwo);
                    // position indexes lists, so it has to line up with the rows the adapter
                    // shows, which AddData filled from the same list.
                    String prices = lists.get(position).getPrice();
                    String discount = lists.get(position).getDiscount();
                    mAdapter.changeSelected(position);
                    getRchargeCoupon(discount,prices);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy clears the view fields the binder set.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.tv_recharge)
    @Override
    public void onClick(View v) {
        if (!Tool.isFastDoubleClick()) {
            if (v.equals(tvRecharge)) {
                // A balance recharge posts the typed text as it is. A member card recharge goes
                // through getDiscount first, to pick a bonus tier.
                if (rechargeType.equals("1")) {
                    getRecharges();
                } else {
                    getDiscount();
                }
            }
        }
    }

    /**
     * Posts a recharge order for the tapped tier, sending the tier's price and bonus strings
     * unchanged.
     */
    private void getRchargeCoupon(String discount, String prices) {
        HttpParams parames = new HttpParams();
        parames.put("rechargeType", rechargeType);
        parames.put("amount", prices);
        parames.put("giveMoney", discount);
        HttpUtils.post("https://m.shop.example:8081/api/payment/recharge", parames, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // getString throws JSONException when orderId or orderAmount is missing. In that
                // case the trace is printed and no screen opens.
                try {
                    String orderId = result.getString("orderId");
                    String amount = result.getString("orderAmount");
                    Intent intent = new Intent(context, CashierDeskActivity.class);
                    OrderResult orderResult = new OrderResult(amount, orderId);
                    intent.putExtra("OrderResult", orderResult);
                    // The map names the screen the cashier desk returns to after payment:
                    // MyPurseActivity for balance recharges, MemberCardActivity otherwise.
                    // paymentType is "2" in both branches.
                    HashMap<String, Class> map = new HashMap<String, Class>();
                    if (rechargeType.equals("1")) {
                        intent.putExtra("paymentType", "2");//待支付 充值
                        map.put("gotoActivity", MyPurseActivity.class);
                        intent.putExtra("gotoActivity", map);
                    } else {
                        intent.putExtra("paymentType", "2");//待支付 充值
                        map.put("gotoActivity", MemberCardActivity.class);
                        intent.putExtra("gotoActivity", map);
                    }
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {
                Toast.makeText(RechargeActivity.this, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Sends the amount that getDiscount parsed into acounts. The double becomes text by string
     * concatenation, so a typed 700 goes out as "700.0" and a bonus of 60 as "60.0".
     */
    private void getRecharge(double giveMoney) {
        HttpParams parames = new HttpParams();
        parames.put("rechargeType", rechargeType);//1为余额充值，2为会员卡充值
        parames.put("amount", acounts + "");//充值金额
        // A balance recharge always sends "0" as the bonus, whatever giveMoney holds.
        if (rechargeType.equals("1")) {
            parames.put("giveMoney", "0");//赠送的金额
        } else {
            parames.put("giveMoney", giveMoney + "");//赠送的金额
        }
        HttpUtils.post("https://m.shop.example:8081/api/payment/recharge", parames, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                try {
                    String orderId = result.getString("orderId");
                    String amount = result.getString("orderAmount");
                    Intent intent = new Intent(context, CashierDeskActivity.class);
                    OrderResult orderResult = new OrderResult(amount, orderId);
                    intent.putExtra("OrderResult", orderResult);
                    HashMap<String, Class> map = new HashMap<String, Class>();
                    if (rechargeType.equals("1")) {
                        intent.putExtra("paymentType", "2");//待支付 充值
                        map.put("gotoActivity", MyPurseActivity.class);
                        intent.putExtra("gotoActivity", map);
                    } else {
                        intent.putExtra("paymentType", "2");//待支付 充值
                        map.put("gotoActivity", MemberCardActivity.class);
                        intent.putExtra("gotoActivity", map);
                    }
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {
                Toast.makeText(RechargeActivity.this, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * The balance path sends the field's text exactly as typed, with no parsing here, and a bonus
     * of "0".
     */
    private void getRecharges() {
        HttpParams parames = new HttpParams();
        parames.put("rechargeType", rechargeType);//1为余额充值，2为会员卡充值
        parames.put("amount", etRechargeNumber.getText().toString());//充值金额
        parames.put("giveMoney", "0");//赠送的金额
        HttpUtils.post("https://m.shop.example:8081/api/payment/recharge", parames, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                try {
                    String orderId = result.getString("orderId");
                    String amount = result.getString("orderAmount");
                    Intent intent = new Intent(context, CashierDeskActivity.class);
                    OrderResult orderResult = new OrderResult(amount, orderId);
                    intent.putExtra("OrderResult", orderResult);
                    HashMap<String, Class> map = new HashMap<String, Class>();
                    if (rechargeType.equals("1")) {
                        intent.putExtra("paymentType", "2");//待支付 充值
                        map.put("gotoActivity", MyPurseActivity.class);
                        intent.putExtra("gotoActivity", map);
                    } else {
                        intent.putExtra("paymentType", "2");//待支付 充值
                        map.put("gotoActivity", MemberCardActivity.class);
                        intent.putExtra("gotoActivity", map);
                    }
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {
                Toast.makeText(RechargeActivity.this, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    //获取规则
    private void getRule() {
        // Asks for the recharge rules of storeIds, the store id passed in by the caller.
        HttpParams parames = new HttpParams();
        parames.put("storeId", storeIds);
        HttpUtils.post("https://m.shop.example:8081/api/payment/rechargeRule", parames, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // lists is emptied first. If the activityRegRate key is missing, getString throws,
                // the trace is printed and lists stays empty, so getDiscount later takes its
                // no-rule branch.
                lists.clear();
                if (result != null) {
                    try {
                        lists = new Gson().fromJson(result.getString("activityRegRate"), new TypeToken<List<activityRegRate>>() {
                        }.getType());
                        // An empty result only shows a toast; the list is then left without an
                        // adapter.
                        if (lists == null || lists.size() == 0) {
                            AbToastUtil.showToast(RechargeActivity.this, "暂无数据");
                        } else {
                            // Dividers are removed and the adapter is attached only here, once
                            // there is at least one rule to show.
                            recyclerList.setDivider(null);
                            recyclerList.setAdapter(mAdapter);
                            mAdapter.AddData(lists);
                            mAdapter.notifyDataSetChanged();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String code, String message) {
                Toast.makeText(RechargeActivity.this, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    //充值
    private void getDiscount() {
        // With rules, the bonus is that of the highest tier whose price does not exceed the typed
        // amount. Without rules, the bonus is 0. This relies on the rules arriving in ascending
        // price order, since the first and last entries are taken as the lowest and highest tiers.
        if (lists.size() > 0) {
            list.addAll(lists);
            try {
                // Text that is not a number, including an empty field, shows a toast and returns
                // before any request is made.
                acounts = Double.valueOf(etRechargeNumber.getText().toString());
            } catch (NumberFormatException e) {
                AbToastUtil.showToast(this, "请输入正确的金额");
                return;
            }
            double minNumber = Double.valueOf(list.get(0).getPrice());
            double maxNumber = Double.valueOf(list.get(list.size() - 1).getPrice());
            // Worked example, with tiers priced 100, 500 and 1000 and bonuses 10, 60 and 150:
            // typing 50 is below 100, so the bonus is 0.
            if (acounts < minNumber) {
                discounts = 0.0;
                getRecharge(discounts);
            } else if (acounts >= maxNumber) {
                discounts = Double.valueOf(list.get(list.size() - 1).getDiscount());
                getRecharge(discounts);
            } else {
                // The loop finds the i where price[i] ≤ amount < price[i+1]. Typing 700 stops at
                // i=1 (500 ≤ 700 < 1000) and gives a bonus of 60. Exactly 500 also gives 60,
                // because the lower bound is inclusive.
                for (int i = 0; i < list.size() - 1; i++) {
                    if (acounts >= Double.valueOf(list.get(i).getPrice()) && acounts < Double.valueOf(list.get(i + 1).getPrice())) {
                        discounts = Double.valueOf(list.get(i).getDiscount());
                        getRecharge(discounts);
                        break;
                    }
                }
            }
        } else {
            // With no rules loaded, the amount is still parsed and checked, then ordered with no
            // bonus.
            try {
                acounts = Double.valueOf(etRechargeNumber.getText().toString());
            } catch (NumberFormatException e) {
                AbToastUtil.showToast(this, "请输入正确的金额");
                return;
            }
            discounts = 0.0;
            getRecharge(discounts);
        }


    }
}

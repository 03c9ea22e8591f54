/*
 * Lets a member bind a membership card. setData reads the member's mobile and id from the intent
 * and queries the server for cards tied to them. If any are returned, a handler message posted 500
 * ms later opens a popup that lists the cards. Picking a card stores its idCard and cardNum, and
 * the popup's bind button saves that card with getSave(0). The confirm button instead saves the
 * typed card and ID numbers with getSave(1). A save that returns code "0" finishes the activity,
 * and the apply button opens the store list with type "003".
 */
package com.syronix.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.account.storesmanager.StoresListActivity;
import com.syronix.adapter.account.MemberBoundAdapter;
import com.syronix.data.SPHelper;
import com.syronix.entity.account.TiedCardEntity;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbToastUtil;
import com.syronix.view.ClearEditText;
import com.syronix.view.ListViewForScrollView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BindMemberCardActivity extends BaseActivity {
    @Bind(R.id.ce_input_card_number)
    ClearEditText mCeInputCardNumber;
    @Bind(R.id.ce_input_identity_number)
    ClearEditText mCeInputIdentityNumber;
    @Bind(R.id.tv_confrim)
    TextView mTvConfrim;
    @Bind(R.id.tv_Applymembershipcards)
    TextView tv_Applymembershipcards;

    private int pos;
    private TextView tvBound;
    private TextView tvNoBound;
    private String StoreId;
    private ListViewForScrollView lvMerberCard;
    private MemberBoundAdapter bAdapter;
    private PopupWindow popupWindow;
    private TextView tv_bound_names;
    private List<TiedCardEntity> sList;
    private String mobile = "", memberId = "";
    private String haveCard = "", idCard = "", cardNum = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout and view bindings are set up before super.onCreate, so the base class's own
        // setup already finds the bound fields filled.
        setContentView(R.layout.activity_bind_member_card);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        SPHelper.getInstance().init(this);
    }

    @Override
    protected void initTitle() {
        setTitle("绑定会员卡");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {
        if (getIntent() != null) {
            // getStringExtra returns null for a missing extra, replacing the "" defaults, and that
            // value is what the lookup request sends.
            mobile = getIntent().getStringExtra("MemberMobile");
            memberId = getIntent().getStringExtra("MemberId");
        }
        getBindingMemberData();
    }


    //用户绑定卡查询

    private void getBindingMemberData() {
        HttpParams params = new HttpParams();
        params.put("mobile", mobile);
        params.put("memberId", memberId);
        // The lookup posts mobile and memberId. The callback parses the response's "card" array
        // into sList and only schedules the popup when that list has entries.
        HttpUtils.post("https://m.shop.example:8081/api/memberCard/api/findByMobile", params, new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                try {
                    // A response object with no keys counts as no data and only shows a toast.
                    if (result.length() == 0) {
                        AbToastUtil.showToast(BindMemberCardActivity.this.activity, "暂无数据");
                    } else {
                        Gson gson = new Gson();
                        // getString throws JSONException if "card" is absent; the catch below only
                        // prints it, so no popup appears.
                        sList = gson.fromJson(result.getString("card"), new TypeToken<List<TiedCardEntity>>() {
                        }.getType());
                        if (sList != null && sList.size() != 0) {
                            // The popup is opened through popupHandler's message 0 after a 500 ms
                            // delay, not built directly in this callback.
                            popupHandler.sendEmptyMessageDelayed(0, 500);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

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

    @Override
    protected void onDestroy() {
        // Removing any pending message 0 stops a delayed popup from being built after the activity
        // is destroyed.
        popupHandler.removeMessages(0);
        super.onDestroy();
    }


    @OnClick({R.id.tv_confrim, R.id.tv_Applymembershipcards})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confrim:
                // The card number is checked first, then the ID number through
                // Tool.validatePersonalId. getSave(1) runs only when both checks pass, and the
                // first failure shows its own toast.
                if (TextUtils.isEmpty(mCeInputCardNumber.getText().toString().trim())) {
                    AbToastUtil.showToast(context, "请输入会员卡号");
                } else if (!Tool.validatePersonalId(mCeInputIdentityNumber.getText().toString().trim())) {
                    AbToastUtil.showToast(context, "请输入正确的身份证号");
                } else {
                    getSave(1);
                }
                break;
            case R.id.tv_Applymembershipcards:
                // The stored "goodsId" is reset to "" before the store list opens with type "003".
                SPHelper.getInstance().addData("goodsId", "");
                Intent intent_StoresListActivity = new Intent(this, StoresListActivity.class);
                intent_StoresListActivity.putExtra("type", "003");
                startActivity(intent_StoresListActivity);
                break;
        }
    }

    //idCard, cardNum
    private void getSave(final int type) {
        HttpParams params = new HttpParams();
        // Type 0 sends the idCard and cardNum fields filled from the popup. Any other type reads
        // the two input boxes, trimmed.
        if (type == 0) {
            params.put("idCard", idCard);
            params.put("cardNum", cardNum);
        } else {
            params.put("idCard", mCeInputIdentityNumber.getText().toString().trim());
            params.put("cardNum", mCeInputCardNumber.getText().toString().trim());
        }
        HttpUtils.post("https://m.shop.example:8081/api/memberCard/api/save", params, new HttpCallBack(this) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // Only code "0" counts as saved and closes the screen; any other code shows the
                // server's message.
                if ("0".equals(code)) {
                    finish();
                } else {
                    AbToastUtil.showToast(BindMemberCardActivity.this.context, message);
                }
            }

            @Override
            public void onError(String code, String message) {
                AbToastUtil.showToast(BindMemberCardActivity.this.context, message);
            }
        });
    }

    /**
     * 弹窗
     */
    protected void initPopuptWindow() {
        // Each call inflates a fresh popup view and rebinds the popup fields, so every lookup that
        // returns cards creates a new PopupWindow.
        View popupWindow_view = getLayoutInflater().inflate(R.layout.dialog_layout_detection_member_card, null, false);
        tv_bound_names = (TextView) popupWindow_view.findViewById(R.id.tv_bound_names);
        lvMerberCard = (ListViewForScrollView) popupWindow_view.findViewById(R.id.lv_merber_card);
        tvBound = (TextView) popupWindow_view.findViewById(R.id.tv_bound);
        tvNoBound = (TextView) popupWindow_view.findViewById(R.id.tv_no_bound);
        // 创建PopupWindow实例,宽度和高度
        popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // pos is never assigned in this class, so the adapter is created with 0.
        bAdapter = new MemberBoundAdapter(this, sList, pos);
        // StoreId defaults to the first card's store when that card has one; a later item tap
        // overwrites it.
        if (sList != null && sList.size() > 0) {
            if (sList.get(0).getStoreId() != null) {
                StoreId = sList.get(0).getStoreId();
            }
        }
        lvMerberCard.setAdapter(bAdapter);
        tvNoBound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        //listview点击事件
        lvMerberCard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tool.isFastDoubleClick filters out rapid repeat taps, so a quick second tap does
                // not change the selection.
                if (!Tool.isFastDoubleClick()) {
                    // The tapped card's values are copied into the fields that the bind button
                    // later sends.
                    StoreId = sList.get(position).getStoreId();
                    idCard = sList.get(position).getIdCard();
                    cardNum = sList.get(position).getCardNum();
                    bAdapter.changeSelected(position);
                    // 改变背影颜色
                    ((LinearLayout) view.findViewById(R.id.rl_member_card)).setBackgroundResource(R.drawable.layout_frame_selectedtwo);
                }
            }
        });
        tvBound.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // If no card was tapped, idCard and cardNum are still "", so the first card in
                // sList is saved instead. For example, with two cards listed and no tap, card 0 is
                // sent.
                if (!idCard.equals("") && !cardNum.equals("")) {
                    getSave(0);
                } else {
                    // If sList is empty, nothing is saved and the popup just closes.
                    if (sList.size() > 0) {
                        idCard = sList.get(0).getIdCard();
                        cardNum = sList.get(0).getCardNum();
                        getSave(0);
                    }
                }

            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // 刷新状态
        popupWindow.update();
        // The identity input box serves only as the anchor for its window; Gravity.CENTER with
        // offsets 0,0 places the popup in the middle.
        popupWindow.showAtLocation(mCeInputIdentityNumber, Gravity.CENTER, 0, 0);
    }

    /**
     * The handler is created with the activity on the UI thread. Message 0 builds and shows the
     * popup, and any other message is ignored.
     */
    private Handler popupHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    initPopuptWindow();
                    break;
                default:
                    break;
            }
        }
    };
}

package com.syronix.activity.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.yeying.kit.YeYingManager;
import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.activity.account.manager.AppointmentMessageActivity;
import com.syronix.adapter.AccountMessageAdapter;
import com.syronix.data.SPHelper;
import com.syronix.entity.account.BookingListMessage;
import com.syronix.entity.account.OrderShipMessage;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.mxchat.widget.RelationshipActivity;
import com.syronix.tool.Tool;
import com.syronix.util.AbJsonUtil;
import com.syronix.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.syronix.view.swipetoloadlayout.base.OnRefreshListener;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 我的消息界面
 */
public class AccountMessageActivity extends BaseActivity implements OnRefreshListener,OnLoadMoreListener{
    /**
     * Any broadcast with this action shows the unread dot while this activity is alive.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.itap.view.idcard.intent.MESSAGE_RECEIVED";
    @Bind(R.id.iv_picture)
    ImageView mIvPicture;
    @Bind(R.id.iv_notification_icon)
    ImageView iv_notification_icon;
    @Bind(R.id.tv_msg_title)
    TextView mTvMsgTitle;
    @Bind(R.id.tv_msg_time)
    TextView mTvMsgTime;
    @Bind(R.id.tv_msg_content)
    TextView mTvMsgContent;
    @Bind(R.id.rl_msg)
    RelativeLayout mRlMsg;
    @Bind(R.id.iv_picture2)
    ImageView mIvPicture2;
    @Bind(R.id.tv_msg_title2)
    TextView mTvMsgTitle2;
    @Bind(R.id.tv_msg_time2)
    TextView mTvMsgTime2;
    @Bind(R.id.tv_msg_content2)
    TextView mTvMsgContent2;
    @Bind(R.id.rl_msg2)
    RelativeLayout mRlMsg2;
    @Bind(R.id.iv_picture3)
    ImageView mIvPicture3;
    @Bind(R.id.tv_msg_title3)
    TextView mTvMsgTitle3;
    @Bind(R.id.tv_msg_time3)
    TextView mTvMsgTime3;
    @Bind(R.id.tv_msg_content3)
    TextView mTvMsgContent3;
    @Bind(R.id.rl_msg3)
    RelativeLayout mRlMsg3;
    private Activity mActivity;
    private AccountMessageAdapter mAdapter;
    private MessageReceiver mMessageReceiver;
    OrderShipMessage orderShipMessage;
    BookingListMessage bookingListMessage;

    @Override
    protected void initTitle() {
        setTitle("消息");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and bound before super.onCreate, so anything the base class does there
        // sees the bound views.
        setContentView(R.layout.activity_account_message);
        ButterKnife.bind(this);
        mActivity = this;
        super.onCreate(savedInstanceState);
        SPHelper.getInstance().init(this);
        // Only the stored value "1" shows the dot. A null or any other value leaves the icon as
        // the layout has it.
        String havemeesage = SPHelper.getInstance().getDataString("havemeesage");
        if(havemeesage!=null){
            if(havemeesage.equals("1")){
                iv_notification_icon.setVisibility(View.VISIBLE);
            }
        }
        // This receiver is unregistered in onDestroy, so each registration here is paired with
        // exactly one removal.
        registerMessageReceiver();   // used for receiver msg
    }

    /**
     * Runs on every resume and refreshes the shipping row (second) and the booking row (third).
     */
    private void getMessageData(){
        HttpParams params = new HttpParams();
        HttpUtils.post("https://api.shop.example:8081/api/sys/pushMessage/messageNum", params, new HttpCallBack(mActivity) {

            @Override
            public void onSucceed(JSONObject result,String code, String message) {
                orderShipMessage = AbJsonUtil.fromJson(result.optJSONObject("orderShipMessage").toString(),OrderShipMessage.class);
                bookingListMessage = AbJsonUtil.fromJson(result.optJSONObject("bookingListMessage").toString(),BookingListMessage.class);
                // Each parsed part fills only its own row. A null result leaves that row's earlier
                // text in place.
                if(orderShipMessage!=null){
                    mTvMsgTime2.setText(orderShipMessage.getCreateTime());
                    mTvMsgContent2.setText(orderShipMessage.getTicker());
                }
                if(bookingListMessage!=null){
                    mTvMsgTime3.setText(bookingListMessage.getCreateTime());
                    mTvMsgContent3.setText(bookingListMessage.getTicker());
                }
            }

            @Override
            public void onError(String code, String message) {
                // The server's error message is shown as a toast and the rows are left unchanged.
                Tool.showTextToast(context,message);
            }

            @Override
            public void onAfter(boolean isFromCache, JSONObject e, Call call, Response response, Exception exception) {
                super.onAfter(isFromCache, e, call, response, exception);
            }
        });
    }
    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

    }
    @Override
    protected void onResume() {
        super.onResume();
        getMessageData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mMessageReceiver);
    }
    @Override
    @OnClick({R.id.rl_msg,R.id.rl_msg2,R.id.rl_msg3})
    public void onClick (View view) {
        // Repeated fast clicks return here before any intent is built.
        if(Tool.isFastDoubleClick()){
            return;
        }
        Intent intent=new Intent();
        switch (view.getId()) {
            case R.id.rl_msg://美享提醒
                 // Opening the first row stores "0", so the dot stays hidden on later visits until
                 // a broadcast or a stored "1" shows it again.
                 SPHelper.getInstance().addData("havemeesage","0");
                iv_notification_icon.setVisibility(View.GONE);
                intent.setClass(context,RelationshipActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_msg2://物流提醒
                intent.setClass(context,LogisticsMessageActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_msg3://预约提醒
                intent.setClass(context,AppointmentMessageActivity.class);
                startActivity(intent);
                break;
        }

    }
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // Priority only decides this receiver's place among receivers of ordered broadcasts.
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        registerReceiver(mMessageReceiver, filter);
    }
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
        String message = intent.getStringExtra("message");
        // The dot is only shown, not stored. It lasts until this activity is recreated or the
        // first row is opened.
        iv_notification_icon.setVisibility(View.VISIBLE);
        }
    }
    private void startYeying() {
        YeYingManager  yyManager = YeYingManager.sharedYYSDK();
        yyManager.initWithToken("yeyinghelp", ".MXSH");
        yyManager.configTitleBar(null, null, R.drawable.back);
        // If show throws, a dialog with the exception message is shown instead.
        try {
            yyManager.show(this,"online");
        } catch (Exception e) {
            new AlertDialog.Builder(this).setTitle("调起夜莺客服页面失败")
                    .setMessage(e.getMessage())
                    .show();
        }
    }
}

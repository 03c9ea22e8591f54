/*
 * Relays each incoming RongIM message to the app as a broadcast. Constructing an instance
 * registers it as RongIM's receive listener, and init keeps one static instance so that
 * registration happens once. For a text message, it broadcasts the text only to this app's package
 * and saves the sender id in SPHelper under "SenderUserId". The relationship list reads that key
 * to flag the matching entry. Any other content type sends a fixed placeholder string instead.
 */
package com.syronix.mxchat.widget;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.syronix.data.SPHelper;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

public class MyReceiveMessageListener implements RongIMClient.OnReceiveMessageListener {

    private static MyReceiveMessageListener mRongCloudInstance;

    private Context mContext;

    public MyReceiveMessageListener(Context context) {
        mContext = context;
        initListener();
    }

    /**
     * Double-checked locking. After the first instance exists, later calls do nothing, so any
     * context passed after the first call is ignored.
     */
    public static void init(Context context) {

        if (mRongCloudInstance == null) {

            synchronized (MyReceiveMessageListener.class) {

                if (mRongCloudInstance == null) {
                    mRongCloudInstance = new MyReceiveMessageListener(context);
                }

            }
        }

    }
    @Override
    public boolean onReceived(Message message, int i) {
        io.rong.imlib.model.MessageContent messageContent = message.getContent();
        if (messageContent instanceof TextMessage) {//文本消息
            TextMessage txtmessage = (TextMessage) messageContent;
            Log.d("mylog","融云回调测试");
            Intent msgIntent = new Intent("com.itap.view.idcard.intent.MESSAGE_RECEIVED");
            msgIntent.setPackage(mContext.getPackageName());
            msgIntent.putExtra("message",txtmessage.getContent());
            mContext.sendBroadcast(msgIntent);
            SPHelper.getInstance().addData("SenderUserId",message.getSenderUserId());
        } else {
            Log.d("mylog","融云回调测试");
            Intent msgIntent = new Intent("com.itap.view.idcard.intent.MESSAGE_RECEIVED");
            msgIntent.putExtra("message","图片信息或文本信息");
            mContext.sendBroadcast(msgIntent);
        }
        return false;
    }

    private void initListener() {
        RongIM.setOnReceiveMessageListener(this);
    }
}

/*
 * Stand-in for the RongCloud chat kit (RongIM), which is not rebuilt here. It keeps everything in
 * memory: no chat server, no network, no chat screens. Tests deliver incoming messages through
 * deliverIncomingMessage.
 */
package io.rong.imkit;

import android.content.Context;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * Chat entry point: connection, private chats and the incoming-message listener.
 */
public class RongIM {
    private static final RongIM instance = new RongIM();
    private static RongIMClient.OnReceiveMessageListener receiveMessageListener;
    private static String token;

    public static void init(Context context) {
    }

    public static RongIM getInstance() {
        return instance;
    }

    /**
     * Connects with the token the app's server gave. The stand-in has no chat server to check it
     * with, so the connection always succeeds; the user id it reports is the token itself.
     */
    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIM.token = token;
        callback.onSuccess(token);
    }

    public void logout() {
        token = null;
    }

    /** Opens a private chat with targetId. There is no chat screen in this build, so nothing opens. */
    public void startPrivateChat(Context context, String targetId, String title) {
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    /**
     * Test hook: hands message to the registered receive listener, as the chat server would on
     * the thread of the call, with no more messages left waiting. Returns the listener's answer,
     * or false when none is registered.
     */
    public static boolean deliverIncomingMessage(Message message) {
        return receiveMessageListener != null && receiveMessageListener.onReceived(message, 0);
    }
}

/*
 * Stand-in for the RongCloud chat client (RongIMClient), which is not rebuilt here: only the
 * callback types the app uses. See io.rong.imkit.RongIM.
 */
package io.rong.imlib;

import io.rong.imlib.model.Message;

/**
 * Holds the chat callback types.
 */
public class RongIMClient {

    /**
     * Told how a connect ended.
     */
    public abstract static class ConnectCallback {

        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    /** Why a chat call failed; the in-memory stand-in never fails. */
    public enum ErrorCode {
    }

    /**
     * Told of each incoming message; left is how many more are waiting.
     */
    public interface OnReceiveMessageListener {

        boolean onReceived(Message message, int left);
    }
}

/*
 * Stand-in for ShareSDK's PlatformActionListener, which is not rebuilt here.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Told how a platform action (e.g. Platform.ACTION_USER_INFOR) ended.
 */
public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}

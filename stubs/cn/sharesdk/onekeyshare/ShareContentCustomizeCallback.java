/*
 * Stand-in for ShareSDK's one-key-share ShareContentCustomizeCallback, which is not rebuilt here.
 */
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

/**
 * Adjusts what is shared to one platform just before it is shared.
 */
public interface ShareContentCustomizeCallback {

    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}

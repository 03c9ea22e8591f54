/*
 * Stand-in for ShareSDK's OnekeyShare (the share panel), which is not rebuilt here. It sends
 * nothing anywhere: no platform app, no network.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

/**
 * Collects what to share and shares it to the chosen platform.
 */
public class OnekeyShare {
    private final Platform.ShareParams params = new Platform.ShareParams();
    private String platform;
    private ShareContentCustomizeCallback customizeCallback;

    public void setTitle(String title) {
        params.setTitle(title);
    }

    public void setTitleUrl(String titleUrl) {
        params.setTitleUrl(titleUrl);
    }

    public void setText(String text) {
        params.setText(text);
    }

    public void setImagePath(String imagePath) {
        params.setImagePath(imagePath);
    }

    public void setImageUrl(String imageUrl) {
        params.setImageUrl(imageUrl);
    }

    public void setUrl(String url) {
        params.setUrl(url);
    }

    /** Sharing never signs in here, with or without the platform app. */
    public void disableSSOWhenAuthorize() {
    }

    /** Shares straight to this platform (by name) instead of showing the platform panel. */
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.customizeCallback = callback;
    }

    /**
     * Shares to the chosen platform: the customize callback fills in the content as for a real
     * share, and the share then ends at once, since there is nothing to send it to. Without a
     * chosen platform nothing happens (the stand-in has no platform panel).
     */
    public void show(Context context) {
        if (platform == null) {
            return;
        }
        if (customizeCallback != null) {
            customizeCallback.onShare(ShareSDK.getPlatform(platform), params);
        }
    }
}

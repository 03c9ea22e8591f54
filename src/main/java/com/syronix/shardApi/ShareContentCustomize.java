/*
 * Supplies the share content for a one-key share dialog. The constructor stores a title, body
 * text, title link and image link. When the share library calls onShare for the chosen platform,
 * the same four values are copied into that platform's parameters if its name matches one of the
 * listed names. For any other platform name, the parameters are left as the library set them.
 */
package com.syronix.shardApi;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

public class ShareContentCustomize implements ShareContentCustomizeCallback {
    private String TitleUrl;
    private String ImageUrl;
    private String Title;
    private String content;

    /**
     * The argument order (content, image link, title link, title) differs from the field order, so
     * callers must pass values in exactly this order.
     */
    public ShareContentCustomize(String content, String ImageUrl, String TitleUrl, String title) {
        this.content = content;
        this.ImageUrl = ImageUrl;
        this.TitleUrl = TitleUrl;
        this.Title = title;

    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
        // The title is sent as the share title, and the content is sent as the body text.
        String text = Title;

        // The literal is compared against the platform name, so a null name fails every branch
        // instead of throwing, and nothing is set.
        if ("WechatMoments".equals(platform.getName())) {
            paramsToShare.setTitle(text);
            paramsToShare.setText(content);
            paramsToShare.setTitleUrl(TitleUrl);
            paramsToShare.setImageUrl(ImageUrl);
        } else if ("Wechat".equals(platform.getName())) {
            paramsToShare.setTitle(text);
            paramsToShare.setText(content);
            paramsToShare.setTitleUrl(TitleUrl);
            paramsToShare.setImageUrl(ImageUrl);
        } else if ("SinaWeibo".equals(platform.getName())) {
            paramsToShare.setTitle(text);
            paramsToShare.setText(content);
            paramsToShare.setTitleUrl(TitleUrl);
            paramsToShare.setImageUrl(ImageUrl);
        } else if ("TencentWeibo".equals(platform.getName())) {
            paramsToShare.setTitle(text);
            paramsToShare.setText(content);
            paramsToShare.setTitleUrl(TitleUrl);
            paramsToShare.setImageUrl(ImageUrl);
        } else if ("ShortMessage".equals(platform.getName())) {
            paramsToShare.setTitle(text);
            paramsToShare.setText(content);
            paramsToShare.setTitleUrl(TitleUrl);
            paramsToShare.setImageUrl(ImageUrl);
        } else if ("QQ".equals(platform.getName())) {
            paramsToShare.setTitle(text);
            paramsToShare.setText(content);
            paramsToShare.setTitleUrl(TitleUrl);
            paramsToShare.setImageUrl(ImageUrl);
        }else if ("ShortMessage".equals(platform.getName())) {
            paramsToShare.setTitle(text);
            paramsToShare.setText(content);
            paramsToShare.setTitleUrl(TitleUrl);
            paramsToShare.setImageUrl(ImageUrl);
        }
    }
}

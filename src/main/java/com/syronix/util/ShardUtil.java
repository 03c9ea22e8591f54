/*
 * Fills a ShareSDK Platform.ShareParams with the given title, links, text, image path, comment and
 * site details. Any values already set for these fields are overwritten.
 */
package com.syronix.util;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class ShardUtil {
    public static void shard(Context context, Platform.ShareParams sp,String title,String titleUrl,String content,String imagePath,String url,String comment,String site,String siteUrl) {
        sp.setTitle(title);  //分享标题
        sp.setTitleUrl(titleUrl); //分享链接
        // text是分享文本
        sp.setText(content);
        //分享的图片
        sp.setImagePath(imagePath);
        // url goes into its own field, separate from titleUrl.
        sp.setUrl(url);
        sp.setComment(comment);
        //设置站点名称
        sp.setSite(site);
        sp.setSiteUrl(siteUrl);
    }
    public static void shard(){};
}

/*
 * Turns an image address string into a banner page: createView makes a stretched ImageView and
 * keeps it, and UpdateUI loads the address into that view through GlideHelper, so createView must
 * run first.
 */
package com.syronix.view.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.syronix.util.GlideHelper;
import com.syronix.view.banner.holder.Holder;

/**
 * 轮播图的一页：一个 ImageView，按图片地址（网络地址或 android.resource:// 资源地址）加载图片。
 */
public class NetworkImageHolderView implements Holder<String> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        GlideHelper.showImage(context, data, imageView);
    }
}

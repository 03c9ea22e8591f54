package com.baiiu.filter.interfaces;

import android.widget.ImageView;

/**
 * The caller loads the image, so this package does not pick an image library.
 */
public interface ExpansionInterface {


    /**
     *  由使用者加载图片
     * @param imageView
     * @param imageUrl
     * @param resource
     */
    void SettingAvatar(ImageView imageView, String imageUrl, int resource);
}

/*
 * height is a public string field read directly, while imageUrl has a getter.
 */
package com.syronix.entity.shopping;

/**
 * 图文详情里的一张图片（goodsImageText 的 imageMultiple）：图片地址和高度（像素）。
 */
public class ImageTextEntity {
    private String imageUrl;
    public String height;

    public String getImageUrl() {
        return imageUrl;
    }
}

/*
 * One image in the item notes, with its original width and height as strings. Parse both to size a
 * view; for example, "750" and "1000" give a height-to-width ratio of 1.33.
 */
package com.syronix.entity.services;

/**
 * 项目说明中的一张图片和它的原始宽高（像素）
 */
public class attrImg {
    private String imageUrl;//图片地址
    private String width;//宽
    private String height;//高

    public String getImageUrl() {
        return imageUrl;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }
}

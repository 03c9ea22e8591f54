/*
 * A promotional image with its tap target: jumpType decides how jumpParams is read, and contentId
 * is an extra id. All of them are read-only strings.
 */
package com.syronix.entity.home;

/**
 * 首页推荐 -- 专题图片（jumpType 决定跳转，jumpParams 为跳转参数）
 */
public class RecommendSpecialEntity {
    private String imgUrl;//图片地址
    private String jumpType;//跳转类型
    private String jumpParams;//跳转参数
    private String contentId;//爆款专区内容ID

    public String getImgUrl() {
        return imgUrl;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getJumpParams() {
        return jumpParams;
    }

    public String getContentId() {
        return contentId;
    }
}

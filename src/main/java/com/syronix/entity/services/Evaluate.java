/*
 * Pairs an evaluation tag with how many times it was chosen. Unlike most entities here it has
 * setters, so instances can be built by hand. beauticianId and tagId can be set but have no
 * getters.
 */
package com.syronix.entity.services;

/**
 * 评价标签和它被选的次数（美容师评价标签、商品评价标签）
 */
public class Evaluate {
    private String beauticianId;//美容师ID
    private String tagId;//标签ID
    private String tagName;//标签名称
    /**
     * The count is kept as a string; parse it before comparing counts.
     */
    private String tagCount;//次数

    public void setBeauticianId(String beauticianId) {
        this.beauticianId = beauticianId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTagCount() {
        return tagCount;
    }

    public void setTagCount(String tagCount) {
        this.tagCount = tagCount;
    }
}

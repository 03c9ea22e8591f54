/*
 * Carries one category entry as three strings: name, image and id. It has getters, setters and a
 * toString for logging, and no validation.
 */
package com.syronix.entity.home;

/**
 * 一级分类
 */
public class CosmeticInfo {

    /**
     * 二级分类的标题
     */
    private String gcName;
    /**
     * 二级分类图片地址
     */
    private String gcImg;
    /**
     * 二级分类的ID
     */
    private String gcId;
    /**
     * Quotes each value. A null field prints as 'null', so gcId='null' in a log means the id was
     * never set rather than set to empty.
     */
    @Override
    public String toString() {
        return "CosmeticInfo{" +
                "gcName='" + gcName + '\'' +
                ", gcImg='" + gcImg + '\'' +
                ", gcId='" + gcId + '\'' +
                '}';
    }
    public String getGcId() {
        return gcId;
    }

    public void setGcId(String gcId) {
        this.gcId = gcId;
    }

    public String getGcImg() {
        return gcImg;
    }

    public void setGcImg(String gcImg) {
        this.gcImg = gcImg;
    }

    public String getGcName() {
        return gcName;
    }

    public void setGcName(String gcName) {
        this.gcName = gcName;
    }




}

/*
 * A read-only second-level category, nested inside ClassList, with an id, a display name and a
 * picture URL.
 */
package com.syronix.entity.services;

/**
 * 二级分类
 */
public class ClassOneBean {
    private String gcId;//分类ID
    private String gcName;//分类名称
    private String gcPic;//分类图片

    public String getGcId() {
        return gcId;
    }

    public String getGcName() {
        return gcName;
    }

    public String getGcPic() {
        return gcPic;
    }
}

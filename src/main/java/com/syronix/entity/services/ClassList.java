/*
 * A first-level category with its second-level ClassOneBean children. Only status has a setter, so
 * the screen marks the chosen category by writing it.
 */
package com.syronix.entity.services;

import java.util.List;

/**
 * 一级分类和它的二级分类；status 为 "1" 表示选中
 */
public class ClassList {
    private String gcId;//分类ID
    private String gcName;//分类名称
    /**
     * This is text, not a boolean, so set "1" to select and any other value to clear.
     */
    private String status;//是否选中
    private List<ClassOneBean> classList;//二级分类

    public String getGcId() {
        return gcId;
    }

    public String getGcName() {
        return gcName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ClassOneBean> getClassList() {
        return classList;
    }
}

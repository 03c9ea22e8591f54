/*
 * Immutable sort option built in code. The constructor sets key and value once, and the class has
 * no setters.
 */
package com.syronix.entity.home;

/**
 * 排序弹窗的选项：key 为请求参数，value 为显示的文字
 */
public class TypeArrays {
    private String key;//参数
    private String value;//文字

    public TypeArrays(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}

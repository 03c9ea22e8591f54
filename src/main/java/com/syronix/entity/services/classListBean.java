/*
 * Wraps the top-level category list; it is null when the response omits it.
 */
package com.syronix.entity.services;

import java.util.List;

/**
 * 分类菜单的结果：一级分类列表
 */
public class classListBean {
    private List<ClassList> classList;//一级分类

    public List<ClassList> getClassList() {
        return classList;
    }
}

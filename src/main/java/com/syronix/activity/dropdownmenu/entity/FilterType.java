/*
 * Plain data holder for a category: an id, a description and a list of child strings.
 */
package com.syronix.activity.dropdownmenu.entity;

import java.util.List;

/**
 * 分类实体
 */

public class FilterType {

    public String id;
    public String desc;
    public List<String> child;
}

/*
 * Holds one shared FilterUrl that instance() creates on first use. clear() resets position to 0
 * and drops the title but keeps the same instance.
 */
package com.syronix.activity.dropdownmenu.entity;

/**
 * 下拉筛选的当前选择：最近一次选中的菜单位置和它的标题，供 onFilterDone 更新菜单标题。
 * 全局单例，搜索页退出时 clear()。
 */
public class FilterUrl {

    private static FilterUrl filterUrl;

    /**
     * 选中项所在的菜单位置
     */
    public int position;
    /**
     * 选中项的名称，显示为该菜单的标题
     */
    public String positionTitle;

    private FilterUrl() {
    }

    public static FilterUrl instance() {
        if (filterUrl == null) {
            filterUrl = new FilterUrl();
        }
        return filterUrl;
    }

    public void clear() {
        position = 0;
        positionTitle = null;
    }
}

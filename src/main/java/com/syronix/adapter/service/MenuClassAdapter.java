/*
 * Adds nothing to CategoryAdapter and only passes the activity through. Any change to the category
 * adapter therefore also changes this menu.
 */
package com.syronix.adapter.service;

import android.app.Activity;

import com.syronix.adapter.category.CategoryAdapter;

/**
 * 服务菜单左边的一级分类列表，与分类页的一级分类列表相同：选中的一行（selectedPosition）高亮，点击回调位置。
 */
public class MenuClassAdapter extends CategoryAdapter {

    public MenuClassAdapter(Activity activity) {
        super(activity);
    }
}

/*
 * Adds nothing to CategoryChildAdapter, so every row and callback comes from the parent class.
 */
package com.syronix.adapter.service;

import android.app.Activity;

import com.syronix.adapter.category.CategoryChildAdapter;

/**
 * 服务菜单右边的二级分类列表，与分类页的二级分类相同：分类图片和名称，点击回调位置。
 */
public class SubjectsAdapter extends CategoryChildAdapter {

    /**
     * The activity goes straight to the parent constructor, and this class keeps no state of its
     * own.
     */
    public SubjectsAdapter(Activity activity) {
        super(activity);
    }
}

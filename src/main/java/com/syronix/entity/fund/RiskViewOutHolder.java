/*
 * Holds public references to a title TextView and a ListViewForScrollView, both null until the
 * caller assigns them.
 */
package com.syronix.entity.fund;

import android.widget.TextView;

import com.syronix.view.ListViewForScrollView;

/**
 * @描述 刷新共有控件
 */
public class RiskViewOutHolder {
    public TextView tv_choice_title;
    public ListViewForScrollView lv_choice_cb;
}

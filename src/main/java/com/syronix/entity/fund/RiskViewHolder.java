/*
 * Holds three public widget references for one list row, each left null until the caller assigns
 * it.
 */
package com.syronix.entity.fund;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * @描述 刷新列表子项控件
 */
public final class RiskViewHolder {
    public TextView tv_choice_content;
    public CheckBox cb_choice_type;
    public LinearLayout ll_cb;
}

/*
 * Reuses MoneyManagementAdapter's fixed-count demo list, but passes its own row layout through the
 * protected constructor.
 */
package com.syronix.adapter.home;

import android.content.Context;

import com.syronix.R;
import com.syronix.adapter.personalCenter.MoneyManagementAdapter;

/**
 * 历史账单列表适配器；演示页面，没有数据，固定显示几行
 */
public class StagingHistoryAdapter extends MoneyManagementAdapter {

    public StagingHistoryAdapter(Context context) {
        super(context, R.layout.staging_history_adapter_item);
    }
}

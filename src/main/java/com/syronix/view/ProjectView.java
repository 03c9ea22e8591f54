/*
 * Renders a list of instruction entries as stacked rows, one horizontal row per entry showing its
 * name followed by a colon and then its value. setData copies the given list into the view's own
 * list and rebuilds every row from scratch, so each call replaces the previous rows rather than
 * appending to them.
 */
package com.syronix.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.entity.services.ServiceDetail;
import com.syronix.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ProjectView extends LinearLayout {

    private Context mContext;
    /**
     * Private copy of the last list given to setData; it is cleared and refilled there, so later
     * changes to the caller's list do not reach the rows.
     */
    List<ServiceDetail.InstructionListBean> data;

    public ProjectView(Context context) {
        this(context, null);
    }

    public ProjectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @TargetApi(11)
    public ProjectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
        data = new ArrayList<>();
    }

    public void setData(List<ServiceDetail.InstructionListBean> data) {
        this.data.clear();
        this.data.addAll(data);
        initView();
    }

    private void initView() {
        // Old rows are removed first so repeated setData calls do not accumulate duplicate rows.
        removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            LinearLayout layout = new LinearLayout(mContext);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // Only rows after the first get a 15dp top gap, so the block starts flush with the
            // view's top edge.
            if (i > 0)
                params.topMargin = DensityUtil.dip2px(mContext, 15);
            layout.setLayoutParams(params);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            TextView leftText = new TextView(mContext);
            leftText.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            leftText.setText(data.get(i).getInstructionName() + ":");
            leftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            leftText.setTextColor(ContextCompat.getColor(mContext, R.color.black_8));
            layout.addView(leftText);
            TextView rightText = new TextView(mContext);
            rightText.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            rightText.setText(data.get(i).getIndexValue());
            rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            rightText.setTextColor(ContextCompat.getColor(mContext, R.color.black_3));
            // The 4dp left padding separates the value from the colon-terminated label; both texts
            // are 15sp and differ only in colour.
            rightText.setPadding(DensityUtil.dip2px(mContext, 4), 0, 0, 0);
            layout.addView(rightText);
            addView(layout);
        }
    }
}

/*
 * Shows a centered horizontal row of text labels, each a TextView with white 13sp text over a
 * drawable background. It starts with three built-in labels and a green background, and setLabels
 * and setLabelImg replace either one and rebuild every TextView from scratch.
 */
package com.syronix.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签layout
 */
public class LabelLayout  extends LinearLayoutCompat {

    private List<String> labels = new ArrayList<>();

    private Context mContext;
    public LabelLayout(Context context) {
        this(context, null);
    }

    public LabelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public LabelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        labels.add("刮痧");labels.add("按摩");labels.add("补水哦");
        initView();
    }

    private void initView() {
        // resId must be set before setData, since each TextView takes its background from it.
        resId = R.drawable.shape_circular_green_bg;
        setData();
    }

    public void setLabels(List<String> labels) {
        this.labels.clear();
        // The labels are copied into this view's own list, so later changes to the caller's list
        // do not show until setLabels is called again.
        this.labels.addAll(labels);
        setData();
    }

    public void setLabelImg(int resId){
        this.resId = resId;
        setData();
    }

    private int resId;
    private void setData(){
        removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            TextView tv = new TextView(mContext);
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,DensityUtil.dip2px(mContext,20));
            // Only labels after the first get a 10dp left margin, so three labels get 0, 10 and
            // 10dp and the centered row has no leading gap.
            if(i>0){
                params.leftMargin = DensityUtil.dip2px(mContext,10);
            }
            tv.setLayoutParams(params);
            tv.setPadding(DensityUtil.dip2px(mContext,10),0,DensityUtil.dip2px(mContext,10),0);
            tv.setText(labels.get(i));
            tv.setTextColor(ContextCompat.getColor(mContext,R.color.white));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
            tv.setGravity(Gravity.CENTER);
            tv.setBackgroundResource(resId);
            addView(tv);
        }
    }
}

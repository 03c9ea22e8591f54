/*
 * Draws a vertical list of rating tags as bar-chart rows, each made of a name label, a bar and the
 * tag's count. setData and setStyle both rebuild all rows through initView. The bar drawable is
 * chosen by style (red for STYLE_SHOPPING, green otherwise), which is first read from the evaluate
 * styleable attribute. After the rows exist, changWidth posts a pass that reads their laid-out
 * widths, aligns all name labels to the widest one and sizes each bar in proportion to its count.
 */
package com.syronix.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.entity.services.Evaluate;
import com.syronix.util.AbStrUtil;
import com.syronix.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class EvaluateView extends LinearLayout {
    private int resId = R.drawable.shape_green_progress;//彩色进度条
    public static final int STYLE_SERVICE = 0;
    public static final int STYLE_SHOPPING = 1;
    private List<Evaluate> data;
    private int style;
    private Context mContext;

    public EvaluateView(Context context) {
        this(context, null);
    }

    public EvaluateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public EvaluateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setOrientation(VERTICAL);
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.evaluate, defStyleAttr, 0);
        // Index 0 of the evaluate styleable holds the style, and STYLE_SERVICE applies without it;
        // setStyle then builds from the still empty data list, so no rows exist yet.
        style = typedArray.getInt(0, STYLE_SERVICE);
        typedArray.recycle();
        data = new ArrayList<>();
        setStyle(style);
    }

    /**
     * 设置数据
     *
     * @param data data
     */
    public void setData(List<Evaluate> data) {
        // A null list is ignored and keeps the current rows; otherwise the new list replaces the
        // previous data.
        if (data != null) {
            this.data.clear();
            for(int i=0;i<data.size();i++){
                // Empty counts are set to 0 on the caller's own objects so changWidth can parse
                // every count; counts must be integer strings, or Integer.parseInt throws.
                if (AbStrUtil.isEmpty(data.get(i).getTagCount())){
                    data.get(i).setTagCount("0");
                }
            }
            this.data.addAll(data);

            initView();
        }
    }

    /**
     *    按类型设置线条颜色
     *
     * @param style
     */
    public void setStyle(int style) {
        this.style = style;
        if (this.style == STYLE_SHOPPING) {
            resId = R.drawable.shape_red_progress;
        } else {
            resId = R.drawable.shape_green_progress;
        }
        initView();
    }

    private void initView() {
        // Every call discards all rows and rebuilds them from data, so both style and data changes
        // redraw fully.
        removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            LinearLayout linearLayout = new LinearLayout(mContext);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                params.topMargin = DensityUtil.dip2px(mContext, 15);
            }
            linearLayout.setLayoutParams(params);
            linearLayout.setOrientation(HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
            TextView tvName = new TextView(mContext);
            LayoutParams paramsText = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            tvName.setLayoutParams(paramsText);
            tvName.setText(data.get(i).getTagName() + "：");
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.black_9));
            linearLayout.addView(tvName);

            View view = new View(mContext);
            // The bar starts with zero width and weight 1, so it takes whatever space the two
            // labels leave; changWidth reads that width before replacing these params.
            LayoutParams paramsView = new LayoutParams(0, DensityUtil.dip2px(mContext, 12), 1);
            view.setLayoutParams(paramsView);
            view.setBackgroundResource(resId);
            linearLayout.addView(view);


            TextView tvCount = new TextView(mContext);
            LayoutParams paramsCount = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            tvCount.setLayoutParams(paramsCount);
            tvCount.setText(data.get(i).getTagCount());
            tvCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvCount.setTextColor(ContextCompat.getColor(mContext, R.color.black_6));
            tvCount.setPadding(DensityUtil.dip2px(mContext, 4), 0, 0, 0);
            linearLayout.addView(tvCount);

            addView(linearLayout);
        }
        // post queues the sizing pass on the UI thread, so it runs after this call returns rather
        // than during row creation.
        changWidth();
    }


    private void changWidth() {
        post(new Runnable() {
            @Override
            public void run() {

                int tvMaxWidth = 0;//文字最大width
                int viewMaxWidth = 0;//可用线条 width
                float rate = 0;//每次线条显示
                // Row children are fixed by initView: index 0 is the name label, index 1 the bar
                // and index 2 the count.
                for (int i = 0; i < getChildCount(); i++) {
                    LinearLayout childLL = (LinearLayout) getChildAt(i);
                    if (i == 0) {
                        viewMaxWidth = childLL.getChildAt(1).getWidth();
                    }
                    int childWidth = childLL.getChildAt(0).getWidth();
                    //求文字最大宽度
                    if (tvMaxWidth < childWidth) {
                        tvMaxWidth = childWidth;
                    }
                    //求  最短 line
                    if (viewMaxWidth > childLL.getChildAt(1).getWidth()) {
                        // Bars share what the labels leave, so the narrowest bar sets the length
                        // given to the largest count.
                        viewMaxWidth = childLL.getChildAt(1).getWidth();
                    }
                }
                //求每个累积数量，依据线条长度
                int maxCount = 0;//最大数量
                for (int i = 0; i < data.size(); i++) {
                    if (Integer.parseInt(data.get(i).getTagCount()) > maxCount) {
                        maxCount = Integer.parseInt(data.get(i).getTagCount());
                    }
                }

                // With all counts 0, rate stays 0 and every bar gets zero width; the check also
                // avoids dividing by zero.
                if (maxCount > 0) {
                    // Pixels per count unit. Example: shortest bar 200px and maxCount 40
                    // give rate 5, so count 40 gets 200px and count 10 gets 50px.
                    rate = (float) viewMaxWidth / maxCount;
                }
                for (int i = 0; i < getChildCount(); i++) {
                    LinearLayout childLL = (LinearLayout) getChildAt(i);
                    // Giving every name label the widest label's width makes all bars start at the
                    // same x. Example: labels of 80px and 120px both become 120px.
                    LayoutParams textParams = new LayoutParams(tvMaxWidth, LayoutParams.WRAP_CONTENT);
                    childLL.getChildAt(0).setLayoutParams(textParams);

                    // These params carry no weight, so the bar keeps the computed width instead of
                    // stretching to fill the row.
                    LayoutParams viewParams = new LayoutParams((int) (rate * Integer.parseInt(data.get(i).getTagCount())), DensityUtil.dip2px(mContext, 12));
                    childLL.getChildAt(1).setLayoutParams(viewParams);
                }
            }
        });
    }


}

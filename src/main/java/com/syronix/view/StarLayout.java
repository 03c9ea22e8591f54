/*
 * Horizontal row of star images with an optional caption after them, in one of three modes.
 * MODEL_SHOW builds only as many filled stars as the rating; MODEL_SHOW_All builds five stars,
 * filled up to the rating and gray after it; MODEL_EDIT does the same but makes each star tappable
 * to set the rating. initData rebuilds every child from the current mode, rating and caption,
 * while setStarNumber only recolours or trims the stars already built. mViewList mirrors the star
 * children in order, so its index equals the child index.
 */
package com.syronix.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.util.AbStrUtil;
import com.syronix.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class StarLayout extends LinearLayoutCompat {

    /**
     * 模式
     */
    public static final int MODEL_SHOW = 0;
    public static final int MODEL_SHOW_All = 1;
    public static final int MODEL_EDIT = 2;

    /**
     * Current mode, one of the three constants above; it is read from the third styleable
     * attribute and changed by setStarModel.
     */
    private int STAR_MODEL;

    private int starNumber = 0;                 //星星的数量.
    private int resId = R.mipmap.star;            //星星的图片.
    private Context mContext;
    private List<ImageView> mViewList;
    private String startText;
    private IStarOnclick mStarOnclick;

    public StarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        initView(attrs, defStyleAttr);
    }

    public StarLayout(Context context) {
        this(context, null);
    }


    public StarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void starOnclickListener(IStarOnclick starOnclick) {
        mStarOnclick = starOnclick;
    }

    private void initView(AttributeSet attrs, int defStyleAttr) {

        // Attributes are read by index: 0 is the star count, 1 the image resource and 2 the mode,
        // with defaults 0, the filled star and MODEL_SHOW.
        TypedArray array = mContext.obtainStyledAttributes(attrs, R.styleable.StarLayout, defStyleAttr, 0);
        starNumber = array.getInteger(0, 0);
        resId = array.getResourceId(1, R.mipmap.star);
        STAR_MODEL = array.getInt(2, 0);
        array.recycle();
        mViewList = new ArrayList<>();
        initData();
    }

    public void setStarNumber(String starNumber) {

        if (starNumber == null || starNumber.equals("")) {
            starNumber = "0";
        }

        // The text is parsed as a float and rounded, so "3.5" becomes 4 and "2.4" becomes 2;
        // non-numeric text makes parseFloat throw NumberFormatException.
        this.starNumber = Math.round(Float.parseFloat(starNumber));

        // A rating above the number of star views already built leaves every view untouched,
        // although the stored count is still updated.
        if (this.starNumber <= mViewList.size()) {
            switch (STAR_MODEL) {
                case MODEL_SHOW_All:
                case MODEL_EDIT:
                    for (int i = 0; i < mViewList.size(); i++) {
                        if (i < this.starNumber) {
                            mViewList.get(i).setImageResource(R.mipmap.star);
                        } else {
                            mViewList.get(i).setImageResource(R.mipmap.star_gray);
                        }
                    }
                    break;
                case MODEL_SHOW:
                    // Trims stars from the end down to the rating. The caption, if any, is added
                    // after the stars, so child index i is the same star as mViewList index i.
                    // Only shrinking happens here, because no stars are added.
                    for (int i = mViewList.size() - 1; i >= this.starNumber; i--) {
                        mViewList.remove(i);
                        removeViewAt(i);
                    }
                    for (int i = 0; i < mViewList.size(); i++) {
                        mViewList.get(i).setImageResource(R.mipmap.star);
                    }
                    break;
            }
        }
    }


    /**
     * 修改模式
     *
     * @param starModel
     */
    public void setStarModel(int starModel) {
        // Changing the mode rebuilds all children and keeps the stored rating and caption.
        this.STAR_MODEL = starModel;
        initData();
    }

    /**
     * 显示星星后面的文字
     *
     * @param startText
     */
    public void setStartText(String startText) {
        this.startText = startText;
        initData();
    }

    private void initData() {
        removeAllViews();
        mViewList.clear();

        switch (STAR_MODEL) {
            case MODEL_SHOW:
                resId = R.mipmap.star;
                // A rating of zero yields no images, which leaves only the caption if one is set.
                for (int i = 0; i < starNumber; i++) {
                    ImageView iv = new ImageView(mContext);
                    LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    iv.setLayoutParams(params);
                    iv.setImageResource(resId);
                    iv.setPadding(0, 0, DensityUtil.dip2px(mContext, 8), 0);
                    addView(iv);
                    mViewList.add(iv);
                }
                break;
            case MODEL_SHOW_All:
            case MODEL_EDIT:
                // Five stars are built in these modes whatever the attribute count is; the rating
                // only decides how many are filled.
                for (int i = 0; i < 5; i++) {

                    if (i < starNumber) {
                        resId = R.mipmap.star;
                    } else {
                        resId = R.mipmap.star_gray;
                    }

                    ImageView iv = new ImageView(mContext);
                    LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    iv.setPadding(0, 0, DensityUtil.dip2px(mContext, 8), 0);
                    iv.setLayoutParams(params);
                    iv.setImageResource(resId);
                    if (STAR_MODEL == MODEL_EDIT) {
                        // Ratings are 1-based: tapping the third star (i = 2) recolours stars 0 to
                        // 2 and reports 3 to the listener.
                        final int finalI = i + 1;
                        iv.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setStarNumber(finalI + "");
                                if (mStarOnclick != null)
                                    mStarOnclick.starNumber(finalI);
                            }
                        });
                    }
                    addView(iv);
                    mViewList.add(iv);
                }
                break;
        }

        // The caption is appended last so it always follows the stars.
        if (!AbStrUtil.isEmpty(startText)) {
            TextView text = new TextView(mContext);
            text.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            text.setTextColor(ContextCompat.getColor(mContext, R.color.service_yellow));
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            text.setText(startText);
            text.setPadding(DensityUtil.dip2px(mContext, 4), 0, 0, 0);
            addView(text);
        }
    }

    public interface IStarOnclick {
        void starNumber(int number);
    }
}

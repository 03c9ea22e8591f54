/*
 * Shows a product quantity between a minus and an add button and reports changes through two
 * optional listeners. Each accepted click steps mCurrentNum unless automatic changing is off,
 * refreshes button states through checkNum and updates the text. It then calls OnNumChangeListener
 * followed by GetCurrentNumListener. initNum and setMaxNum set state from outside and also run
 * checkNum.
 */
package com.syronix.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.tool.Tool;

/**
 * 型号数量修改
 */
public class GoodsNumChangeView extends LinearLayout implements View.OnClickListener {
    private ImageButton imgAdd;
    private ImageButton imgMinus;
    private TextView tvNum;
    private OnNumChangeListener onNumChangeListener;

    private Context mContext;

    /**
     * Starts at 1 and is written to tvNum only after a click or initNum.
     */
    private int mCurrentNum = 1;
    /**
     * checkNum only tests whether this is zero; clicks never compare the count with it.
     */
    private int mMaxNum = 10;

    private boolean isAutoChangeNum = true;

    private GetCurrentNumListener getCurrentNumListener;

    public void setGetCurrentNumListener(GetCurrentNumListener getCurrentNumListener) {
        this.getCurrentNumListener = getCurrentNumListener;
    }


    public GoodsNumChangeView(Context context) {
        this(context, null);
    }

    public GoodsNumChangeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("NewApi")
    public GoodsNumChangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // init must inflate the layout and initView must look up the buttons before checkNum sets
        // their enabled state and icons.
        init();
        initView();
        checkNum();

    }

    private void init() {
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.shape_goods_num_change_bg);

        LayoutInflater.from(mContext).inflate(R.layout.layout_goods_num_change, this, true);
    }

    private void initView() {
        imgAdd = (ImageButton) findViewById(R.id.imgBtn_add);
        imgMinus = (ImageButton) findViewById(R.id.imgBtn_minus);
        tvNum = (TextView) findViewById(R.id.tv_num);
        imgAdd.setOnClickListener(this);
        imgMinus.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks for which Tool.isFastDoubleClick() returns true are dropped entirely, listener
        // calls included.
        if (!Tool.isFastDoubleClick()) {
            if (v.equals(imgAdd)) {
                // With automatic changing off the count stays as it is, but the display refresh
                // and listener calls still run, so listeners receive the unchanged value.
                if (isAutoChangeNum) {
                    mCurrentNum++;
                }
                checkNum();
                tvNum.setText(String.valueOf(mCurrentNum));

                if (onNumChangeListener != null) {
                    onNumChangeListener.onAddSuccess(mCurrentNum, this);
                }
            } else if (v.equals(imgMinus)) {
                // The guard keeps the count at 0 or above; checkNum also disables minus at 1 or
                // less, and a disabled button delivers no clicks.
                if (isAutoChangeNum && mCurrentNum > 0) {
                    mCurrentNum--;
                }
                checkNum();
                tvNum.setText(String.valueOf(mCurrentNum));

                if (onNumChangeListener != null) {
                    onNumChangeListener.onMinusSuccess(mCurrentNum, this);
                }
            }
            // Runs after either button, with the final count.
            if (getCurrentNumListener != null) {
                getCurrentNumListener.getCurrentNum(mCurrentNum);
            }
        }
    }

    /**
     *     检查数字并修改按钮state
     */
    private void checkNum() {
        // Max 0 disables both buttons; otherwise add is enabled and minus is enabled above 1.
        if (mMaxNum == 0) {
            imgMinus.setEnabled(false);
            imgMinus.setImageResource(R.mipmap.ic_minus_unable);

            imgAdd.setEnabled(false);
            imgAdd.setImageResource(R.mipmap.ic_add_unable);
        } else {
            imgAdd.setEnabled(true);
            imgAdd.setImageResource(R.mipmap.ic_add_enable);
            // Example: a count of 1 leaves only add enabled, while a count of 2 enables both.
            if (mCurrentNum <= 1) {
                imgMinus.setEnabled(false);
                imgMinus.setImageResource(R.mipmap.ic_minus_unable);
            } else {
                imgMinus.setEnabled(true);
                imgMinus.setImageResource(R.mipmap.ic_minus_enable);
            }

        }

    }

    /**
     *    初始化商品number
     *
     * @param num
     * @param soldState 0 下架
     */
    public void initNum(int num, int soldState) {
        mCurrentNum = num;
        tvNum.setText(String.valueOf(mCurrentNum));
        checkNum();

        // Runs after checkNum so that a sold state of 0 overrides it and disables both buttons; a
        // later setMaxNum call runs checkNum again and re-enables add.
        if (soldState == 0) {
            imgAdd.setEnabled(false);
            imgAdd.setImageResource(R.mipmap.ic_add_unable);

            imgMinus.setEnabled(false);
            imgMinus.setImageResource(R.mipmap.ic_minus_unable);
        }
    }

    public void setMaxNum(int maxNum) {
        mMaxNum = maxNum;
        checkNum();
    }

    /**
     *    是否自动显示数字 默认true
     *
     * @param autoChangeNum
     */
    public void setAutoChangeNum(boolean autoChangeNum) {
        // Affects only later clicks; the number already shown is left as it is.
        isAutoChangeNum = autoChangeNum;
    }

    /**
     *    点击修改按钮 add还是minus 回调
     */
    public interface OnNumChangeListener {
        void onAddSuccess(int currentNum, GoodsNumChangeView goodsNumChangeView);

        void onMinusSuccess(int currentNum, GoodsNumChangeView goodsNumChangeView);

    }

    public void setOnNumChangeListener(OnNumChangeListener onNumChangeListener) {
        this.onNumChangeListener = onNumChangeListener;
    }

    /**
     *     当前商品number
     */
    public interface GetCurrentNumListener {
        void getCurrentNum(int currentNum);
    }
}

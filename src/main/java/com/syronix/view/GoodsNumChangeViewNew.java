/*
 * Shows a quantity stepper: a minus button, an editable number and a plus button inflated into a
 * horizontal LinearLayout. Button clicks and typed text both update mCurrentNum, then checkNum
 * enables or disables each button against 1 and mMaxNum, and the two optional listeners receive
 * the new count. setNumText raises isSettingNum around text the control writes itself, so the
 * TextWatcher skips it, and the click path notifies the listeners directly instead. Callers set
 * the limit with setMaxNum and the starting count with initNum.
 */
package com.syronix.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.syronix.R;
import com.syronix.tool.Tool;

/**
 * The count starts at 1 with a maximum of 10 until initNum or setMaxNum change them.
 */
public class GoodsNumChangeViewNew extends LinearLayout implements View.OnClickListener {

    private Context mContext;

    private EditText tvNum;
    private ImageButton imgAdd;
    private ImageButton imgMinus;

    //当前数量
    private int mCurrentNum = 1;

    //最大数量
    private int mMaxNum = 10;
    //是否自动改变数量 默认是 为false就需要自己设置数量
    private boolean isAutoChangeNum = true;
    //为true时 文本由本控件设置 EditChangedListener 不再解析和回调
    private boolean isSettingNum = false;

    //数字改变回调
    public interface OnNumChangeListener {
        //增加成功 回调
        void onAddSuccess(int num, GoodsNumChangeViewNew view);

        //减少成功 回调
        void onMinusSuccess(int num, GoodsNumChangeViewNew view);

    }

    private OnNumChangeListener onNumChangeListener;

    public void setOnNumChangeListener(OnNumChangeListener onNumChangeListener) {
        this.onNumChangeListener = onNumChangeListener;
    }

    @SuppressLint("NewApi")
    public GoodsNumChangeViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // init must inflate the layout before initView looks up its children, and checkNum needs
        // both buttons, so these three calls keep this order.
        init();
        initView();
        checkNum();
    }

    public GoodsNumChangeViewNew(Context context) {
        this(context, null);
    }

    public GoodsNumChangeViewNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.shape_goods_num_change_bg);
        LayoutInflater.from(mContext).inflate(R.layout.layout_goods_num_change_new, this, true);
    }

    private void initView() {
        imgAdd = (ImageButton) findViewById(R.id.imgBtn_add);
        imgMinus = (ImageButton) findViewById(R.id.imgBtn_minus);
        tvNum = (EditText) findViewById(R.id.tv_num);
        tvNum.addTextChangedListener(new EditChangedListener());
        imgAdd.setOnClickListener(this);
        imgMinus.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks for which Tool.isFastDoubleClick returns true are dropped entirely, with no count
        // change and no callbacks.
        if (!Tool.isFastDoubleClick()) {
            if (v.equals(imgAdd)) {
                // With isAutoChangeNum false the count stays as it is, yet the text refresh and
                // both callbacks still run with the unchanged value. Adding is not clamped here;
                // the plus button is disabled once the count reaches mMaxNum.
                if (isAutoChangeNum) mCurrentNum += 1;
                checkNum();
                // setNumText keeps EditChangedListener from parsing and notifying, so only the
                // calls below notify the listeners.
                setNumText(String.valueOf(mCurrentNum));
                if (onNumChangeListener != null)
                    onNumChangeListener.onAddSuccess(mCurrentNum, this);
            } else if (v.equals(imgMinus)) {
                if (isAutoChangeNum) mCurrentNum -= 1;
                // A count left above a lowered max (setMaxNum) is brought down to it.
                if (mCurrentNum > mMaxNum) mCurrentNum = mMaxNum;
                checkNum();
                setNumText(String.valueOf(mCurrentNum));
                if (onNumChangeListener != null)
                    onNumChangeListener.onMinusSuccess(mCurrentNum, this);
            }
            if(getCurrentNumListener != null){
                getCurrentNumListener.getCurrentNum(mCurrentNum);
            }
        }
    }

    /**
     * Only updates enabled state and icons and never changes mCurrentNum. A max of 0 disables both
     * buttons. Otherwise, with max 10: count 1 gives minus off and plus on, count 5 both on, count
     * 10 minus on and plus off.
     */
    private void checkNum() {
        if (mMaxNum == 0) {
            imgMinus.setEnabled(false);
            imgMinus.setImageResource(R.mipmap.ic_minus_unable);
            imgAdd.setEnabled(false);
            imgAdd.setImageResource(R.mipmap.ic_add_unable);
        } else {
            if (mCurrentNum <= 1) {
                imgMinus.setEnabled(false);
                imgMinus.setImageResource(R.mipmap.ic_minus_unable);
            } else {
                imgMinus.setEnabled(true);
                imgMinus.setImageResource(R.mipmap.ic_minus_enable);
            }
            if (mCurrentNum >= mMaxNum) {
                imgAdd.setEnabled(false);
                imgAdd.setImageResource(R.mipmap.ic_add_unable);
            } else {
                imgAdd.setEnabled(true);
                imgAdd.setImageResource(R.mipmap.ic_add_enable);
            }
        }
    }

    /**
     * 初始化 商品数字
     */
    public void initNum(int num) {
        mCurrentNum = num;
        // Sets the text directly rather than through setNumText, so the TextWatcher parses it and
        // notifies the listeners. Example: initNum(15) with max 10 ends with count 10, text "10"
        // and one onAddSuccess(10).
        tvNum.setText(String.valueOf(mCurrentNum));
        checkNum();
    }

    /**
     * 设置最大数量
     */
    public void setMaxNum(int maxNum) {
        // Lowering the max leaves the current count and text as they are; only the buttons change
        // until the next minus click or edit.
        this.mMaxNum = maxNum;
        checkNum();
    }

    public void setAutoChangeNum(boolean autoChangeNum) {
        isAutoChangeNum = autoChangeNum;
    }


    /*************************接口回调  当前数量*****************************************/
    public interface GetCurrentNumListener {
        void getCurrentNum(int num);
    }

    private GetCurrentNumListener getCurrentNumListener;

    public void setGetCurrentNumListener(GetCurrentNumListener getCurrentNumListener) {
        this.getCurrentNumListener = getCurrentNumListener;
    }

    //显示 商品数
    class EditChangedListener implements TextWatcher {

        private CharSequence temp = "";
        private int editStart;
        private int editEnd;
        private final int charMaxNum = 10;
        boolean DEBUG = false;
        String TAG ="测试：";

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            // Runs before the isSettingNum check, so the cursor also moves to the end after text
            // the control sets itself.
            tvNum.setSelection(s.length());
            if (isSettingNum) return;
            String text = tvNum.getText().toString();
            if (text.length() > 0)  {
                if(text.length()>9){
                    // Text longer than nine characters is replaced by the maximum, with a long
                    // toast showing that maximum.
                    Toast.makeText(mContext, "最大库存为:" + mMaxNum, Toast.LENGTH_LONG).show();
                    // setNumText re-enters afterTextChanged with the max as text. That pass only
                    // moves the cursor and does not notify.
                    setNumText("" + mMaxNum);
                    mCurrentNum =   mMaxNum;
                    sendData();
                }else if(text.substring(0, 1)=="0"){
                    int strNum =  Integer.parseInt(text.substring(1, text.length() - 1));
                    if (strNum > mMaxNum) {
                        mCurrentNum =   mMaxNum;
                        setNumText("" + mMaxNum);
                        sendData();
                    } else {
                        mCurrentNum =   strNum;
                        sendData();
                    }
                }else{
                    // Example with max 10: typing "25" sets the count to 10, rewrites the text to
                    // "10" without a second parsing pass, and notifies with 10; typing "7" keeps
                    // the text and notifies with 7.
                    if (Integer.parseInt(text) > mMaxNum) {
                        mCurrentNum =  mMaxNum;
                        setNumText("" + mMaxNum);
                        sendData();
                    } else {
                        mCurrentNum =  Integer.parseInt(text);
                        sendData();
                    }

                }

            }else {
                // Empty text resets to 1. This setText bypasses setNumText, so the nested watcher
                // pass parses "1" and calls sendData, and then this pass calls sendData again.
                mCurrentNum=1;
                tvNum.setText("" + mCurrentNum);
                sendData();
            }

        }
    }
    /**
     * TextWatcher callbacks run inside setText, so the flag is already true when afterTextChanged
     * checks it and is cleared only after that pass returns.
     */
    private void setNumText(String text) {
        isSettingNum = true;
        tvNum.setText(text);
        isSettingNum = false;
    }

    /**
     * Reports typed changes through onAddSuccess whether the count rose or fell, then through
     * GetCurrentNumListener.
     */
    private void sendData() {
        checkNum();
        if (onNumChangeListener != null)
            onNumChangeListener.onAddSuccess(mCurrentNum, this);
        if(getCurrentNumListener != null){
            getCurrentNumListener.getCurrentNum(mCurrentNum);
        }
    }




}

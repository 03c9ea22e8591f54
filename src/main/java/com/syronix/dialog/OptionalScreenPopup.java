/*
 * Drop-down filter popup where the user picks one time period from a fixed list and one of three
 * sort orders, then submits both. Taps on the period list update selectedIndex and selectTitle.
 * Taps on the sort rows set sortType and swap their icons so that only the chosen row shows
 * option1. Submit passes the index, sort code and title to the registered listener and dismisses
 * 100ms later. Dismissal has two stages: dismiss() notifies the outer listener and plays a
 * slide-up animation, and super.dismiss() removes the window only when that animation ends.
 * Callers start the slide-in themselves with startShowAnimation after showing the popup.
 */
package com.syronix.dialog;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.adapter.myFundAdapter.ScreenDataAdapter;
import com.syronix.recyclerview.OnItemClick;

public class OptionalScreenPopup extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private View parentView;
    private LinearLayout ll_default_sort;

    private TextView tv_default_sort;
    private LinearLayout ll_high_to_low;
    private TextView tv_higt_to_low;
    private LinearLayout ll_low_to_high;
    private TextView tv_low_to_high;

    // 顺序
    private int sortType;

    //筛选数据
    private String[] screenData = new String[]{"日涨幅", "近一周", "近一个月", "近三个月", "近六个月", "近一年", "今年来"};
    /**
     * Lists the labels from screenData, and the adapter highlights the row given to
     * setSelectedIndex.
     */
    private RecyclerView screen_swipe_target;
    private ScreenDataAdapter screenDataAdapter;

    private TextView tv_amount_popup_view_submit;

    private OnDismissListener outDissmissListener;
    /**
     * Popup height in pixels, supplied by the caller; the width always matches the parent.
     */
    private int height;
    private Animation showAnimation;
    private Animation disAnimation;

    //选择
    private String selectTitle = "日涨幅";
    /**
     * Starts at 0 to match selectTitle's initial value, which equals screenData[0]. Submitting
     * without picking a period therefore reports index 0 and that first label.
     */
    private int selectedIndex = 0;

    public interface IOnSubmitClickListener {
        void onClick(int itemIndex, int orderIndex, String selectTitle);
    }

    private IOnSubmitClickListener mSubmitClickListener;

    /**
     * The Handler binds to the Looper of the thread that builds the popup, so construction must
     * happen on a thread with a Looper. It runs the delayed dismiss after submit.
     */
    private Handler handler = new Handler();

    public OptionalScreenPopup(Context mContext, View parentView, int height) {
        this.parentView = parentView;
        this.mContext = mContext;
        this.height = height;
        initView();
        // initView comes first because initData and initScreenData use the views it finds.
        initData();
    }

    private void initData() {
        setContentView(parentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(height);
        setFocusable(true);//获取焦点
        setOutsideTouchable(true);//设置外部可触摸
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initScreenData();

        // Moves the panel from one of its own heights above (-1 in RELATIVE_TO_SELF units) down to
        // its resting place over 500ms, so it drops in from the top.
        showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
        showAnimation.setDuration(500);

        // The reverse movement, which ends one height above. Its end callback performs the actual
        // dismissal.
        disAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1.0f);
        disAnimation.setDuration(500);
        disAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The window only closes here, once the 500ms exit animation has finished.
                tureDismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void initScreenData() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        screen_swipe_target.setLayoutManager(mLayoutManager);
        screen_swipe_target.setItemAnimator(new DefaultItemAnimator());
        screenDataAdapter = new ScreenDataAdapter(mContext, screenData);
        screen_swipe_target.setAdapter(screenDataAdapter);

        screenDataAdapter.setOnItemClickListener(new OnItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // Updates both the adapter's highlight and this popup's own copy of the choice.
                // notifyDataSetChanged redraws every row, so the old highlight clears. For
                // example, tapping row 2 sets selectedIndex to 2 and selectTitle to screenData[2].
                screenDataAdapter.setSelectedIndex(position);
                selectedIndex = position;
                selectTitle = screenData[position];
                screenDataAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initView() {
        ll_default_sort = (LinearLayout) parentView.findViewById(R.id.ll_default_sort);
        ll_high_to_low = (LinearLayout) parentView.findViewById(R.id.ll_high_to_low);
        ll_low_to_high = (LinearLayout) parentView.findViewById(R.id.ll_low_to_high);

        tv_default_sort = (TextView) parentView.findViewById(R.id.tv_default_sort);
        tv_higt_to_low = (TextView) parentView.findViewById(R.id.tv_high_to_low);
        tv_low_to_high = (TextView) parentView.findViewById(R.id.tv_low_to_high);

        screen_swipe_target = (RecyclerView) parentView.findViewById(R.id.screen_swipe_target);

        tv_amount_popup_view_submit = (TextView) parentView.findViewById(R.id.tv_amount_popup_view_submit);

        bandOnClickListener();
    }

    /**
     * All four clickable views share this popup's onClick, which switches on the view id.
     */
    public void bandOnClickListener() {
        ll_default_sort.setOnClickListener(this);
        ll_high_to_low.setOnClickListener(this);
        ll_low_to_high.setOnClickListener(this);

        tv_amount_popup_view_submit.setOnClickListener(this);
    }

    public void setSubmitClickListener(IOnSubmitClickListener listener) {
        mSubmitClickListener = listener;
    }

    /**
     * Calls PopupWindow's own dismiss and bypasses the override, so the window closes without
     * starting the exit animation again.
     */
    private void tureDismiss() {
        super.dismiss();
    }

    public void setOutDissmissListener(OnDismissListener onDismissListener) {
        this.outDissmissListener = onDismissListener;
    }

    /**
     * This listener is not registered through setOnDismissListener; the overridden dismiss calls
     * it directly. As a result, the outer listener learns of the dismissal when the exit animation
     * starts, 500ms before the window is gone.
     */
    private OnDismissListener dissmissListener = new OnDismissListener() {
        @Override
        public void onDismiss() {
            if (outDissmissListener != null) {
                outDissmissListener.onDismiss();
            }
            if (disAnimation != null) {
                parentView.startAnimation(disAnimation);
            }
        }
    };

    @Override
    public void dismiss() {
        // Every dismiss request, including the delayed one after submit, takes the animated path
        // instead of closing at once.
        dissmissListener.onDismiss();
    }

    /**
     * The constructor never starts this animation; callers call this method after showing the
     * popup.
     */
    public void startShowAnimation() {
        if (showAnimation != null) {
            parentView.startAnimation(showAnimation);
        }
    }

    /**
     * setCompoundDrawablesRelativeWithIntrinsicBounds, used in the branches below, needs API 17.
     */
    @TargetApi(17)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_default_sort:
                // sortType codes are 3 for default, 1 for high to low and 2 for low to high. The
                // value stays 0 until one of these rows is tapped, so submitting before that
                // passes 0. Each branch gives option1 to the chosen row's text and option2 to the
                // other two.
                sortType = 3;
                tv_default_sort.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.option1), null, null, null);
                tv_low_to_high.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.option2), null, null, null);
                tv_higt_to_low.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.option2), null, null, null);
                break;
            case R.id.ll_high_to_low:
                sortType = 1;
                tv_default_sort.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.option2), null, null, null);
                tv_low_to_high.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.option2), null, null, null);
                tv_higt_to_low.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.option1), null, null, null);
                break;
            case R.id.ll_low_to_high:
                sortType = 2;
                tv_default_sort.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.option2), null, null, null);
                tv_low_to_high.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.option1), null, null, null);
                tv_higt_to_low.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.option2), null, null, null);
                break;
            case R.id.tv_amount_popup_view_submit:
                // Without a registered listener, submit does nothing and the popup stays open.
                if (mSubmitClickListener != null) {
                    mSubmitClickListener.onClick(selectedIndex, sortType, selectTitle);
                    // The dismiss is posted to run 100ms after the listener returns, and it then
                    // starts the 500ms exit animation.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                        }
                    }, 100);
                }
                break;
            default:
                break;
        }
    }
}

/*
 * Bottom sheet holding one wheel of options, laid over the Activity's content view. The
 * constructor inflates the layout once and routes clicks on the root, Cancel and Submit to
 * onClick; setPicker fills the wheel with each item's String.valueOf text. show adds the root to
 * the content view and slides the panel in, and any handled click removes it again, after first
 * reporting the wheel position to the listener when Submit was pressed.
 */
package com.syronix.view.pickerView;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.view.pickerView.utils.PickerViewAnimateUtil;
import com.syronix.view.wheel.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 从底部滑出的单列选择器，盖在 Activity 内容之上；点“确定”回调选中的行号并关闭，
 * 点“取消”或上方半透明区域关闭。
 */
public class OptionsPickerView<T> implements View.OnClickListener {

    /**
     * options1 为选中的行号；单列选择器的 option2、options3 总是 0。
     */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final ViewGroup decorView;
    private final View rootView;
    private final View contentContainer;
    private final TextView tvTitle;
    private final WheelView wheelOptions;
    private OnOptionsSelectListener optionsSelectListener;

    public OptionsPickerView(Context context) {
        // The context must be an Activity, because the view is attached to that window's content
        // area.
        decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        // Inflating with the content view as parent gives the root matching layout params, while
        // passing false leaves attaching to show.
        rootView = LayoutInflater.from(context).inflate(R.layout.pickerview_options, decorView, false);
        contentContainer = rootView.findViewById(R.id.content_container);
        tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
        wheelOptions = (WheelView) rootView.findViewById(R.id.options1);
        // The root is the dimmed area around the panel, so tapping it goes through onClick and
        // dismisses without selecting.
        rootView.setOnClickListener(this);
        rootView.findViewById(R.id.btnCancel).setOnClickListener(this);
        rootView.findViewById(R.id.btnSubmit).setOnClickListener(this);
    }

    public void setPicker(ArrayList<T> optionsItems) {
        List<String> texts = new ArrayList<>();
        for (T item : optionsItems) {
            // Items are shown as String.valueOf text, so a null item appears as the text null.
            texts.add(String.valueOf(item));
        }
        wheelOptions.setTexts(texts);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setCyclic(boolean cyclic) {
        wheelOptions.setScrollCycle(cyclic);
    }

    public void setSelectOptions(int option1) {
        wheelOptions.setSelection(option1, false);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener optionsSelectListener) {
        this.optionsSelectListener = optionsSelectListener;
    }

    public void show() {
        // Showing is judged by whether the root has a parent, so a second show before dismiss adds
        // nothing.
        if (isShowing()) {
            return;
        }
        decorView.addView(rootView);
        contentContainer.startAnimation(AnimationUtils.loadAnimation(rootView.getContext(),
                PickerViewAnimateUtil.getAnimationResource(Gravity.BOTTOM, true)));
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void dismiss() {
        // Removal is immediate with no exit animation; calling it when not shown leaves the
        // content view unchanged.
        decorView.removeView(rootView);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSubmit && optionsSelectListener != null) {
            // Only the wheel's position is reported; the two other arguments are always 0 for this
            // single-column picker.
            optionsSelectListener.onOptionsSelect(wheelOptions.getSelectedItemPosition(), 0, 0);
        }
        // Every click reaching here closes the picker, after the listener call when Submit was
        // pressed.
        dismiss();
    }
}

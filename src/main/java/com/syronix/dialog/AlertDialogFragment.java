/*
 * Shows a dialog with no title, a content text and two text buttons. Each button click closes the
 * dialog first, then runs the callback for the side that was tapped. The Builder writes straight
 * into the fields of one fragment instance, so every setter must be called before the view is
 * created, because onCreateView copies the texts into the views only once. Both callbacks are
 * optional, and a missing one makes its button just close the dialog.
 */
package com.syronix.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syronix.R;

/**
 * 提示对话框：一段内容和左右两个按钮，点击按钮关闭对话框并回调。
 * 用 Builder 创建，show(fm, AlertDialogFragment.TAG) 显示。
 */
public class AlertDialogFragment extends DialogFragment implements View.OnClickListener {
    public static final String TAG = "AlertDialogFragment";

    private String contentText;
    /**
     * These defaults stay in place unless the Builder sets the button texts before the view is
     * created.
     */
    private String leftBtnText = "确认";
    private String rightBtnText = "取消";
    private LeftClickCallBack leftClickCallBack;
    private RightClickCallBack rightClickCallBack;
    /**
     * Kept so onClick can tell the left button from the right one; the right view needs no field
     * because any other click is treated as the right button.
     */
    private TextView tvLeft;

    public interface LeftClickCallBack {
        void dialogLeftBtnClick();
    }

    public interface RightClickCallBack {
        void dialogRightBtnClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the title bar; theme 0 keeps the default theme for that style.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_alert, container, false);
        ((TextView) view.findViewById(R.id.tv_content)).setText(contentText);
        tvLeft = (TextView) view.findViewById(R.id.tv_left);
        TextView tvRight = (TextView) view.findViewById(R.id.tv_right);
        tvLeft.setText(leftBtnText);
        tvRight.setText(rightBtnText);
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A transparent window background means only the layout's own background shows. This runs
        // in onStart, when getDialog() already returns the dialog built for this fragment.
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the callback runs, so a callback that opens another
        // dialog or screen does so while this one is already closing.
        dismiss();
        if (v.equals(tvLeft)) {
            if (leftClickCallBack != null) {
                leftClickCallBack.dialogLeftBtnClick();
            }
        } else if (rightClickCallBack != null) {
            rightClickCallBack.dialogRightBtnClick();
        }
    }

    public static class Builder {
        /**
         * The Builder holds one fragment and build returns that same object, so calling a setter
         * after build changes the fragment already returned.
         */
        private AlertDialogFragment fragment = new AlertDialogFragment();

        public Builder setContentText(String contentText) {
            fragment.contentText = contentText;
            return this;
        }

        public Builder setLeftBtnText(String leftBtnText) {
            fragment.leftBtnText = leftBtnText;
            return this;
        }

        public Builder setRightBtnText(String rightBtnText) {
            fragment.rightBtnText = rightBtnText;
            return this;
        }

        public Builder setLeftClickCallBack(LeftClickCallBack callBack) {
            fragment.leftClickCallBack = callBack;
            return this;
        }

        public Builder setRightClickCallBack(RightClickCallBack callBack) {
            fragment.rightClickCallBack = callBack;
            return this;
        }

        public AlertDialogFragment build() {
            return fragment;
        }
    }
}

/*
 * Shows a bottom-docked wheel picker under a title. A tap on the right-hand title text passes the
 * chosen index and string to IResultListener. Either constructor copies the options, finds the
 * default item's index and calls show(), which runs onCreate to build the window and views. The
 * wheel callback stores the latest selection in mSelectedIndex and mItem, and the right-title
 * click reads them. Both back and the right title dismiss the dialog.
 */
package com.syronix.dialog;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.tool.Tool;
import com.syronix.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹出对话框
 *
 */
public class TitleSelectDialog extends Dialog {
    private TextView mTitleTextView;
    private WheelView listView;
    private IResultListener listener;
    private View view;

    private List<String> data = new ArrayList<>();
    private Context context;

    /**
     * Holds the wheel's last reported selection. mItem starts empty, so the listener is not called
     * until the wheel has reported an item.
     */
    private int mSelectedIndex;
    private String mItem = "";
    /**
     * Stays -1 when no option equals the default text, and in that case initView leaves the
     * wheel's own initial selection.
     */
    private int defualtItemPosition = -1;

    private String title;
    private String rightTitle;
    private LinearLayout ll_layout;
    private TextView right_title;

    /**
     * The loop does not break, so a repeated default text picks the last match; for example,
     * ["A","B","A"] with "A" gives 2.
     */
    public TitleSelectDialog(Context context, String title, String rightTitle, String defualtItem, String[] data,
                             IResultListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.rightTitle = rightTitle;
        for (int i = 0; i < data.length; i++) {
            this.data.add(data[i]);
            if (data[i].equals(defualtItem)) {
                defualtItemPosition = i;
            }
        }
        show();
    }

    /**
     * Works like the constructor above but leaves rightTitle null, so the right title view is
     * given null text.
     */
    public TitleSelectDialog(Context context, String title, String defualtItem, String[] data,
                             IResultListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.title = title;
        for (int i = 0; i < data.length; i++) {
            this.data.add(data[i]);
            if (data[i].equals(defualtItem)) {
                defualtItemPosition = i;
            }
        }
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The feature request precedes setContentView, as it must.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_title_select, null);
        this.setContentView(view);
        initDialog();
        initView();
    }

    private void initDialog() {
        this.setCancelable(false);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        int width = Tool.getWindowWith(context);
        WindowManager.LayoutParams m = getWindow().getAttributes();
        m.width = width;
        m.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(m);
    }

    private void initView() {
        listView = ButterKnife.findById(this, R.id.select_dialog_list);
        listView.setOffset(2);
        listView.setItems(data);
        // Preselects the default only when one matched.
        if (defualtItemPosition != -1)
            listView.setSeletion(defualtItemPosition);

        // 监听事件
        listView.setOnWheelViewListener(new WheelView.IWheelView() {
            @Override
            public void OnWheelViewListener(int selectedIndex, String item) {
                mSelectedIndex = selectedIndex;
                mItem = item;
            }
        });

        mTitleTextView = (TextView) findViewById(R.id.title);
        right_title = (TextView) findViewById(R.id.right_title);
        ll_layout = (LinearLayout) findViewById(R.id.ll_layout);
        mTitleTextView.setText(title);
        right_title.setText(rightTitle);
        right_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a non-empty item reaches the listener, and the dialog dismisses whether or
                // not the listener was called.
                if (mItem != null && !"".equals(mItem))
                    listener.RightTitleOnclick(v, mSelectedIndex, mItem);
                dismiss();
            }
        });
    }


    public interface IResultListener {
        void RightTitleOnclick(View view, int selectedIndex, String item);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onStart() {
        // Only delegates; unlike SelectDialog, no entrance animation is played.
        super.onStart();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back dismisses directly, since setCancelable(false) in initDialog keeps the framework
        // from doing it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }
}

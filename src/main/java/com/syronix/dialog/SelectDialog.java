/*
 * Shows a bottom-docked list of string options built from an array and reports the tapped row's
 * index through IResultListener. The constructor copies the array and calls show(), which runs
 * onCreate: window setup, then view lookup in initView(), then listener wiring in event(). That
 * order matters because event() uses the views that initView() finds. onStart plays a slide-up
 * entrance on the inflated root. A row tap reports its position and dismisses, while cancel and
 * back dismiss with no callback.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.tool.Tool;
import com.syronix.util.DensityUtil;
import com.nineoldandroids.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹出对话框
 *
 */
public class SelectDialog extends Dialog {
    private TextView mCancelTextView;
    private ListView listView;
    private IResultListener listener;
    private View view;

    /**
     * Filled from the constructor array in order, so an adapter position is also the index in the
     * caller's array.
     */
    private List<String> data = new ArrayList<>();
    private Context context;

    /**
     * show() is called here, so constructing the dialog also displays it, and show() runs
     * onCreate; the list must therefore be filled before that call, as done above.
     */
    public SelectDialog(Context context, String[] data,
                        IResultListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        for (int i = 0; i < data.length; i++) {
            this.data.add(data[i]);
        }
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, so this comes ahead of
        // inflating and setting the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_select, null);
        this.setContentView(view);
        super.onCreate(savedInstanceState);
        initDialog();
        initView();
        event();
    }

    /**
     * Docks the window to the bottom at the width returned by Tool.getWindowWith, with
     * wrap-content height and a transparent background. setCancelable(false) stops the framework's
     * own back handling, which leaves back to onKeyDown.
     */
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
        listView.setAdapter(new MyAdapter());
        mCancelTextView = (TextView) findViewById(R.id.cancel);

    }

    private void event() {
        // 监听事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position,
                                    long id) {
                // The reported index matches the original array; for example, tapping the third
                // row reports 2.
                listener.SelectResult(position);
                dismiss();
            }
        });
        // Cancel closes the dialog without calling the listener, so the caller gets no result on
        // this path.
        mCancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    /**
     * Feeds the copied strings to the ListView, one text row per option, reusing recycled row
     * views.
     */
    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder mHolder;
            // A new row is inflated only when the ListView offers no recycled view, and the holder
            // is stored as a tag to avoid repeated lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.dialog_item, null);
                mHolder = new ViewHolder(convertView);
                convertView.setTag(mHolder);
            } else {
                mHolder = (ViewHolder) convertView.getTag();
            }
            mHolder.option_one.setText(data.get(position));
            return convertView;
        }


        public class ViewHolder {
            public TextView option_one;

            public ViewHolder(View convertView) {
                option_one = (TextView) convertView.findViewById(R.id.option_one);
            }
        }
    }

    public interface IResultListener {
        void SelectResult(int position);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onStart() {
        // Moves the content 235dp down instantly; the next call then slides it back to rest over
        // 300 ms, so each start looks like a slide-up.
        ViewPropertyAnimator.animate(view).translationY(DensityUtil.dip2px(context, 235)).setDuration(0).start();
        ViewPropertyAnimator.animate(view).translationY(0).setDuration(300).start();
        super.onStart();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the dialog here even though it is not cancelable, and no result is reported.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }
}

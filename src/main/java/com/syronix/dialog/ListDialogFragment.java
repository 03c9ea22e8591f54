/*
 * Bottom-anchored dialog that lists customer service entries, each with a name and a circular
 * logo, and reports the index of the tapped row to a callback. The constructor stores the list and
 * the listener and shows the dialog at once. Showing it for the first time runs onCreate, which
 * inflates the layout, sizes the window, binds the adapter and attaches the click handlers, in
 * that order. Each time the dialog starts, its content jumps down and slides back up. Picking a
 * row, tapping cancel or pressing back all dismiss it.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.entity.account.ServiceListBean;
import com.syronix.tool.Tool;
import com.syronix.util.DensityUtil;
import com.syronix.util.GlideHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.List;

public class ListDialogFragment extends Dialog {
    private Context context;
    private View view;
    private ListView listView;
    private TextView mCancelTextView;
    private IResultListener listener;
    /**
     * The constructor replaces this empty default with the caller's list, so the adapter reads
     * that list directly and the argument must not be null.
     */
    private List<ServiceListBean> data = new ArrayList<ServiceListBean>();

    public ListDialogFragment(Context context, List<ServiceListBean> data, IResultListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.data = data;
        // Because show() is called here, callers only construct the dialog. The first show runs
        // onCreate, so every field onCreate needs is assigned above this line.
        this.show();
    }

    public interface IResultListener {
        void SelectResult(int pos);
    }

    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature must be requested before setContentView; Android throws if content
        // has already been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_select, null);
        this.setContentView(view);
        super.onCreate(savedInstanceState);
        initDialog();
        initView();
        event();
    }

    private void initDialog() {
        this.setCancelable(true);
        this.getWindow().setGravity(Gravity.BOTTOM);
        this.getWindow().setBackgroundDrawableResource(R.color.transparent);
        // The window width is set to the value from Tool.getWindowWith and the height wraps the
        // list. With bottom gravity and a transparent background, this makes the list sit as a
        // sheet on the bottom edge.
        int x = Tool.getWindowWith(context);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = x;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(params);
    }

    private void initView() {
        listView = ButterKnife.findById(this, R.id.select_dialog_list);
        listView.setAdapter(new MyAdapter());
        mCancelTextView = (TextView) findViewById(R.id.cancel);
    }

    private void event() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener receives the list position, which is also the index into data. The
                // dialog closes after the callback returns.
                listener.SelectResult(position);
                dismiss();
            }
        });
        mCancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onStart() {
        // The first animation moves the content 235dp down with zero duration. The second one
        // slides it back to 0 over 300ms, so the dialog rises into view every time it starts.
        ViewPropertyAnimator.animate(view).translationY(DensityUtil.dip2px(context, 235))
                .setDuration(0).start();
        ViewPropertyAnimator.animate(view).translationY(0)
                .setDuration(300).start();
        super.onStart();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // dismiss runs first, and the key is then still passed on to Dialog's default
            // handling.
            dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }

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
            // Rows are recycled. A row is inflated and its ViewHolder stored as the tag only when
            // no view is offered; otherwise the stored holder is reused. Either way, the text and
            // image are rebound below.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.dialog_list_item, null);
                mHolder = new ViewHolder(convertView);
                convertView.setTag(mHolder);
            } else {
                mHolder = (ViewHolder) convertView.getTag();
            }
            mHolder.option_one.setText(data.get(position).getCustomerServiceName());
            GlideHelper.showCircleImage(context, data.get(position).getCustomerServiceLogo(), R.mipmap.default_head_portrait, mHolder.option_content);
            return convertView;
        }

        /**
         * Caches the two row views so that recycled rows skip findViewById.
         */
        public class ViewHolder {
            public TextView option_one;
            public ImageView option_content;

            public ViewHolder(View rootView) {
                this.option_one = (TextView) rootView
                        .findViewById(R.id.option_one);
                this.option_content = (ImageView) rootView
                        .findViewById(R.id.option_content);
            }
        }
    }

}

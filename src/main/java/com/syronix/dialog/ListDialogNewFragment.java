/*
 * Bottom-anchored dialog that lists customer service entries with a name and a circular logo, and
 * passes the tapped row's index to a callback. The constructor shows the dialog straight away, and
 * that first show runs onCreate to inflate, size, bind and wire the dialog in order. Rows are
 * inflated from dialog_list_newitem, and names longer than 15 characters are shortened. The
 * callback is typed as ListDialogFragment's listener interface, so one implementation can serve
 * both dialogs. Choosing a row, tapping cancel or pressing back closes the dialog, and each start
 * replays the slide-up entrance.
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

public class ListDialogNewFragment extends Dialog {
    private Context context;
    private View view;
    private ListView listView;
    private TextView mCancelTextView;
    /**
     * Typed as ListDialogFragment.IResultListener, so callers hand this dialog the same kind of
     * callback they use for ListDialogFragment.
     */
    private ListDialogFragment.IResultListener listener;

    /**
     * The constructor overwrites this empty default with the caller's list, so the adapter relies
     * on that argument being non-null.
     */
    private List<ServiceListBean> data = new ArrayList<ServiceListBean>();

    public ListDialogNewFragment(Context context, List<ServiceListBean> data, ListDialogFragment.IResultListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.data = data;
        // Construction also shows the dialog, and that first show runs onCreate. For this reason,
        // context, listener and data are assigned before this call.
        this.show();
    }

    public interface IResultListener {
        void SelectResult(int pos);
    }

    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the title feature to be requested before any content is set, otherwise
        // it throws.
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
        // The width comes from Tool.getWindowWith and the height wraps the content. Together with
        // bottom gravity, this places the list along the bottom edge.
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
                // The position is also the index into data. The callback runs before the dialog
                // closes.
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
        // A zero-length move of 235dp downward is followed by a 300ms move back to 0, so the
        // content slides up on every start.
        ViewPropertyAnimator.animate(view).translationY(DensityUtil.dip2px(context, 235))
                .setDuration(0).start();
        ViewPropertyAnimator.animate(view).translationY(0)
                .setDuration(300).start();
        super.onStart();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // After dismissing, the key still reaches Dialog's own handling through super.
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
            // A new row and its ViewHolder tag are created only when convertView is null;
            // otherwise the tagged holder is reused. Both paths reach the rebinding below.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.dialog_list_newitem, null);
                mHolder = new ViewHolder(convertView);
                convertView.setTag(mHolder);
            } else {
                mHolder = (ViewHolder) convertView.getTag();
            }
            String CustomerServiceName=data.get(position).getCustomerServiceName();
            // Names longer than 15 characters are cut to their first 15 characters plus an
            // ellipsis. For example, a 20-character name becomes 18 characters long, while a name
            // of exactly 15 stays whole. The name must be non-null because length() is called on
            // it.
            if (CustomerServiceName.length()>15){
                CustomerServiceName=CustomerServiceName.substring(0,15)+"...";
            }
            mHolder.option_one.setText(CustomerServiceName);
            GlideHelper.showCircleImage(context, data.get(position).getCustomerServiceLogo(), R.mipmap.default_head_portrait, mHolder.option_content);
            return convertView;
        }

        /**
         * Keeps references to the row's text and image views so that recycled rows skip the
         * lookups.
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

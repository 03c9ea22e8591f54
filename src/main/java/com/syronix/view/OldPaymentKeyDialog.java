/*
 * A six-digit PIN pad view for the current code: a twelve-key grid writes digits into a six-slot
 * list that a second grid draws as masked cells. Only onItemClick fills or deletes slots. When the
 * sixth slot fills, it joins them into password, saves them in the application session under
 * OldPwd and calls juumActivity. juumActivity checks password against that session value and, on a
 * match, resets the pad through cancelPass and opens ChangePayOffSetNewPasswordActivity. The
 * activity and ClassStatus fields are set by juumActivity and passed back into it by onItemClick,
 * so ClassStatus must hold a non-null value from an earlier juumActivity call before a full entry.
 */
package com.syronix.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.activity.account.manager.ChangePayOffSetNewPasswordActivity;
import com.syronix.main.MXApplication;
import com.syronix.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OldPaymentKeyDialog extends LinearLayout implements
        AdapterView.OnItemClickListener {
    /**
     * Key labels in grid order: 1 to 9 at positions 0 to 8, the blank key at 9, 0 at 10 and the
     * delete key at 11; onItemClick uses keyList[position] as the digit.
     */
    private String[] keyList = {"1", "2", "3", "4", "5", "6", "7", "8",
            "9", "", "0", "",};
    /**
     * Six slots filled from the left, with an empty string meaning empty; a non-empty slot 5 means
     * the entry is complete, and ShowGridAdapter shares this exact list.
     */
    private List<String> showList = new ArrayList<String>();

    private TextView tv_product_amount;

    private GridView mKeyShowGridGridView;
    private GridView mKeyInputGridGridView;

    private Context context;
    /**
     * Written by juumActivity and read back by onItemClick when calling it again.
     */
    private Class<?> activity;
    private ShowGridAdapter adapter;
    private KeyGridAdapter keyGridAdapter;

    /**
     * Assembled only when all six slots are full, and emptied by deletes, blank-key taps, taps on
     * a full pad and cancelPass.
     */
    private String password = "";

    private Display d;
    private Animation animation; // 动画效果
    private View view;
    private int mColor = Color.parseColor("#00000000");

    private int types;
    /**
     * Read by juumActivity on a match: "a" adds mode "b" and the entered code to the next screen's
     * intent.
     */
    private String ClassStatus;

    /**
     * May stay null; onItemClick checks before calling it.
     */
    private InputFinishListener inputFinishListener; // 密码输入完成回调接口

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public OldPaymentKeyDialog(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // inflate with attachToRoot true returns this view, so view refers to this layout and the
        // lookups find its inflated children.
        view = LayoutInflater.from(context).inflate(R.layout.payment_key, this, true);
        tv_product_amount = (TextView) view.findViewById(R.id.tv_product_amount);
        initView();
    }

    public OldPaymentKeyDialog(Context context) {
        // Chains through the two-argument constructor to the three-argument one, so each path
        // inflates the layout and runs initView.
        this(context, null);
    }

    public OldPaymentKeyDialog(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setInputFinishListener(InputFinishListener inputFinishListener) {
        this.inputFinishListener = inputFinishListener;
    }

    private void initView() {

        mKeyShowGridGridView = (GridView) view.findViewById(R.id.key_show_grid);
        mKeyInputGridGridView = (GridView) view.findViewById(R.id.key_input_grid);

        //添加动画效果
        mKeyInputGridGridView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.pay_open));
        // Called once by the constructor after view is set; the key grid starts the pay_open
        // animation as it is built.
        keyGridAdapter = new KeyGridAdapter(keyList, context);
        mKeyInputGridGridView.setAdapter(keyGridAdapter);
        mKeyInputGridGridView.setOnItemClickListener(this);

        // 生成设置密码显示空的
        for (int i = 0; i < 6; i++) {
            // Creates exactly six empty slots, since onItemClick reads index 5 and would fail on a
            // shorter list.
            showList.add("");
        }

        adapter = new ShowGridAdapter(context);
        mKeyShowGridGridView.setAdapter(adapter);
        adapter.UpdateData(showList);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            //添加动画
            view.startAnimation(animation);
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setKeyTitle(int keyTitle) {

        // TextView.setText(int) reads the value as a string resource id.
        tv_product_amount.setText(keyTitle);
    }

    /**
     * 数字键处理
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        // On a full pad, the blank key or the delete key, no digit is added and password is
        // cleared; otherwise the digit fills the first empty slot. Example: slots 4,_,_,_,_,_ and
        // a tap at position 0 give 4,1,_,_,_,_.
        if (!showList.get(5).equals("") || position == 9 || position == 11) {
            password = "";
        } else {
            for (int i = 0; i < showList.size(); i++) {
                if (showList.get(i).equals("")) {
                    showList.set(i, keyList[position]);
                    break;
                }
            }
        }

        // 点删除
        if (position == 11) {

            // Empties only the right-most filled slot; with no filled slot, nothing changes.
            for (int i = showList.size() - 1; i >= 0; i--) {
                if (!showList.get(i).equals("")) {
                    showList.set(i, "");
                    break;
                }
            }

            password = "";
        }
        // Redraws the masked cells after each tap, whether or not a slot changed.
        adapter.UpdateData(showList);

        // 执行输入完成后的回调接口
        if (!showList.get(5).equals("")) {
            // password is empty at this point, cleared earlier in this call or by the delete or
            // cancelPass that freed slot 5, so slots 9,8,7,6,5,4 give "987654".
            for (int i = 0; i < showList.size(); i++) {
                password = password + showList.get(i);
            }
            //密码保存
            Map<String, String> data = new HashMap<>();
            // Stored in the session before juumActivity reads OldPwd back.
            data.put("OldPwd", password);
            MXApplication.mApp.getSession().set(data);
            String finishedPassword = password;
            //方法跳转
            juumActivity(activity, ClassStatus);
            // Runs after juumActivity, which may reset password, so the listener receives the
            // code kept before that call.
            if (inputFinishListener != null) {
                inputFinishListener.onInputFinish(finishedPassword);
            }
        }
    }

    /**
     * Adapter for the twelve-key grid that shows the outer keyList labels and puts icons on the
     * blank and delete keys.
     */
    class KeyGridAdapter extends BaseAdapter {

        String[] keyList = new String[12];
        private LayoutInflater inflater;

        public KeyGridAdapter(String[] keyList, Context context) {
            this.keyList = keyList;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return keyList.length;
        }

        @Override
        public Object getItem(int position) {
            return keyList[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder mViewHolder = null;
            if (convertView == null) {
                // A cell is inflated only when none can be reused; its ViewHolder is kept in the
                // tag so reused cells skip the view lookups.
                convertView = this.inflater.inflate(R.layout.payment_key_itme, null);
                mViewHolder = new ViewHolder(convertView);
                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) convertView.getTag();
            }
            // The right divider is hidden on positions 2, 5, 8 and 11, the last key of each group
            // of three, and made visible again elsewhere because cells are recycled.
            if (position == 2 || position == 5 || position == 8 || position == 11) {
                mViewHolder.viewright.setVisibility(View.GONE);
            } else {
                mViewHolder.viewright.setVisibility(View.VISIBLE);
            }
            // 如果是最后一个数字,则设置成删除数字的图标
            if (position == 11) {
                // The icon gets bounds of its minimum size first, since a compound drawable
                // without bounds is not drawn.
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.key_del);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                mViewHolder.itemtxt.setCompoundDrawables(drawable, null, null, null);
            }

            // 左下角空白键,不可点击
            if (position == 9) {
                // onItemClick also skips position 9, so the blank key never adds a digit.
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.keyboard_space);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                mViewHolder.itemtxt.setCompoundDrawables(drawable, null, null, null);
                convertView.setClickable(false);
            }
            // The blank and delete keys have empty labels, leaving only their icons visible.
            mViewHolder.itemtxt.setText(keyList[position]);
            return convertView;
        }
    }


    /**
     * Adapter for the six masked cells; UpdateData stores the outer showList object, so changes
     * from onItemClick and cancelPass appear on the next refresh.
     */
    class ShowGridAdapter extends BaseAdapter {

        private List<String> showList = new ArrayList<String>();
        private LayoutInflater inflater;

        public ShowGridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public void UpdateData(List<String> showList) {
            this.showList = showList;
            // Invalidating forces the grid to rebuild all cells from the current list.
            notifyDataSetInvalidated();
        }

        @Override
        public int getCount() {
            return showList.size();
        }

        @Override
        public Object getItem(int position) {
            return showList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder mViewHolder = null;
            if (convertView == null) {
                convertView = this.inflater.inflate(R.layout.payment_key_itme, null);
                mViewHolder = new ViewHolder(convertView);
                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) convertView.getTag();
            }
            mViewHolder.viewright.setBackgroundResource(R.color.input_box);
            // The right divider gets the input_box colour and a width of 1 dp, converted by
            // DensityUtil.dip2px using the outer context.
            mViewHolder.viewright.getLayoutParams().width = DensityUtil.dip2px(context, 1.0F);
            // The last cell, slot 5, gets no right divider.
            if (position == 5) {
                mViewHolder.viewright.setVisibility(View.GONE);
            }
            mViewHolder.viewtop.setVisibility(View.GONE);
            // Filled slots show a masking character and empty ones stay blank, so the digits
            // themselves are never drawn.
            if (showList.get(position).equals("")) {
                mViewHolder.itemtxt.setText("");
            } else {
                mViewHolder.itemtxt.setText("\u25CF");
            }
            return convertView;
        }
    }

    /**
     * Keeps the top divider, label and right divider of one payment_key_itme cell, shared by both
     * adapters.
     */
    public class ViewHolder {
        public final View root;
        public final View viewtop;
        public final TextView itemtxt;
        public final View viewright;

        public ViewHolder(final View paramView) {
            this.viewtop = paramView.findViewById(R.id.view_top);
            this.itemtxt = ((TextView) paramView.findViewById(R.id.item_txt));
            this.viewright = paramView.findViewById(R.id.view_right);
            this.root = paramView;
        }
    }

    /**
     * 密码输入完成后的事件
     */
    public interface InputFinishListener {
        /**
         * Called with the six-character code once juumActivity has returned.
         */
        void onInputFinish(String password);
    }

    /**
     * Saves both arguments for later calls from onItemClick. It opens the next screen only when
     * the session's OldPwd value is non-empty and equal to password, so calling it while password
     * is empty never navigates.
     */
    public void juumActivity(Class<?> activity, String ClassStatus) {
        this.activity = activity;
        this.ClassStatus = ClassStatus;
        // 输入的密码与保存的一致时跳转到设置新密码页面
        if (MXApplication.mApp.getSession().get("OldPwd") != null && !MXApplication.mApp.getSession().get("OldPwd").isEmpty()) {
            if (password.equals(MXApplication.mApp.getSession().get("OldPwd"))) {
                Intent intent = new Intent(context, ChangePayOffSetNewPasswordActivity.class);
                // Only "a" adds extras. putExtra runs before cancelPass, so the intent keeps the
                // entered code even though cancelPass then empties password.
                if (ClassStatus.equals("a")) {
                    intent.putExtra("ClassStatus", "b");
                    intent.putExtra("OldPwd", password);
                }
                // The pad is reset before the new screen starts, so coming back shows six empty
                // slots.
                cancelPass();
                context.startActivity(intent);
            }
        }
    }

    public void cancelPass() {
        password = "";
        // Clears every filled slot, whereas delete in onItemClick clears only the last one.
        for (int i = showList.size() - 1; i >= 0; i--) {
            if (!showList.get(i).equals("")) {
                showList.set(i, "");
            }
        }
        adapter.UpdateData(showList);
    }
}

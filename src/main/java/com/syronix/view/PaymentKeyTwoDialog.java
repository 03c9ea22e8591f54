/*
 * A six-digit numeric PIN pad made of a 12-key input grid and a six-slot display grid that shows a
 * dot per filled slot. onItemClick puts digits into the first free slot and removes the last
 * filled one on backspace. With all six filled, it accepts only backspace. Completing the sixth
 * slot stores the digits in the app session under "NewPwds". juumActivity then checks them and may
 * start EnterNewTwoPasswordAgainActivity, and after that any InputFinishListener also receives
 * them. The display adapter holds the same showList, so each change is shown by calling
 * UpdateData.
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
import com.syronix.activity.account.manager.EnterNewTwoPasswordAgainActivity;
import com.syronix.main.MXApplication;
import com.syronix.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 密码框
 */
public class PaymentKeyTwoDialog extends LinearLayout implements
        AdapterView.OnItemClickListener {
    private Context context;
    private GridView mKeyShowGridGridView;
    private GridView mKeyInputGridGridView;
    private KeyGridAdapter keyGridAdapter;
    private ShowGridAdapter adapter;
    /**
     * The grid position is the index. Positions 0 to 8 hold digits 1 to 9 and position 10 holds 0.
     * Positions 9 and 11 are blank, and 11 is the backspace key.
     */
    private String[] keyList = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", ""};
    /**
     * Six slots, each "" or a single digit. Slot 5 being non-empty marks a finished entry
     * everywhere in the class.
     */
    private List<String> showList = new ArrayList<>();
    private Display d;
    private Animation animation;
    /**
     * Remains "" until the sixth slot fills, then holds the six digits in order; any following tap
     * clears it again.
     */
    private String password = "";
    private int mColor = Color.parseColor("#00000000");
    private View view;
    /**
     * activity and ClassStatus are written only by juumActivity, so the internal call reuses the
     * values from the last outside call.
     */
    private Class<?> activity;
    private String ClassStatus;
    private TextView tv_product_amount;
    private InputFinishListener inputFinishListener;
    private int types;

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public PaymentKeyTwoDialog(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Because attachToRoot is true, inflate returns this view, so view is the same object as
        // this.
        view = LayoutInflater.from(context).inflate(R.layout.payment_key, this, true);
        tv_product_amount = (TextView) view.findViewById(R.id.tv_product_amount);
        initView();
    }

    public PaymentKeyTwoDialog(Context context) {
        this(context, null);
    }

    public PaymentKeyTwoDialog(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setInputFinishListener(InputFinishListener listener) {
        this.inputFinishListener = listener;
    }

    private void initView() {
        mKeyShowGridGridView = (GridView) view.findViewById(R.id.key_show_grid);
        mKeyInputGridGridView = (GridView) view.findViewById(R.id.key_input_grid);
        mKeyInputGridGridView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.pay_open));


        keyGridAdapter = new KeyGridAdapter(keyList, context);
        mKeyInputGridGridView.setAdapter(keyGridAdapter);
        mKeyInputGridGridView.setOnItemClickListener(this);

        // showList must hold six entries before the first tap, because onItemClick reads index 5
        // unconditionally.
        for (int i = 0; i < 6; i++) {
            showList.add("");
        }
        adapter = new ShowGridAdapter(context);
        mKeyShowGridGridView.setAdapter(adapter);
        adapter.UpdateData(showList);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            view.startAnimation(animation);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 动态设置标题
     */
    public void setKeyTitle(int KeyTitle) {
        // KeyTitle is treated as a string resource id, and setText(int) displays that resource's
        // text.
        tv_product_amount.setText(KeyTitle);
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View container,
                            int position, long id) {
        // Example: on a full entry, every key but backspace clears password and returns. With free
        // slots, blank key 9 just clears password and redraws. Backspace falls through to the
        // removal step.
        int i;
        //数字
        if (!showList.get(5).equals("") || position == 9 || position == 11) {
            password = "";
            if (!showList.get(5).equals("") && position != 11) {
                return;
            }
        } else {
            // The digit is written into the first empty slot, so input fills left to right.
            for (i = 0; i < showList.size(); i++) {
                if (showList.get(i).equals("")) {
                    showList.set(i, keyList[position]);
                    break;
                }
            }
        }
        //退格
        if (position == 11) {
            // Empties only the rightmost filled slot, so ["4","5","","","",""] turns into
            // ["4","","","","",""].
            for (i = showList.size() - 1; i >= 0; i--) {
                if (!showList.get(i).equals("")) {
                    showList.set(i, "");
                    break;
                }
            }
            password = "";
        }

        // The dots are redrawn after each tap that reaches here, whether or not a slot changed.
        adapter.UpdateData(showList);

        // password is "" here, so += yields exactly the six digits, for example "654321".
        if (!showList.get(5).equals("")) {
            for (i = 0; i < showList.size(); i++) {
                password += showList.get(i);
            }

            Map<String, String> vals = new HashMap<>();
            vals.put("NewPwds", password);
            // Written before juumActivity, which compares password against this session value.
            MXApplication.mApp.getSession().set(vals);

            // Unlike a listener-replaces-navigation flow, juumActivity always runs first, and the
            // listener, when set, is notified afterwards.
            juumActivity(activity, ClassStatus);
            if (inputFinishListener != null) {
                inputFinishListener.onInputFinish(password);
            }
        }

    }

    //页面的跳转
    public void juumActivity(Class<?> activity, String ClassStatus) {
        // Both arguments are saved so that later completed entries call juumActivity with them
        // again.
        this.activity = activity;
        this.ClassStatus = ClassStatus;

        // A screen starts only when the session value is non-empty and matches password. The
        // Intent always targets EnterNewTwoPasswordAgainActivity, with ClassStatus "3s" added only
        // when ClassStatus is "2s". ClassStatus must be non-null by the time that comparison runs.
        if (MXApplication.mApp.getSession().get("NewPwds") != null && !MXApplication.mApp.getSession().get("NewPwds").isEmpty()) {

            if (password.equals(MXApplication.mApp.getSession().get("NewPwds"))) {
                Intent intent = new Intent(context, EnterNewTwoPasswordAgainActivity.class);

                if (ClassStatus.equals("2s")) {
                    intent.putExtra("ClassStatus", "3s");
                }
                context.startActivity(intent);
            }
        }
    }

    /**
     * Empties all slots and password; the loop never breaks early, unlike backspace, which clears
     * one slot.
     */
    public void cancelPass() {
        password = "";
        for (int i = showList.size() - 1; i >= 0; i--) {
            if (!showList.get(i).equals("")) {
                showList.set(i, "");
            }
        }
        adapter.UpdateData(showList);
    }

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
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = inflater.inflate(
                        R.layout.payment_key_itme, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Positions 2, 5, 8 and 11, every third key, hide the right divider view, and every
            // other key shows it.
            if (position == 2 || position == 5 || position == 8 || position == 11) {
                viewHolder.viewright.setVisibility(View.GONE);
            } else {
                viewHolder.viewright.setVisibility(View.VISIBLE);
            }
            // Blank key 11 shows the delete drawable and blank key 9 the space drawable. Bounds
            // must be set by hand because setCompoundDrawables uses the drawable's existing
            // bounds.
            if (position == 11) {
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.key_del);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewHolder.itemtxt.setCompoundDrawables(drawable, null, null, null);


            }
            if (position == 9) {
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.keyboard_space);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewHolder.itemtxt.setCompoundDrawables(drawable, null, null, null);
                convertView.setClickable(false);
            }
            viewHolder.itemtxt.setText(keyList[position]);

            return convertView;
        }

    }

    /**
     * Caches the views of one payment_key_itme cell, so both adapters look them up once per
     * inflated cell.
     */
    public class ViewHolder {
        public final View viewtop;
        public final TextView itemtxt;
        public final View viewright;
        public final View root;

        public ViewHolder(View root) {
            viewtop = root.findViewById(R.id.view_top);
            itemtxt = (TextView) root.findViewById(R.id.item_txt);
            viewright = root.findViewById(R.id.view_right);
            this.root = root;
        }
    }

    class ShowGridAdapter extends BaseAdapter {

        private List<String> showList = new ArrayList<>();
        private LayoutInflater inflater;

        public ShowGridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        /**
         * Stores the caller's list itself rather than a copy, so outer edits to showList show on
         * the next redraw.
         */
        public void UpdateData(List<String> showList) {
            this.showList = showList;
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
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = inflater.inflate(
                        R.layout.payment_key_itme, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Slots are divided by a 1 dp right line in the input_box color, converted to pixels
            // through DensityUtil.dip2px. Position 5, the last slot, hides it.
            viewHolder.viewright.setBackgroundResource(R.color.input_box);
            viewHolder.viewright.getLayoutParams().width = DensityUtil.dip2px(context, 1);
            viewHolder.viewtop.setVisibility(View.GONE);
            if (position == 5) {
                viewHolder.viewright.setVisibility(View.GONE);

            }
            // A filled slot shows a dot, never its digit, so the PIN is not visible on screen.
            if (showList.get(position).equals("")) {
                viewHolder.itemtxt.setText("");

            } else {
                viewHolder.itemtxt.setText("●");

            }

            return convertView;
        }
    }

    /**
     * Called with the six joined digits after juumActivity has run for a completed entry.
     */
    public interface InputFinishListener {
        public void onInputFinish(String password);
    }
}

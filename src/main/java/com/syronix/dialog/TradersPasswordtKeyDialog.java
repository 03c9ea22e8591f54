/*
 * Presents a bottom-sheet payment-password pad with a title, an amount, a six-slot display grid
 * and a twelve-key digit grid. Key taps fill or clear slots in showList, and ShowGridAdapter holds
 * that same list, so each refresh draws filled slots as dots. Once the sixth slot is filled, the
 * digits are joined and passed, together with the dialog, to OnCustomDialogListener. Every call to
 * dismiss, whether from the close icon, the end of the back-key animation or onStop, runs
 * cancelPass to empty the slots. The constructor calls show(), so onCreate builds the views right
 * away.
 */
package com.syronix.dialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.activity.account.manager.VerifyPhoneNumberPayOffActivity;
import com.syronix.tool.Tool;
import com.syronix.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义软键盘
 */
public class TradersPasswordtKeyDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {

    private TextView tvTitle;
    private GridView mKeyInputGridGridView;
    /**
     * Positions 0 to 8 are the digits 1 to 9 and position 10 is 0. The empty labels at 9 and 11
     * are a spacer and a delete key, and onItemClick depends on these exact positions.
     */
    private String[] keyList = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", ""};
    private Activity activity;
    private KeyGridAdapter keyGridAdapter;
    private String title;
    private TextView tvForgetPasword;
    private ImageView ivClose;

    /**
     * Close animation loaded in initDialog. Its end callback dismisses, so starting it on back
     * delays the dismissal until the animation finishes.
     */
    private Animation animation;
    private View view;
    private String money;
    private TextView tvMoneys;
    private OnCustomDialogListener listener;
    private Display d;

    public TradersPasswordtKeyDialog(Activity context, String title, String money, OnCustomDialogListener listener) {
        super(context);
        this.activity = context;
        this.title = title;
        this.money = money;
        this.listener = listener;
        // The guard lets construction open the dialog once; the first show() runs onCreate before
        // it returns.
        if (!this.isShowing())
            show();
    }

    public interface OnCustomDialogListener {
        public void getPayPassWord(TradersPasswordtKeyDialog dialog, String password);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = LayoutInflater.from(activity).inflate(R.layout.trader_password_key, null);
        setContentView(view);
        initDialog();
        initView();
        Event();
    }

    private void initDialog() {
        this.setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity, R.color.transparent)));
        WindowManager m = activity.getWindowManager();
        d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Full width and wrap-content height, docked at the bottom below, with a transparent
        // background so only the layout draws.
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(p);
        getWindow().setGravity(Gravity.BOTTOM);
        animation = AnimationUtils.loadAnimation(activity, R.anim.dialog_close);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(title);
        tvMoneys= (TextView) findViewById(R.id.tv_moneys);
        // Shows the amount as formatted by Tool.toDivAccount2, prefixed with the yuan sign.
        tvMoneys.setText("¥ "+ Tool.toDivAccount2(money));
        mKeyShowGridGridView = (GridView) findViewById(R.id.key_show_grid);
        mKeyInputGridGridView = (GridView) findViewById(R.id.key_input_grid);
        tvForgetPasword = (TextView) findViewById(R.id.tv_forget_pasword);
        ivClose = (ImageView) findViewById(R.id.iv_close);

        keyGridAdapter = new KeyGridAdapter(keyList, activity);
        mKeyInputGridGridView.setAdapter(keyGridAdapter);
        mKeyInputGridGridView.setOnItemClickListener(this);
        // Creates six empty strings for the six display slots; throughout this class an empty
        // string means an unfilled slot.
        for (int i = 0; i < 6; i++) {
            showList.add("");
        }
        adapter = new ShowGridAdapter(activity);
        mKeyShowGridGridView.setAdapter(adapter);
        // Passes the same list instance, so later in-place changes to showList are what the
        // display grid reads after each UpdateData.
        adapter.UpdateData(showList);
    }

    private void Event() {
        ivClose.setOnClickListener(this);
        tvForgetPasword.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_forget_pasword:
                // Opens VerifyPhoneNumberPayOffActivity without dismissing, so the pad stays in
                // its current state.
                activity.startActivity(new Intent(activity, VerifyPhoneNumberPayOffActivity.class));
                break;
        }
    }

    /**
     * Used by both grids. The key grid uses itemtxt and viewright, and the display grid also hides
     * viewtop.
     */
    public class ViewHolder {
        public final View viewtop;
        public final TextView itemtxt;
        public final View viewright;
        public final View root;

        public ViewHolder(View rootView) {
            this.viewtop = rootView.findViewById(R.id.view_top);
            this.itemtxt = (TextView) rootView.findViewById(R.id.item_txt);
            this.viewright = rootView.findViewById(R.id.view_right);
            this.root = rootView;
        }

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
        @TargetApi(16)
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.payment_key_itme, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Positions 2, 5, 8 and 11 hide the right divider and all others show it. Both
            // branches set visibility because a recycled view may still carry the other state.
            if (position != 2 && position != 5 && position != 8 && position != 11) {
                viewHolder.viewright.setVisibility(View.VISIBLE);
            } else {
                viewHolder.viewright.setVisibility(View.GONE);
            }
            // The delete key has an empty label, so its look comes from this drawable background.
            if (position == 11) {
                Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.key_del);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewHolder.itemtxt.setBackground(drawable);
            }
            // The spacer at position 9 gets its own background, and its view is marked
            // non-clickable.
            if (position == 9) {
                Drawable drawable = ContextCompat.getDrawable(activity,R.drawable.keyboard_space);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewHolder.itemtxt.setBackground(drawable);
                convertView.setClickable(false);
            }
            viewHolder.itemtxt.setText(keyList[position]);
            return convertView;
        }

    }

    /**
     * Six-slot entry state. A non-empty slot 5 means the password is complete.
     */
    private List<String> showList = new ArrayList<String>();
    /**
     * Built only when all six slots are full, and cleared by cancelPass and by the non-entry taps
     * in onItemClick.
     */
    private String password = "";
    private ShowGridAdapter adapter;
    private GridView mKeyShowGridGridView;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 按下返回键时播放关闭动画，动画结束后关闭对话框
            view.startAnimation(animation);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A digit goes into the first empty slot only while slot 5 is empty and the key is neither
        // spacer nor delete. For example, after 1, 2, 3 the list is [1,2,3,"","",""], and tapping
        // 7 fills slot 3. Any other tap clears password, so the join below starts from empty.
        if (showList.get(5).equals("") && position != 9 && position != 11) {
            for (int i = 0; i < showList.size(); i++) {
                if (showList.get(i).equals("")) {
                    showList.set(i, keyList[position]);
                    break;
                }
            }
        } else {
            password = "";
        }
        // Delete clears the rightmost filled slot, so [1,2,3,"","",""] becomes [1,2,"","","",""];
        // on an all-empty list nothing changes.
        if (position == 11) {
            for (int i = showList.size() - 1; i >= 0; i--) {
                if (!showList.get(i).equals("")) {
                    showList.set(i, "");
                    break;
                }
            }
            password = "";
        }
        adapter.UpdateData(showList);
        // With all slots filled, for example [1,2,3,4,5,6], password becomes "123456" and is
        // reported. A further digit tap goes through the clearing branch, so the same six digits
        // are joined from scratch and reported again rather than appended.
        if (!showList.get(5).equals("")) {
            //支付密码
            for (int i = 0; i < showList.size(); i++) {
                password += showList.get(i);
            }
            listener.getPayPassWord(this, password);

        }
    }

    /**
     * Draws the six password slots from the list passed to UpdateData, showing a dot for a filled
     * slot and a blank for an empty one.
     */
    class ShowGridAdapter extends BaseAdapter {
        private List<String> showList = new ArrayList<String>();
        private LayoutInflater inflater;

        public ShowGridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public void UpdateData(List<String> showList) {
            this.showList = showList;
            // Tells the attached grid its data is invalidated, which prompts a redraw from the
            // list now held.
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
                convertView = inflater.inflate(R.layout.payment_key_show_itme, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Each slot gets a 1dp right divider and no top line; the last slot, position 5, hides
            // its divider.
            viewHolder.viewright.setBackgroundResource(R.color.blue_btn_disable);
            viewHolder.viewright.getLayoutParams().width =
                    DensityUtil.dip2px(activity, 1);
            viewHolder.viewtop.setVisibility(View.GONE);
            if (position == 5) {
                viewHolder.viewright.setVisibility(View.GONE);
            }
            if (showList.get(position).equals("")) {
                viewHolder.itemtxt.setText("");
            } else {
                viewHolder.itemtxt.setText("●");
            }
            return convertView;
        }

    }

    @Override
    public void dismiss() {
        super.dismiss();
        cancelPass();
    }

    public void cancelPass() {
        password = "";
        // Empties every filled slot, not just the last, then refreshes the display grid.
        for (int i = showList.size() - 1; i >= 0; i--) {
            if (!showList.get(i).equals("")) {
                showList.set(i, "");
            }
        }
        adapter.UpdateData(showList);
    }

    @Override
    protected void onStop() {
        // Sends onStop through dismiss as well, so the slots are also cleared on this path.
        dismiss();
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Plays the entrance animation on the root each time the dialog starts.
        view.startAnimation(AnimationUtils.loadAnimation(activity,R.anim.dialog_start));
    }
}

/*
 * Builds a six-digit PIN pad from a twelve-key keypad grid and a row of six masked boxes.
 * onItemClick places tapped digits into the first free entry of showList or removes the last one
 * on delete. When the sixth entry is filled, it concatenates them and hands the result to the
 * InputFinishListener. ShowGridAdapter shares that same list, so each UpdateData call just
 * re-renders the mask. cancelPass, called directly or from juumActivity, wipes all entries and the
 * password.
 */
package com.syronix.view;

import android.annotation.TargetApi;
import android.content.Context;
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
import com.syronix.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/*
 * 自定义密码输入键盘
 */
public class EnterNewTwoAgainPaymentKeyDialog extends LinearLayout implements AdapterView.OnItemClickListener {

    private InputFinishListener inputFinishListener;
    private KeyGridAdapter keyGridAdapter;
    private ShowGridAdapter adapter;

    /**
     * Position-to-label map for the keypad: positions 0-8 hold 1-9, 9 is an empty key, 10 holds 0
     * and 11 is delete.
     */
    private String[] keyList = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", ""};

    private Animation animation;
    /**
     * Six slots, an empty string meaning unfilled; the same list object is rendered by
     * ShowGridAdapter.
     */
    private List<String> showList = new ArrayList<String>();
    /**
     * Assembled from the slots only when the sixth is filled; emptied by delete, by taps that add
     * nothing, and by cancelPass.
     */
    private String password = "";
    private int mColor = Color.parseColor("#00000000");
    private Display d;
    private TextView tv_product_amount;
    private Context context;
    private GridView mKeyShowGridGridView, mKeyInputGridGridView;
    private View view;
    private Class<?> activity;
    private String ClassStatus;
    private int types;

    public EnterNewTwoAgainPaymentKeyDialog(Context context) {
        this(context, null);
    }

    public EnterNewTwoAgainPaymentKeyDialog(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout must be inflated here first, because initView finds both grids inside it.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public EnterNewTwoAgainPaymentKeyDialog(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.payment_key, this, true);
        tv_product_amount = (TextView) view.findViewById(R.id.tv_product_amount);
        initView();
    }

    public void setInputFinishListener(InputFinishListener inputFinishListener) {
        this.inputFinishListener = inputFinishListener;
    }

    /**
     * The show grid is given exactly six empty slots; onItemClick reads index 5 as the final
     * digit, so changing this count breaks completion detection.
     */
    private void initView() {

        mKeyShowGridGridView = (GridView) view.findViewById(R.id.key_show_grid);
        mKeyInputGridGridView = (GridView) view.findViewById(R.id.key_input_grid);

        mKeyInputGridGridView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.pay_open));

        keyGridAdapter = new KeyGridAdapter(keyList, context);
        mKeyInputGridGridView.setAdapter(keyGridAdapter);
        mKeyInputGridGridView.setOnItemClickListener(this);

        for (int i = 0; i < 6; i++) {
            showList.add("");
        }
        adapter = new ShowGridAdapter(context);
        mKeyShowGridGridView.setAdapter(adapter);
        adapter.UpdateData(showList);

    }

    /**
     * Back starts the stored animation if one was set; the return value still comes from the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && animation != null) {
            view.startAnimation(animation);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Passed to TextView.setText(int), so the argument is a string resource id.
     */
    public void setKeyTitle(int context1) {
        tv_product_amount.setText(context1);
    }

    public interface InputFinishListener {
        void onInputFinish(String password);
    }

    /**
     * Example: taps on positions 0 and 10 give slots "1","0" plus four empties; a delete tap then
     * clears the "0". With all six filled, any further tap resets password and fires the listener
     * again with the same six digits.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Blank (9) and delete (11) never insert; a digit goes into the first empty slot, and only
        // while slot 5 is still empty.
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
        // Walks backwards and clears just the last filled slot; nothing happens when no slot is
        // filled.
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


        // All six slots are concatenated in order, so "9","0","1","2","3","4" yields "901234"; a
        // missing listener is skipped.
        if (!showList.get(5).equals("")) {
            for (int i = 0; i < showList.size(); i++) {
                password += showList.get(i);
            }
            if (inputFinishListener != null) {
                inputFinishListener.onInputFinish(password);
            }
        }
    }

    class KeyGridAdapter extends BaseAdapter {

        public KeyGridAdapter(String[] keyList2, Context context) {
            this.keyList = keyList2;
            inflater = LayoutInflater.from(context);
        }

        String[] keyList = new String[12];
        private LayoutInflater inflater;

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
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = inflater.inflate(
                        R.layout.payment_key_itme, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Hides the right divider on positions 2, 5, 8 and 11, the last key of each three-key
            // row.
            if (position == 2 || position == 5 || position == 8 || position == 11) {
                viewHolder.viewright.setVisibility(View.GONE);
            } else {
                viewHolder.viewright.setVisibility(View.VISIBLE);
            }

            // The delete icon needs explicit bounds, taken from its minimum size, before
            // setCompoundDrawables will draw it.
            if (position == 11) {
                Drawable img = ContextCompat.getDrawable(getContext(), R.drawable.key_del);
                img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                viewHolder.itemtxt.setCompoundDrawables(img, null, null, null);
            }

            // Position 9 shows the keyboard_space icon; onItemClick also ignores it for digit
            // entry.
            if (position == 9) {
                Drawable img = ContextCompat.getDrawable(getContext(), R.drawable.keyboard_space);
                img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                viewHolder.itemtxt.setCompoundDrawables(img, null, null, null);
                convertView.setClickable(false);
            }
            viewHolder.itemtxt.setText(keyList[position]);
            return convertView;
        }

    }

    /**
     * Holds the views of one payment_key_itme cell, stored as its tag so recycled cells skip
     * findViewById.
     */
    public class ViewHolder {
        public final View viewtop;
        public final TextView itemtxt;
        public final View viewright;
        public final View root;

        public ViewHolder(View root) {
            this.viewtop = root.findViewById(R.id.view_top);
            this.itemtxt = (TextView) root.findViewById(R.id.item_txt);
            this.viewright = root.findViewById(R.id.view_right);
            this.root = root;
        }
    }

    public void juumActivity(Class<?> activity, String ClassStatus) {
        this.activity = activity;
        this.ClassStatus = ClassStatus;
        cancelPass();
    }

    /**
     * Clears every slot, not just the last, but keeps the list at six entries so onItemClick can
     * still read index 5.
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

    /**
     * Renders the masked boxes from whatever list UpdateData last received, here the outer
     * showList.
     */
    class ShowGridAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private List<String> showList = new ArrayList<String>();

        public ShowGridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        /**
         * Stores the list reference itself, so later edits to showList show up on the next redraw.
         */
        public void UpdateData(List<String> str) {
            showList = str;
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
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = inflater.inflate(
                        R.layout.payment_key_itme, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }


            // Recolors the right divider to input_box and sets its width to 1 dp in pixels,
            // drawing thin box separators.
            viewHolder.viewright.setBackgroundResource(R.color.input_box);

            viewHolder.viewright.getLayoutParams().width = DensityUtil.dip2px(context, 1);

            viewHolder.viewtop.setVisibility(View.GONE);
            // The sixth box has no right divider.
            if (position == 5) {
                viewHolder.viewright.setVisibility(View.GONE);
            }

            // Filled slots display a bullet, hiding the digit itself.
            if (showList.get(position).equals("")) {
                viewHolder.itemtxt.setText("");
            } else {
                viewHolder.itemtxt.setText("●");
            }
            return convertView;
        }

    }
}

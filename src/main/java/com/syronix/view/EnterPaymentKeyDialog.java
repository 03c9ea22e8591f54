/*
 * Builds an on-screen six-digit PIN entry, in which a 12-key numeric keypad grid feeds digits into
 * six masked slots. A full entry is stored in the application session and handed to an
 * InputFinishListener. onItemClick edits one six-string list, showList, in place, and
 * ShowGridAdapter holds that same list by reference, so each UpdateData call only triggers a
 * redraw. When the sixth slot fills, the digits are joined into password and written under the key
 * ChangeEnterPwd, then juumActivity runs cancelPass to empty the slots and password before the
 * listener receives its saved copy.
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
import com.syronix.main.MXApplication;
import com.syronix.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnterPaymentKeyDialog extends LinearLayout implements AdapterView.OnItemClickListener {

    private View view;
    private TextView tv_product_amount;
    private GridView mKeyShowGridGridView, mKeyInputGridGridView;
    private Context context;
    private Animation animation;
    private Display d;
    /**
     * Key labels by grid position: digits 1 to 9 fill positions 0 to 8 and position 10 is 0. The
     * blank labels at 9 and 11 are the spacer and delete keys; getView gives them drawables, and
     * onItemClick never writes them into a slot.
     */
    private String[] keyList = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", ""};
    /**
     * Six entry slots, created in initView, where an empty string marks an unfilled slot;
     * ShowGridAdapter keeps a reference to this same list.
     */
    private List<String> showList = new ArrayList<>();
    private ShowGridAdapter adapter;
    private KeyGridAdapter keyGridAdapter;
    private Class<?> activity;
    private String ClassStatus;
    private InputFinishListener inputFinishListener;
    /**
     * Filled by concatenating the slots once all six are set, and reset to empty by the spacer and
     * delete keys, by taps after the slots are full, and by cancelPass.
     */
    private String password = "";//保存输入的密码
    private int mColor = Color.parseColor("#00000000");
    private int types;

    public EnterPaymentKeyDialog(Context context) {
        this(context, null);
    }

    public EnterPaymentKeyDialog(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public EnterPaymentKeyDialog(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // With attachToRoot true, inflate returns this layout itself, so view is this and
        // findViewById searches the inflated children; tv_product_amount is looked up before
        // initView runs.
        view = LayoutInflater.from(context).inflate(R.layout.payment_key, this, true);
        tv_product_amount = (TextView) view.findViewById(R.id.tv_product_amount);
        initView();
    }




    /**
     * 设置监听器事件
     */
    public void setInputFinishListener(InputFinishListener inputFinishListener) {
        this.inputFinishListener = inputFinishListener;
    }

    /**
     * 初始化视图
     */
    private void initView() {
        mKeyShowGridGridView = (GridView) view.findViewById(R.id.key_show_grid);
        mKeyInputGridGridView = (GridView) view.findViewById(R.id.key_input_grid);
        // The keypad plays the pay_open animation once, at construction.
        mKeyInputGridGridView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.pay_open));
        keyGridAdapter = new KeyGridAdapter(keyList, context);
        mKeyInputGridGridView.setAdapter(keyGridAdapter);
        mKeyInputGridGridView.setOnItemClickListener(this);
        // The slot count is fixed here at six; onItemClick reads index 5 as the last slot, so the
        // list must hold at least six entries.
        for (int i = 0; i < 6; i++) {
            showList.add("");
        }
        adapter = new ShowGridAdapter(context);
        mKeyShowGridGridView.setAdapter(adapter);
        // The adapter receives this same list object, so later in-place edits in onItemClick
        // appear on each redraw.
        adapter.UpdateData(showList);
    }


    /**
     * Wraps the payment_key_itme cell used by both grids (top line, label, right-hand divider),
     * looked up once and cached in the cell's tag.
     */
    public class ViewHolder {
        public final View viewtop; //顶部横线
        public final TextView itemtxt; //每一项
        public final View viewright; //右边竖线
        public final View root;

        public ViewHolder(View root) {
            viewtop = root.findViewById(R.id.view_top);
            itemtxt = (TextView) root.findViewById(R.id.item_txt);
            viewright = root.findViewById(R.id.view_right);
            this.root = root;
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
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled cells carry their ViewHolder in the tag, so inflation and view lookups
            // happen only for new cells.
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.payment_key_itme, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            //最后一个就不要靠右的 line了
            if (position == 2 || position == 5 || position == 8 || position == 11) {
                // Positions 2, 5, 8 and 11 are every third key; both visibility branches are set
                // because a recycled cell keeps whatever state it had before.
                viewHolder.viewright.setVisibility(View.GONE);
            } else {
                viewHolder.viewright.setVisibility(View.VISIBLE);
            }
            if (position == 11) {
                // getContext() resolves to the enclosing EnterPaymentKeyDialog, since BaseAdapter
                // has no such method; bounds come from the drawable's minimum size because
                // setCompoundDrawables, unlike the WithIntrinsicBounds variant, needs them already
                // set.
                Drawable del = ContextCompat.getDrawable(getContext(),R.drawable.key_del);
                del.setBounds(0,0,del.getMinimumWidth(),del.getMinimumHeight());
                viewHolder.itemtxt.setCompoundDrawables(del, null, null, null);
            }
            if (position == 9) {
                Drawable space = ContextCompat.getDrawable(getContext(),R.drawable.keyboard_space);
                space.setBounds(0,0,space.getMinimumWidth(),space.getMinimumHeight());
                viewHolder.itemtxt.setCompoundDrawables(space, null, null, null);
                convertView.setClickable(false);
            }
            // Positions 9 and 11 get an empty label, so only their drawable shows.
            viewHolder.itemtxt.setText(keyList[position]);
            return convertView;
        }
    }

    class ShowGridAdapter extends BaseAdapter {
        private List<String> showList = new ArrayList<>();
        private LayoutInflater inflater;

        public ShowGridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        /**
         * Stores the list by reference and invalidates the grid, which rebuilds every cell from
         * the list.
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
                convertView = inflater.inflate(R.layout.payment_key_itme, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Slot cells get a divider in the input_box color with the width DensityUtil.dip2px
            // returns for 1, and no top line; position 5 is the last slot and drops its divider.
            viewHolder.viewright.setBackgroundResource(R.color.input_box);
            viewHolder.viewright.getLayoutParams().width =DensityUtil.dip2px(context,1);
            viewHolder.viewtop.setVisibility(View.GONE);
            if (position ==5) {
                viewHolder.viewright.setVisibility(View.GONE);
            }
            // Filled slots show a dot instead of the digit, so the entered value is never
            // displayed.
            if (showList.get(position).equals("")) {
                viewHolder.itemtxt.setText("");
            } else {
                viewHolder.itemtxt.setText("●");
            }


            return convertView;
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key still reaches the default handling; the animation only plays first when one
        // is set.
        if (keyCode == KeyEvent.KEYCODE_BACK && animation != null) {
            view.startAnimation(animation);
        }

        return super.onKeyDown(keyCode, event);
    }

    public void setKeyTitle(int keyTitle) {
        // keyTitle is a string resource id: TextView.setText(int) looks up that resource rather
        // than printing the number.
        tv_product_amount.setText(keyTitle);
    }




    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A digit is accepted only while the last slot is empty and the key is neither the spacer
        // (9) nor delete (11), and it goes into the first empty slot, so slots fill left to right;
        // any other tap resets password instead.
        if (showList.get(5).equals("") && (position != 9 && position != 11)) {
            for (int i = 0; i < showList.size(); i++) {
                if (showList.get(i).equals("")) {
                    showList.set(i, keyList[position]);
                    break;
                }
            }
        } else {
            password = "";
        }

        //回退
        if (position == 11) {
            // Delete clears the rightmost filled slot, and with every slot empty it changes
            // nothing. Example: slots 1, 2, 3 followed by delete leave 1, 2.
            for (int i = showList.size() - 1; i >= 0; i--) {
                if (!showList.get(i).equals("")) {
                    showList.set(i, "");
                    break;
                }
            }
            password = "";
        }
        //更新
        adapter.UpdateData(showList);

        //输入已集齐
        if (!showList.get(5).equals("")) {
            // Once slot 5 holds a digit, all six slots are appended to password in order. Example:
            // taps 1, 2, 3, 4, 5, 6 give 123456.
            for (int i = 0; i < showList.size(); i++) {
                password += showList.get(i);
            }
            // The joined value goes into the application session under ChangeEnterPwd before the
            // slots are cleared.
            Map<String, String> vals = new HashMap<>();
            vals.put("ChangeEnterPwd", password);
            MXApplication.mApp.getSession().set(vals);

            // juumActivity clears the password, so keep the entered value for the listener
            String enteredPassword = password;
            // activity and ClassStatus are passed back unchanged, so on completion this call only
            // clears the entry.
            juumActivity(activity, ClassStatus);
            if (inputFinishListener != null) {
                inputFinishListener.onInputFinish(enteredPassword);
            }
        }
    }

    public interface InputFinishListener {
        void onInputFinish(String password);
    }

    /**
     * Stores the given class and status in fields that onItemClick passes back here on completion,
     * then clears any partial entry.
     */
    public void juumActivity(Class<?> activity, String ClassStatus) {
        this.activity = activity;
        this.ClassStatus = ClassStatus;
        cancelPass();
    }


    /**
     * Empties every filled slot, not only the last one, and clears password, then redraws the
     * empty row.
     */
    public void cancelPass(){
        password = "";
        //从最后一个往前清空
            int size = showList.size();
            for (int i = size-1; i >= 0; i--) {
                if (!showList.get(i).equals("")) {
                    showList.set(i,"");
                }
            }
            adapter.UpdateData(showList);
    }

}

/*
 * Lays out a horizontal bar of equal-width toggle buttons, one for each text given to setItems,
 * with a divider image between neighbours. setItems stores the texts, and createBarView rebuilds
 * every child and tags each button with its index. A click on a button reads that tag and reports
 * the position and the button's new state to the registered FilterMenuBarItemCheckListener. When
 * the button opened, refreshButtonStatus then unchecks all other buttons, so only that one stays
 * checked. A listener has to be set before the first click, otherwise the click throws.
 */
package com.syronix.view.filtermenu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syronix.R;

import java.util.ArrayList;
import java.util.List;

public class FilterMenuBar extends LinearLayout {

    /**
     * Texts shown in the bar, created on the first setItems call and replaced only by a non-empty
     * list.
     */
    private List<String> mMenuTextList;
    /**
     * Buttons in display order without dividers, so index i holds the button tagged i.
     */
    private List<FilterMenuButton> mButtonList;
    private FilterMenuBarItemCheckListener filterMenuBarItemCheckListener;
    private Context mContext;

    /**
     * Told the clicked button's index and whether it is now checked.
     */
    public interface FilterMenuBarItemCheckListener {
        void onFilterMenuBarItemCheck(int position, boolean isOn);
    }

    public void setFilterMenuBarItemCheckListener(FilterMenuBarItemCheckListener filterMenuBarItemCheckListener) {
        this.filterMenuBarItemCheckListener = filterMenuBarItemCheckListener;
    }

    public FilterMenuBar(@NonNull Context context) {
        this(context, null);
    }

    public FilterMenuBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here with null attrs and defStyleAttr 0.
     */
    @SuppressLint("NewApi")
    public FilterMenuBar(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);//水平方向
        setGravity(Gravity.CENTER_VERTICAL);
    }

    //创建每一项按钮
    private FilterMenuButton createItemView(String text) {

        final FilterMenuButton itemView = new FilterMenuButton(mContext);

        // Weight 1.0 on every button makes them share the bar's width equally, while dividers keep
        // their own width.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1.0f);
        itemView.setLayoutParams(param);

        itemView.setGravity(Gravity.CENTER);

        itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        itemView.setTextColor(ContextCompat.getColor(mContext, R.color.filter_menu_text_color));
        itemView.setText(text);
        itemView.setFilterMenuButtonClickListener(new FilterMenuButton.FilterMenuButtonClickListener() {
            @Override
            public void onCheckedListener(boolean isOpen) {

                // With no listener registered, a click throws instead of reporting the position.
                if (filterMenuBarItemCheckListener == null) {
                    throw new RuntimeException("FilterMenuBar 必须实现 FilterMenuBarItemCheckListener 接口,才能实现点击事件");
                }

                // The tag is the Integer index set in createBarView, which also matches the
                // button's slot in mButtonList.
                int position = (int) itemView.getTag();
                filterMenuBarItemCheckListener.onFilterMenuBarItemCheck(position, isOpen);

                // Closing a button leaves the other buttons as they are.
                if (isOpen) {
                    //如果打开，关闭其它按钮
                    refreshButtonStatus(position);
                }
            }
        });

        return itemView;
    }

    //创建每一个菜单之间的分割线
    private ImageView createLine() {
        ImageView view = new ImageView(mContext);
        view.setBackgroundResource(R.mipmap.shop_fengexian);

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

        view.setLayoutParams(param);

        return view;
    }

    //顶部显示的菜单
    private void createBarView() {
        int len = mMenuTextList.size();
        // An empty text list adds no views. Otherwise the buttons and dividers of an earlier call
        // are replaced, so each tag stays the button's index in mButtonList.
        if (len > 0) {
            removeAllViews();
            if (mButtonList == null) {
                mButtonList = new ArrayList<>();
            }
            mButtonList.clear();
            for (int i = 0; i < len; i++) {
                FilterMenuButton itemView = createItemView(mMenuTextList.get(i));
                itemView.setTag(i);
                mButtonList.add(itemView);
                addView(itemView);

                // Dividers go only between buttons, so three items yield two dividers.
                if (i != (len - 1)) {
                    //不是最后一个
                    addView(createLine());
                }
            }
        }
    }

    //除了当前position的按钮，其它的全部设为未选中状态
    private void refreshButtonStatus(int position) {
        // setChecked only changes state and icon without firing click listeners, so unchecking
        // here sends no extra callbacks to the bar listener.
        if (!mButtonList.isEmpty()) {
            int len = mButtonList.size();
            for (int i = 0; i < len; i++) {
                if (position != i) {
                    mButtonList.get(i).setChecked(false);
                }
            }
        }
    }

    //设置菜单中的文字
    public void setItems(List<String> items) {
        if (mMenuTextList == null) {
            mMenuTextList = new ArrayList<>();
        }

        // An empty list keeps the earlier texts, and createBarView then rebuilds the bar from
        // those.
        if (!items.isEmpty()) {
            mMenuTextList.clear();
            mMenuTextList.addAll(items);
        }

        createBarView();
    }
}

/*
 * Text button that flips a checked flag on each click and shows one of two drawables on its right,
 * picked by that flag. The click handler flips the flag first and then passes the new state to the
 * registered FilterMenuButtonClickListener. setChecked updates the flag, icon and padding without
 * calling the listener, so a parent can reset a button silently.
 */
package com.syronix.view.filtermenu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.util.DensityUtil;

public class FilterMenuButton extends TextView {

    /**
     * False after construction, then toggled by clicks and set by setChecked.
     */
    private boolean mIsChecked;
    private Context mContext;
    private FilterMenuButtonClickListener filterMenuButtonClickListener;

    public interface FilterMenuButtonClickListener {
        void onCheckedListener(boolean isOpen);
    }

    public void setFilterMenuButtonClickListener(FilterMenuButtonClickListener filterMenuButtonClickListener) {
        this.filterMenuButtonClickListener = filterMenuButtonClickListener;
    }

    public FilterMenuButton(@NonNull Context context) {
        this(context, null);
    }

    public FilterMenuButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterMenuButton(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setChecked(false);
        setEvent();
    }

    private void setEvent() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping first means the listener gets the new state, for example true after
                // clicking an unchecked button.
                setChecked(!mIsChecked);

                // A click with no listener registered throws a RuntimeException.
                if (filterMenuButtonClickListener == null) {
                    throw new RuntimeException("FilterMenuButton 必须实现 FilterMenuButtonClickListener 接口,才能实现点击事件");
                }

                filterMenuButtonClickListener.onCheckedListener(mIsChecked);
            }
        });
    }

    public void setChecked(boolean isChecked) {
        mIsChecked = isChecked;

        Drawable icon;

        if (isChecked) {
            icon = ContextCompat.getDrawable(mContext, R.mipmap.unfold2);
        } else {
            icon = ContextCompat.getDrawable(mContext, R.mipmap.unfold);
        }

        // Places the icon in the right slot at its intrinsic size and clears the other three
        // slots.
        setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
        // Sets 5 dp left and right via DensityUtil.dip2px, while top and bottom become 0,
        // overriding any padding from attrs.
        setPadding(DensityUtil.dip2px(mContext, 5), 0, DensityUtil.dip2px(mContext, 5), 0);
    }
}

/*
 * Title bar inflated from view_title into itself, with a left button, a centered title and a right
 * button, all TextViews that can show text, an icon or both. The constructor caches the three
 * views. Setters change their text, color or icon, and showLeftButton and showRightButton make a
 * side visible and attach its click listener.
 */
package com.syronix.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syronix.R;

/**
 * 标题栏：左边返回按钮（R.id.title_left）、居中标题、右边文字/图片按钮（R.id.title_right）。
 * 左右按钮默认隐藏，showLeftButton / showRightButton 时显示并设置点击事件。
 */
public class TitleView extends RelativeLayout {

	private TextView tvLeft;
	private TextView tvTitle;
	private TextView tvRight;

	public TitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// attachToRoot true places the layout's views inside this RelativeLayout, so the
		// findViewById calls below find them.
		LayoutInflater.from(context).inflate(R.layout.view_title, this, true);
		tvLeft = (TextView) findViewById(R.id.title_left);
		tvTitle = (TextView) findViewById(R.id.title_center);
		tvRight = (TextView) findViewById(R.id.title_right);
		// 布局里没有指定背景时用白色
		if (getBackground() == null) {
			setBackgroundColor(ContextCompat.getColor(context, R.color.white));
		}
	}

	public void setTitle(String title) {
		tvTitle.setText(title);
	}

	/**
	 * The int overloads take string resource ids.
	 */
	public void setTitle(int resId) {
		tvTitle.setText(resId);
	}

	/**
	 * 标题文字颜色（颜色值）
	 */
	public void setTColor(int color) {
		// Takes a color value, not a color resource id.
		tvTitle.setTextColor(color);
	}

	public void showLeftButton(OnClickListener listener) {
		tvLeft.setVisibility(VISIBLE);
		// Visibility and listener are set together; setting only text or an icon leaves a hidden
		// button hidden.
		tvLeft.setOnClickListener(listener);
	}

	/**
	 * 左边按钮的图标，0 不显示图标
	 */
	public void setLeftImageButton(int resId) {
		// Places the icon left of any text and replaces all other compound drawables of the
		// button.
		tvLeft.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
	}

	public void setLeftTextButton(String text) {
		tvLeft.setText(text);
	}

	public void showRightButton(OnClickListener listener) {
		tvRight.setVisibility(VISIBLE);
		tvRight.setOnClickListener(listener);
	}

	public void setRightTextButton(String text) {
		tvRight.setText(text);
	}

	public void setRightTextButton(int resId) {
		tvRight.setText(resId);
	}

	/**
	 * 右边按钮的图标，0 不显示图标
	 */
	public void setRightImageButton(int resId) {
		// Like the left button, the icon goes on the text's left side and replaces any other
		// compound drawable.
		tvRight.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
	}

	/**
	 * 右边文字颜色（颜色值）
	 */
	public void setRightTextCorlr(int color) {
		tvRight.setTextColor(color);
	}

	/**
	 * Returns the button view itself, for changes the setters do not cover.
	 */
	public View getLeftTitleView() {
		return tvLeft;
	}

	public View getRightTitleView() {
		return tvRight;
	}
}

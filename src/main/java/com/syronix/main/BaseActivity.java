/*
 * Base for the app's screens. onCreate fills the shared fields, looks up the title bar, builds the
 * status layer over it and calls HttpUtils.init with this activity. It then calls the three
 * abstract hooks in order, so subclasses do their setup in those hooks rather than in onCreate.
 * The title helpers all write to titleView and attach listeners to its left and right buttons. The
 * startActivity overloads build explicit intents for a target class.
 */
package com.syronix.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.syronix.R;
import com.syronix.http.HttpUtils;
import com.syronix.view.TitleView;
import com.syronix.view.statusView.ActivityStatusView;

/**
 * 类说明：基类Activity
 * 子类先 setContentView 和 ButterKnife.bind，再调用 super.onCreate；
 * 这里依次调用 initTitle、initView、setData。
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {
	/**
	 * Tag for logging and request cancelling, taken from the runtime subclass name.
	 */
	protected String TAG = getClass().getSimpleName();
	/**
	 * context and activity both point at this, so anonymous listeners inside subclasses can reach
	 * the page without qualifying this.
	 */
	protected Context context;
	protected Activity activity;
	/**
	 * 布局中的标题栏 R.id.title，没有时为 null
	 */
	protected TitleView titleView;
	/**
	 * 加载中 / 无数据 / 无网络的状态层，显示在标题栏下面
	 */
	protected ActivityStatusView status;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		activity = this;
		// The lookup only finds the title bar if the subclass has already set its content view,
		// which is why subclasses must call setContentView before super.onCreate.
		titleView = (TitleView) findViewById(R.id.title);
		status = new ActivityStatusView(this, this);
		status.setTitleView(titleView);
		HttpUtils.init(this);
		// The hooks run after context, titleView and status are set, so they may use them; setData
		// runs last, once the views are ready.
		initTitle();
		initView();
		setData();
	}

	protected abstract void initTitle();

	protected abstract void initView();

	protected abstract void setData();

	/**
	 * 返回按钮：点击关闭当前页面
	 */
	private void showBack() {
		showBack(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private void showBack(View.OnClickListener listener) {
		titleView.setLeftImageButton(R.mipmap.back);
		titleView.showLeftButton(listener);
	}

	/**
	 * 标题 + 返回
	 */
	protected void setTitle(String title) {
		// Every title helper reaches titleView directly, so these helpers need a layout that
		// contains R.id.title.
		titleView.setTitle(title);
		showBack();
	}

	/**
	 * 标题 + 自定义返回事件
	 */
	protected void setTitle(String title, View.OnClickListener backListener) {
		titleView.setTitle(title);
		showBack(backListener);
	}

	/**
	 * 标题 + 返回 + 右边文字按钮（字符串资源）
	 */
	protected void setTitle(String title, int rightTextId, View.OnClickListener rightListener) {
		// Goes through setRightTitle, which calls the one-argument setTitle, so this variant also
		// gets the finishing back button.
		setRightTitle(title, getString(rightTextId), rightListener);
	}

	/**
	 * 标题 + 右边文字按钮 + 返回
	 */
	protected void setRightTitle(String title, String rightText, View.OnClickListener rightListener) {
		setTitle(title);
		titleView.setRightTextButton(rightText);
		titleView.showRightButton(rightListener);
	}

	/**
	 * 左右按钮共用一个点击事件，用 v.equals(titleView.getLeftTitleView()) 区分
	 *
	 * @param leftText   返回按钮旁的文字
	 * @param rightText  右边文字
	 * @param rightImage 右边图片，0 不显示
	 */
	protected void setTitle(String title, String leftText, String rightText, int rightImage, View.OnClickListener listener) {
		titleView.setTitle(title);
		titleView.setLeftTextButton(leftText);
		// No finishing listener is attached here; the shared listener alone decides what tapping
		// the back button does.
		showBack(listener);
		titleView.setRightTextButton(rightText);
		titleView.setRightImageButton(rightImage);
		titleView.showRightButton(listener);
	}

	/**
	 * 彩色背景的标题栏：白色标题 + 给定的（白色）返回图标
	 */
	protected void setTitleBackground(String title, int backImage) {
		titleView.setBackgroundColor(ContextCompat.getColor(this, R.color.fund_money_color));
		titleView.setTitle(title);
		titleView.setTColor(ContextCompat.getColor(this, R.color.white));
		titleView.setLeftImageButton(backImage);
		titleView.showLeftButton(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * 彩色背景的标题栏 + 白色的右边文字按钮
	 */
	protected void setRightTitleBackground(String title, String rightText, int backImage, View.OnClickListener rightListener) {
		setTitleBackground(title, backImage);
		titleView.setRightTextButton(rightText);
		titleView.setRightTextCorlr(ContextCompat.getColor(this, R.color.white));
		titleView.showRightButton(rightListener);
	}

	public void startActivity(Class<?> cls) {
		Intent intent = new Intent(this, cls);
		startActivity(intent);
	}

	public void startActivity(Bundle bundle, Class<?> cls) {
		Intent intent = new Intent(this, cls);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	public void startActivityForResult(Bundle bundle, int requestCode, Class<?> cls) {
		Intent intent = new Intent(this, cls);
		intent.putExtras(bundle);
		startActivityForResult(intent, requestCode);
	}
}

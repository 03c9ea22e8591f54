/*
 * Vertical layout that inflates view_attach and switches it between a loading panel and a no-data
 * panel with a message and an optional button. It starts hidden; every state method calls
 * NoDataOrLoading, which makes it visible and shows exactly one of the two panels before the
 * method fills in the text, image and button. removeAttachView detaches it from its parent, so a
 * subclass can attach and detach the same instance again and again.
 */
package com.syronix.view.statusView;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syronix.R;
import com.syronix.view.GifView;

public class StatusView extends LinearLayoutCompat {

	private Context mContext;
	private LinearLayout llNoData;
	private LinearLayout llLoading;
	private TextView tvMessage;
	private Button btnConfirm;
	private GifView gifView;
	private View vLine;
	private GifView ivEmotion;

	public StatusView(Context context) {
		this(context, null);
	}

	public StatusView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public StatusView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
		setOrientation(VERTICAL);
		initView();
	}

	/**
	 * The inflated content is made clickable so that, while the overlay is showing, touches are
	 * taken by it instead of reaching views underneath.
	 */
	private void initView() {
		View view = LayoutInflater.from(mContext).inflate(R.layout.view_attach, null);
		view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		view.setClickable(true);
		vLine = view.findViewById(R.id.view_line);
		llNoData = (LinearLayout) view.findViewById(R.id.ll_no_data);
		llLoading = (LinearLayout) view.findViewById(R.id.ll_loading);
		ivEmotion = (GifView) view.findViewById(R.id.iv_emotion);
		tvMessage = (TextView) view.findViewById(R.id.tv_message);
		btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
		gifView = (GifView) view.findViewById(R.id.gif_view);
		gifView.setMovieResource(R.raw.pageloading);
		addView(view);
		// The view stays hidden until one of the state methods makes it visible.
		setVisibility(GONE);
	}

	/**
	 * The argument is a color resource id, not a color value; it is resolved through ContextCompat
	 * before being applied.
	 */
	@Override
	public void setBackgroundColor(int colorId) {
		super.setBackgroundColor(ContextCompat.getColor(mContext, colorId));
	}

	/**
	 * Despite the int name, the value is applied as a background resource id.
	 */
	public void setLineColor(int color) {
		vLine.setBackgroundResource(color);
	}

	public void hintLineView() {
		vLine.setVisibility(GONE);
	}

	/**
	 * Does not change the button's text, so the button keeps whatever text the previous
	 * state set.
	 */
	public void NoNewWork(View.OnClickListener onClickListener) {
		NoDataOrLoading(false);
		ivEmotion.setMovieResource(R.raw.pageloading);
		tvMessage.setText("连接出错，请检查网络后重试");
		tvMessage.setVisibility(VISIBLE);
		btnConfirm.setVisibility(VISIBLE);
		btnConfirm.setOnClickListener(onClickListener);
	}

	/**
	 * A null listener hides the button, so btnMessage only matters when a listener is given.
	 */
	public void NoData(String message, String btnMessage, View.OnClickListener onClickListener) {
		NoDataOrLoading(false);
		ivEmotion.setMovieResource(R.raw.pageloading);
		tvMessage.setText(message);
		tvMessage.setVisibility(VISIBLE);
		if (onClickListener != null) {
			btnConfirm.setText(btnMessage);
			btnConfirm.setVisibility(VISIBLE);
			btnConfirm.setOnClickListener(onClickListener);
		} else {
			btnConfirm.setVisibility(GONE);
		}
	}
	/**
	 * The message, button text and listener are all ignored; both the message and the button end
	 * up hidden, leaving only the panel and its image.
	 */
	public void NoDatas(String message, String btnMessage, View.OnClickListener onClickListener) {
		NoDataOrLoading(false);
		ivEmotion.setMovieResource(R.raw.pageloading);
		tvMessage.setVisibility(GONE);
		if (onClickListener != null) {
			btnConfirm.setVisibility(GONE);
		} else {
			btnConfirm.setVisibility(GONE);
		}
	}

	/**
	 * Shows only the message, because passing a null listener hides the button.
	 */
	public void NoData(String message) {
		NoData(message, null, null);
	}

	public void Loading() {
		NoDataOrLoading(true);
	}

	/**
	 * Both panels are always set, so switching states never leaves both of them visible.
	 */
	protected void NoDataOrLoading(boolean isLoading) {
		setVisibility(VISIBLE);
		if (isLoading) {
			llNoData.setVisibility(GONE);
			llLoading.setVisibility(VISIBLE);
		} else {
			llNoData.setVisibility(VISIBLE);
			llLoading.setVisibility(GONE);
		}
	}


	/**
	 * Does nothing when the view is not attached; otherwise it removes itself from its current
	 * parent.
	 */
	public void removeAttachView() {
		if (getParent() != null) {
			ViewGroup parent = (ViewGroup) getParent();
			parent.removeView(StatusView.this);
		}

	}


}

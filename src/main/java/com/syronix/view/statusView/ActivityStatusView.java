/*
 * Attaches a StatusView to an Activity's content as a loading, no-network or no-data overlay. Each
 * public show method either places the overlay below the title view with setAboveView, or exactly
 * over a given view with setCoverageView. Both helpers size and position the overlay, detach it
 * from any earlier parent, add it through addContentView, and only then call back to switch the
 * overlay into the requested state. When the anchor view has not been measured yet (width 0), this
 * work is posted to run later.
 */
package com.syronix.view.statusView;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.syronix.inteface.IattachViewListener;
import com.syronix.tool.Tool;

public class ActivityStatusView extends StatusView {

	private Activity activity;
	private Context mContext;
	private View titleView;

	public ActivityStatusView(Context context, Activity activity) {
		super(context);
		this.mContext = context;
		this.activity = activity;
	}

	public void setTitleView(View titleView) {
		this.titleView = titleView;
	}

	/**
	 * Only this overload detaches the overlay up front; setAboveView detaches it again before
	 * re-adding.
	 */
	public void showNoNewWork(final View.OnClickListener listener) {
		removeView();
		setAboveView(titleView, new IattachViewListener() {
			@Override
			public void onSettingComplete() {
				NoNewWork(listener);
			}
		});
	}

	public void showNoNewWork(View coverageView, final View.OnClickListener listener) {
		setCoverageView(coverageView, new IattachViewListener() {
			@Override
			public void onSettingComplete() {
				NoNewWork(listener);
			}
		});
	}

	public void showNoData(final String message, final String btnText, final View.OnClickListener listener) {
		setAboveView(titleView, new IattachViewListener() {
			@Override
			public void onSettingComplete() {
				NoData(message, btnText, listener);
			}
		});
	}

	public void showNoData(View coverageView, final String message, final String btnText, final View.OnClickListener listener) {
		setCoverageView(coverageView, new IattachViewListener() {
			@Override
			public void onSettingComplete() {
				NoData(message, btnText, listener);
			}
		});
	}
	public void showNoDatas(View coverageView, final String message, final String btnText, final View.OnClickListener listener) {
		setCoverageView(coverageView, new IattachViewListener() {
			@Override
			public void onSettingComplete() {
				NoDatas(message, btnText, listener);
			}
		});
	}

	public void showNoData(final String message) {
		setAboveView(titleView, new IattachViewListener() {
			@Override
			public void onSettingComplete() {
				NoData(message);
			}
		});
	}

	public void showNoData(View coverageView, final String message) {
		setCoverageView(coverageView, new IattachViewListener() {
			@Override
			public void onSettingComplete() {
				NoData(message);
			}
		});
	}

	public void showLoading() {
		setAboveView(titleView, new IattachViewListener() {
			@Override
			public void onSettingComplete() {
				Loading();
			}
		});
	}

	public void showLoading(View coverageView) {
		setCoverageView(coverageView, new IattachViewListener() {
			@Override
			public void onSettingComplete() {
				Loading();
			}
		});
	}

	/**
	 * The overlay fills the content area below aboveView; with no title view it covers the whole
	 * content area with a zero top margin.
	 */
	private void setAboveView(final View aboveView, final IattachViewListener listener) {
		final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		if (aboveView == null) {
			params.topMargin = 0;
			removeAttachView();
			activity.addContentView(ActivityStatusView.this, params);
			listener.onSettingComplete();
		} else {
			// A width of 0 means the anchor has not been laid out, so its height would read as 0;
			// posting to its message queue lets layout run before the height is read.
			if (aboveView.getWidth() == 0) {
				aboveView.post(new Runnable() {
					@Override
					public void run() {
						// Example: a 48 px tall title view gives a 48 px top margin, so the
						// overlay starts just under it.
						params.topMargin = aboveView.getHeight();
						// Detaching first matters because adding a view that already has a parent
						// throws IllegalStateException, and repeated show calls reuse this same
						// view.
						removeAttachView();
						activity.addContentView(ActivityStatusView.this, params);
						listener.onSettingComplete();
					}
				});
			} else {
				params.topMargin = aboveView.getHeight();
				removeAttachView();
				activity.addContentView(ActivityStatusView.this, params);
				listener.onSettingComplete();
			}

		}
	}

	/**
	 * With a null coverageView nothing is attached and the listener is never called, so the
	 * requested state is not shown.
	 */
	private void setCoverageView(final View coverageView, final IattachViewListener listener) {
		if (coverageView != null) {
			if (coverageView.getWidth() == 0) {
				coverageView.post(new Runnable() {
					@Override
					public void run() {
						FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(coverageView.getWidth(), coverageView.getHeight());

						int[] position = new int[2];
						coverageView.getLocationInWindow(position);
						// Left and top come from the view's position in the window, with the
						// status bar height taken off the top; for example, a window y of 300 with
						// a 60 px status bar gives a top margin of 240. Right and bottom subtract
						// getRight and getBottom, which are relative to the view's parent, from
						// the window size.
						params.setMargins(
								position[0],
								position[1] - Tool.getStatusBarHeight(mContext),
								Tool.getWindowWith(mContext) - coverageView.getRight(),
								Tool.getWindowHeight(mContext) - coverageView.getBottom());
						removeAttachView();
						activity.addContentView(ActivityStatusView.this, params);
						listener.onSettingComplete();
					}
				});
			} else {
				int[] position = new int[2];
				coverageView.getLocationInWindow(position);
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(coverageView.getWidth(), coverageView.getHeight());
				params.setMargins(position[0], position[1] - Tool.getStatusBarHeight(mContext), Tool.getWindowWith(mContext) - coverageView.getRight(), Tool.getWindowHeight(mContext)
						- coverageView.getBottom());
				removeAttachView();
				activity.addContentView(ActivityStatusView.this, params);
				listener.onSettingComplete();
			}
		}

	}

	/**
	 * Public wrapper that detaches the overlay from whatever parent currently holds it.
	 */
	public void removeView() {
		removeAttachView();
	}
}

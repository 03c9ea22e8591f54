/*
 * Base fragment that, once a subclass has supplied a view, runs the subclass hooks initTitle,
 * initView and setData in that order and then offers shared helpers. A lazily created StatusView
 * can cover the root ViewGroup for loading, empty and no-network states. initStatus saves and
 * zeroes the root padding, hides the children and adds the status view, and removeStatus undoes
 * both. The host activity is kept as a BaseActivity from onCreate and serves as the context for
 * the status view and for starting activities. Other helpers stop a SwipeToLoadLayout, trigger
 * load-more at the list end and load images through the shared ImageLoader.
 */
package com.syronix.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syronix.R;
import com.syronix.view.TitleView;
import com.syronix.view.statusView.StatusView;
import com.syronix.view.swipetoloadlayout.base.SwipeToLoadLayout;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * 类说明：基类碎片
 */
public abstract class BaseFragment extends Fragment{
	/**
	 * Simple name of the runtime subclass, so each fragment logs under its own name.
	 */
	protected String TAG = getClass().getSimpleName();
	/**
	 * fragment的父类activity
	 */
	protected BaseActivity activity;
	/**
	 * fragment的根布局Rootview
	 */
	protected View rootView;
	protected TitleView titleView;
	/**
	 * Created on the first initStatus call and reused afterwards; while it is null, removeStatus
	 * does nothing.
	 */
	private StatusView status;

	/**
	 * Root padding captured by initStatus and reapplied by removeStatus; paddingSaved tells
	 * whether the four values currently hold a capture.
	 */
	private int paddingLeft,paddingTop,paddingRight,paddingBottom;
	private boolean paddingSaved;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The host is cast here, so a host that is not a BaseActivity throws ClassCastException;
		// the helpers that use activity work only after this point.
		activity = (BaseActivity) getActivity();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
		// The default Fragment implementation returns no view, so subclasses override this to
		// inflate their layout; without a view, onViewCreated and the hooks it drives are not
		// reached.
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		// rootView must be set before the hooks run, because setTitle and the status helpers read
		// it when called from them.
		this.rootView = view;
		initTitle();
		initView();
		setData();
	}

	/**
	 * Requires rootView to be a ViewGroup, since the casts below and in removeStatus assume it.
	 */
	protected void initStatus(){
		if (status == null ){
			status = new StatusView(activity);
			status.hintLineView();
		}
		// The original padding is saved once until removeStatus restores it, so a second call does
		// not overwrite it with the zeros set below.
		if (status.getParent() == null){
			final ViewGroup group = (ViewGroup) rootView;
			if (!paddingSaved){
				paddingLeft = group.getPaddingLeft();
				paddingTop = group.getPaddingTop();
				paddingRight = group.getPaddingRight();
				paddingBottom = group.getPaddingBottom();
				paddingSaved = true;
			}
			group.setPadding(0, 0, 0, 0);
			// Posted so the add happens after layout, when getWidth and getHeight give the real
			// size; a 1080 by 1600 root gets a 1080 by 1600 status view.
			group.post(new Runnable() {
				@Override
				public void run() {
					ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(group.getWidth(),
							group.getHeight());
					// Children are hidden rather than removed, so removeStatus can bring them
					// back.
					for (int i = 0; i < group.getChildCount(); i++){
						group.getChildAt(i).setVisibility(View.GONE);
					}
					// Two initStatus calls before either posted runnable runs both reach this
					// point; detaching first keeps the second addView from failing on a view that
					// already has a parent.
					if (status.getParent() != null){
						status.removeAttachView();
					}
					group.addView(status, params);
				}
			});
		}
	}

	protected void removeStatus(){
		if (status != null){
			status.removeAttachView();
			ViewGroup group = (ViewGroup) rootView;
			// Every remaining child is shown again, including any that were hidden before
			// initStatus ran.
			for (int i = 0; i < group.getChildCount(); i++){
				group.getChildAt(i).setVisibility(View.VISIBLE);
			}
			group.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
			// Clearing the flag lets the next initStatus capture the padding afresh.
			paddingSaved = false;
		}
	}

	protected void showNoData(String hint){
		initStatus();
		// The state is set at once, even though the status view is attached only when the posted
		// runnable runs.
		status.NoData(hint);
	}

	protected void showNoData(String hint, String onClickHint, View.OnClickListener listener){
		initStatus();
		status.NoData(hint,onClickHint,listener);
	}

	protected void showNoNewWork(View.OnClickListener listener){
		initStatus();
		status.NoNewWork(listener);
	}

	protected void showLoading(){
		initStatus();
		status.Loading();
	}

	protected abstract void initTitle();

	protected abstract void initView();

	protected abstract void setData();

	protected void setTitle(String title){
		// Looks up R.id.title within rootView on every call, so it works only after onViewCreated
		// and only if the layout contains that id.
		titleView = (TitleView) rootView.findViewById(R.id.title);
		titleView.setTitle(title);
	}

	protected void onComplete(SwipeToLoadLayout refresh){
		// A null layout is ignored, and only one state is cleared per call, with refreshing taking
		// precedence over loading more.
		if(refresh != null){
			if (refresh.isRefreshing()) {
				refresh.setRefreshing(false);
			} else if (refresh.isLoadingMore()) {
				refresh.setLoadingMore(false);
			}
		}
	}

	protected void autoLoading(final SwipeToLoadLayout refresh, RecyclerView swipeTarget){
		// Each call registers one more listener on the list.
		swipeTarget.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				// Direction 1 tests downward scrolling, so this fires when scrolling stops with
				// the list at its bottom end and switches the layout into loading more.
				if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)){
					refresh.setLoadingMore(true);
				}
			}
		});
	}

	public void startActivity(Class<?>cls) {
		// Uses the activity saved in onCreate as the context, so these overloads need onCreate to
		// have run.
		Intent intent = new Intent(activity, cls);
		startActivity(intent);
	}

	public void startActivity(Bundle bundle,Class<?>cls) {
		Intent intent = new Intent(activity, cls);
		intent.putExtras(bundle);
		startActivity(intent);
	}
	/**
	 * A new option set is built on every call; the one drawable id covers the loading, empty and
	 * failed states.
	 */
	protected void setImageUrl(int firdID, String url, ImageView image){
		ImageLoader imageLoader = ImageLoader.getInstance();
		DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(firdID) // 设置图片下载期间显示的图片
				.showImageForEmptyUri(firdID) // 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(firdID) // 设置图片加载或解码过程中发生错误显示的图片
				.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
				.cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
				.displayer(new FadeInBitmapDisplayer(100))// 图片加载好后渐入的动画时间
				.build(); // 构建完成
		imageLoader.displayImage(url, image, options);
	}
	/**
	 * Same options as the three-argument overload, plus a listener that receives the loading
	 * callbacks.
	 */
	protected void setImageUrl(int firdID, String url, ImageView image, ImageLoadingListener imageLoadingListener){
		ImageLoader imageLoader = ImageLoader.getInstance();
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageOnLoading(firdID) // 设置图片下载期间显示的图片
				.showImageForEmptyUri(firdID) // 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(firdID) // 设置图片加载或解码过程中发生错误显示的图片
				.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
				.cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
				.displayer(new FadeInBitmapDisplayer(100))// 图片加载好后渐入的动画时间
				.build(); // 构建完成
		imageLoader.displayImage(url, image, options,imageLoadingListener);
	}
}

/*
 * Plays a GIF decoded from a raw resource with Movie, looping by elapsed time. Each draw picks the
 * frame from the time since the first draw and, while the animation has any length, requests
 * another draw. Measuring uses the movie's own size once one is loaded.
 */
package com.syronix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * 用 android.graphics.Movie 循环播放 raw 目录下的 GIF，居中显示。
 */
public class GifView extends View {

	/**
	 * Decoded GIF. While null the view measures like a plain View and draws nothing.
	 */
	private Movie movie;
	/**
	 * 开始播放的时间，0 表示还没开始
	 */
	private long movieStart;

	public GifView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Movie 不支持硬件加速的画布
		setLayerType(LAYER_TYPE_SOFTWARE, null);
	}

	public void setMovieResource(int resId) {
		InputStream is = getResources().openRawResource(resId);
		try {
			movie = Movie.decodeStream(is);
		} finally {
			try {
				is.close();
			} catch (IOException ignored) {
			}
		}
		// Clearing the start time restarts playback at the first frame; requestLayout re-measures
		// for the new movie's size.
		movieStart = 0;
		requestLayout();
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (movie != null) {
			// resolveSize fits the movie's natural size into the parent's constraints.
			setMeasuredDimension(resolveSize(movie.width(), widthMeasureSpec),
					resolveSize(movie.height(), heightMeasureSpec));
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (movie == null) {
			return;
		}
		long now = SystemClock.uptimeMillis();
		if (movieStart == 0) {
			movieStart = now;
		}
		int duration = movie.duration();
		// 只有一帧的 GIF 时长为 0，停在第一帧
		movie.setTime(duration > 0 ? (int) ((now - movieStart) % duration) : 0);
		// The offsets center the frame in the view, and they go negative when the view is smaller
		// than the movie.
		movie.draw(canvas, (getWidth() - movie.width()) / 2f, (getHeight() - movie.height()) / 2f);
		if (duration > 0) {
			// The animation advances by invalidating on every draw; e.g. with a 1000 ms duration,
			// 2500 ms after start the frame at 500 ms is shown.
			invalidate();
		}
	}
}

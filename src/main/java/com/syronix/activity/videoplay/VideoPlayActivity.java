/*
 * Plays a single video full screen using the platform VideoView and MediaController. onCreate
 * removes the title and status bars before setting the layout and wires the prepared, error and
 * completion listeners. It starts playback only when a network is available and the path extra is
 * non-empty, showing the buffering spinner until the player is prepared or fails. onPause records
 * the current position and pauses, and onResume seeks back to that position and restarts.
 */
package com.syronix.activity.videoplay;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.syronix.R;
import com.syronix.activity.videoplay.utils.NetWorkUtil;

/**
 * 类说明：全屏视频播放页
 * extra "path" 为视频地址（网址或本地文件路径），"name" 为视频名称
 */
public class VideoPlayActivity extends Activity {

    private VideoView mVideoView;
    private ProgressBar mPro_Buffer;
    /**
     * 切到后台时的播放位置，回来后从这里继续
     */
    private int mResumePostion = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to be called before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //去除标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//去除状态栏
        setContentView(R.layout.activity_video_play);

        String path = getIntent().getStringExtra("path");
        ((TextView) findViewById(R.id.text_title)).setText(getIntent().getStringExtra("name"));
        mPro_Buffer = (ProgressBar) findViewById(R.id.image_buffer);
        mVideoView = (VideoView) findViewById(R.id.surfaceview);
        mVideoView.setMediaController(new MediaController(this));
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mPro_Buffer.setVisibility(View.GONE);
            }
        });
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mPro_Buffer.setVisibility(View.GONE);
                Toast.makeText(VideoPlayActivity.this, "抱歉,该视频无法播放", Toast.LENGTH_LONG).show();
                // Returning true marks the error as handled, so VideoView neither shows its own
                // error dialog nor calls the completion listener.
                return true;
            }
        });
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Toast.makeText(VideoPlayActivity.this, "播放完成", Toast.LENGTH_LONG).show();
            }
        });

        // The network check applies to every path, local files included, so with no network
        // nothing is loaded and the spinner stays hidden.
        if (!NetWorkUtil.isNetWorkEnable(this)) {
            Toast.makeText(this, R.string.network_is_unable, Toast.LENGTH_SHORT).show();
        } else if (!TextUtils.isEmpty(path)) {
            mPro_Buffer.setVisibility(View.VISIBLE);
            mVideoView.setVideoPath(path);
            mVideoView.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The position is in milliseconds and is read before pausing, so it reflects the frame
        // actually shown.
        mResumePostion = mVideoView.getCurrentPosition();
        mVideoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A value of 0 means nothing has been recorded yet. The first onResume after onCreate
        // therefore does no seek, because playback already started in onCreate.
        if (mResumePostion > 0) {
            mVideoView.seekTo(mResumePostion);
            mVideoView.start();
        }
    }
}

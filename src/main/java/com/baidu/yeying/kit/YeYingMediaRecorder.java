/*
 * Records microphone audio to an AMR file in the app cache directory and returns it to the web
 * page as Base64. startRecord checks the record permission, then has the recorder set up on the
 * WebView's thread, where it starts recording and begins polling the amplitude every SPACE
 * milliseconds to send a level through the bridge. stopRecord stops and releases the recorder,
 * reads the file into a map of format fields and deletes it. mRecorder and mFileName are shared by
 * these steps, and setContext and setJsBridge must run before startRecord, since both fields are
 * used without null checks.
 */
package com.baidu.yeying.kit;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * desc   : Wrapper of a {@link android.media.MediaRecorder}. It's used for
 * audio message now.
 */
public class YeYingMediaRecorder {
    private static final String LOG_TAG = "AUDIO_RECORD";
    private MediaRecorder mRecorder = null;
    private Context context = null;
    private String mFileName = "";
    private YeYingJsBridge jsBridge;
    //用于更改麦克风图片的显示状态
    private final Handler mHandler = new Handler();
    /**
     * Polling loop body: updateMicStatus re-posts this runnable, so the loop ends by itself once
     * mRecorder becomes null.
     */
    private Runnable mUpdateMicStatusTimer = new Runnable() {
        public void run() {
            updateMicStatus();
        }
    };
    /**
     * Divisor for the raw amplitude; at 1 the ratio equals getMaxAmplitude itself.
     */
    private int BASE = 1;
    /**
     * Delay in milliseconds between amplitude samples, passed to postDelayed.
     */
    private int SPACE = 100;// 间隔取样时间

    /**
     * Needs context to be set first; reports only whether RECORD_AUDIO is granted and asks for
     * nothing.
     */
    public boolean hasRecordPermission() {
        int recordPerm = context.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO);
        if (recordPerm != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }


    //初始化音频录制环境
    @JavascriptInterface
    public void startRecord() {
        // A denied permission is reported through the same null naCallRecognizeAudio callback that
        // a failed start uses.
        if(!hasRecordPermission()){
            jsBridge.naCallRecognizeAudio(null);
        }else{
            // The Thread is never started; View.post runs its run method on the WebView's UI
            // thread.
            Thread thread = new Thread(new startRecordThread());
            jsBridge.getWebView().post(thread);
        }
    }

    //停止音频录制环境
    public Map<String, String> stopRecord() {
        // Stays empty when permission is missing, no recording is active or any step fails, and
        // the caller then sends nothing to the page.
        Map<String, String> recordResult = new HashMap<String, String>();
        if (hasRecordPermission()) {
            if (mRecorder != null) {
                try {
                    // Blocks the calling thread for 200 ms before the recorder is stopped.
                    Thread.sleep(200);
                    // Stopping and releasing first finalizes the file before it is read, and the
                    // null mRecorder ends the amplitude polling loop.
                    clearRecorder();
                    File f = new File(mFileName);
                    byte[] data = loadFile(f);
                    String audioData = Base64.encodeToString(data, Base64.DEFAULT);
                    Log.i("RECORD_STOP", "amr length:" + f.length());
                    Log.i("RECORD_STOP", "amr data:" + audioData);
                    recordResult.put("format", "amr");
                    // These rate and channel values match the sampling rate and channel count set
                    // in startRecordThread.
                    recordResult.put("rate", "8000");
                    recordResult.put("channel", "1");
                    recordResult.put("len", String.valueOf(f.length()));
                    recordResult.put("speech", audioData);
                    f.delete();
                } catch (Exception e) {
                    Log.e("RECORD_STOP", "stop record failed", e);
                }
            }
        }
        return recordResult;
    }


    private void initFileName() {
        try {
            // A fixed name, so each recording overwrites the previous file at the same path.
            File audioRecordCaptureFile = new File(context.getCacheDir(), "audiorecord.amr");
            mFileName = audioRecordCaptureFile.getAbsolutePath();
        } catch (Exception e) {
            Log.e(LOG_TAG, "init filename failed" + e);
        }
    }

    /**
     * Reads the whole file into one array sized by its length, looping because read may return
     * fewer bytes than asked. For example, a 1000-byte file read as 600 then 400 ends with offset
     * 1000. A file that ends early throws an IOException.
     */
    private byte[] loadFile(File file) throws IOException {
        InputStream is = new FileInputStream(file);
        long length = file.length();
        byte[] bytes = new byte[(int) length];
        int offset = 0;
        int numRead = 0;

        while (offset < bytes.length
                && (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0) {
            offset += numRead;
        }
        if (offset < bytes.length) {
            is.close();
            throw new IOException("Could not completely read file " + file.getName());
        }
        is.close();
        return bytes;
    }

    /**
     * stop can throw, for example when nothing was recorded. The finally block still releases and
     * clears the recorder, so the next start begins from a null recorder.
     */
    private void clearRecorder() {
        if (mRecorder != null) {
            try {
                mRecorder.stop();
            } catch (Exception e) {
                Log.e(LOG_TAG, "clear recorder failed");
            } finally {
                mRecorder.release();
                mRecorder = null;
            }
        }
    }

    private void updateMicStatus() {
        if (mRecorder != null) {
            // getMaxAmplitude gives the peak since its last call. Amplitudes of 1 or less send no
            // level.
            double ratio = (double) mRecorder.getMaxAmplitude() / BASE;
            if (ratio > 1) {
                // Level is log10 of the ratio times 1.6, truncated and capped at 9. For example,
                // an amplitude of 10000 gives log10 4, then 6.4, so level 6.
                int powerLevel = (int) (Math.log10(ratio) * 8 / 5);
                if (powerLevel > 9) {
                    powerLevel = 9;
                }
                Log.d(LOG_TAG, "powerLevel：" + powerLevel);
                jsBridge.naCallReceiveRecordMeter(powerLevel);
            }
            // Reschedules only while a recorder exists.
            mHandler.postDelayed(mUpdateMicStatusTimer, SPACE);
        }
    }

    /**
     * Runs right after start. A missing file throws from FileInputStream and an empty one throws
     * here, and either failure drops into startRecordThread's error path.
     */
    private void checkFile() throws IOException {
        File f = new File(mFileName);
        byte[] data = loadFile(f);
        String audioData = Base64.encodeToString(data, Base64.DEFAULT);
        if(audioData == null || audioData.trim().length() == 0){
            throw new IOException();
        }
    }

    public YeYingJsBridge getJsBridge() {
        return jsBridge;
    }

    public void setJsBridge(YeYingJsBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    class startRecordThread implements Runnable {

        @Override
        public void run() {
            // Releases any earlier recorder before a new one replaces the field.
            clearRecorder();
            initFileName();
            try {
                mRecorder = new MediaRecorder();
                // MediaRecorder requires source, then output format, then encoder, with the output
                // file set before prepare, so this order must be kept.
                mRecorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);//声音来源为麦克风
                mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);//设置音频文件格式为amr
                mRecorder.setAudioEncodingBitRate(16);//设置编码比特率
                mRecorder.setAudioSamplingRate(8000);//采样频率
                mRecorder.setAudioChannels(1);//声道（单声道）
                mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);//设置音频编码格式
                // After 60 seconds the recorder stops recording on its own.
                mRecorder.setMaxDuration(60 * 1000);//设置最大录制时长
                mRecorder.setOutputFile(mFileName);//设置文件输出路径
                mRecorder.prepare();
                mRecorder.start();
                Log.i("RECORD_START", "record startTime" + new Date());

                // The first call starts the self-rescheduling amplitude loop.
                updateMicStatus();

                checkFile();


            } catch (Exception e) {
                // Releasing and nulling the recorder stops the polling loop, and the page is told
                // through a null result.
                Log.e(LOG_TAG, "start mediaRecorder failed" + e);
                if (mRecorder != null) {
                    mRecorder.release();
                }
                mRecorder = null;
                jsBridge.naCallRecognizeAudio(null);
            }
        }
    }
}

/*
 * Loads album thumbnails for ImageViews. displayBmp first checks a process-wide LruCache keyed by
 * the thumbnail path, or the source path when there is no thumbnail; on a hit it calls the
 * callback at once on the calling thread. On a miss it decodes on a shared pool of three threads,
 * caches any non-null result and posts the callback to the main thread through this instance's
 * Handler, passing the source path so the receiver can tell which image the bitmap belongs to.
 */
package com.syronix.view.photoSelectActivity.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 相册缩略图加载：后台线程解码（有缩略图用缩略图，否则把原图缩小），内存缓存，
 * 结果在主线程交给 ImageCallback。
 */
public class BitmapCache {
    /**
     * 缩略图的最大边长（像素）
     */
    private static final int THUMB_SIZE = 256;
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    /**
     * The budget is one eighth of the VM heap in bytes, and sizeOf also counts bytes, so the cache
     * evicts least recently used bitmaps once their pixel bytes pass that limit.
     */
    private static final LruCache<String, Bitmap> CACHE =
            new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getRowBytes() * value.getHeight();
                }
            };
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface ImageCallback {
        /**
         * @param params params[0] 为原图路径
         */
        void imageLoad(ImageView imageView, Bitmap bitmap, Object... params);
    }

    public void displayBmp(final ImageView iv, final String thumbPath, final String sourcePath,
                           final ImageCallback callback) {
        // Cache entries and decoding both use this one key, so a thumbnail and its original are
        // never cached under the same entry.
        final String key = TextUtils.isEmpty(thumbPath) ? sourcePath : thumbPath;
        Bitmap cached = CACHE.get(key);
        if (cached != null) {
            callback.imageLoad(iv, cached, sourcePath);
            return;
        }
        // 复用的条目先清掉旧图
        iv.setImageBitmap(null);
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // decode may return null for an unreadable file; nothing is cached then, but the
                // callback still runs with a null bitmap.
                final Bitmap bitmap = decode(key);
                if (bitmap != null) {
                    CACHE.put(key, bitmap);
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.imageLoad(iv, bitmap, sourcePath);
                    }
                });
            }
        });
    }

    private static Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample size while both halved sides stay at least THUMB_SIZE; for 2000x1500
        // it goes 1, 2, 4 and stops because 2000/8 = 250 is below 256, decoding at about 500x375.
        while (options.outWidth / (sample * 2) >= THUMB_SIZE && options.outHeight / (sample * 2) >= THUMB_SIZE) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}

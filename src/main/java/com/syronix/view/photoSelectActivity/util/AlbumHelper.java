/*
 * Reads the device's images from MediaStore and groups them by folder into ImageBucket objects.
 * The singleton keeps one ContentResolver, set by init, and one cached result: getImagesBucketList
 * rebuilds it only on refresh or the first call. buildImagesBucketList makes two queries, first a
 * thumbnail map from image id to thumbnail path, then every image newest first, attaching each
 * image's thumbnail path by id. init must run before the first build, since cr is only assigned
 * there.
 */
package com.syronix.view.photoSelectActivity.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 相册帮助类（单例）：从 MediaStore 读取手机里的图片，按文件夹分组。
 * 先调用 init(Context)，再调用 getImagesBucketList。
 */
public class AlbumHelper {
    private static AlbumHelper instance;
    private ContentResolver cr;
    /**
     * 上次读取的结果，refresh 为 false 时直接返回
     */
    private List<ImageBucket> bucketList;

    private AlbumHelper() {
    }

    public static AlbumHelper getHelper() {
        if (instance == null) {
            instance = new AlbumHelper();
        }
        return instance;
    }

    public void init(Context context) {
        cr = context.getContentResolver();
    }

    /**
     * 得到图片文件夹列表
     *
     * @param refresh true 时重新读取 MediaStore
     */
    public List<ImageBucket> getImagesBucketList(boolean refresh) {
        // Later calls without refresh return the same list object; a refresh replaces the field
        // with a new list rather than editing the old one.
        if (refresh || bucketList == null) {
            bucketList = buildImagesBucketList();
        }
        return bucketList;
    }

    private List<ImageBucket> buildImagesBucketList() {
        // 图片 id -> 缩略图路径
        Map<String, String> thumbnails = new HashMap<>();
        // A null cursor leaves the thumbnail map empty, so every image then gets a null
        // thumbnailPath.
        Cursor cursor = cr.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA},
                null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // If two thumbnail rows share an image id, the later row overwrites the earlier
                // path.
                thumbnails.put(cursor.getString(0), cursor.getString(1));
            }
            cursor.close();
        }

        // 文件夹 id -> 文件夹，保持查询顺序（新图片在前）
        Map<String, ImageBucket> buckets = new LinkedHashMap<>();
        cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String bucketId = cursor.getString(2);
                // A bucket is created at the first row of its folder; because rows arrive newest
                // first and the map keeps insertion order, folders end up ordered by their newest
                // image.
                ImageBucket bucket = buckets.get(bucketId);
                if (bucket == null) {
                    bucket = new ImageBucket();
                    bucket.bucketName = cursor.getString(3);
                    buckets.put(bucketId, bucket);
                }
                ImageItem item = new ImageItem();
                item.imageId = cursor.getString(0);
                item.imagePath = cursor.getString(1);
                // Images without a thumbnail row get null here; BitmapCache.displayBmp then falls
                // back to the original path as its cache key.
                item.thumbnailPath = thumbnails.get(item.imageId);
                bucket.imageList.add(item);
            }
            cursor.close();
        }
        // The copy is an ArrayList, so its order is the map's insertion order.
        return new ArrayList<>(buckets.values());
    }
}

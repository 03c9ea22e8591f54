/*
 * Prepares images for upload. compressImage re-encodes a bitmap as JPEG at falling quality until
 * it fits a byte cap, and saveFile writes a bitmap to a JPEG file after creating its parent
 * folders.
 */
package com.syronix.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 上传图片前的压缩与保存。
 */
public class AbFileUtils {

    /**
     * 压缩后的JPEG不超过的大小
     */
    private static final int MAX_SIZE = 100 * 1024;

    /**
     * 逐步降低JPEG质量，直到不超过100KB（最低质量10），返回压缩后的图片
     */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Quality steps through 100, 90, … 10, so there are at most ten encodes; if quality 10 is
        // still over the cap, that last, larger result is kept.
        while (baos.size() > MAX_SIZE && quality > 10) {
            // Without reset the new encoding would be appended to the old one and the size check
            // would grow each pass.
            baos.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        // The bytes are decoded back into a bitmap, so the cap limits the encoded size and not the
        // memory the returned bitmap uses.
        return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()));
    }

    /**
     * 把图片以JPEG存到path（完整路径），目录不存在时创建
     */
    public static File saveFile(Bitmap bitmap, String path) throws IOException {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        FileOutputStream fos = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } finally {
            fos.close();
        }
        return file;
    }
}

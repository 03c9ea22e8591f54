/*
 * Holds the selection list shared by the photo-picking screens and decodes an image file
 * downscaled by a power of two so neither side exceeds 1000 pixels.
 */
package com.syronix.view.photoSelectActivity.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 选图的共享状态和图片压缩。
 */
public class Bimp {
    /**
     * 当前选中的图片（各选图页面共用）
     */
    public static ArrayList<ImageItem> tempSelectBitmap = new ArrayList<>();

    /**
     * 按 2 的倍数缩小读取图片，直到宽高都不超过 1000 像素
     */
    public static Bitmap revitionImageSize(String path) throws IOException {
        InputStream in = new BufferedInputStream(new FileInputStream(path));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(in, null, options);
        in.close();
        int i = 0;
        // Each step halves both sides; for a 3000x2000 image i goes 0 (3000), 1 (1500), 2
        // (750x500) and stops at 2.
        while ((options.outWidth >> i) > 1000 || (options.outHeight >> i) > 1000) {
            i++;
        }
        // With i = 2 this gives inSampleSize 4, so the 3000x2000 example decodes to about 750x500.
        options.inSampleSize = (int) Math.pow(2.0D, i);
        options.inJustDecodeBounds = false;
        in = new BufferedInputStream(new FileInputStream(path));
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
        in.close();
        return bitmap;
    }
}

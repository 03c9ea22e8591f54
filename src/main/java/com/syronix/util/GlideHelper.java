/*
 * Loads images into ImageViews through Glide; every call starts with Glide.with(context) and ends
 * with into(imageView). The circle and rounded variants add BitmapTransformation subclasses. The
 * rounded one center-crops to the view's size first, then rounds the corners with a radius
 * converted from dp to pixels. Each transformation returns a stable id from getId, which Glide
 * uses in its cache key, so results with different transformations are cached separately.
 */
package com.syronix.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Glide图片加载：普通、圆形、圆角。带int参数的方法把它用作加载中和加载失败时的占位图（0为不显示占位图）。
 */
public class GlideHelper {

    public static void showImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void showImage(Context context, String url, int defaultRes, ImageView imageView) {
        Glide.with(context).load(url).placeholder(defaultRes).error(defaultRes).into(imageView);
    }

    /**
     * 加载本地资源图片
     */
    public static void showImage(Context context, int resId, int defaultRes, ImageView imageView) {
        Glide.with(context).load(resId).placeholder(defaultRes).error(defaultRes).into(imageView);
    }

    /**
     * 加载失败时不显示错误图，也不做淡入动画
     */
    public static void showImageNoError(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).dontAnimate().into(imageView);
    }

    public static void showCircleImage(Context context, String url, int defaultRes, ImageView imageView) {
        Glide.with(context).load(url).placeholder(defaultRes).error(defaultRes)
                .transform(new CircleTransform(context)).into(imageView);
    }

    public static void showCircleImages(Context context, String url, ImageView imageView) {
        // Same as showCircleImage but with no placeholder or error image.
        Glide.with(context).load(url).transform(new CircleTransform(context)).into(imageView);
    }

    /**
     * @param radius 圆角半径，单位dp
     */
    public static void showRoundImage(Context context, String url, int defaultRes, int radius, ImageView imageView) {
        // CenterCrop runs first, so the corner radius applies to the cropped image that is
        // actually shown; the radius is converted to pixels, e.g. 8 dp at density 2 gives 16 px.
        Glide.with(context).load(url).placeholder(defaultRes).error(defaultRes)
                .transform(new CenterCrop(context), new RoundTransform(context, DensityUtil.dip2px(context, radius)))
                .into(imageView);
    }

    /**
     * 取中间的正方形裁成圆形
     */
    private static class CircleTransform extends BitmapTransformation {

        CircleTransform(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // Takes the largest centred square: for a 300×200 bitmap the side is 200, x is 50 and
            // y is 0.
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            int x = (toTransform.getWidth() - size) / 2;
            int y = (toTransform.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);
            // Reuses a pooled bitmap of matching size and config when there is one, and allocates
            // a new one only otherwise.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            // r is half the side, so the circle touches all four edges of the square.
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            // A fixed id is enough because this transformation has no parameters.
            return "com.syronix.util.GlideHelper.CircleTransform";
        }
    }

    /**
     * Draws the whole bitmap, at its input size, as a rounded rectangle with the given pixel
     * radius.
     */
    private static class RoundTransform extends BitmapTransformation {
        private final float radius;

        RoundTransform(Context context, float radius) {
            super(context);
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            int width = toTransform.getWidth();
            int height = toTransform.getHeight();
            Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            // The rectangle covers the whole bitmap, so only the four corner areas outside the
            // arcs are left undrawn.
            canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
            return result;
        }

        @Override
        public String getId() {
            // The radius is part of the id, so images rounded with different radii get separate
            // cache entries; 16 px gives an id ending in "16.0".
            return "com.syronix.util.GlideHelper.RoundTransform" + radius;
        }
    }
}

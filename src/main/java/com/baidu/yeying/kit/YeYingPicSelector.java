/*
 * Runs a picture-picking panel whose buttons open the gallery or the camera with
 * startActivityForResult, then turns the chosen image into Base64 JPEG text. build wires the
 * buttons, and every tap also hides the panel. getBase64Pic takes the request code and result
 * intent of that activity result, resolves a file path, decodes the image into a box of at most
 * 720 by 1024 and encodes it. picturePath is the shared state: createImageFile sets it before the
 * camera opens, and a gallery result replaces it with the media store's path.
 */
package com.baidu.yeying.kit;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

public class YeYingPicSelector {

    private Activity holder;
    private RelativeLayout picSelector;
    /**
     * Request codes that tell the two results apart. The camera code has no branch of its own
     * because its path is already stored.
     */
    private static final int PHOTO_REQUEST_GALLERY = 1;
    private static final int PHOTO_REQUEST_CAMERA = 2;

    /**
     * Kept between calls, so a gallery result with null data reuses whatever path was stored last.
     */
    private String picturePath;

    public YeYingPicSelector(RelativeLayout picSelector, Activity holder) {
        this.picSelector = picSelector;
        this.holder = holder;
    }

    /**
     * Returns an empty string when no path is known or when any step throws, including a failed
     * decode.
     */
    public String getBase64Pic(int requestCode, Intent data) {
        try {
            if (requestCode == PHOTO_REQUEST_GALLERY) {
                if (data != null) {
                    picturePath = getGalleryPicturePath(data);
                }
            }
            // Reached for both request codes; for the camera the path comes from createImageFile.
            if (picturePath != null && !picturePath.trim().equals("")) {
                Bitmap photoBitmap = convertToBitmap(picturePath, 720, 1024);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                photoBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] imageBytes = baos.toByteArray();
                return Base64.encodeToString(imageBytes, Base64.DEFAULT);
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    /**
     * Asks the content resolver for the DATA column of the picked Uri and reads the first row. The
     * cursor is closed even when reading throws.
     */
    private String getGalleryPicturePath(Intent data) {
        Uri selectedImage = data.getData();
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = holder.getContentResolver().query(
                selectedImage, filePathColumn, null, null, null);
        try {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            return cursor.getString(columnIndex);
        } finally {
            cursor.close();
        }
    }

    /**
     * Decodes in two passes: bounds only, then with a whole-number sample size, and finally
     * rescales to fit. For a 3000 by 4000 photo with a box of 720 by 1024, the ratios are 4.17 and
     * 3.91, so the sample size is 4 and decodes about 750 by 1000. The fit factor is then min(1,
     * 0.96, 1.024) = 0.96, giving 720 by 960.
     */
    private Bitmap convertToBitmap(String path, int w, int h) {
        BitmapFactory.Options opts = new BitmapFactory.Options();

        // Get the dimensions of the bitmap
        opts.inJustDecodeBounds = true;
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;

        // Get the width and height of the source bitmap.
        BitmapFactory.decodeFile(path, opts);
        int width = opts.outWidth;
        int height = opts.outHeight;

        // Zero stays when the image already fits, and BitmapFactory treats a sample size below 1
        // as 1, so nothing is subsampled.
        float scaleWidth = 0.f;
        float scaleHeight = 0.f;
        if (width > w || height > h) {
            scaleWidth = ((float) width) / w;
            scaleHeight = ((float) height) / h;

        }

        opts.inJustDecodeBounds = false;
        float scale = Math.max(scaleWidth, scaleHeight);
        // Truncation can leave the decoded image larger than the box, and the fit step below
        // handles that.
        opts.inSampleSize = (int) scale;
        WeakReference<Bitmap> weak = new WeakReference<Bitmap>(
                BitmapFactory.decodeFile(path, opts));
        // Null when decoding fails; the resulting exception is caught in getBase64Pic.
        Bitmap photo = weak.get();
        // Fit within w x h with the photo's own proportions, never enlarged.
        float fit = Math.min(1f, Math.min((float) w / photo.getWidth(), (float) h / photo.getHeight()));
        return Bitmap.createScaledBitmap(photo, Math.round(photo.getWidth() * fit), Math.round(photo.getHeight() * fit), true);
    }

    /**
     * Looks up the three buttons by resource name at run time, so the panel's layout must contain
     * ids with exactly these names.
     */
    public void build() {
        // A tap anywhere else on the panel only hides it.
        picSelector.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                cancelSelect();
            }
        });
        Button galleryBtn = (Button) picSelector.findViewById(holder
                .getResources().getIdentifier("album_button", "id",
                        holder.getPackageName()));
        galleryBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The gallery opens first and the panel is hidden afterwards.
                gallery();
                cancelSelect();
            }
        });
        Button cameraBtn = (Button) picSelector.findViewById(holder
                .getResources().getIdentifier("cammera_button", "id",
                        holder.getPackageName()));
        cameraBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                camera();
                cancelSelect();
            }
        });
        Button cancelBtn = (Button) picSelector.findViewById(holder
                .getResources().getIdentifier("cancel_button", "id",
                        holder.getPackageName()));
        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                cancelSelect();

            }
        });
    }

    /**
     * A failed launch is only logged and the user gets no result.
     */
    private void gallery() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        try {
            holder.startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
        } catch (Exception e) {
            Log.e("gallery error", "open gallery failed", e);
        }
    }

    private void cancelSelect() {
        if (picSelector != null) {
            picSelector.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the camera only if some app handles the capture intent. EXTRA_OUTPUT tells that app to
     * save the photo to the file named by picturePath, which getBase64Pic later reads.
     */
    private void camera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            if (intent.resolveActivity(holder.getPackageManager()) != null) {
                // 创建文件
                File photoFile = createImageFile();
                Uri photo = Uri.fromFile(photoFile);
                if (photoFile != null) {
                    // 传递路径
                    intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT,
                            photo);
                    // 跳转到相机
                    holder.startActivityForResult(intent, PHOTO_REQUEST_CAMERA);
                }
            }
        } catch (Exception e) {
            Log.e("camera error", "open camera failed", e);
        }
    }

    /**
     * Builds a path in the public Pictures directory named from a timestamp to the second. It sets
     * picturePath as a side effect and does not create the file itself. Returns null when the
     * directory is absent and mkdir, which makes only the last level, fails.
     */
    private File createImageFile() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
                .format(new Date());
        String imageFileName = "BDYY_" + timeStamp + ".jpg";
        File storageDir = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        // 在指定的文件夹中创建文件
        if (!storageDir.exists() && !storageDir.mkdir()) {
            return null;
        } else {
            try {
                picturePath = storageDir.getPath() + File.separator
                        + imageFileName;
                return new File(picturePath);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }
}

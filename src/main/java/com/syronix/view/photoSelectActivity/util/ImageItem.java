/*
 * Describes one album image: its MediaStore id, thumbnail path, original path and selected flag.
 * It is Parcelable so lists of items can be passed in an Intent; the Parcel constructor and
 * writeToParcel must read and write the same fields in the same order: id, thumbnail path, image
 * path, then the flag as one byte.
 */
package com.syronix.view.photoSelectActivity.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 相册中的一张图片：MediaStore 的 id、缩略图路径、原图路径和选中状态。
 * Parcelable，整个文件夹的图片列表通过 Intent 传递。
 */
public class ImageItem implements Parcelable {
    public String imageId;
    public String thumbnailPath;
    public String imagePath;
    public boolean isSelected = false;

    public ImageItem() {
    }

    /**
     * The read order here must match writeToParcel exactly; any change to one side must be made to
     * the other.
     */
    protected ImageItem(Parcel in) {
        imageId = in.readString();
        thumbnailPath = in.readString();
        imagePath = in.readString();
        // A byte of 0 means not selected and any other value means selected, matching the 1 or 0
        // written below.
        isSelected = in.readByte() != 0;
    }

    public String getImageId() {
        return imageId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageId);
        dest.writeString(thumbnailPath);
        dest.writeString(imagePath);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    /**
     * Used by Android to rebuild items and arrays of items from a Parcel.
     */
    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel in) {
            return new ImageItem(in);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };
}

/*
 * Parcelable holder for a single image address, so a list of images can be passed to another
 * screen. The one string is written and read back in the same position.
 */
package com.syronix.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 查看大图的一张图片
 */
public class ShowPicture implements Parcelable {
    private String stepImage;

    public String getStepImage() {
        return stepImage;
    }

    public void setStepImage(String stepImage) {
        this.stepImage = stepImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.stepImage);
    }

    /**
     * Declaring the Parcel constructor removes the implicit no-argument one, so this constructor
     * is needed. Callers create an instance and then call setStepImage.
     */
    public ShowPicture() {
    }

    protected ShowPicture(Parcel in) {
        this.stepImage = in.readString();
    }

    public static final Parcelable.Creator<ShowPicture> CREATOR = new Parcelable.Creator<ShowPicture>() {
        @Override
        public ShowPicture createFromParcel(Parcel source) {
            return new ShowPicture(source);
        }

        @Override
        public ShowPicture[] newArray(int size) {
            return new ShowPicture[size];
        }
    };
}

/*
 * Pairs a photo image string with a selected flag that starts false until setSelect changes it.
 */
package com.syronix.entity;

public class CircleImage {


    private String photoImage;
    private boolean isSelect;

    public CircleImage(String photoImage) {
        this.photoImage = photoImage;
    }

    public String getPhotoImage() {
        return photoImage;
    }

    public void setPhotoImage(String photoImage) {
        this.photoImage = photoImage;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Sets the flag directly, so calling it twice with true leaves it true rather than toggling
     * it.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}

/*
 * Holds one grade image entry, a grade name string and an image address, used as the elements of
 * MyPoints.imgList.
 */
package com.syronix.entity.account;

public class ImgLists {
    /**
     * gradName : 1木铎客,2花莲客,3君子客
     * gradImg : http://images.example/grade.png
     */

    private String gradName;
    private String gradImg;

    /**
     * The grade name is kept whole, so a value that packs several numbered names into one string
     * reaches callers unsplit.
     */
    @Override
    public String toString() {
        return "ImgLists{" +
                "gradName='" + gradName + '\'' +
                ", gradImg='" + gradImg + '\'' +
                '}';
    }

    public String getGradImg() {
        return gradImg;
    }

    public void setGradImg(String gradImg) {
        this.gradImg = gradImg;
    }

    public String getGradName() {
        return gradName;
    }

    public void setGradName(String gradName) {
        this.gradName = gradName;
    }
}

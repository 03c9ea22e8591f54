/*
 * Holds a points summary: a list of ImgLists grade images, current points, next points and two
 * grade-name strings. The fields spell "Ponit" as written and the accessors follow that spelling,
 * so a field rename must change its getter and setter with it.
 */
package com.syronix.entity.account;

import java.util.List;

public class MyPoints {


    /**
     * imgList : [{"gradName":"1木铎客,2花莲客,3君子客","gradImg":"http://images.example/grade.png"}]
     * myPonit : 0
     * nextPonit : 80.00
     * granNameTime : 木铎客
     * rankPonit : 木铎客
     */

    private List<ImgLists> imgList;
    private String myPonit;
    /**
     * myPonit can be whole text such as 0 while nextPonit carries decimals such as 80.00, so
     * compare them only after parsing both.
     */
    private String nextPonit;
    private String granNameTime;
    private String rankPonit;

    @Override
    public String toString() {
        return "MyPoints{" +
                "imgList=" + imgList +
                ", myPonit='" + myPonit + '\'' +
                ", nextPonit='" + nextPonit + '\'' +
                ", granNameTime='" + granNameTime + '\'' +
                ", rankPonit='" + rankPonit + '\'' +
                '}';
    }

    /**
     * Returns the stored list reference, which is null until setImgList is called, and changes to
     * it affect this object.
     */
    public List<ImgLists> getImgList() {
        return imgList;
    }

    public void setImgList(List<ImgLists> imgList) {
        this.imgList = imgList;
    }

    public String getMyPonit() {
        return myPonit;
    }

    public void setMyPonit(String myPonit) {
        this.myPonit = myPonit;
    }

    public String getNextPonit() {
        return nextPonit;
    }

    public void setNextPonit(String nextPonit) {
        this.nextPonit = nextPonit;
    }

    public String getGranNameTime() {
        return granNameTime;
    }

    public void setGranNameTime(String granNameTime) {
        this.granNameTime = granNameTime;
    }

    public String getRankPonit() {
        return rankPonit;
    }

    public void setRankPonit(String rankPonit) {
        this.rankPonit = rankPonit;
    }
}

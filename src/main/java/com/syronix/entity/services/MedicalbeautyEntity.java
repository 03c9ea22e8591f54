/*
 * Holds three lists, of bannerList, goodsList and classLists elements, with plain accessors and a
 * toString. Each list is null until its setter is called.
 */
package com.syronix.entity.services;

import java.util.List;

public class MedicalbeautyEntity {
    private List<bannerList> bannerList;
    /**
     * The field and its element type share the name goodsList. Java resolves each use by position,
     * so List<goodsList> names the type while this.goodsList names the field.
     */
    private List<goodsList> goodsList;
    private List<classLists> classList;

    /**
     * Prints each list via its own toString, so a list that was never set shows as "null".
     */
    @Override
    public String toString() {
        return "MedicalbeautyEntity{" +
                "bannerList=" + bannerList +
                ", goodsList=" + goodsList +
                ", classList=" + classList +
                '}';
    }

    public List<goodsList> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<goodsList> goodsList) {
        this.goodsList = goodsList;
    }

    public List<bannerList> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<bannerList> bannerList) {
        this.bannerList = bannerList;
    }

    public List<classLists> getClassList() {
        return classList;
    }

    public void setClassList(List<classLists> classList) {
        this.classList = classList;
    }
}

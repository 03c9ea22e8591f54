/*
 * One store. The same type serves the nearby and search lists and the store detail page, so any
 * field a given response omits stays null. Every value, including coordinates and counts, is a
 * string, so convert before doing numeric work. Callers should null-check detail fields such as
 * banner or description when the object came from a list.
 */
package com.syronix.entity.storesmanager;

/**
 * 门店：附近门店/门店搜索（store/api/searchStore、searchList 的 list）和门店详情（store/api/findByStoreId 的 store）。
 */
public class StoresEntity {

    private String storeId;
    private String storeName;
    private String areaInfo;//省市区
    private String storeAddress;
    private String storeTel;
    /**
     * Distance is text as sent; its unit is not defined here.
     */
    private String distance;//距离
    private String storeBanner;//门店横幅图片
    private String storeCollect;//收藏人数
    /**
     * Compare with "1" as text, as the inline comments define no other value. The same applies to
     * storeAuth.
     */
    private String ensure;//1 有保障
    private String storeAuth;//1 已实名认证
    private String storeGradeName;//门店等级
    private String description;//门店介绍
    /**
     * Longitude and latitude are strings. Parse each with Double.parseDouble before placing the
     * store on a map or measuring distance.
     */
    private String storeLongitude;//经度
    private String storeLatitude;//纬度

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getAreaInfo() {
        return areaInfo;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public String getStoreTel() {
        return storeTel;
    }

    public String getDistance() {
        return distance;
    }

    public String getStoreBanner() {
        return storeBanner;
    }

    public String getStoreCollect() {
        return storeCollect;
    }

    public String getEnsure() {
        return ensure;
    }

    public String getStoreAuth() {
        return storeAuth;
    }

    public String getStoreGradeName() {
        return storeGradeName;
    }

    public String getDescription() {
        return description;
    }

    public String getStoreLongitude() {
        return storeLongitude;
    }

    public String getStoreLatitude() {
        return storeLatitude;
    }
}

/*
 * Describes one zone: its banner id, image, jump flag, jump URL, jump type, style, and the goods
 * shown inside it as PrefectureSons entries. Every value is stored exactly as set. The nested list
 * is what ties each zone to its goods.
 */
package com.syronix.entity.home;

import java.util.List;

/**
 * 专区
 */
public class PrefectureInfos {
    /**
     * 专区的BannerId
     */
    private String bannerId;
    /**
     * 专区的图片
     */
    private String imgUrl;
    /**
     * 是否跳转
     */
    private String isJump;
    /**
     * 绑定的URL
     */
    private String jumpUrl;
    /**
     * 跳转的类型
     */
    private String bannerJumpType;
    /**
     * 专区的样式
     */
    private String bannerStyle;
    /**
     * 专区中的商品
     */
    private List<PrefectureSons> goodsList;

    /**
     * The goods list prints through each PrefectureSons toString, so one call logs the zone and
     * all its goods. A null list prints as goodsList=null.
     */
    @Override
    public String toString() {
        return "PrefectureInfos{" +
                "bannerJumpType='" + bannerJumpType + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", bannerStyle='" + bannerStyle + '\'' +
                ", jumpUrl='" + jumpUrl + '\'' +
                ", isJump='" + isJump + '\'' +
                ", bannerId='" + bannerId + '\'' +
                ", goodsList=" + goodsList +
                '}';
    }

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }
    /**
     * isJump and bannerJumpType are plain text. Nothing here decides whether jumpUrl is followed,
     * and a caller comparing values must use equals.
     */
    public String getIsJump() {
        return isJump;
    }

    public void setIsJump(String isJump) {
        this.isJump = isJump;
    }
    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getBannerJumpType() {
        return bannerJumpType;
    }

    public void setBannerJumpType(String bannerJumpType) {
        this.bannerJumpType = bannerJumpType;
    }

    public List<PrefectureSons> getGoodsList() {
        return goodsList;
    }

    /**
     * Stores the given list reference, so later changes made to that list by the caller show up
     * through getGoodsList.
     */
    public void setGoodsList(List<PrefectureSons> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * bannerStyle is text too, and this class attaches no meaning to any particular value.
     */
    public String getBannerStyle() {
        return bannerStyle;
    }

    public void setBannerStyle(String bannerStyle) {
        this.bannerStyle = bannerStyle;
    }

}

/*
 * Holds one banner entry as seven plain string fields, which callers fill and read through the
 * getters and setters. toString prints every field for logging. Nothing is parsed or checked.
 * Flags such as isJump and bannerJumpType stay as text, so any caller must compare the strings
 * itself.
 */
package com.syronix.entity.home;

/**
 * 首页banner
 */
public class BannerEntity {

    /**
     * Banner 图片地址
     */
    private String imgUrl;
    /**
     * Banner 跳转到商品详情
     */
    private String jumpUrl;
    /**
     * Banner 是否跳转
     */
    private String isJump;
    /**
     * Banner 跳转方式
     */
    private String bannerJumpType;
    /**
     * Banner bannerId
     */
    private String bannerId;
    /**
     * Banner imgId
     */
    private String bannerImgId;
    /**
     * Banner type
     */
    private String  imgType;

    /**
     * Prints all seven fields in declaration order, each value in single quotes. A null field
     * prints as the text null inside the quotes, e.g. imgUrl='null', so an unset field can be told
     * apart from an empty one ('').
     */
    @Override
    public String toString() {
        return "BannerEntity{" +
                "imgUrl='" + imgUrl + '\'' +
                ", jumpUrl='" + jumpUrl + '\'' +
                ", isJump='" + isJump + '\'' +
                ", bannerJumpType='" + bannerJumpType + '\'' +
                ", bannerId='" + bannerId + '\'' +
                ", bannerImgId='" + bannerImgId + '\'' +
                ", imgType='" + imgType + '\'' +
                '}';
    }

    public String getImgType() {
        return imgType;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    public String getBannerImgId() {
        return bannerImgId;
    }

    public void setBannerImgId(String bannerImgId) {
        this.bannerImgId = bannerImgId;
    }

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getIsJump() {
        return isJump;
    }

    /**
     * Stores the flag as given, with no null or format check. Nothing in this class decides
     * whether jumpUrl is followed; that is left to whoever reads isJump and bannerJumpType.
     */
    public void setIsJump(String isJump) {
        this.isJump = isJump;
    }

    public String getBannerJumpType() {
        return bannerJumpType;
    }

    public void setBannerJumpType(String bannerJumpType) {
        this.bannerJumpType = bannerJumpType;
    }
}

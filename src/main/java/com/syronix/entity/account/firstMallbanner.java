/*
 * Describes one mall banner as eight text fields: image, jump target and identifiers. Each field
 * has a plain getter and setter, and toString prints every field in declaration order.
 */
package com.syronix.entity.account;

public class firstMallbanner {
    private String bannerStyle;
    private String imgUrl;
    private String jumpUrl;
    private String imgType;
    private String bannerId;
    /**
     * A String rather than a boolean, so the getter is getIsJump and the bean property is
     * "isJump". Any text can be stored.
     */
    private String isJump;
    private String bannerJumpType;
    private String bannerImgId;

    @Override
    public String toString() {
        return "firstMallbanner{" +
                "bannerStyle='" + bannerStyle + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", jumpUrl='" + jumpUrl + '\'' +
                ", imgType='" + imgType + '\'' +
                ", bannerId='" + bannerId + '\'' +
                ", isJump='" + isJump + '\'' +
                ", bannerJumpType='" + bannerJumpType + '\'' +
                ", bannerImgId='" + bannerImgId + '\'' +
                '}';
    }

    public String getBannerStyle() {
        return bannerStyle;
    }

    public void setBannerStyle(String bannerStyle) {
        this.bannerStyle = bannerStyle;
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

    public String getImgType() {
        return imgType;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getIsJump() {
        return isJump;
    }

    public void setIsJump(String isJump) {
        this.isJump = isJump;
    }

    public String getBannerJumpType() {
        return bannerJumpType;
    }

    public void setBannerJumpType(String bannerJumpType) {
        this.bannerJumpType = bannerJumpType;
    }

    public String getBannerImgId() {
        return bannerImgId;
    }

    public void setBannerImgId(String bannerImgId) {
        this.bannerImgId = bannerImgId;
    }
}

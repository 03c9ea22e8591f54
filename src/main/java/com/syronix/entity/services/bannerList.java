/*
 * Holds one banner: a goodsId, a bannerImage and an hfiveUrl, all Strings that are stored and
 * returned as given.
 */
package com.syronix.entity.services;

public class bannerList
{

    private String goodsId;
    private String bannerImage;
    private String hfiveUrl;

    /**
     * Quotes each value, so a banner with goodsId 7 and nothing else set prints as
     * bannerList{goodsId='7', bannerImage='null', hfiveUrl='null'}.
     */
    @Override
    public String toString()
    {
        return "bannerList{" +
                "goodsId='" + goodsId + '\'' +
                ", bannerImage='" + bannerImage + '\'' +
                ", hfiveUrl='" + hfiveUrl + '\'' +
                '}';
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public String getHfiveUrl() {
        return hfiveUrl;
    }

    public void setHfiveUrl(String hfiveUrl) {
        this.hfiveUrl = hfiveUrl;
    }
}

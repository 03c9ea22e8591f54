/*
 * Carries one banner entry as three nullable strings (hfiveUrl, bannerImage, goodsId) with plain
 * accessors, and toString prints all three for logging.
 */
package com.syronix.entity.shopping.result;

public class BannerLists  {
    /**
     * hfiveUrl : string
     * bannerImage : string
     * goodsId : string
     */

    private String hfiveUrl;
    private String bannerImage;
    private String goodsId;

    @Override
    public String toString() {
        // A null field prints as the text null inside quotes, for example hfiveUrl='null'.
        return "BannerLists{" +
                "hfiveUrl='" + hfiveUrl + '\'' +
                ", bannerImage='" + bannerImage + '\'' +
                ", goodsId='" + goodsId + '\'' +
                '}';
    }

    public String getHfiveUrl() {
        return hfiveUrl;
    }

    public void setHfiveUrl(String hfiveUrl) {
        this.hfiveUrl = hfiveUrl;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}

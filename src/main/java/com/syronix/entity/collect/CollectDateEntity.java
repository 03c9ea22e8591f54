/*
 * Plain Serializable holder for six string fields (a name, id, type, image and two prices), set
 * and read through getters and setters with no logic in between.
 */
package com.syronix.entity.collect;

import java.io.Serializable;

/**
 * Unlike the coupon and fund beans, these getters return null for unset fields rather than an
 * empty string, so callers must null-check.
 */
public class CollectDateEntity implements Serializable{

    private String favName;
    private String favId;
    private String favType;
    private String favImage;
    /**
     * Prices are kept as strings, so any arithmetic needs parsing at the call site.
     */
    private String favStorePrice;
    private String favMarketPrice;

    public String getFavName() {
        return favName;
    }

    public void setFavName(String favName) {
        this.favName = favName;
    }

    public String getFavId() {
        return favId;
    }

    public void setFavId(String favId) {
        this.favId = favId;
    }

    public String getFavType() {
        return favType;
    }

    public void setFavType(String favType) {
        this.favType = favType;
    }

    public String getFavImage() {
        return favImage;
    }

    public void setFavImage(String favImage) {
        this.favImage = favImage;
    }

    public String getFavStorePrice() {
        return favStorePrice;
    }

    public void setFavStorePrice(String favStorePrice) {
        this.favStorePrice = favStorePrice;
    }

    public String getFavMarketPrice() {
        return favMarketPrice;
    }

    public void setFavMarketPrice(String favMarketPrice) {
        this.favMarketPrice = favMarketPrice;
    }
}

/*
 * A minimal read-only goods card with an id, an image, the current price and a title. The price
 * stays text, so formatting and arithmetic are left to the caller.
 */
package com.syronix.entity.home;

/**
 * 旧首页热销商品
 */
public class IndexGalleryItemData {
    private String goodsId;
    private String goodsImage;
    private String goodsStorePrice;
    private String title;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getGoodsStorePrice() {
        return goodsStorePrice;
    }

    public String getTitle() {
        return title;
    }
}

/*
 * Read-only brand entry in the hot-sales list: an id for lookups, plus a name, a description and a
 * picture for display, all kept as text.
 */
package com.syronix.entity.home;

/**
 * 美商城 -- 热销榜单的品牌
 */
public class HotBrandInfos {
    private String brandId;//品牌ID
    private String brandName;//品牌名称
    private String brandDescript;//品牌描述
    private String brandPic;//品牌图片

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandDescript() {
        return brandDescript;
    }

    public String getBrandPic() {
        return brandPic;
    }
}

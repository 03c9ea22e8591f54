/*
 * Holds everything the mall filter menu needs from one response: a category name, a total count,
 * and five option lists for categories, stores, brands, services and price ranges. Every field is
 * read-only. Any list may be null when the response omits it, so check before binding it to a
 * view. Services are plain strings, while the other lists hold entity types.
 */
package com.syronix.entity.shopping.result;

import com.syronix.entity.shopping.GoodsPriceEntity;
import com.syronix.entity.shopping.GoodsTypeEntity;
import com.syronix.entity.shopping.StoreEntity;

import java.util.List;

/**
 * 商城筛选菜单（/api/mall/main、/api/mallCountry/main）：分类、店铺、品牌、服务和价格区间。
 */
public class MallMainResult {
    private String categoryName;
    /**
     * The total is text; parse it before showing it as a number or comparing it.
     */
    private String totalCount;
    private List<GoodsTypeEntity> gcList;
    private List<StoreEntity> storeList;
    private List<BrandListEntity> brandList;
    /**
     * Each entry is only a display string; there is no separate id to submit.
     */
    private List<String> serviceList;
    private List<GoodsPriceEntity> priceList;

    public String getCategoryName() {
        return categoryName;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public List<GoodsTypeEntity> getGcList() {
        return gcList;
    }

    public List<StoreEntity> getStoreList() {
        return storeList;
    }

    public List<BrandListEntity> getBrandList() {
        return brandList;
    }

    public List<String> getServiceList() {
        return serviceList;
    }

    public List<GoodsPriceEntity> getPriceList() {
        return priceList;
    }

    /**
     * One brand option: id, name, goods count and picture URL. brandCount is text, like the other
     * counts in this response.
     */
    public static class BrandListEntity {
        private String brandId;
        private String brandName;
        private String brandCount;
        private String brandPic;

        public String getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getBrandCount() {
            return brandCount;
        }

        public String getBrandPic() {
            return brandPic;
        }
    }
}

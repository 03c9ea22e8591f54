/*
 * Keeps three process-wide menu caches, for categories, stores and brands, plus fixed price-sort
 * options. Each setter copies the id, name and count of its own entity type into
 * GoodsMenuItemEntity objects, and the getters read those objects back. Brand entries also carry a
 * picture. The getters return the live static arrays, so a later setter call changes what earlier
 * callers hold.
 */
package com.syronix.util;

import android.util.SparseArray;

import com.syronix.entity.shopping.GoodsMenuItemEntity;
import com.syronix.entity.shopping.GoodsTypeEntity;
import com.syronix.entity.shopping.StoreEntity;
import com.syronix.entity.shopping.result.MallMainResult;

import java.util.ArrayList;
import java.util.List;

public class GoodsMenuDataUtil {

    /**
     * Keys run from 0 to n-1 in source-list order, so a menu key equals the item's position in the
     * list.
     */
    public static SparseArray<GoodsMenuItemEntity> typeMenuList = new SparseArray<>();
    public static SparseArray<GoodsMenuItemEntity> storeMenuList = new SparseArray<>();
    public static SparseArray<GoodsMenuItemEntity> brandMenuList = new SparseArray<>();

    /**
     * 设置分类数据
     */
    public static void setTypeList(List<GoodsTypeEntity> typeList) {
        // A null list leaves the cache as it was. A non-null list replaces all earlier entries.
        if (typeList != null) {
            typeMenuList.clear();
            int len = typeList.size();
            for (int i = 0; i < len; i++) {
                GoodsTypeEntity type = typeList.get(i);
                // A null element in the list throws a NullPointerException on this getter call.
                GoodsMenuItemEntity bean = new GoodsMenuItemEntity(type.getGcId(), type.getGcName(), type
                        .getGcCount());
                typeMenuList.put(i, bean);
            }
        }
    }

    /**
     * 获取分类数据
     */
    public static SparseArray<GoodsMenuItemEntity> getTypeList() {
        return typeMenuList;
    }

    /**
     * 设置店铺数据
     */
    public static void setStoreList(List<StoreEntity> storeList) {
        // Follows the same rule as the category setter: null is ignored, and any other list
        // rebuilds the cache from scratch.
        if (storeList != null) {
            storeMenuList.clear();
            int len = storeList.size();
            for (int i = 0; i < len; i++) {
                StoreEntity store = storeList.get(i);
                GoodsMenuItemEntity bean = new GoodsMenuItemEntity(store.getStoreId(), store.getStoreName(), store
                        .getGoodsCount());
                storeMenuList.put(i, bean);
            }
        }
    }

    /**
     * 获取店铺数据
     */
    public static SparseArray<GoodsMenuItemEntity> getStoreList() {
        return storeMenuList;
    }

    /**
     * 设置品牌数据
     */
    public static void setBrandMenuList(List<MallMainResult.BrandListEntity> storeList) {
        if (storeList != null) {
            brandMenuList.clear();
            int len = storeList.size();
            for (int i = 0; i < len; i++) {
                MallMainResult.BrandListEntity store = storeList.get(i);
                // Brand entries use the four-argument constructor, which adds the brand picture to
                // the id, name and count.
                GoodsMenuItemEntity bean = new GoodsMenuItemEntity(store.getBrandId(), store.getBrandName(), store
                        .getBrandCount(), store.getBrandPic());
                brandMenuList.put(i, bean);
            }
        }
    }

    /**
     * 获取品牌数据
     */
    public static SparseArray<GoodsMenuItemEntity> getBrandList() {
        return brandMenuList;
    }

    /**
     * 获取排序数据
     */
    public static SparseArray<GoodsMenuItemEntity> getPriceList() {
        // Built fresh on each call, so callers can change the result without touching shared
        // state.
        SparseArray<GoodsMenuItemEntity> menuItemBeanList = new SparseArray<>();

        // Ids "1", "2" and "3" sit at keys 0, 1 and 2, and the last two fields are left empty.
        GoodsMenuItemEntity bean = new GoodsMenuItemEntity("1", "不排序", "", "");
        GoodsMenuItemEntity bean1 = new GoodsMenuItemEntity("2", "价格升序", "", "");
        GoodsMenuItemEntity bean2 = new GoodsMenuItemEntity("3", "价格降序", "", "");

        menuItemBeanList.put(0, bean);
        menuItemBeanList.put(1, bean1);
        menuItemBeanList.put(2, bean2);

        return menuItemBeanList;
    }

    /**
     * Holds the same three labels in the same order as getPriceList, so list index i matches key i
     * there.
     */
    public static List<String> getPriceSortList() {

        List<String> priceSorts = new ArrayList<>();
        priceSorts.add("不排序");
        priceSorts.add("价格升序");
        priceSorts.add("价格降序");
        return priceSorts;
    }
}

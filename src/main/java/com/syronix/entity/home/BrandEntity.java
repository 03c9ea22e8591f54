/*
 * Describes one banner row on the home recommend page together with the goods listed under it. The
 * outer class only exposes the values it was loaded with. The nested BrandChildEntity is the item
 * type of goodsList and is also used on its own for suggestion lists. parentId is its only
 * writable field, so each item can carry its row's bannerStyle and a tap on it can choose a target
 * without looking up the row.
 */
package com.syronix.entity.home;

import java.util.List;

/**
 * 首页推荐 -- 品牌、专区的一行：Banner 图（isJump 为 "1" 时按 bannerJumpType 跳转到 jumpUrl）和它下面的商品
 */
public class BrandEntity {
    private String bannerId;//BannerId
    private String bannerJumpType;//跳转类型
    private String bannerStyle;//专区类型：1 产品，2 美容服务，3 品牌
    private String imgUrl;//图片地址
    private String isJump;//是否跳转
    private String jumpUrl;//跳转参数
    private List<BrandChildEntity> goodsList;//商品列表

    public String getBannerId() {
        return bannerId;
    }

    public String getBannerJumpType() {
        return bannerJumpType;
    }

    public String getBannerStyle() {
        return bannerStyle;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIsJump() {
        return isJump;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public List<BrandChildEntity> getGoodsList() {
        return goodsList;
    }

    /**
     * 品牌、专区、商品详情“猜你喜欢”的商品
     */
    public static class BrandChildEntity {
        private String goodsId;//商品ID
        private String goodsName;//商品名称
        private String goodsImage;//图片地址
        private String goodsDescribe;//描述
        private String goodsStorePrice;//现价
        private String goodsMarketPrice;//原价
        private String brandId;//品牌ID
        private String parentId;//取自所在行的 bannerStyle，决定点击后的跳转

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public String getGoodsDescribe() {
            return goodsDescribe;
        }

        public String getGoodsStorePrice() {
            return goodsStorePrice;
        }

        public String getGoodsMarketPrice() {
            return goodsMarketPrice;
        }

        public String getBrandId() {
            return brandId;
        }

        public String getParentId() {
            return parentId;
        }

        /**
         * Set this to the enclosing row's bannerStyle before the item is used, for example "2" for
         * a beauty-service row.
         */
        public void setParentId(String parentId) {
            this.parentId = parentId;
        }
    }
}

/*
 * Read-only holder for banner image addresses and the home goods list. No setter or constructor
 * fills them, so both lists stay null unless set from outside the accessors.
 */
package com.syronix.entity;

import com.syronix.entity.home.RecommendSpecialEntity;

import java.util.List;

/**
 * 旧首页数据：轮播图地址和首页商品列表
 */
public class HomeData {
    private List<String> bannerImgae;
    private List<RecommendSpecialEntity> goodsList;

    public List<String> getBannerImgae() {
        return bannerImgae;
    }

    public List<RecommendSpecialEntity> getGoodsList() {
        return goodsList;
    }
}

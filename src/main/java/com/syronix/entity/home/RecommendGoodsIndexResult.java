/*
 * Extends FundBaseListResult with one list, bannerGoodsBaseBack, whose items are BrandEntity, the
 * same element type BrandIndexResult uses.
 */
package com.syronix.entity.home;

import com.syronix.entity.fund.FundBaseListResult;

import java.util.List;

public class RecommendGoodsIndexResult extends FundBaseListResult {
    private List<BrandEntity> bannerGoodsBaseBack;

    public List<BrandEntity> getBannerGoodsBaseBack() {
        return bannerGoodsBaseBack;
    }

    public void setBannerGoodsBaseBack(List<BrandEntity> bannerGoodsBaseBack) {
        this.bannerGoodsBaseBack = bannerGoodsBaseBack;
    }
}

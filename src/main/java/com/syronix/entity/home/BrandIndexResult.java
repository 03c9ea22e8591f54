/*
 * Extends FundBaseListResult with one list of BrandEntity items. The list reference is stored and
 * returned as is, and it is null until the setter is called.
 */
package com.syronix.entity.home;

import com.syronix.entity.fund.FundBaseListResult;

import java.util.List;

public class BrandIndexResult extends FundBaseListResult {
    private List<BrandEntity> brandListBack;

    public List<BrandEntity> getBrandListBack() {
        return brandListBack;
    }

    public void setBrandListBack(List<BrandEntity> brandListBack) {
        this.brandListBack = brandListBack;
    }
}

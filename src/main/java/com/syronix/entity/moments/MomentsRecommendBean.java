/*
 * Wraps a list of MomentsRecommendList entries as a BaseListResult subtype; the field is
 * package-private, so code in this package can reach it without the accessors, which store and
 * return the reference unchanged.
 */
package com.syronix.entity.moments;

import com.syronix.entity.BaseListResult;

import java.util.List;

public class MomentsRecommendBean extends BaseListResult {


    List<MomentsRecommendList> recommendList;

    public MomentsRecommendBean(List<MomentsRecommendList> list){
        this.recommendList = list;
    }

    public MomentsRecommendBean() {
    }

    public List<MomentsRecommendList> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<MomentsRecommendList> recommendList) {
        this.recommendList = recommendList;
    }

}

package com.syronix.entity.services;

/**
 * 智能推荐的一种排序（beautiMall/main 的 recommend 元素）
 */
public class RecommendEntity {
    private String recommendId;//推荐方式ID，作为 recommend 参数提交
    private String recommendName;//推荐方式名称

    public String getRecommendId() {
        return recommendId;
    }

    public String getRecommendName() {
        return recommendName;
    }
}

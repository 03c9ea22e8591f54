/*
 * One page of the services a beautician is good at. Paging values here are ints, unlike Index,
 * where they arrive as strings.
 */
package com.syronix.entity.services;

import java.util.List;

/**
 * 美容师擅长的服务，一页（beautician/api/goodAtList）
 */
public class GoodAtList {
    private int pageNo;//当前页
    private int totalPage;//总页数
    private List<goodsListUnder> goodAtList;//服务列表

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<goodsListUnder> getGoodAtList() {
        return goodAtList;
    }
}

/*
 * One page of service search results. It has no paging fields, so the caller must track which page
 * it asked for.
 */
package com.syronix.entity.services;

import java.util.List;

/**
 * 服务搜索结果，一页（beautiMall/goodsSearch）
 */
public class ServerGoods {
    private List<ServerGoodsListBean> goodsList;//服务列表

    public List<ServerGoodsListBean> getGoodsList() {
        return goodsList;
    }
}

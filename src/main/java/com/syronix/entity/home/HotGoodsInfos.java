/*
 * Groups one page of goods: the goods list, a banner list, and the page and row totals. Every
 * value is kept exactly as set, and the totals are not derived from the lists.
 */
package com.syronix.entity.home;

import com.syronix.entity.shopping.result.BannerLists;

import java.util.List;

/**
 * 热销商品    潮品周边   为您推荐  的实体类
 */
public class HotGoodsInfos {

    /**
     * The totals are strings, not numbers, so callers must parse them before using them in
     * arithmetic. Nothing here checks that totalPage agrees with totalRows or with the size of
     * goodsList.
     */
    private String totalPage;//总页数

    private List<HotInfos> goodsList;//列表的数据

    private List<BannerLists> bannerList;//banner

    private String totalRows;//总条目

    /**
     * Lists print through their elements' own toString. A null list prints as goodsList=null
     * without quotes, unlike the quoted string fields.
     */
    @Override
    public String toString() {
        return "HotGoodsInfos{" +
                "goodsList=" + goodsList +
                ", bannerList=" + bannerList +
                ", totalRows='" + totalRows + '\'' +
                ", totalPage='" + totalPage + '\'' +
                '}';
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public List<HotInfos> getGoodsList() {
        return goodsList;
    }
    public void setGoodsList(List<HotInfos> goodsList) {
        this.goodsList = goodsList;
    }
    public List<BannerLists> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerLists> bannerList) {
        this.bannerList = bannerList;
    }
    public String getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(String totalRows) {
        this.totalRows = totalRows;
    }
}

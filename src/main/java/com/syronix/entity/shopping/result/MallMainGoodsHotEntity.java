/*
 * Bundles one page of hot-selling goods with banner entries and paging totals. The totals are
 * Strings that are set separately and never computed from the lists. toString prints both lists
 * and both totals, using the element types' own toString.
 */
package com.syronix.entity.shopping.result;

import java.util.List;

/**
 * 商品热卖实体
 */
public class MallMainGoodsHotEntity {

    /**
     * Both totals are text, so parse them before doing arithmetic or comparing them; compared as
     * text, "12" sorts before "3".
     */
    private String totalRows;
    private String totalPage;
    private List<HotGoodsList> goodsList;
    private List<BannerLists> bannerList;

    @Override
    public String toString() {
        return "MallMainGoodsHotEntity{" +
                "goodsList=" + goodsList +
                ", bannerList=" + bannerList +
                ", totalRows='" + totalRows + '\'' +
                ", totalPage='" + totalPage + '\'' +
                '}';
    }

    public String getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(String totalRows) {
        this.totalRows = totalRows;
    }

    public List<HotGoodsList> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<HotGoodsList> goodsList) {
        this.goodsList = goodsList;
    }

    public List<BannerLists> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerLists> bannerList) {
        this.bannerList = bannerList;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }
}

/*
 * Holds a list of goodsListUnder items together with row and page totals kept as strings, plus a
 * toString for printing all three. Values are stored and returned as set, so unset ones are null.
 */
package com.syronix.entity.services;

import java.util.List;

public class MedicabeautyInfos {
    private String totalRows;
    private List<goodsListUnder> goodsList;
    private String totalPage;



    /**
     * Prints goodsList through the list's own toString, so how much each element shows depends on
     * goodsListUnder's toString; null fields print as "null".
     */
    @Override
    public String toString() {
        return "MedicabeautyInfos{" +
                "goodsList=" + goodsList +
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

    public List<goodsListUnder> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<goodsListUnder> goodsList) {
        this.goodsList = goodsList;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }
}

/*
 * One page of favorites. The totals are strings, while pageNo and totalPage are ints that a caller
 * can compare directly: for example, pageNo 1 with totalPage 2 means there is one more page to
 * load.
 */
package com.syronix.entity.collect;

import java.util.List;

/**
 * 收藏列表一页（favorite/favoritesList）：各类收藏的总数、分页和本页的收藏。
 */
public class CollectEntity {

    /**
     * countTotal : 12（全部）
     * goodsTotalRows : 8（商品）
     * serveTotalRows : 4（服务）
     * pageNo : 1
     * totalPage : 2
     * list : [CollectDateEntity]
     */
    private String countTotal;
    private String goodsTotalRows;
    private String serveTotalRows;
    private int pageNo;
    private int totalPage;
    private List<CollectDateEntity> list;

    public String getCountTotal() {
        return countTotal;
    }

    public String getGoodsTotalRows() {
        return goodsTotalRows;
    }

    public String getServeTotalRows() {
        return serveTotalRows;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    /**
     * Returns the list field under a different name. It is null if no list was filled for this
     * page.
     */
    public List<CollectDateEntity> getmCollectDateList() {
        return list;
    }
}

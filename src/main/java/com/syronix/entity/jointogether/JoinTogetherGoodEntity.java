/*
 * Read-only group-buy goods with both prices and its stock, all as text. groupsId is the group-buy
 * id. groupNum and saleGroupsGoods are counts, for example "3" for a three-person group and "120"
 * pieces already sold. Any comparison or progress calculation needs them parsed first.
 */
package com.syronix.entity.jointogether;

/**
 * 拼团商品（fightGroups/groupGoodsList 的 resultList 一项）
 */
public class JoinTogetherGoodEntity {
    private String goodsId;  //商品id
    private String goodsImage;  //商品图片
    private String goodsName;  //商品名称
    private String groupNum;  //几人团
    private String groupPrice;  //拼团价
    private String goodsMarketPrice;  //单买价
    private String leftGoodsStorage;  //剩余库存
    private String groupsId;  //拼团id
    private String saleGroupsGoods;  //已团件数

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGroupNum() {
        return groupNum;
    }

    public String getGroupPrice() {
        return groupPrice;
    }

    public String getGoodsMarketPrice() {
        return goodsMarketPrice;
    }

    public String getLeftGoodsStorage() {
        return leftGoodsStorage;
    }

    public String getGroupsId() {
        return groupsId;
    }

    public String getSaleGroupsGoods() {
        return saleGroupsGoods;
    }
}

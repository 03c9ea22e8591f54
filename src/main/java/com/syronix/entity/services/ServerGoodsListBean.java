/*
 * Carries one goods item as plain fields: ids, names, image, place, prices and tags, plus the
 * codeMsg, isLogin and isBindCard strings. Every accessor stores or returns its field unchanged,
 * with no null defaults, so unset String fields read back as null and salenum reads back as 0.
 */
package com.syronix.entity.services;

import java.util.List;

public class ServerGoodsListBean
{

    private String goodsId;
    /**
     * The only numeric field. The same sale count is a String in goodsListUnder, so values copied
     * between the two types need converting.
     */
    private int salenum;
    /**
     * Both prices are held as text; nothing in this class parses, rounds or formats them.
     */
    private String goodsStorePrice;
    private String goodsMarketPrice;
    private String placeName;
    private String goodsImage;
    private String goodsName;

    public String getCodeMsg() {
        return codeMsg;
    }

    public void setCodeMsg(String codeMsg) {
        this.codeMsg = codeMsg;
    }

    private String codeMsg;
    private String isLogin;
    /**
     * The setter keeps the caller's list object and the getter returns it as stored, so edits
     * through either side show up in the other.
     */
    private List<String> goodsTag;

    private String isBindCard;

    public String getIsBindCard() {
        return isBindCard;
    }

    public void setIsBindCard(String isBindCard) {
        this.isBindCard = isBindCard;
    }

    public String getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(String isLogin) {
        this.isLogin = isLogin;
    }



    public String getGoodsStorePrice() {
        return goodsStorePrice;
    }

    public void setGoodsStorePrice(String goodsStorePrice) {
        this.goodsStorePrice = goodsStorePrice;
    }

    public String getGoodsMarketPrice() {
        return goodsMarketPrice;
    }

    public void setGoodsMarketPrice(String goodsMarketPrice) {
        this.goodsMarketPrice = goodsMarketPrice;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getSalenum() {
        return salenum;
    }

    public void setSalenum(int salenum) {
        this.salenum = salenum;
    }

    public List<String> getGoodsTag() {
        return goodsTag;
    }

    public void setGoodsTag(List<String> goodsTag) {
        this.goodsTag = goodsTag;
    }


}

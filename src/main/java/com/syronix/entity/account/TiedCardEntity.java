/*
 * Holds a card binding: a nested BoundStore, a top-level storeId, a card number and an idCard
 * string. toString prints store, storeId and cardNum and hands the store to BoundStore.toString,
 * but leaves idCard out.
 */
package com.syronix.entity.account;

public class TiedCardEntity {


    /**
     * These accessors sit above the field declarations, which Java allows because method bodies
     * can use fields declared later in the class.
     */
    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * store : {"storeId":"110","storeName":"示例门店"}
     * storeId : 110
     * cardNum : 会员卡号
     */

    private BoundStore store;
    private String idCard;
    /**
     * This storeId is stored apart from store.storeId, so setting one does not update the other.
     */
    private String storeId;
    private String cardNum;

    @Override
    public String toString() {
        return "TiedCardEntity{" +
                "store=" + store +
                ", storeId='" + storeId + '\'' +
                ", cardNum='" + cardNum + '\'' +
                '}';
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public BoundStore getStore() {
        return store;
    }

    public void setStore(BoundStore store) {
        this.store = store;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }
}

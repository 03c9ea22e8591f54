/*
 * Holds a store id, store name and card number, set together by the constructor and one at a time
 * by the setters.
 */
package com.syronix.entity.account;

public class BoundStore {
    private String storeId;
    private String storeName;
    private String cardNum;

    /**
     * The only constructor takes all three values in the order id, name, card number, so every
     * instance starts with all of them set.
     */
    public BoundStore(String storeId, String storeName, String cardNum) {
        this.storeId = storeId;
        this.storeName = storeName;
        this.cardNum = cardNum;
    }

    /**
     * TiedCardEntity.toString prints its nested store through this method.
     */
    @Override
    public String toString() {
        return "BoundStore{" +
                "storeId='" + storeId + '\'' +
                ", storeName='" + storeName + '\'' +
                ", cardNum='" + cardNum + '\'' +
                '}';
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }
}

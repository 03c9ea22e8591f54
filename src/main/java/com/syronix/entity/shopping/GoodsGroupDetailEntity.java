/*
 * Holds a group-buy product's detail: id, name, store and market price strings, a benefit string
 * and a list of GoodsSpecEntity options. It can be passed between Android components as a
 * Parcelable. The getters apply defaults: "" for a null id or name, and "0.00" for a null price or
 * benefit. These defaults are applied only when reading, so the fields themselves, and what gets
 * parceled, keep their nulls. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor reads them back in that same order.
 */
package com.syronix.entity.shopping;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @title 拼团商品详情实体类
 */

public class GoodsGroupDetailEntity implements Parcelable {
    /**
     * "goodsId": "100018",
     * "goodsName": "潘多拉金捏碎了精灵公仔小号洋娃娃玩具钥匙扣椰子树手机吊饰挂件包包配件",
     * "goodsStorePrice": "888.00",
     * "goodsMarketPrice": "888.00",
     * "groupsPrice": "877.12",
     * "benefit": "10.8"
     */
    private String goodsId;
    /**
     * The sample above also shows groupsPrice, which has no field here.
     */
    private String goodsName;
    private String goodsStorePrice;
    private String goodsMarketPrice;
    private String benefit;

    /**
     * Parceled as a typed list through GoodsSpecEntity.CREATOR, so that type must remain
     * Parcelable.
     */
    private List<GoodsSpecEntity> goodsSpecList;

    public GoodsGroupDetailEntity() {
        super();
    }

    public GoodsGroupDetailEntity(String goodsId, String goodsName, String goodsStorePrice, String goodsMarketPrice, String benefit, List<GoodsSpecEntity> goodsSpecList) {
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.goodsStorePrice = goodsStorePrice;
        this.goodsMarketPrice = goodsMarketPrice;
        this.benefit = benefit;
        this.goodsSpecList = goodsSpecList;
    }

    public String getGoodsId() {
        return goodsId == null ? "" : goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsStorePrice() {
        // When no price was set this gives "0.00", so a price label shows zero instead of the text
        // null; the market price and benefit getters follow the same rule.
        return goodsStorePrice == null ? "0.00" : goodsStorePrice;
    }

    public void setGoodsStorePrice(String goodsStorePrice) {
        this.goodsStorePrice = goodsStorePrice;
    }

    public String getGoodsMarketPrice() {
        return goodsMarketPrice == null ? "0.00" : goodsMarketPrice;
    }

    public void setGoodsMarketPrice(String goodsMarketPrice) {
        this.goodsMarketPrice = goodsMarketPrice;
    }

    public List<GoodsSpecEntity> getGoodsSpecList() {
        // Returns the stored list reference, null when never set, without a default.
        return goodsSpecList;
    }

    public void setGoodsSpecList(List<GoodsSpecEntity> goodsSpecList) {
        this.goodsSpecList = goodsSpecList;
    }

    public String getBenefit() {
        return benefit == null ? "0.00" : benefit;
    }

    public void setBenefit(String benefit) {
        this.benefit = benefit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Raw fields are written, so a missing price is sent as null and becomes "0.00" again only
        // through the getter on the receiving side.
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsStorePrice);
        dest.writeString(this.goodsMarketPrice);
        dest.writeString(this.benefit);
        // The list goes last and must be read last in the Parcel constructor.
        dest.writeTypedList(this.goodsSpecList);
    }

    /**
     * Each read must stay at the same position as its write, because the Parcel holds no field
     * names.
     */
    protected GoodsGroupDetailEntity(Parcel in) {
        this.goodsId = in.readString();
        this.goodsName = in.readString();
        this.goodsStorePrice = in.readString();
        this.goodsMarketPrice = in.readString();
        this.benefit = in.readString();
        this.goodsSpecList = in.createTypedArrayList(GoodsSpecEntity.CREATOR);
    }

    /**
     * Android finds this field by name when unparceling; newArray only allocates the array.
     */
    public static final Creator<GoodsGroupDetailEntity> CREATOR = new Creator<GoodsGroupDetailEntity>() {
        @Override
        public GoodsGroupDetailEntity createFromParcel(Parcel source) {
            return new GoodsGroupDetailEntity(source);
        }

        @Override
        public GoodsGroupDetailEntity[] newArray(int size) {
            return new GoodsGroupDetailEntity[size];
        }
    };
}

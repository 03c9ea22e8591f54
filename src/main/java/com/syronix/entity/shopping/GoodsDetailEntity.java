/*
 * Carries the data for one product's detail view: name, store and market prices, a main image plus
 * a list of extra images, shipping charge, sales counts, city, country, warehouse and description.
 * Every value is kept as a string or a string list, exactly as it was set, and the getters return
 * nulls unchanged. The class is Parcelable. writeToParcel and the Parcel constructor walk the same
 * ten fields in the same order, and CREATOR calls that constructor.
 */
package com.syronix.entity.shopping;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Getters and setters only copy values in and out. Nothing here parses the price or count strings,
 * so any number formatting is up to callers.
 */
public class GoodsDetailEntity implements Parcelable{
    private String goodsName;//商品名字
    private String goodsStorePrice;//商城价
    private String goodsMarketPrice;//市场价
    private String goodsImage;//主图
    /**
     * Written with writeStringList and rebuilt with createStringArrayList, so the list that comes
     * back is a new ArrayList and not the instance that was set.
     */
    private List<String> goodsImageMore;//副图

    private String goodsTransfreeCharge;// 运费
    private String salenum; // 商品总销量
    private String cityName; //所在城市
    private String storeCountry; //国家名字
    private String enterport;// 国内仓
    private String goodsDescript;//商品描述

    /**
     * Kept as a string like the other counts; any sum or ratio with saleTotal has to be parsed by
     * the caller.
     */
    private String saleAlready;//已售
    private String saleTotal;//总共

    public String getSaleAlready() {
        return saleAlready;
    }

    public void setSaleAlready(String saleAlready) {
        this.saleAlready = saleAlready;
    }

    public String getSaleTotal() {
        return saleTotal;
    }

    public void setSaleTotal(String saleTotal) {
        this.saleTotal = saleTotal;
    }

    public String getSalenum() {
        return salenum;
    }

    public void setSalenum(String salenum) {
        this.salenum = salenum;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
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

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public List<String> getGoodsImageMore() {
        return goodsImageMore;
    }

    public void setGoodsImageMore(List<String> goodsImageMore) {
        this.goodsImageMore = goodsImageMore;
    }

    public String getGoodsTransfreeCharge() {
        return goodsTransfreeCharge;
    }

    public void setGoodsTransfreeCharge(String goodsTransfreeCharge) {
        this.goodsTransfreeCharge = goodsTransfreeCharge;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getStoreCountry() {
        return storeCountry;
    }

    public void setStoreCountry(String storeCountry) {
        this.storeCountry = storeCountry;
    }

    public String getEnterport() {
        return enterport;
    }

    public void setEnterport(String enterport) {
        this.enterport = enterport;
    }

    public String getGoodsDescript() {
        return goodsDescript;
    }

    public void setGoodsDescript(String goodsDescript) {
        this.goodsDescript = goodsDescript;
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "GoodsDetailEntity{" +
                "goodsName='" + goodsName + '\'' +
                ", goodsStorePrice='" + goodsStorePrice + '\'' +
                ", goodsMarketPrice='" + goodsMarketPrice + '\'' +
                ", goodsImage='" + goodsImage + '\'' +
                ", goodsImageMore=" + goodsImageMore +
                ", goodsTransfreeCharge='" + goodsTransfreeCharge + '\'' +
                ", salenum='" + salenum + '\'' +
                ", cityName='" + cityName + '\'' +
                ", storeCountry='" + storeCountry + '\'' +
                ", enterport='" + enterport + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is a contract with the Parcel constructor below; adding a field means adding
        // a write here and a read at the same position there.
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsStorePrice);
        dest.writeString(this.goodsMarketPrice);
        dest.writeString(this.goodsImage);
        // A list with a null element is written as such and read back as null at that position.
        dest.writeStringList(this.goodsImageMore);
        dest.writeString(this.goodsTransfreeCharge);
        dest.writeString(this.salenum);
        dest.writeString(this.cityName);
        dest.writeString(this.storeCountry);
        dest.writeString(this.enterport);
    }

    /**
     * Leaves every field null; callers fill it through the setters.
     */
    public GoodsDetailEntity() {
    }

    /**
     * Reads must stay in the exact order of writeToParcel, because a Parcel holds only values and
     * no field names.
     */
    protected GoodsDetailEntity(Parcel in) {
        this.goodsName = in.readString();
        this.goodsStorePrice = in.readString();
        this.goodsMarketPrice = in.readString();
        this.goodsImage = in.readString();
        this.goodsImageMore = in.createStringArrayList();
        this.goodsTransfreeCharge = in.readString();
        this.salenum = in.readString();
        this.cityName = in.readString();
        this.storeCountry = in.readString();
        this.enterport = in.readString();
    }

    /**
     * Android finds this field by name when unparceling; newArray only allocates an empty array of
     * the requested size.
     */
    public static final Creator<GoodsDetailEntity> CREATOR = new Creator<GoodsDetailEntity>() {
        @Override
        public GoodsDetailEntity createFromParcel(Parcel source) {
            return new GoodsDetailEntity(source);
        }

        @Override
        public GoodsDetailEntity[] newArray(int size) {
            return new GoodsDetailEntity[size];
        }
    };
}

/*
 * Holds one goods detail response. It covers ids and store name, favourite and group flags kept as
 * strings, the goods and goods-group entities, notes, share and description text, sale-activity
 * fields, review and group lists, and a favourite list. Several getters substitute defaults for
 * null, and isGroup() and isFavorite() turn the flag strings into booleans by matching "Y". It
 * implements Parcelable, but writeToParcel and the Parcel constructor carry only nine fields in a
 * fixed order. All other fields are left at their defaults on the receiving side.
 */
package com.syronix.entity.shopping.result;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.syronix.entity.home.BrandEntity;
import com.syronix.entity.shopping.GoodsDetailEntity;
import com.syronix.entity.shopping.GoodsDetailEvaluateEntity;
import com.syronix.entity.shopping.GoodsDetailGroupsEntity;
import com.syronix.entity.shopping.GoodsGroupEntity;

import java.util.List;

/**
 * 商品详情
 */

public class GoodsDetailResult implements Parcelable {
    /**
     * These two lists are public, so they can be assigned directly as well as through their
     * setters.
     */
    public List<GoodsDetailEvaluateEntity> evaluateList;
    public List<GoodsDetailGroupsEntity> groupsList;
    private String goodsId;
    private String storeId;
    private String storeName;
    private String isFavorite;
    private String[] note;
    private String isGroup;
    private GoodsDetailEntity goods;
    private GoodsGroupEntity goodsGroup;
    private String isHeadQuarter;
    private String shareUrl;
    private String goodsDescript;
    private String groupNum;
    private List<BrandEntity.BrandChildEntity> favoriteList;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getGoodsDescript() {
        return goodsDescript;
    }

    public void setGoodsDescript(String goodsDescript) {
        this.goodsDescript = goodsDescript;
    }

    public List<GoodsDetailEvaluateEntity> getEvaluateList() {
        return evaluateList;
    }

    public void setEvaluateList(List<GoodsDetailEvaluateEntity> evaluateList) {
        this.evaluateList = evaluateList;
    }

    public List<GoodsDetailGroupsEntity> getGroupsList() {
        return groupsList;
    }

    public void setGroupsList(List<GoodsDetailGroupsEntity> groupsList) {
        this.groupsList = groupsList;
    }

    public String getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(String groupNum) {
        this.groupNum = groupNum;
    }

    public List<BrandEntity.BrandChildEntity> getFavoriteList() {
        return favoriteList;
    }

    public void setFavoriteList(List<BrandEntity.BrandChildEntity> favoriteList) {
        this.favoriteList = favoriteList;
    }

    /**
     * These sale-activity fields have plain accessors, return null when unset, and are not written
     * to the parcel.
     */
    private String type;
    private String subTitle;
    private String timeType;
    private String timeDiff;
    private String saleStatus;
    private String params; //活动参数
    private String buyStatus;

    public String getBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(String buyStatus) {
        this.buyStatus = buyStatus;
    }

    /**
     * setIsFavorite and setFavorite both write isFavorite, and setIsGroup and setGroup both write
     * isGroup, so either name of each pair has the same effect.
     */
    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setIsGroup(String isGroup) {
        this.isGroup = isGroup;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public String getTimeDiff() {
        return timeDiff;
    }

    public void setTimeDiff(String timeDiff) {
        this.timeDiff = timeDiff;
    }

    public String getSaleStatus() {
        return saleStatus;
    }

    public void setSaleStatus(String saleStatus) {
        this.saleStatus = saleStatus;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    /**
     * The two constructors differ only in isHeadQuarter. This one leaves it null, which
     * getIsHeadQuarter reports as "".
     */
    public GoodsDetailResult(String goodsId, String storeId, String storeName, String isFavorite,
                             String[] note, String isGroup, GoodsDetailEntity goods, GoodsGroupEntity goodsGroup) {
        this.goodsId = goodsId;
        this.storeId = storeId;
        this.storeName = storeName;
        this.isFavorite = isFavorite;
        this.note = note;
        this.isGroup = isGroup;
        this.goods = goods;
        this.goodsGroup = goodsGroup;
    }

    public GoodsDetailResult(String goodsId, String storeId, String storeName, String isFavorite,
                             String[] note, String isGroup, GoodsDetailEntity goods,
                             GoodsGroupEntity goodsGroup, String isHeadQuarter) {
        this.goodsId = goodsId;
        this.storeId = storeId;
        this.storeName = storeName;
        this.isFavorite = isFavorite;
        this.note = note;
        this.isGroup = isGroup;
        this.goods = goods;
        this.goodsGroup = goodsGroup;
        this.isHeadQuarter = isHeadQuarter;
    }

    public GoodsDetailResult() {
    }

    public String getGoodsId() {
        return goodsId == null ? "" : goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getStoreId() {
        return storeId == null ? "" : storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName == null ? "" : storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getIsFavorite() {
        // Only null becomes "N". Any other value, including "", is returned as is, so callers
        // comparing against "N" should note that "" does not match.
        return isFavorite == null ? "N" : isFavorite;
    }

    public void setFavorite(String favorite) {
        isFavorite = favorite;
    }

    public String[] getNote() {
        return note;
    }

    public void setNote(String[] note) {
        this.note = note;
    }

    public String getIsGroup() {
        return isGroup == null ? "N" : isGroup;
    }

    public void setGroup(String group) {
        isGroup = group;
    }

    public GoodsDetailEntity getGoods() {
        return goods;
    }

    public void setGoods(GoodsDetailEntity goods) {
        this.goods = goods;
    }

    public GoodsGroupEntity getGoodsGroup() {
        return goodsGroup;
    }

    public void setGoodsGroup(GoodsGroupEntity goodsGroup) {
        this.goodsGroup = goodsGroup;
    }

    public String getIsHeadQuarter() {
        return isHeadQuarter == null ? "" : isHeadQuarter;
    }

    public void setIsHeadQuarter(String isHeadQuarter) {
        this.isHeadQuarter = isHeadQuarter;
    }

    public boolean isGroup() {
        // The isEmpty check short-circuits before equals, so null yields false without an
        // exception. Only the exact string "Y" yields true: "y", "N" or "" all give false.
        return !TextUtils.isEmpty(isGroup) && isGroup.equals("Y");
    }

    public boolean isFavorite() {
        return !TextUtils.isEmpty(isFavorite) && isFavorite.equals("Y");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goodsId);
        dest.writeString(this.storeId);
        dest.writeString(this.storeName);
        dest.writeString(this.isFavorite);
        // Paired with createStringArray in the constructor, which rebuilds the notes as a new
        // array.
        dest.writeStringArray(this.note);
        dest.writeString(this.isGroup);
        // writeParcelable writes the object's class name followed by its contents. The reading
        // side therefore needs a class loader that can find that class, which is why each
        // readParcelable passes one.
        dest.writeParcelable(this.goods, flags);
        dest.writeParcelable(this.goodsGroup, flags);
        dest.writeString(this.isHeadQuarter);
    }

    /**
     * Reads the nine parcelled fields in the order writeToParcel wrote them. Any change to one
     * method's order must be mirrored in the other.
     */
    protected GoodsDetailResult(Parcel in) {
        this.goodsId = in.readString();
        this.storeId = in.readString();
        this.storeName = in.readString();
        this.isFavorite = in.readString();
        this.note = in.createStringArray();
        this.isGroup = in.readString();
        this.goods = in.readParcelable(GoodsDetailEntity.class.getClassLoader());
        this.goodsGroup = in.readParcelable(GoodsGroupEntity.class.getClassLoader());
        this.isHeadQuarter = in.readString();
    }

    /**
     * Android finds this static field by name to unparcel. createFromParcel delegates to the
     * protected constructor, and newArray returns an array of nulls.
     */
    public static final Creator<GoodsDetailResult> CREATOR = new Creator<GoodsDetailResult>() {
        @Override
        public GoodsDetailResult createFromParcel(Parcel source) {
            return new GoodsDetailResult(source);
        }

        @Override
        public GoodsDetailResult[] newArray(int size) {
            return new GoodsDetailResult[size];
        }
    };
}

/*
 * Holds one goods-and-store record for the store search as a plain Serializable bean with a long
 * list of private fields, each with one getter and one setter that pass the value through
 * unchanged. Nothing here derives, validates, trims or converts a value. Codes, prices, counts and
 * times stay as the text that was set, and paired fields such as a time and its Str form are
 * filled independently. Only serviceTime and setNum are int; every other field is a String and
 * reads as null until set. Because no serialVersionUID is declared, the JVM computes one from the
 * class structure, so adding, removing or retyping a field stops earlier serialized copies from
 * being read back.
 */
package com.syronix.entity.storesmanager;

import java.io.Serializable;

/**
 * 运营商中搜索门店实体类
 */
public class StoreServiceEntity implements Serializable {

    /**
     * 商品参数信息  json  参数名--参数值
     */
    private String goodsAttr;


    /**
     * 商品id
     */
    private String goodsId;


    /**
     * 店铺ID
     */
    private String storeId;

    /**
     * 店铺分类id
     */
    private String storeClassId;

    /**
     * 商家商品分类ID（最末级）
     */
    private String gcId;

    /**
     * 品牌ID
     */
    private String brandId;

    /**
     * 品牌名称
     */
    private String brandName;

    /**
     * 类型ID（关联多属性类型表）
     */
    private String typeId;
    /**
     * 类型名称
     */
    private String typeName;

    /**
     * 商品名称
     */

    private String goodsName;
    /**
     * 商品副标题（卖点）
     */

    private String goodsSubtitle;
    /**
     * 商品广告词
     */

    private String goodsBody;
    /**
     * 商品关键字
     */

    private String goodsKeywords;
    /**
     * 商品分类路径
     */

    private String classPath;
    /**
     * 商品状态 0下架，1正常，10违规（禁售）
     */

    private String goodsState;
    /**
     * 商品推荐1是，0否，默认为0
     */
    private String goodsCommend;
    /**
     * 商品编号  自动生成
     */

    private String goodsSerial;
    /**
     * 商家货号
     */

    private String goodsForm;
    /**
     * 商品上架时间
     */

    private String createTime;

    /**
     * Nothing links this field to createTime, so setting one leaves the other unchanged. Whoever
     * fills the bean must set both if both are read.
     */
    private String createTimeStr;
    /**
     * 商品修改时间
     */

    private String updateTime;

    /**
     * Kept apart from updateTime in the same way; a value here says nothing about whether
     * updateTime was set.
     */
    private String updateTimeStr;

    /**
     * 市场价
     */

    private String goodsMarketPrice;

    /**
     * 运营商售价
     */

    private String esPrice;

    /**
     * 电商售价
     */

    private String pyPrice;

    /**
     * 快店售价
     */

    private String kdPrice;

    /**
     * 880售价
     */

    private String goodsStorePrice;

    /**
     * Stored separately from goodsStorePrice. No code here builds it from that price or checks its
     * format.
     */
    private String goodsStorePriceInterval;
    /**
     * 商品成本价
     */

    private String goodCostPrice;

    /**
     * 库存数
     */
    private String goodsTotalStorage;
    /**
     * 原规格值串 如:1,2,3,4
     */
    private String goodsSpec;
    /**
     * 商品缩略图
     */
    private String goodsImage;
    /**
     * 商品多图，以逗号分隔
     */
    private String goodsImageMore;
    /**
     * 商品信息描述
     */
    private String goodsDescription;

    /**
     * 店铺名称
     */
    private String storeName;
    /**
     * 商家商品分类名称（最末级）
     */
    private String gcName;
    /**
     * 商品处于什么阶段,0草稿箱1待审核2正式, 默认为1
     */
    private String goodsStoreState;
    /**
     * 自定义属性规格(如重量，材质,备注)
     */
    private String specName;
    /**
     * 商品收藏数量,默认为0
     */
    private String goodsCollect;
    /**
     * 商品是否是运营中心 1是 ,0 否
     */
    private String isMainStore;
    /**
     * 浏览次数。后台可调整为假数据
     */
    private String goodsClick;
    /**
     * 商品存放详细地址,发布商品时保存
     */
    private String goodsAddress;
    /**
     * 图片集合 （顺序不能变）,逗号隔开
     */
    private String imageMultiple;
    /**
     * 门店联系电话号码
     */
    private String storePhone;
    /**
     * 门店状态，1营业中，2休息中，3歇业中
     */
    private String proxyBranchState;

    /**
     * Stored as given. dynameicurl and staticurl are separate fields, and nothing here chooses
     * among the three.
     */
    private String realurl;
    /**
     * 评论数
     */
    private String commentnum;
    /**
     * 销售数
     */
    private String salenum;
    /**
     * 好评率
     */
    private String goodsGood;
    /**
     * 门店详细地址
     */
    private String storeAddress;

    private String createBy;

    private String updateBy;

    private String proxyState;
    /**
     * 是否有效  1 有效  0无效
     */
    private String isDel;
    /**
     * 版本号集合（ 长传的图片集合）
     */
    private String goodids;
    /**
     * 门店评分
     */
    private String storeRate;

    /**
     * 动态url
     */
    private String dynameicurl;
    /**
     * 静态URL
     */
    private String staticurl;
    /**
     * 规格表id
     */
    private String specId;

    /**
     * 商品卖点图片
     */
    private String goodsColImg;

    /**
     * 省id
     */
    private String provinceId;
    /**
     * 商品编码
     */
    private String productId;

    /**
     * 是否显示0下架（客户端不显示，仅商家在仓库中显示），1正常（客户端、仓库中都显示）
     */
    private String goodsShow;
    /**
     * 促销开始时间
     */
    private String startTime;
    /**
     * 促销结束时间
     */
    private String endTime;
    /**
     * 促销开始时间
     */
    private String startTimeStr;
    /**
     * 促销结束时间
     */
    private String endTimeStr;

    /**
     * Held as a String like the other counts, so it must be parsed before any arithmetic.
     */
    private String hisGoodsNum;

    //商品移动认领原因
    private String goodsMoveTitle;
    //移动认领时间
    private String goodsMoveTime;
    //移动认领图片
    private String goodsMoveImg;
    //移动认领描述
    private String goodsMoveContext;

    /**
     * One of only two int fields, so a new instance holds 0 here. A stored 0 cannot be told apart
     * from a value that was never set.
     */
    private int serviceTime;
    /**
     * Kept as plain text together with sortField. Neither is checked against a field name or
     * direction here, so any meaning is applied where they are read.
     */
    private String orderBy;
    private String sortField;

	/**
	 * The city and province ids and names are four independent fields. No check ties an id to its
	 * name, so an update must set the matching pair.
	 */
	private String cityId;


    /**
     * 运费id
     */
	private String transportId;

	/**
	 * 商品关闭原因
	 */
	private String goodsCloseReason;
	/**
	 * 店铺联系电话
	 */
	private String goodsPhone;

    /**
     * Also an int defaulting to 0, with the same ambiguity between 0 and unset as serviceTime.
     */
    private int setNum;

	private String cityName;

	private String provinceName;
    private String goodsTransfeeCharge;
    private String branchId;
	private String o2oProxy;
	/**
	 * Stored as any text. Nothing here reads it to decide whether spec data is used.
	 */
	private String specOpen;

    /**
     * Returns the raw comma-joined text. Splitting "1,2,3,4" on "," gives four ids, "1" to "4",
     * but a null value must be checked first or the split throws.
     */
    public String getGoodsSpec() {
        return goodsSpec;
    }

    public void setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
    }



    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getStoreClassId() {
        return storeClassId;
    }

    public void setStoreClassId(String storeClassId) {
        this.storeClassId = storeClassId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getSalenum() {
        return salenum;
    }

    public void setSalenum(String salenum) {
        this.salenum = salenum;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDynameicurl() {
        return dynameicurl;
    }

    public void setDynameicurl(String dynameicurl) {
        this.dynameicurl = dynameicurl;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getGoodsBody() {
        return goodsBody;
    }

    public void setGoodsBody(String goodsBody) {
        this.goodsBody = goodsBody;
    }

    /**
     * No ordering check exists between endTime and startTime, so an end before the start is stored
     * as is.
     */
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * The state codes are text, so compare them with equals. "10".startsWith("1") is true, so a
     * prefix test would mix up the banned and normal states.
     */
    public String getGoodsState() {
        return goodsState;
    }

    public void setGoodsState(String goodsState) {
        this.goodsState = goodsState;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }
    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getCommentnum() {
        return commentnum;
    }

    public void setCommentnum(String commentnum) {
        this.commentnum = commentnum;
    }

    public String getSortField() {
        return sortField;
    }

    public void setSortField(String sortField) {
        this.sortField = sortField;
    }

    public String getGoodsForm() {
        return goodsForm;
    }

    public void setGoodsForm(String goodsForm) {
        this.goodsForm = goodsForm;
    }
    /**
     * The field has no initializer, so a fresh instance returns null here, not the documented 0.
     * Any default must come from whatever fills the bean.
     */
    public String getGoodsCommend() {
        return goodsCommend;
    }
    public void setGoodsCommend(String goodsCommend) {
        this.goodsCommend = goodsCommend;
    }
    public String getUpdateTimeStr() {
        return updateTimeStr;
    }

    public void setUpdateTimeStr(String updateTimeStr) {
        this.updateTimeStr = updateTimeStr;
    }
    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getGoodsKeywords() {
        return goodsKeywords;
    }

    public void setGoodsKeywords(String goodsKeywords) {
        this.goodsKeywords = goodsKeywords;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Every price field is a String. Parse it, for example with BigDecimal, before arithmetic; a
     * null or non-numeric value fails at the parse, not here.
     */
    public String getGoodsMarketPrice() {
        return goodsMarketPrice;
    }

    public void setGoodsMarketPrice(String goodsMarketPrice) {
        this.goodsMarketPrice = goodsMarketPrice;
    }
    public String getEsPrice() {
        return esPrice;
    }

    public void setEsPrice(String esPrice) {
        this.esPrice = esPrice;
    }

    public String getGcName() {
        return gcName;
    }

    public void setGcName(String gcName) {
        this.gcName = gcName;
    }
    public String getGoodCostPrice() {
        return goodCostPrice;
    }

    public void setGoodCostPrice(String goodCostPrice) {
        this.goodCostPrice = goodCostPrice;
    }
    public String getGoodids() {
        return goodids;
    }

    public void setGoodids(String goodids) {
        this.goodids = goodids;
    }

    public String getGoodsShow() {
        return goodsShow;
    }

    public void setGoodsShow(String goodsShow) {
        this.goodsShow = goodsShow;
    }
    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }
    public String getKdPrice() {
        return kdPrice;
    }

    public void setKdPrice(String kdPrice) {
        this.kdPrice = kdPrice;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }
    /**
     * Returns the JSON text of the attributes unparsed. Callers must parse it themselves and
     * handle null when it was never set.
     */
    public String getGoodsAttr() {
        return goodsAttr;
    }

    public void setGoodsAttr(String goodsAttr) {
        this.goodsAttr = goodsAttr;
    }

    public String getGoodsSubtitle() {
        return goodsSubtitle;
    }

    public void setGoodsSubtitle(String goodsSubtitle) {
        this.goodsSubtitle = goodsSubtitle;
    }
    public String getStaticurl() {
        return staticurl;
    }

    public void setStaticurl(String staticurl) {
        this.staticurl = staticurl;
    }
    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getIsMainStore() {
        return isMainStore;
    }

    public void setIsMainStore(String isMainStore) {
        this.isMainStore = isMainStore;
    }
	public String getGoodsName() {
		return goodsName;
	}
	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    /**
     * The state is returned as text. A value outside "1", "2" and "3" passes through unchecked, so
     * readers need a fallback.
     */
    public String getProxyBranchState() {
        return proxyBranchState;
    }

    public void setProxyBranchState(String proxyBranchState) {
        this.proxyBranchState = proxyBranchState;
    }

    public String getGoodsMoveContext() {
        return goodsMoveContext;
    }

    public void setGoodsMoveContext(String goodsMoveContext) {
        this.goodsMoveContext = goodsMoveContext;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGoodsTransfeeCharge() {
        return goodsTransfeeCharge;
    }

    public void setGoodsTransfeeCharge(String goodsTransfeeCharge) {
        this.goodsTransfeeCharge = goodsTransfeeCharge;
    }
    public String getPyPrice() {
        return pyPrice;
    }

    public void setPyPrice(String pyPrice) {
        this.pyPrice = pyPrice;
    }

    /**
     * The documented image order is only the order inside this string. Split it on "," and keep
     * that order; sorting or deduplicating the parts breaks it.
     */
    public String getImageMultiple() {
        return imageMultiple;
    }

    public void setImageMultiple(String imageMultiple) {
        this.imageMultiple = imageMultiple;
    }
    public String getProxyState() {
        return proxyState;
    }

    public void setProxyState(String proxyState) {
        this.proxyState = proxyState;
    }

    public String getGcId() {
        return gcId;
    }

    public void setGcId(String gcId) {
        this.gcId = gcId;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getGoodsGood() {
        return goodsGood;
    }

    public void setGoodsGood(String goodsGood) {
        this.goodsGood = goodsGood;
    }

    /**
     * Stock is text. Compare it only after parsing to an integer, because "10".compareTo("9") is
     * negative when compared as strings.
     */
    public String getGoodsTotalStorage() {
        return goodsTotalStorage;
    }

    public void setGoodsTotalStorage(String goodsTotalStorage) {
        this.goodsTotalStorage = goodsTotalStorage;
    }

    /**
     * Returns the flag as text with no normalisation, so null, "0" and "1" are three distinct
     * cases for callers.
     */
    public String getIsDel() {
        return isDel;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }
    /**
     * As with goodsCommend, the documented default of 1 is not applied here; an unset field reads
     * as null.
     */
    public String getGoodsStoreState() {
        return goodsStoreState;
    }

    public void setGoodsStoreState(String goodsStoreState) {
        this.goodsStoreState = goodsStoreState;
    }

    public String getGoodsMoveTime() {
        return goodsMoveTime;
    }

    public void setGoodsMoveTime(String goodsMoveTime) {
        this.goodsMoveTime = goodsMoveTime;
    }
    public String getGoodsMoveImg() {
        return goodsMoveImg;
    }

    public void setGoodsMoveImg(String goodsMoveImg) {
        this.goodsMoveImg = goodsMoveImg;
    }

    public String getStoreRate() {
        return storeRate;
    }

    public void setStoreRate(String storeRate) {
        this.storeRate = storeRate;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }
    /**
     * Returns 0 both for an explicit 0 and for a value that was never set.
     */
    public int getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(int serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getGoodsStorePrice() {
        return goodsStorePrice;
    }

    public void setGoodsStorePrice(String goodsStorePrice) {
        this.goodsStorePrice = goodsStorePrice;
    }

    public String getClassPath() {
        return classPath;
    }

    public void setClassPath(String classPath) {
        this.classPath = classPath;
    }

    public String getGoodsStorePriceInterval() {
        return goodsStorePriceInterval;
    }

    public void setGoodsStorePriceInterval(String goodsStorePriceInterval) {
        this.goodsStorePriceInterval = goodsStorePriceInterval;
    }

    public String getGoodsPhone() {
        return goodsPhone;
    }

    public void setGoodsPhone(String goodsPhone) {
        this.goodsPhone = goodsPhone;
    }

    public String getGoodsCloseReason() {
        return goodsCloseReason;
    }

    public void setGoodsCloseReason(String goodsCloseReason) {
        this.goodsCloseReason = goodsCloseReason;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Returns 0 when never set, like getServiceTime.
     */
    public int getSetNum() {
        return setNum;
    }

    public void setSetNum(int setNum) {
        this.setNum = setNum;
    }

    public String getTransportId() {
        return transportId;
    }

    public void setTransportId(String transportId) {
        this.transportId = transportId;
    }

    public String getGoodsClick() {
        return goodsClick;
    }

    public void setGoodsClick(String goodsClick) {
        this.goodsClick = goodsClick;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getRealurl() {
        return realurl;
    }

    public void setRealurl(String realurl) {
        this.realurl = realurl;
    }


    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Independent of endTime, so the two can disagree if only one is updated.
     */
    public String getEndTimeStr() {
        return endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public String getHisGoodsNum() {
        return hisGoodsNum;
    }

    public void setHisGoodsNum(String hisGoodsNum) {
        this.hisGoodsNum = hisGoodsNum;
    }

    public String getGoodsSerial() {
        return goodsSerial;
    }

    public void setGoodsSerial(String goodsSerial) {
        this.goodsSerial = goodsSerial;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getGoodsMoveTitle() {
        return goodsMoveTitle;
    }

    public void setGoodsMoveTitle(String goodsMoveTitle) {
        this.goodsMoveTitle = goodsMoveTitle;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public String getSpecOpen() {
        return specOpen;
    }

    public void setSpecOpen(String specOpen) {
        this.specOpen = specOpen;
    }

    public String getO2oProxy() {
        return o2oProxy;
    }

    public void setO2oProxy(String o2oProxy) {
        this.o2oProxy = o2oProxy;
    }


    public String getGoodsAddress() {
        return goodsAddress;
    }

    public void setGoodsAddress(String goodsAddress) {
        this.goodsAddress = goodsAddress;
    }

    /**
     * Comma-separated image list. A single image has no comma and splits into one element, while
     * an empty string splits into one empty element.
     */
    public String getGoodsImageMore() {
        return goodsImageMore;
    }

    public void setGoodsImageMore(String goodsImageMore) {
        this.goodsImageMore = goodsImageMore;
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public String getGoodsDescription() {
        return goodsDescription;
    }

    public void setGoodsDescription(String goodsDescription) {
        this.goodsDescription = goodsDescription;
    }

    public String getGoodsColImg() {
        return goodsColImg;
    }

    public void setGoodsColImg(String goodsColImg) {
        this.goodsColImg = goodsColImg;
    }

    /**
     * The documented default of 0 is not applied. A fresh instance returns null, so parse with a
     * null check.
     */
    public String getGoodsCollect() {
        return goodsCollect;
    }

    /**
     * Stores whatever is passed, including null or non-numeric text. No check happens until a
     * caller parses the value.
     */
    public void setGoodsCollect(String goodsCollect) {
        this.goodsCollect = goodsCollect;
    }
}

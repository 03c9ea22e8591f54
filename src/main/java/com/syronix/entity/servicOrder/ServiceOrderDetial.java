/*
 * Carries the full detail of one service order as an Android Parcelable: product and quantity,
 * refund and payment state, order and evaluation state, the assigned technician, the appointment,
 * the amounts and the store. writeToParcel and the protected Parcel constructor form one pair that
 * must move every field in exactly the same sequence, and CREATOR is how the platform reaches that
 * constructor when it rebuilds an object. Every String getter maps null to "", but the parcel code
 * works on the raw fields, so nulls survive a round trip and are only defaulted when read through
 * a getter.
 */
package com.syronix.entity.servicOrder;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ServiceOrderDetial implements Parcelable {

	private String gcId;// 类别id
	private String isMainStore;// 是否主店服务（0：否 1：是）
	private String typeId;// 类型id
	/**
	 * Amount kept as text, so arithmetic needs parsing first, and an unset value reads as ""
	 * through its getter.
	 */
	private String couponPrice;// 优惠金额
	private String orderId;// 订单id
	private String orderSn;// 订单编号
	private String goodsId;// 产品id
	private String goodsName;// 产品名称
	private String goodsPrice;// 产品价格
	private String goodsImage;// 产品图片
	private String goodsNum;// 购买数量
	private String sellerState;// 反馈状态
	private String refundState;// 订单状态：0(普通商品)、1(待审核)、2(同意)、3(不同意)、4(客户端修改)
	private String refundId;// 退货退款id
	private String paymentState;// 支付状态 （0:未支付 1:已支付）
	private String orderState;// 订单状态:0:订单取消 10:待支付 15：预约成功 20:待服务 30:服务中
								// 40:已完成
	private List<String> servicePwd;// 技师编码
	private String evaluationStatus;// 评价状态(1:待评价，2:已完结）
	private String grade;// 1:表扬
							// 2:一般
							// 3:吐槽
	private String beauticianId;// 技师id
	private String photoImage;// 技师头像
	private String name;// 技师名称
	private String address;// 预约地址
	private String serviceTime;// 服务时间
	private String remark;// 备注
	private String createTime;// 创建时间
	private String paymentTime;// 支付时间

	/**
	 * This field and orderAmount are stored, parcelled and returned separately. Nothing in this
	 * class keeps the two equal or derives one from the other.
	 */
	private String orderTotalPrice;// 订单总额
	private String orderAmount;// 订单总额

	private String storeId;// 店铺id
	private String storeName;// 店铺名称
	private String storeTel;// 店铺电话

	/**
	 * Like every String getter in this class, it returns "" in place of null, so state comparisons
	 * such as equals("1") never throw.
	 */
	public String getEvaluationStatus() {
		return evaluationStatus == null ? "" : evaluationStatus;
	}

	public void setEvaluationStatus(String evaluationStatus) {
		this.evaluationStatus = evaluationStatus;
	}

	public String getGrade() {
		return grade == null ? "" : grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public String getGcId() {
		return gcId == null ? "" : gcId;
	}

	public void setGcId(String gcId) {
		this.gcId = gcId;
	}

	public String getSellerState() {
		return sellerState == null ? "" : sellerState;
	}

	public void setSellerState(String sellerState) {
		this.sellerState = sellerState;
	}

	public String getRefundState() {
		return refundState == null ? "" : refundState;
	}

	public void setRefundState(String refundState) {
		this.refundState = refundState;
	}

	public String getRefundId() {
		return refundId == null ? "" : refundId;
	}

	public void setRefundId(String refundId) {
		this.refundId = refundId;
	}

	public String getIsMainStore() {
		return isMainStore == null ? "" : isMainStore;
	}

	public void setIsMainStore(String isMainStore) {
		this.isMainStore = isMainStore;
	}

	public String getTypeId() {
		return typeId == null ? "" : typeId;
	}

	public void setTypeId(String typeId) {
		this.typeId = typeId;
	}

	public String getCouponPrice() {
		return couponPrice == null ? "" : couponPrice;
	}

	public void setCouponPrice(String couponPrice) {
		this.couponPrice = couponPrice;
	}

	public String getOrderId() {
		return orderId == null ? "" : orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderSn() {
		return orderSn == null ? "" : orderSn;
	}

	public void setOrderSn(String orderSn) {
		this.orderSn = orderSn;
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

	public String getGoodsPrice() {
		return goodsPrice == null ? "" : goodsPrice;
	}

	public void setGoodsPrice(String goodsPrice) {
		this.goodsPrice = goodsPrice;
	}

	public String getGoodsImage() {
		return goodsImage == null ? "" : goodsImage;
	}

	public void setGoodsImage(String goodsImage) {
		this.goodsImage = goodsImage;
	}

	public String getGoodsNum() {
		return goodsNum == null ? "" : goodsNum;
	}

	public void setGoodsNum(String goodsNum) {
		this.goodsNum = goodsNum;
	}

	public String getPaymentState() {
		return paymentState == null ? "" : paymentState;
	}

	public void setPaymentState(String paymentState) {
		this.paymentState = paymentState;
	}

	public String getOrderState() {
		return orderState == null ? "" : orderState;
	}

	public void setOrderState(String orderState) {
		this.orderState = orderState;
	}

	/**
	 * Returns the stored list as is, so it can be null and edits through it change this object.
	 */
	public List<String> getServicePwd() {
		return servicePwd;
	}

	public void setServicePwd(List<String> servicePwd) {
		this.servicePwd = servicePwd;
	}

	public String getBeauticianId() {
		return beauticianId == null ? "" : beauticianId;
	}

	public void setBeauticianId(String beauticianId) {
		this.beauticianId = beauticianId;
	}

	public String getPhotoImage() {
		return photoImage == null ? "" : photoImage;
	}

	public void setPhotoImage(String photoImage) {
		this.photoImage = photoImage;
	}

	public String getName() {
		return name == null ? "" : name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address == null ? "" : address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getServiceTime() {
		return serviceTime == null ? "" : serviceTime;
	}

	public void setServiceTime(String serviceTime) {
		this.serviceTime = serviceTime;
	}

	public String getRemark() {
		return remark == null ? "" : remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getCreateTime() {
		return createTime == null ? "" : createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getPaymentTime() {
		return paymentTime == null ? "" : paymentTime;
	}

	public void setPaymentTime(String paymentTime) {
		this.paymentTime = paymentTime;
	}

	public String getOrderTotalPrice() {
		return orderTotalPrice == null ? "" : orderTotalPrice;
	}

	public void setOrderTotalPrice(String orderTotalPrice) {
		this.orderTotalPrice = orderTotalPrice;
	}

	public String getOrderAmount() {
		return orderAmount == null ? "" : orderAmount;
	}

	public void setOrderAmount(String orderAmount) {
		this.orderAmount = orderAmount;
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

	public String getStoreTel() {
		return storeTel == null ? "" : storeTel;
	}

	public void setStoreTel(String storeTel) {
		this.storeTel = storeTel;
	}

	/**
	 * Leaves every field null; the String getters still answer "" until the setters are called.
	 */
	public ServiceOrderDetial() {
		super();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.gcId);
		dest.writeString(this.typeId);
		dest.writeString(this.orderId);
		dest.writeString(this.orderSn);
		dest.writeString(this.goodsId);
		dest.writeString(this.goodsName);
		dest.writeString(this.goodsPrice);
		dest.writeString(this.goodsImage);
		dest.writeString(this.goodsNum);
		dest.writeString(this.sellerState);
		dest.writeString(this.refundState);
		dest.writeString(this.refundId);
		dest.writeString(this.paymentState);
		dest.writeString(this.orderState);
		// writeStringList writes a count followed by each element, and a null list is written as a
		// marker that createStringArrayList reads back as null.
		dest.writeStringList(this.servicePwd);
		dest.writeString(this.evaluationStatus);
		dest.writeString(this.grade);
		dest.writeString(this.beauticianId);
		dest.writeString(this.photoImage);
		dest.writeString(this.name);
		dest.writeString(this.address);
		dest.writeString(this.serviceTime);
		dest.writeString(this.remark);
		dest.writeString(this.createTime);
		dest.writeString(this.paymentTime);
		dest.writeString(this.couponPrice);
		dest.writeString(this.orderTotalPrice);
		dest.writeString(this.orderAmount);
		dest.writeString(this.storeId);
		dest.writeString(this.storeName);
		dest.writeString(this.storeTel);
		// isMainStore is declared second but written last, so position in the parcel does not
		// follow declaration order. Only the pairing with the read sequence matters.
		dest.writeString(this.isMainStore);
	}

	/**
	 * Reached through CREATOR. It assigns the raw values read, so a null written for any String
	 * field stays null here.
	 */
	protected ServiceOrderDetial(Parcel in) {
		this.gcId = in.readString();
		this.typeId = in.readString();
		this.orderId = in.readString();
		this.orderSn = in.readString();
		this.goodsId = in.readString();
		this.goodsName = in.readString();
		this.goodsPrice = in.readString();
		this.goodsImage = in.readString();
		this.goodsNum = in.readString();
		this.sellerState = in.readString();
		this.refundState = in.readString();
		this.refundId = in.readString();
		this.paymentState = in.readString();
		this.orderState = in.readString();
		// Must sit at the same position as writeStringList in writeToParcel; it builds a fresh
		// ArrayList from the parcel.
		this.servicePwd = in.createStringArrayList();
		this.evaluationStatus = in.readString();
		this.grade = in.readString();
		this.beauticianId = in.readString();
		this.photoImage = in.readString();
		this.name = in.readString();
		this.address = in.readString();
		this.serviceTime = in.readString();
		this.remark = in.readString();
		this.createTime = in.readString();
		this.paymentTime = in.readString();
		this.couponPrice = in.readString();
		this.orderTotalPrice = in.readString();
		this.orderAmount = in.readString();
		this.storeId = in.readString();
		this.storeName = in.readString();
		this.storeTel = in.readString();
		this.isMainStore = in.readString();
	}

	/**
	 * Android looks this field up by name when unparcelling, so it must stay public, static and
	 * named CREATOR.
	 */
	public static final Parcelable.Creator<ServiceOrderDetial> CREATOR = new Parcelable.Creator<ServiceOrderDetial>() {
		@Override
		public ServiceOrderDetial createFromParcel(Parcel source) {
			return new ServiceOrderDetial(source);
		}

		@Override
		public ServiceOrderDetial[] newArray(int size) {
			// Returns an array of the given size filled with nulls, for the platform to fill in.
			return new ServiceOrderDetial[size];
		}
	};
}

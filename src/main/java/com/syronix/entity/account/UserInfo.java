/*
 * Holds one member's account profile as plain text fields, each with its own getter and setter,
 * plus two lists of ServiceListBean. No method does more than read or write its own field, except
 * getMemberMobile, which turns an unset number into an empty string. Nothing links related fields,
 * so counts, balances, points and times come in and go out as text that callers must parse. Each
 * of several near-duplicate fields must also be set on its own. Because the class is Serializable,
 * the full set of fields makes up its serialized state.
 */
package com.syronix.entity.account;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class's members. Adding, removing
 * or retyping a field changes that value, and copies serialized before the change then fail to
 * read back.
 */
public class UserInfo implements Serializable {
	/**
	 * Every field starts as null. Each getter returns null until its setter has run, except the
	 * mobile-number getter.
	 */
	private String memberId;
	private String memberEmail;
	private String memberAvatar;//头像
	private String memberMobile;//电话号码
	private String memberNickname;//昵称
	/**
	 * Separate from invitedCode further down. The two are stored and read independently, and
	 * nothing copies one into the other.
	 */
	private String inviteCode;
	private String memberTruename;
	private String noReceiveOrder;
	private String informAllow;
	private String signCode;
	/**
	 * Held as text like every numeric value here, so an age of 30 is stored as "30" and must be
	 * parsed by the caller. Nothing checks that the text is numeric or non-null.
	 */
	private String memberAge;// 成员年龄
	/**
	 * Independent of memberBirthday. Setting one leaves the other as it was.
	 */
	private String memberBirthdaystr;
	private String hour;// 小时
	/**
	 * startTime, starttime and startTimeStr are three unrelated fields. By JavaBeans naming,
	 * getStartTime and getStarttime expose distinct properties, "startTime" and "starttime", so a
	 * mapper must use the exact spelling to fill the intended one.
	 */
	private String startTime;//开始时间
	private String signCodeState;
	/**
	 * endTime, endtime and endTimeStr are likewise three separate fields, with no syncing between
	 * them.
	 */
	private String endTime;//结束时间
	private String token;
	/**
	 * Balances such as this and availablePredeposit are strings. Any arithmetic needs the caller
	 * to parse them, e.g. "12.50" into a decimal, and a malformed value is stored without
	 * complaint.
	 */
	private String freezePredeposit;
	private String idCard;

	private String memberName;

	private String memberGradeName;
	private String availablePredeposit;

	/**
	 * Both customer-service fields are set independently of the member's own avatar and nickname
	 * fields.
	 */
	private String currentCustomerServiceAvatar;
	private String currentCustomerNickName;

    private String  memberQq;//QQ

	private String  memberSex;//性别

	private String  memberProvinceid;//省id

	private String  memberCityid;//城市id

	private String  memberAreainfo;//地区信息

	private String  memberState;//状态

	/**
	 * These order counters and the noPayOrderService, noReceiveOrderService and
	 * noEvaluationOrderService fields near the end are separate values. Filling one set leaves the
	 * other null.
	 */
	private String noPayOrder;
	private String noEvaluationOrder;
	private String noFilledOrder;
	private String realNameAuthentication;

    public String getMemberAreainfo() {
        return memberAreainfo;
    }

    public void setMemberAreainfo(String memberAreainfo) {
        this.memberAreainfo = memberAreainfo;
    }

    public String getMemberGradeName() {
        return memberGradeName;
    }

    public void setMemberGradeName(String memberGradeName) {
        this.memberGradeName = memberGradeName;
    }

    public String getMemberQq() {
        return memberQq;
    }

    public void setMemberQq(String memberQq) {
        this.memberQq = memberQq;
    }

    /**
     * Kept apart from createTime. Both are text, and neither is derived from the other.
     */
    private String createTimeStr;

	/**
	 * Reads a field declared a few lines below. Java lets methods use fields declared later in the
	 * class body, so moving declarations around changes nothing.
	 */
	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	private String count;

	private String invitedCode;
	
	private String memberLoginNum;
	
	public String getNewPasswd() {
		return newPasswd;
	}

	public void setNewPasswd(String newPasswd) {
		this.newPasswd = newPasswd;
	}

	public String getMemberOldLoginTime() {
		return memberOldLoginTime;
	}

	public void setMemberOldLoginTime(String memberOldLoginTime) {
		this.memberOldLoginTime = memberOldLoginTime;
	}

	private String newPasswd;
	/**
	 * Independent of memberOldLoginTimestr. A caller wanting both forms must set both.
	 */
	private String memberOldLoginTime;

	public String getMemberInfo() {
		return memberInfo;
	}

	public void setMemberInfo(String memberInfo) {
		this.memberInfo = memberInfo;
	}

	private String memberInfo;
	private String memberRankPoints;//会员积分



	public String getMemberRankPoints() {
		return memberRankPoints;
	}

	public void setMemberRankPoints(String memberRankPoints) {
		this.memberRankPoints = memberRankPoints;
	}

	//结束时间
	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	//开始时间
	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getMemberTruename() {
		return memberTruename;
	}

	public void setMemberTruename(String memberTruename) {
		this.memberTruename = memberTruename;
	}

	public String getMemberOldLoginIp() {
		return memberOldLoginIp;
	}

	public void setMemberOldLoginIp(String memberOldLoginIp) {
		this.memberOldLoginIp = memberOldLoginIp;
	}

	private String memberOldLoginIp;

	/**
	 * The only getter that substitutes a value: a null mobile comes back as "". Callers can then
	 * concatenate or compare it without a null check, but cannot tell an unset number from one set
	 * to the empty string.
	 */
	public String getMemberMobile() {
		return memberMobile == null ? "" : memberMobile;
	}

	/**
	 * Stores null unchanged. The substitution happens only on read, so the field itself and the
	 * serialized state can still hold null.
	 */
	public void setMemberMobile(String memberMobile) {
		this.memberMobile = memberMobile;
	}


	public String getMemberPrivacy() {
		return memberPrivacy;
	}

	public void setMemberPrivacy(String memberPrivacy) {
		this.memberPrivacy = memberPrivacy;
	}


	public String getNoEvaluationOrder() {
		return noEvaluationOrder;
	}

	public void setNoEvaluationOrder(String noEvaluationOrder) {
		this.noEvaluationOrder = noEvaluationOrder;
	}

	//更新日期
	public String getUpdateTimeStr() {
		return updateTimeStr;
	}

	public void setUpdateTimeStr(String updateTimeStr) {
		this.updateTimeStr = updateTimeStr;
	}

	/**
	 * Independent of updateTime. Updating one does not refresh the other.
	 */
	private String updateTimeStr;

	public String getMemberBirthday() {
		return memberBirthday;
	}

	public void setMemberBirthday(String memberBirthday) {
		this.memberBirthday = memberBirthday;
	}

	public String getMemberOpenid() {
		return memberOpenid;
	}

	public void setMemberOpenid(String memberOpenid) {
		this.memberOpenid = memberOpenid;
	}

	/**
	 * Backs the "starttime" property, distinct from the "startTime" property read by getStartTime.
	 */
	public String getStarttime() {
		return starttime;
	}

	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getInformAllow() {
		return informAllow;
	}

	public void setInformAllow(String informAllow) {
		this.informAllow = informAllow;
	}

	//可用存款
	public String getAvailablePredeposit() {
		return availablePredeposit;
	}

	public void setAvailablePredeposit(String availablePredeposit) {
		this.availablePredeposit = availablePredeposit;
	}

	public String getMemberAge() {
		return memberAge;
	}

	public void setMemberAge(String memberAge) {
		this.memberAge = memberAge;
	}

	public String getMemberAreaid() {
		return memberAreaid;
	}

	public void setMemberAreaid(String memberAreaid) {
		this.memberAreaid = memberAreaid;
	}

	public String getRealNameAuthentication() {
		return realNameAuthentication;
	}

	public void setRealNameAuthentication(String realNameAuthentication) {
		this.realNameAuthentication = realNameAuthentication;
	}

	public String getNoFilledOrder() {
		return noFilledOrder;
	}

	public void setNoFilledOrder(String noFilledOrder) {
		this.noFilledOrder = noFilledOrder;
	}

	public String getMemberAvatar() {
		return memberAvatar;
	}

	public void setMemberAvatar(String memberAvatar) {
		this.memberAvatar = memberAvatar;
	}

	public String getCreateTimeStr() {
		return createTimeStr;
	}

	public void setCreateTimeStr(String createTimeStr) {
		this.createTimeStr = createTimeStr;
	}

	public String getFavGoodsCount() {
		return favGoodsCount;
	}

	public void setFavGoodsCount(String favGoodsCount) {
		this.favGoodsCount = favGoodsCount;
	}

	//	邀请码
	public String getInviteCode() {
		return inviteCode;
	}

	public void setInviteCode(String inviteCode) {
		this.inviteCode = inviteCode;
	}

//消费积分
	public String getMemberConsumePoints() {
		return memberConsumePoints;
	}

	public void setMemberConsumePoints(String memberConsumePoints) {
		this.memberConsumePoints = memberConsumePoints;
	}

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public String getStoreId() {
		return storeId;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}
	//结束时间
	public String getEndtime() {
		return endtime;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}
//成员登陆次数
	public String getMemberLoginNum() {
		return memberLoginNum;
	}

	public void setMemberLoginNum(String memberLoginNum) {
		this.memberLoginNum = memberLoginNum;
	}

	public String getSignCodeState() {
		return signCodeState;
	}

	public void setSignCodeState(String signCodeState) {
		this.signCodeState = signCodeState;
	}
//创建时间

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getMemberEmail() {
		return memberEmail;
	}

	public void setMemberEmail(String memberEmail) {
		this.memberEmail = memberEmail;
	}

	public String getMemberNickname() {
		return memberNickname;
	}

	public void setMemberNickname(String memberNickname) {
		this.memberNickname = memberNickname;
	}

	/**
	 * The getter is named getIsAllowtalk and returns String, so bean tools see a property called
	 * "isAllowtalk", not "allowtalk". The same holds for getIsBuy and getIsDel. Any text can be
	 * stored, not only a yes/no value.
	 */
	public String getIsAllowtalk() {
		return isAllowtalk;
	}

	public void setIsAllowtalk(String isAllowtalk) {
		this.isAllowtalk = isAllowtalk;
	}

	public String getIsBuy() {
		return isBuy;
	}

	public void setIsBuy(String isBuy) {
		this.isBuy = isBuy;
	}

	public String getMemberOldLoginTimestr() {
		return memberOldLoginTimestr;
	}

	public void setMemberOldLoginTimestr(String memberOldLoginTimestr) {
		this.memberOldLoginTimestr = memberOldLoginTimestr;
	}

	public String getMemberType() {
		return memberType;
	}

	public void setMemberType(String memberType) {
		this.memberType = memberType;
	}

	public String getFavStoreCount() {
		return favStoreCount;
	}

	public void setFavStoreCount(String favStoreCount) {
		this.favStoreCount = favStoreCount;
	}

	public String getTodayCount() {
		return todayCount;
	}

	public void setTodayCount(String todayCount) {
		this.todayCount = todayCount;
	}

	//删除标志位
	public String getIsDel() {
		return isDel;
	}

	public void setIsDel(String isDel) {
		this.isDel = isDel;
	}

	public String getOrderString() {
		return orderString;
	}

	public void setOrderString(String orderString) {
		this.orderString = orderString;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getMemberWw() {
		return memberWw;
	}

	public void setMemberWw(String memberWw) {
		this.memberWw = memberWw;
	}

	public String getMemberLoginTime() {
		return memberLoginTime;
	}

	public void setMemberLoginTime(String memberLoginTime) {
		this.memberLoginTime = memberLoginTime;
	}

	public String getMemberCredit() {
		return memberCredit;
	}

	public void setMemberCredit(String memberCredit) {
		this.memberCredit = memberCredit;
	}

	public String getNoReceiveOrder() {
		return noReceiveOrder;
	}

	public void setNoReceiveOrder(String noReceiveOrder) {
		this.noReceiveOrder = noReceiveOrder;
	}

	public String getMemberSnsvisitnum() {
		return memberSnsvisitnum;
	}

	public void setMemberSnsvisitnum(String memberSnsvisitnum) {
		this.memberSnsvisitnum = memberSnsvisitnum;
	}

	public String getMemberName() {
		return memberName;
	}

	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	public String getNoPayOrder() {
		return noPayOrder;
	}

	public void setNoPayOrder(String noPayOrder) {
		this.noPayOrder = noPayOrder;
	}

	public String getInvitedCode() {
		return invitedCode;
	}

	public void setInvitedCode(String invitedCode) {
		this.invitedCode = invitedCode;
	}

	public String getYesCount() {
		return yesCount;
	}

	public void setYesCount(String yesCount) {
		this.yesCount = yesCount;
	}

	public String getFreezePredeposit() {
		return freezePredeposit;
	}

	public void setFreezePredeposit(String freezePredeposit) {
		this.freezePredeposit = freezePredeposit;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public String getMemberLoginIp() {
		return memberLoginIp;
	}

	public void setMemberLoginIp(String memberLoginIp) {
		this.memberLoginIp = memberLoginIp;
	}

	public String getMemberGradeId() {
		return memberGradeId;
	}

	public void setMemberGradeId(String memberGradeId) {
		this.memberGradeId = memberGradeId;
	}

	public String getHour() {
		return hour;
	}

	public void setHour(String hour) {
		this.hour = hour;
	}

	public String getMemberCityid() {
		return memberCityid;
	}

	public void setMemberCityid(String memberCityid) {
		this.memberCityid = memberCityid;
	}

	public String getSignCode() {
		return signCode;
	}

	public void setSignCode(String signCode) {
		this.signCode = signCode;
	}

	public String getMemberBirthdaystr() {
		return memberBirthdaystr;
	}

	public void setMemberBirthdaystr(String memberBirthdaystr) {
		this.memberBirthdaystr = memberBirthdaystr;
	}

	public String getEndTimeStr() {
		return endTimeStr;
	}

	public void setEndTimeStr(String endTimeStr) {
		this.endTimeStr = endTimeStr;
	}

	public String getStartTimeStr() {
		return startTimeStr;
	}

	public void setStartTimeStr(String startTimeStr) {
		this.startTimeStr = startTimeStr;
	}

	public String getMemberSex() {
		return memberSex;
	}

	public void setMemberSex(String memberSex) {
		this.memberSex = memberSex;
	}

	public String getMemberProvinceid() {
		return memberProvinceid;
	}

	public void setMemberProvinceid(String memberProvinceid) {
		this.memberProvinceid = memberProvinceid;
	}

	public String getMemberState() {
		return memberState;
	}

	public void setMemberState(String memberState) {
		this.memberState = memberState;
	}
	/**
	 * Both lists are stored by reference. The setter keeps the caller's list and the getter
	 * returns that same list, so changes made through either side show up in this object.
	 * Serializing a UserInfo also serializes these elements, and throws NotSerializableException
	 * if any element is not Serializable.
	 */
	private List<ServiceListBean> sellerServiceList;
	private List<ServiceListBean> adminServiceList;

	public List<ServiceListBean> getSellerServiceList() {
		return sellerServiceList;
	}

	public void setSellerServiceList(List<ServiceListBean> sellerServiceList) {
		this.sellerServiceList = sellerServiceList;
	}

	public List<ServiceListBean> getAdminServiceList() {
		return adminServiceList;
	}

	public void setAdminServiceList(List<ServiceListBean> adminServiceList) {
		this.adminServiceList = adminServiceList;
	}

	public String getNoEvaluationOrderService() {
		return noEvaluationOrderService;
	}

	public void setNoEvaluationOrderService(String noEvaluationOrderService) {
		this.noEvaluationOrderService = noEvaluationOrderService;
	}

	public String getNoReceiveOrderService() {
		return noReceiveOrderService;
	}

	public void setNoReceiveOrderService(String noReceiveOrderService) {
		this.noReceiveOrderService = noReceiveOrderService;
	}

	public String getNoPayOrderService() {
		return noPayOrderService;
	}

	public void setNoPayOrderService(String noPayOrderService) {
		this.noPayOrderService = noPayOrderService;
	}

	public String getCurrentCustomerServiceAvatar() {
		return currentCustomerServiceAvatar;
	}

	public void setCurrentCustomerServiceAvatar(String currentCustomerServiceAvatar) {
		this.currentCustomerServiceAvatar = currentCustomerServiceAvatar;
	}

	public String getCurrentCustomerNickName() {
		return currentCustomerNickName;
	}

	public void setCurrentCustomerNickName(String currentCustomerNickName) {
		this.currentCustomerNickName = currentCustomerNickName;
	}

	private String noPayOrderService;
	private String noReceiveOrderService;
	private String noEvaluationOrderService;
	/**
	 * yesCount, todayCount and count are three separate counters kept as text. None is computed
	 * from the others.
	 */
	private String yesCount;
	private String memberLoginTime;
	private String memberSnsvisitnum;
	private String memberCredit;
	private String memberWw;
	private String orderString;
	private String isDel;
	private String todayCount;
	private String favStoreCount;
	private String memberType;
	private String memberOldLoginTimestr;
	private String isBuy;
	private String isAllowtalk;
	private String updateTime;
	private String status;
	private String starttime;
	private String memberOpenid;
	/**
	 * Independent of memberBirthdaystr. Either can be null while the other holds a value.
	 */
	private String memberBirthday;
	private String memberPrivacy;
	private String endTimeStr;
	private String startTimeStr;
	private String memberAreaid;
	private String favGoodsCount;
	private String storeId;
	private String memberConsumePoints;
	private String memberLoginIp;
	private String createTime;
	private String endtime;
	private String memberGradeId;
}

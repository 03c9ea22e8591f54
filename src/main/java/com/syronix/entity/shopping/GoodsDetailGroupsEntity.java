/*
 * Holds one group-buy entry for a product: the area, goods and group ids, a member's name and
 * avatar, the remaining head count, a related order id, a show flag and an integer time. It is a
 * plain holder of fields with getters and setters, and every string getter returns exactly what
 * was set, including null.
 */
package com.syronix.entity.shopping;

/**
 * @title 商品详情业务实体类
 */

public class GoodsDetailGroupsEntity {
    /**
     * "areaInfo": "陕西 西安",
     * "goodsId": "100025",
     * "areaId": "61-1-0",
     * "groupsTime": 2,
     * "memberAvatar": "upload/shop/store/member/default_header.png",
     * "closeTime": "0",
     * "groupsId": "6",
     * "groupNumLeft": "2"
     */
    private String areaInfo;
    /**
     * The sample in the comment above also lists areaId and closeTime; neither has a field here,
     * so neither value is held by this class.
     */
    private String goodsId;
    /**
     * The only numeric field; it defaults to 0 when never set, whereas the strings default to
     * null.
     */
    private int groupsTime;
    private String memberAvatar;
    private String memberName;
    private String groupsId;
    /**
     * Kept as a string even though the sample shows a count such as "2"; callers parse it before
     * doing any arithmetic.
     */
    private String groupNumLeft;
    private String groupsOrderId;

    /**
     * A string rather than a boolean, so callers compare its text to decide visibility.
     */
    private  String isShow;

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public String getGroupsOrderId() {
        return groupsOrderId;
    }

    public void setGroupsOrderId(String groupsOrderId) {
        this.groupsOrderId = groupsOrderId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getAreaInfo() {
        return areaInfo;
    }

    public void setAreaInfo(String areaInfo) {
        this.areaInfo = areaInfo;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }

    /**
     * Returns the primitive directly, so 0 cannot be told apart from a value that was never set.
     */
    public int getGroupsTime() {
        return groupsTime;
    }

    public void setGroupsTime(int groupsTime) {
        this.groupsTime = groupsTime;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getGroupsId() {
        return groupsId;
    }

    public void setGroupsId(String groupsId) {
        this.groupsId = groupsId;
    }

    public String getGroupNumLeft() {
        return groupNumLeft;
    }

    public void setGroupNumLeft(String groupNumLeft) {
        this.groupNumLeft = groupNumLeft;
    }
}

/*
 * Holds one product review as shown on a product's detail page: the review count, time, product
 * name and id, reviewer name, avatar and id, text and image. It is a plain holder without
 * parceling. Every getter returns exactly what was set, including null, and no value is parsed or
 * checked.
 */
package com.syronix.entity.shopping;

/**
 * 商品的的详情评价实体类
 */

public class GoodsDetailEvaluateEntity {
    /**
     * A string, not a number, so counting or comparing requires parsing first.
     */
    private String commentNumber;//评论个数
    private String createTime;//评论时间
    private String  gevalGoodsname;//商品名字
    private String memberAvatar;//头像
    private String gevalId;//评论ID
    private String gevalGoodsid;//商品id
    private String gevalContent;//评论的
    /**
     * Typed as Object, so any value can be stored and is returned unchanged; callers must check
     * its type before casting it.
     */
    private Object gevalFrommemberid;//会员id
    /**
     * A single string, unlike the list of images in GoodsEvaluateEntity.
     */
    private String gevalImage;//评论的图片
    private String gevalFrommembername;//会员名字

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGevalGoodsname() {
        return gevalGoodsname;
    }

    public void setGevalGoodsname(String gevalGoodsname) {
        this.gevalGoodsname = gevalGoodsname;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }

    public String getGevalId() {
        return gevalId;
    }

    public void setGevalId(String gevalId) {
        this.gevalId = gevalId;
    }

    public String getGevalGoodsid() {
        return gevalGoodsid;
    }

    public void setGevalGoodsid(String gevalGoodsid) {
        this.gevalGoodsid = gevalGoodsid;
    }

    public String getGevalContent() {
        return gevalContent;
    }

    public void setGevalContent(String gevalContent) {
        this.gevalContent = gevalContent;
    }

    /**
     * Hands back whatever object was stored, with no conversion to a string.
     */
    public Object getGevalFrommemberid() {
        return gevalFrommemberid;
    }

    public void setGevalFrommemberid(Object gevalFrommemberid) {
        this.gevalFrommemberid = gevalFrommemberid;
    }

    public String getGevalImage() {
        return gevalImage;
    }

    public void setGevalImage(String gevalImage) {
        this.gevalImage = gevalImage;
    }

    public String getGevalFrommembername() {
        return gevalFrommembername;
    }

    public void setGevalFrommembername(String gevalFrommembername) {
        this.gevalFrommembername = gevalFrommembername;
    }

    /**
     * Returns null when unset; there is no "0" default.
     */
    public String getCommentNumber() {
        return commentNumber;
    }

    public void setCommentNumber(String commentNumber) {
        this.commentNumber = commentNumber;
    }
}

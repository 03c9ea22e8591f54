/*
 * Holds a member's store logo and name, grade name with current and end grade values, a
 * description line, consumed points, available predeposit and a nested list of MemberList entries.
 * Every field except the list is a String, so values such as 99722.50 keep their text form and are
 * never checked here. toString prints all fields and hands the list to List.toString, which prints
 * each MemberList through its own toString.
 */
package com.syronix.entity;

import java.util.List;

public class MemberIndex {


    /**
     * storeLogo : http://images.example/logo.png
     * storeName : 示例门店
     * gradeName : 木铎客
     * nowGrade : 1
     * endGrade : 80
     * desc : 已有0人打败你
     * memberConsumePoints : 0
     * availablePredeposit : 99722.50
     * list : [{"lId":"1","lPointscatName":"优惠换购","lGainOrDel":"1","lPoints":"0","lAddTime":"04-08 15:30:50"}]
     */

    private String storeLogo;
    private String storeName;
    private String gradeName;
    /**
     * Current and end grade are separate strings, so showing progress such as 1 of 80 means
     * parsing both before comparing or dividing.
     */
    private String nowGrade;
    private String endGrade;
    private String desc;
    /**
     * Points and predeposit are text, so comparing them as strings would compare characters, not
     * amounts.
     */
    private String memberConsumePoints;
    private String availablePredeposit;
    /**
     * The list stays null until setList runs, and getList returns this same reference, so edits to
     * the returned list change this object.
     */
    private List<MemberList> list;

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setNowGrade(String nowGrade) {
        this.nowGrade = nowGrade;
    }

    public String getNowGrade() {
        return nowGrade;
    }

    public void setEndGrade(String endGrade) {
        this.endGrade = endGrade;
    }

    public String getEndGrade() {
        return endGrade;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setMemberConsumePoints(String memberConsumePoints) {
        this.memberConsumePoints = memberConsumePoints;
    }

    public String getMemberConsumePoints() {
        return memberConsumePoints;
    }

    public void setAvailablePredeposit(String availablePredeposit) {
        this.availablePredeposit = availablePredeposit;
    }

    public String getAvailablePredeposit() {
        return availablePredeposit;
    }

    public void setList(List<MemberList> list) {
        this.list = list;
    }

    public List<MemberList> getList() {
        return list;
    }

    /**
     * String concatenation prints "null" for any unset field or list instead of throwing.
     */
    @Override
    public String toString() {
        return "MemberIndex{" +
                "storeLogo='" + storeLogo + '\'' +
                ", storeName='" + storeName + '\'' +
                ", gradeName='" + gradeName + '\'' +
                ", nowGrade='" + nowGrade + '\'' +
                ", endGrade='" + endGrade + '\'' +
                ", desc='" + desc + '\'' +
                ", memberConsumePoints='" + memberConsumePoints + '\'' +
                ", availablePredeposit='" + availablePredeposit + '\'' +
                ", list=" + list +
                '}';
    }
}

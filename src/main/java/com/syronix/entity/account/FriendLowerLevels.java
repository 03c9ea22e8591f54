/*
 * Holds one lower-level friend's avatar, join time, member name and used reward amount as strings,
 * with plain accessors and a toString that lists all four.
 */
package com.syronix.entity.account;

/**
 * Only the implicit no-argument constructor exists, so every field is null until its setter runs.
 */
public class FriendLowerLevels {

    private String memberAvatar;
    private String joinTime;
    private String memberName;
    /**
     * The reward amount is text, so totals across friends need each value parsed first.
     */
    private String useRewardAmount;

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getUseRewardAmount() {
        return useRewardAmount;
    }

    public void setUseRewardAmount(String useRewardAmount) {
        this.useRewardAmount = useRewardAmount;
    }

    @Override
    public String toString() {
        return "FriendLowerLevels{" +
                "memberAvatar='" + memberAvatar + '\'' +
                ", joinTime='" + joinTime + '\'' +
                ", memberName='" + memberName + '\'' +
                ", useRewardAmount='" + useRewardAmount + '\'' +
                '}';
    }
}

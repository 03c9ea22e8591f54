/*
 * One member's evaluation of a course or service: avatar, nickname, time, text and pictures. The
 * time is a ready-made string. evalPicLinks stays null when the response omits it.
 */
package com.syronix.entity.training;

import java.util.List;

/**
 * 课程 / 服务的一条评价
 */
public class TrainingEvaluate {

    private String memberImg;// 评价人头像
    private String memberName;// 评价人昵称
    private String evaluateTime;// 评价时间
    private String content;// 评价内容
    private List<String> evalPicLinks;// 评价图片

    public String getMemberImg() {
        return memberImg;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getEvaluateTime() {
        return evaluateTime;
    }

    public String getContent() {
        return content;
    }

    public List<String> getEvalPicLinks() {
        return evalPicLinks;
    }
}

/*
 * Holds the head of a limited-time sale screen: one small advertising image and a list of time
 * slots. Each slot is a SulistEntity with its countdown, begin time, sale id and title texts, all
 * kept as Strings.
 */
package com.syronix.entity.timelimitbuy;

import java.util.List;

public class TimelimitBuyHeadEntity {

    private String subImg; //小广告图片

    public List<SulistEntity> getSubList() {
        return subList;
    }

    public void setSubList(List<SulistEntity> subList) {
        this.subList = subList;
    }

    /**
     * Null until setSubList is called, and the getter hands back the stored list itself rather
     * than a copy.
     */
    private List<SulistEntity> subList; //时间列表
    /**
     * Non-static inner class, so code that creates one outside TimelimitBuyHeadEntity needs an
     * enclosing instance, as in head.new SulistEntity().
     */
    public class SulistEntity{

        private String timeType; //时间类型
        /**
         * The countdown is plain text, and nothing here parses it or updates it as time passes.
         */
        private String timeDiff; //倒计时时间
        private String limitBuyId; //限时购id
        private String beginTime; //开始时间
        private String firTitle;

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getFirTitle() {
            return firTitle;
        }

        public void setFirTitle(String firTitle) {
            this.firTitle = firTitle;
        }

        private String subTitle; //抢购状态文字

        public String getTimeDiff() {
            return timeDiff;
        }

        public void setTimeDiff(String timeDiff) {
            this.timeDiff = timeDiff;
        }

        public String getLimitBuyId() {
            return limitBuyId;
        }

        public void setLimitBuyId(String limitBuyId) {
            this.limitBuyId = limitBuyId;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getTimeType() {
            return timeType;
        }

        public void setTimeType(String timeType) {
            this.timeType = timeType;
        }
    }


    public String getSubImg() {
        return subImg;
    }

    public void setSubImg(String subImg) {
        this.subImg = subImg;
    }


}

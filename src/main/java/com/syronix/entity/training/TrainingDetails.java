/*
 * Read-only detail of one training course: identity, description, image, two prices, a main-store
 * flag, an enrollment count and course notes. Prices and counts are strings as received. The notes
 * use their own nested InstructionListBean with instructionName and indexValue.
 */
package com.syronix.entity.training;

import java.util.List;

/**
 * 培训课程详情（service/api/goodsDetail）
 */
public class TrainingDetails {

    private String goodsId;
    private String goodsName;
    private String goodsBody;// 课程介绍
    private String goodsImage;
    private String goodsStorePrice;// 现价
    private String goodsMarketPrice;// 原价
    /**
     * Compare with "1" as text to tell whether the course is offered by the main store.
     */
    private String isMainStore;// 是否总店（0：否 1：是）
    private String salenum;// 报名人数
    /**
     * Stays null when the response omits it; check before building the notes section.
     */
    private List<InstructionListBean> instructionList;// 课程说明

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsBody() {
        return goodsBody;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getGoodsStorePrice() {
        return goodsStorePrice;
    }

    public String getGoodsMarketPrice() {
        return goodsMarketPrice;
    }

    public String getIsMainStore() {
        return isMainStore;
    }

    public String getSalenum() {
        return salenum;
    }

    public List<InstructionListBean> getInstructionList() {
        return instructionList;
    }

    /**
     * 课程说明的一项：名称和内容
     */
    public static class InstructionListBean {
        private String instructionName;
        /**
         * Holds the note's content, shown beside instructionName despite the field's name.
         */
        private String indexValue;

        public String getInstructionName() {
            return instructionName;
        }

        public String getIndexValue() {
            return indexValue;
        }
    }
}

/*
 * Carries what the appointment evaluation screen needs: the tags a user can pick, plus the
 * beautician's id, name and avatar. Only TagLabelBean.selected can change after parsing.
 */
package com.syronix.entity.servicOrder;

import java.util.List;

/**
 * 评价预约时可选的美容师标签和美容师信息（eval/service/toEvalute）
 */
public class TagLabelBeanList {
    private List<TagLabelBean> evalLabels;//标签
    private String o2oBeautiId;//美容师ID
    private String o2oBeautiName;//美容师姓名
    private String o2oBeautiImag;//美容师头像

    public List<TagLabelBean> getEvalLabels() {
        return evalLabels;
    }

    public String getO2oBeautiId() {
        return o2oBeautiId;
    }

    public String getO2oBeautiName() {
        return o2oBeautiName;
    }

    public String getO2oBeautiImag() {
        return o2oBeautiImag;
    }

    /**
     * 一个标签；selected 是界面上的选中状态
     */
    public static class TagLabelBean {
        private String evalLabelName;//标签名称
        /**
         * Not filled from the response; it starts false and the screen toggles it through
         * setSelected as tags are tapped.
         */
        private boolean selected;

        public String getEvalLabelName() {
            return evalLabelName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}

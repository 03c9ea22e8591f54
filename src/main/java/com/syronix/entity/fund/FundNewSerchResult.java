/*
 * Wraps a search response: the list-result fields inherited from FundBaseListResult plus a list of
 * FundInfoEntity entries, each holding a fund id, name and type as strings.
 */
package com.syronix.entity.fund;

import java.util.List;

/**
 * @props 新基金搜索结果对象
 */
public class FundNewSerchResult extends FundBaseListResult {
    private List<FundInfoEntity> fund_info;

    public List<FundInfoEntity> getFund_info() {
        return fund_info;
    }

    public void setFund_info(List<FundInfoEntity> fund_info) {
        this.fund_info = fund_info;
    }

    /**
     * This is a non-static inner class, so every FundInfoEntity is tied to an enclosing
     * FundNewSerchResult instance and cannot be created without one.
     */
    public class FundInfoEntity {
        private String fund_id;
        private String fund_name;
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returns an empty string instead of null. getType above has no such check and can return
         * null.
         */
        public String getFund_id() {
            if (fund_id==null){
                return "";
            }
            return fund_id;
        }

        public void setFund_id(String fund_id) {
            this.fund_id = fund_id;
        }

        public String getFund_name() {
            if (fund_name==null){
                return "";
            }
            return fund_name;
        }

        public void setFund_name(String fund_name) {
            this.fund_name = fund_name;
        }
    }
}

/*
 * Models a fund account summary as string fields plus a list of FundHoldingList rows. Both the
 * outer bean and the nested row class implement Serializable, so the whole tree can go through
 * Java serialization together. String getters turn null into an empty string, while the list
 * getter returns whatever was stored, possibly null. FundAccountHistoryResult reuses the nested
 * row type for its history list, and FundAccountResult wraps one instance of this bean as its
 * data.
 */
package com.syronix.entity.fund;

import java.io.Serializable;
import java.util.List;

public class FundAccountBean implements Serializable {

    /**
     * Monetary and profit values are held as strings and never parsed here, so formatting and
     * arithmetic are left to callers.
     */
    private String flow_profit_yesterday;
    private String flow_profit_all;
    private String trade_total_money;
    private String underway_amount_all;
    /**
     * Each *_name field sits beside a value field with the same stem, and neither is derived from
     * the other in this class.
     */
    private String flow_profit_all_name;
    private String flow_profit_yesterday_name;
    /**
     * Java serialization walks this list, so the list implementation and every element must be
     * serializable. FundHoldingList implements Serializable, which satisfies that for the
     * elements.
     */
    private List<FundHoldingList> fund_holding_list;

    public String getFlow_profit_yesterday() {
        return flow_profit_yesterday==null?"":flow_profit_yesterday;
    }

    public void setFlow_profit_yesterday(String flow_profit_yesterday) {
        this.flow_profit_yesterday = flow_profit_yesterday;
    }

    public String getFlow_profit_all() {
        return flow_profit_all==null?"":flow_profit_all;
    }

    public void setFlow_profit_all(String flow_profit_all) {
        this.flow_profit_all = flow_profit_all;
    }

    public String getTrade_total_money() {
        return trade_total_money==null?"":trade_total_money;
    }

    public void setTrade_total_money(String trade_total_money) {
        this.trade_total_money = trade_total_money;
    }

    public String getUnderway_amount_all() {
        return underway_amount_all==null?"":underway_amount_all;
    }

    public void setUnderway_amount_all(String underway_amount_all) {
        this.underway_amount_all = underway_amount_all;
    }

    public String getFlow_profit_all_name() {
        return flow_profit_all_name==null?"":flow_profit_all_name;
    }

    public void setFlow_profit_all_name(String flow_profit_all_name) {
        this.flow_profit_all_name = flow_profit_all_name;
    }

    public String getFlow_profit_yesterday_name() {
        return flow_profit_yesterday_name==null?"":flow_profit_yesterday_name;
    }

    public void setFlow_profit_yesterday_name(String flow_profit_yesterday_name) {
        this.flow_profit_yesterday_name = flow_profit_yesterday_name;
    }

    /**
     * There is no empty-list default: this returns null if the field was never set, unlike the
     * string getters.
     */
    public List<FundHoldingList> getFund_holding_list() {
        return fund_holding_list;
    }

    public void setFund_holding_list(List<FundHoldingList> fund_holding_list) {
        this.fund_holding_list = fund_holding_list;
    }

    @Override
    public String toString() {
        // This reads the raw fields, not the getters, so unset values print as null rather than
        // empty. Only the two _name fields are wrapped in single quotes.
        return "FundAccountBean{" +
                "flow_profit_yesterday=" + flow_profit_yesterday +
                ", flow_profit_all=" + flow_profit_all +
                ", trade_total_money=" + trade_total_money +
                ", underway_amount_all=" + underway_amount_all +
                ", flow_profit_all_name='" + flow_profit_all_name + '\'' +
                ", flow_profit_yesterday_name='" + flow_profit_yesterday_name + '\'' +
                ", fund_holding_list=" + fund_holding_list +
                '}';
    }

    /**
     * This is a static nested class, so rows are created and serialized without an enclosing
     * FundAccountBean. It is the element type of fund_holding_list and also of
     * FundAccountHistoryResult's history list.
     */
    public static class FundHoldingList implements Serializable {

        /**
         * id and fund_id are separate fields, and nothing here links or validates them.
         */
        private String id;
        private String fund_id;
        private String fund_name;
        private String money;
        private String day_rate;
        private String profit_yesterday;
        private String flow_profit;
        private String type;
        private String nav;
        private String amount_name;
        private String day_rate_name;
        private String flow_profit_name;

        /**
         * Like every string getter in this row, this maps null to an empty string, so an absent
         * value and an empty one look the same to callers.
         */
        public String getId() {
            return id==null?"":id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFund_id() {
            return fund_id==null?"":fund_id;
        }

        public void setFund_id(String fund_id) {
            this.fund_id = fund_id;
        }

        public String getFund_name() {
            return fund_name==null?"":fund_name;
        }

        public void setFund_name(String fund_name) {
            this.fund_name = fund_name;
        }

        public String getMoney() {
            return money==null?"":money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getDay_rate() {
            return day_rate==null?"":day_rate;
        }

        public void setDay_rate(String day_rate) {
            this.day_rate = day_rate;
        }

        public String getProfit_yesterday() {
            return profit_yesterday==null?"":profit_yesterday;
        }

        public void setProfit_yesterday(String profit_yesterday) {
            this.profit_yesterday = profit_yesterday;
        }

        public String getFlow_profit() {
            return flow_profit==null?"":flow_profit;
        }

        public void setFlow_profit(String flow_profit) {
            this.flow_profit = flow_profit;
        }

        public String getType() {
            return type==null?"":type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getNav() {
            return nav==null?"":nav;
        }

        public void setNav(String nav) {
            this.nav = nav;
        }

        public String getAmount_name() {
            return amount_name==null?"":amount_name;
        }

        public void setAmount_name(String amount_name) {
            this.amount_name = amount_name;
        }

        public String getDay_rate_name() {
            return day_rate_name==null?"":day_rate_name;
        }

        public void setDay_rate_name(String day_rate_name) {
            this.day_rate_name = day_rate_name;
        }

        public String getFlow_profit_name() {
            return flow_profit_name==null?"":flow_profit_name;
        }

        public void setFlow_profit_name(String flow_profit_name) {
            this.flow_profit_name = flow_profit_name;
        }

        @Override
        public String toString() {
            // This uses raw fields, so nulls appear as the text null. money, flow_profit and type
            // are printed without quotes.
            return "FundHoldingList{" +
                    "id='" + id + '\'' +
                    ", fund_id='" + fund_id + '\'' +
                    ", fund_name='" + fund_name + '\'' +
                    ", money=" + money +
                    ", day_rate='" + day_rate + '\'' +
                    ", profit_yesterday='" + profit_yesterday + '\'' +
                    ", flow_profit=" + flow_profit +
                    ", type=" + type +
                    ", nav='" + nav + '\'' +
                    ", amount_name='" + amount_name + '\'' +
                    ", day_rate_name='" + day_rate_name + '\'' +
                    ", flow_profit_name='" + flow_profit_name + '\'' +
                    '}';
        }
    }
}

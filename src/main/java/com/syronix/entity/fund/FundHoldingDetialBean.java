/*
 * Serializable holder of twenty-three string fields: eight values each paired with a *_name
 * string, three is_* strings, two melon_method strings, a fund type and a show title. There is no
 * logic beyond accessors. Every getter except getMelon_method turns null into an empty string, and
 * every setter stores its argument unchanged. Values stay strings throughout, so parsing and
 * formatting happen wherever the bean is read.
 */
package com.syronix.entity.fund;

import java.io.Serializable;

public class FundHoldingDetialBean implements Serializable {


    /**
     * Declaration order does not keep value and *_name fields together. The pairs are
     * trade_total_money, underway_amount_all, flow_profit_yesterday, market_value,
     * holding_balance, flow_profit_all, nav and nav_date, each with a matching *_name.
     */
    private String trade_total_money;
    private String underway_amount_all;
    private String flow_profit_yesterday_name;
    private String market_value;
    private String market_value_name;
    private String underway_amount_all_name;
    private String holding_balance;
    private String holding_balance_name;
    private String flow_profit_all;
    private String flow_profit_all_name;
    private String flow_profit_yesterday;
    private String nav;
    private String nav_name;
    private String nav_date_name;
    private String trade_total_money_name;
    private String nav_date;
    /**
     * is_buy, is_redeem and is_account_update are strings, not booleans. This class never
     * interprets them, so any comparison happens at the call site, and a missing value reads as an
     * empty string.
     */
    private String is_buy;
    private String is_redeem;
    private String is_account_update;
    /**
     * melon_method and melon_method_type are stored independently, and nothing here keeps them
     * consistent.
     */
    private String melon_method;
    private String melon_method_type;
    /**
     * fund_type is a free string, and no set of allowed values is enforced here.
     */
    private String fund_type;
    private String show_title;

    /**
     * Null becomes an empty string, so callers cannot tell an absent value from an empty one
     * through the getter.
     */
    public String getTrade_total_money() {
        return trade_total_money==null?"":trade_total_money;
    }

    public void setTrade_total_money(String trade_total_money) {
        this.trade_total_money = trade_total_money;
    }

    public String getFlow_profit_yesterday() {
        return flow_profit_yesterday==null?"":flow_profit_yesterday;
    }

    public void setFlow_profit_yesterday(String flow_profit_yesterday) {
        this.flow_profit_yesterday = flow_profit_yesterday;
    }

    public String getUnderway_amount_all() {
        return underway_amount_all==null?"":underway_amount_all;
    }

    public void setUnderway_amount_all(String underway_amount_all) {
        this.underway_amount_all = underway_amount_all;
    }

    public String getMarket_value() {
        return market_value==null?"":market_value;
    }

    public void setMarket_value(String market_value) {
        this.market_value = market_value;
    }

    public String getHolding_balance() {
        return holding_balance==null?"":holding_balance;
    }

    public void setHolding_balance(String holding_balance) {
        this.holding_balance = holding_balance;
    }

    public String getFlow_profit_all() {
        return flow_profit_all==null?"":flow_profit_all;
    }

    public void setFlow_profit_all(String flow_profit_all) {
        this.flow_profit_all = flow_profit_all;
    }

    /**
     * nav_date is a plain string, and no date parsing or format check happens here.
     */
    public String getNav_date() {
        return nav_date==null?"":nav_date;
    }

    public void setNav_date(String nav_date) {
        this.nav_date = nav_date;
    }

    public String getNav() {
        return nav==null?"":nav;
    }

    public void setNav(String nav) {
        this.nav = nav;
    }

    public String getTrade_total_money_name() {
        return trade_total_money_name==null?"":trade_total_money_name;
    }

    public void setTrade_total_money_name(String trade_total_money_name) {
        this.trade_total_money_name = trade_total_money_name;
    }

    public String getFlow_profit_yesterday_name() {
        return flow_profit_yesterday_name==null?"":flow_profit_yesterday_name;
    }

    public void setFlow_profit_yesterday_name(String flow_profit_yesterday_name) {
        this.flow_profit_yesterday_name = flow_profit_yesterday_name;
    }

    public String getMarket_value_name() {
        return market_value_name==null?"":market_value_name;
    }

    public void setMarket_value_name(String market_value_name) {
        this.market_value_name = market_value_name;
    }

    public String getUnderway_amount_all_name() {
        return underway_amount_all_name==null?"":underway_amount_all_name;
    }

    public void setUnderway_amount_all_name(String underway_amount_all_name) {
        this.underway_amount_all_name = underway_amount_all_name;
    }

    public String getHolding_balance_name() {
        return holding_balance_name==null?"":holding_balance_name;
    }

    public void setHolding_balance_name(String holding_balance_name) {
        this.holding_balance_name = holding_balance_name;
    }

    public String getFlow_profit_all_name() {
        return flow_profit_all_name==null?"":flow_profit_all_name;
    }

    public void setFlow_profit_all_name(String flow_profit_all_name) {
        this.flow_profit_all_name = flow_profit_all_name;
    }

    public String getNav_name() {
        return nav_name==null?"":nav_name;
    }

    public void setNav_name(String nav_name) {
        this.nav_name = nav_name;
    }

    public String getNav_date_name() {
        return nav_date_name==null?"":nav_date_name;
    }

    public void setNav_date_name(String nav_date_name) {
        this.nav_date_name = nav_date_name;
    }

    public String getIs_buy() {
        return is_buy==null?"":is_buy;
    }

    public void setIs_buy(String is_buy) {
        this.is_buy = is_buy;
    }

    public String getIs_redeem() {
        return is_redeem==null?"":is_redeem;
    }

    public void setIs_redeem(String is_redeem) {
        this.is_redeem = is_redeem;
    }

    public String getIs_account_update() {
        return is_account_update==null?"":is_account_update;
    }

    public void setIs_account_update(String is_account_update) {
        this.is_account_update = is_account_update;
    }

    /**
     * This is the one getter without an empty-string default. It returns null when melon_method
     * was never set, so callers must check before calling methods on the result.
     */
    public String getMelon_method() {
        return melon_method;
    }

    public void setMelon_method(String melon_method) {
        this.melon_method = melon_method;
    }

    /**
     * Unlike getMelon_method just above, this getter maps null to an empty string.
     */
    public String getMelon_method_type() {
        return melon_method_type==null?"":melon_method_type;
    }

    public void setMelon_method_type(String melon_method_type) {
        this.melon_method_type = melon_method_type;
    }

    public String getFund_type() {
        return fund_type==null?"":fund_type;
    }

    public void setFund_type(String fund_type) {
        this.fund_type = fund_type;
    }

    /**
     * This follows the same null-to-empty rule as the other getters, while setShow_title stores
     * null as given.
     */
    public String getShow_title() {
        return show_title==null?"":show_title;
    }

    public void setShow_title(String show_title) {
        this.show_title = show_title;
    }
}

/*
 * Carries a low price, a high price and a percent as text. The getters turn a null field into an
 * empty string, so callers can display or concatenate the values without null checks.
 */
package com.syronix.entity.shopping;

public class GoodsPriceEntity {
    private String lowPrice;
    private String highPrice;
    private String percent;

    public GoodsPriceEntity() {

    }

    public GoodsPriceEntity(String lowPrice, String highPrice, String percent) {
        this.lowPrice = lowPrice;
        this.highPrice = highPrice;
        this.percent = percent;
    }

    public String getLowPrice() {
        return lowPrice == null ? "" : lowPrice;
    }

    /**
     * Setters store null unchanged; only the getters map it to "".
     */
    public void setLowPrice(String lowPrice) {
        this.lowPrice = lowPrice;
    }

    public String getHighPrice() {
        return highPrice == null ? "" : highPrice;
    }

    public void setHighPrice(String highPrice) {
        this.highPrice = highPrice;
    }

    public String getPercent() {
        return percent == null ? "" : percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }
}

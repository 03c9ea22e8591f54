/*
 * Wraps a single TimelimitBuyHeadEntity under resultMapTop and holds no other state.
 */
package com.syronix.entity.timelimitbuy;

public class TimelimitBuyResult {
    private TimelimitBuyHeadEntity resultMapTop;


    public TimelimitBuyHeadEntity getResultMapTop() {
        return resultMapTop;
    }

    public void setResultMapTop(TimelimitBuyHeadEntity resultMapTop) {
        this.resultMapTop = resultMapTop;
    }
}

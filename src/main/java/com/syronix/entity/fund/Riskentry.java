/*
 * Holds a single riskState string, which the getter returns as stored, null included.
 */
package com.syronix.entity.fund;

/**
 * @描述 风险评估结果类
 */
public class Riskentry {
    private String riskState;

    public String getRiskState() {
        return riskState;
    }

    public void setRiskState(String riskState) {
        this.riskState = riskState;
    }
}

/*
 * Pairs a types string with a list of RiskOne items. Both are set at construction and can be
 * replaced through the setters.
 */
package com.syronix.entity.fund;

import java.util.ArrayList;

/**
 * @描述 风险全部列表实体类
 */
public class RiskAllList {
    private String types;
    private ArrayList<RiskOne> rOne;

    public ArrayList<RiskOne> getrOne() {
        return rOne;
    }

    public void setrOne(ArrayList<RiskOne> rOne) {
        this.rOne = rOne;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    /**
     * Stores the given list reference itself, so later changes made through the caller's reference
     * show up here.
     */
    public RiskAllList(String types, ArrayList<RiskOne> rOne) {
        this.types = types;
        this.rOne = rOne;
    }
}

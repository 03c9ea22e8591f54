/*
 * Response type that adds an ArrayList of Parcelable FundInfoBean entries, fund_info, to the
 * shared base fields; its getter may return null.
 */
package com.syronix.entity.fund;

import java.util.ArrayList;

public class FundNewList extends FundBaseListResult {


    private ArrayList<FundInfoBean> fund_info;

    public ArrayList<FundInfoBean> getFund_info() {
        return fund_info;
    }

    public void setFund_info(ArrayList<FundInfoBean> fund_info) {
        this.fund_info = fund_info;
    }


}

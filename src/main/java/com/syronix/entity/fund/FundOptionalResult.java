/*
 * Adds a Parcelable list of FundOptionalBean to the shared list-result type, so the whole watch
 * list can pass between Android components in one parcel.
 */
package com.syronix.entity.fund;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * @描述 自选基金结果对象
 */
public class FundOptionalResult extends FundBaseListResult implements Parcelable {
    private ArrayList<FundOptionalBean> fund_select_list;

    protected FundOptionalResult(Parcel in) {
        // Rebuilds each element through FundOptionalBean.CREATOR. This pairs with writeTypedList
        // in writeToParcel.
        fund_select_list = in.createTypedArrayList(FundOptionalBean.CREATOR);
    }

    public static final Creator<FundOptionalResult> CREATOR = new Creator<FundOptionalResult>() {
        @Override
        public FundOptionalResult createFromParcel(Parcel in) {
            return new FundOptionalResult(in);
        }

        @Override
        public FundOptionalResult[] newArray(int size) {
            return new FundOptionalResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Only fund_select_list is written, so it is the only field the Parcel constructor
        // restores.
        parcel.writeTypedList(fund_select_list);
    }

    /**
     * Returns the stored list reference itself, which is null if it was never set or was parcelled
     * as null.
     */
    public ArrayList<FundOptionalBean> getFund_select_list() {
        return fund_select_list;
    }

    public void setFund_select_list(ArrayList<FundOptionalBean> fund_select_list) {
        this.fund_select_list = fund_select_list;
    }
}

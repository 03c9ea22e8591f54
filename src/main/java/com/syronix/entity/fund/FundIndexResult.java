/*
 * Response type that adds a list of FundSiftBean items to the shared base fields. The outer result
 * is not Parcelable, but each FundSiftBean is. Its writeToParcel writes seven strings in one fixed
 * order, the protected Parcel constructor reads them back in that order, and CREATOR calls the
 * constructor when an item is rebuilt. Getters on the item turn null fields into empty strings.
 */
package com.syronix.entity.fund;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FundIndexResult extends FundBaseListResult {

    private List<FundSiftBean> fund_sift;

    /**
     * This returns the stored list as is, so it is null if it was never set.
     */
    public List<FundSiftBean> getFund_sift() {
        return fund_sift;
    }

    public void setFund_sift(List<FundSiftBean> fund_sift) {
        this.fund_sift = fund_sift;
    }

    /**
     * Static nested class. Instances hold no reference to an enclosing FundIndexResult,
     * and creating one does not require such an instance.
     */
    public static class FundSiftBean implements Parcelable {
        /**
         * CREATOR is declared ahead of the fields, but as a static field it is initialized once at
         * class load. Parcel's readParcelable and related calls use it to rebuild items.
         */
        public static final Parcelable.Creator<FundSiftBean> CREATOR = new Parcelable.Creator<FundSiftBean>() {
            @Override
            public FundSiftBean createFromParcel(Parcel in) {
                return new FundSiftBean(in);
            }

            @Override
            public FundSiftBean[] newArray(int size) {
                return new FundSiftBean[size];
            }
        };
        /**
         * All seven fields are strings, including cnt and rate, so no numeric parsing happens in
         * this class.
         */
        private String fund_id;
        private String fund_name;
        private String cnt;
        private String rate;
        private String rate_desc;
        private String sift_title;
        private String sift_desc;

        public String getSift_desc() {
            return sift_desc==null?"":sift_desc;
        }

        public void setSift_desc(String sift_desc) {
            this.sift_desc = sift_desc;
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

        public String getCnt() {
            return cnt==null?"":cnt;
        }

        public void setCnt(String cnt) {
            this.cnt = cnt;
        }

        public String getRate() {
            return rate==null?"":rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getRate_desc() {
            return rate_desc==null?"":rate_desc;
        }

        public void setRate_desc(String rate_desc) {
            this.rate_desc = rate_desc;
        }

        public String getSift_title() {
            return sift_title==null?"":sift_title;
        }

        public void setSift_title(String sift_title) {
            this.sift_title = sift_title;
        }


        /**
         * This is the only constructor, so outside this package and its subclasses new items come
         * only from CREATOR. Reads must follow writeToParcel's order, with sift_desc last.
         */
        protected FundSiftBean(Parcel in) {
            fund_id = in.readString();
            fund_name = in.readString();
            cnt = in.readString();
            rate = in.readString();
            rate_desc = in.readString();
            sift_title = in.readString();
            sift_desc = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(fund_id);
            dest.writeString(fund_name);
            dest.writeString(cnt);
            dest.writeString(rate);
            dest.writeString(rate_desc);
            dest.writeString(sift_title);
            // sift_desc is written last to match the final read, and a new field must be appended
            // at the same position on both sides.
            dest.writeString(sift_desc);
        }
    }
}

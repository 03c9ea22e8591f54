/*
 * Parcelable holder of one shipment's tracking data: a shipping code, the carrier name and phone,
 * and a list of follow-up entries, each made of a context string and two time strings. Writing an
 * OrderLogistics to a Parcel stores its three strings and then the list. The protected Parcel
 * constructor, used by CREATOR, reads them back in the same order. Each list element is written
 * and restored by LogisticsFollowBean's own Parcelable methods. Neither class defines toString.
 */
package com.syronix.entity.myOrder;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OrderLogistics implements Parcelable {

    private String shippingCode;
    private String logisticsCompany;
    private String logisticsPhone;
    private List<LogisticsFollowBean> logisticsFollow;

    public String getShippingCode() {
        return shippingCode;
    }

    public void setShippingCode(String shippingCode) {
        this.shippingCode = shippingCode;
    }

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    public String getLogisticsPhone() {
        return logisticsPhone;
    }

    public void setLogisticsPhone(String logisticsPhone) {
        this.logisticsPhone = logisticsPhone;
    }

    public List<LogisticsFollowBean> getLogisticsFollow() {
        return logisticsFollow;
    }

    public void setLogisticsFollow(List<LogisticsFollowBean> logisticsFollow) {
        this.logisticsFollow = logisticsFollow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shippingCode);
        dest.writeString(this.logisticsCompany);
        dest.writeString(this.logisticsPhone);
        // This must stay the last write, because the Parcel constructor reads the three strings
        // first and the list after them.
        dest.writeList(this.logisticsFollow);
    }

    public OrderLogistics() {
    }

    protected OrderLogistics(Parcel in) {
        this.shippingCode = in.readString();
        this.logisticsCompany = in.readString();
        this.logisticsPhone = in.readString();
        // Assigning a fresh ArrayList before readList means an instance rebuilt from a Parcel
        // always has a non-null list, while one from the no-argument constructor starts with null
        // until setLogisticsFollow is called.
        this.logisticsFollow = new ArrayList<LogisticsFollowBean>();
        // The class loader of LogisticsFollowBean lets the Parcel locate that class's CREATOR for
        // each element.
        in.readList(this.logisticsFollow, LogisticsFollowBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<OrderLogistics> CREATOR = new Parcelable.Creator<OrderLogistics>() {
        @Override
        public OrderLogistics createFromParcel(Parcel source) {
            return new OrderLogistics(source);
        }

        @Override
        public OrderLogistics[] newArray(int size) {
            return new OrderLogistics[size];
        }
    };

    /**
     * One tracking entry of three strings, written and read strictly in the order context, time,
     * ftime.
     */
    public static class LogisticsFollowBean implements Parcelable {

        private String context;
        private String time;
        private String ftime;

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getFtime() {
            return ftime;
        }

        public void setFtime(String ftime) {
            this.ftime = ftime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.context);
            dest.writeString(this.time);
            dest.writeString(this.ftime);
        }

        public LogisticsFollowBean() {
        }

        /**
         * The reads must match writeToParcel above field for field; swapping time and ftime in
         * only one place would silently exchange their values.
         */
        protected LogisticsFollowBean(Parcel in) {
            this.context = in.readString();
            this.time = in.readString();
            this.ftime = in.readString();
        }

        public static final Parcelable.Creator<LogisticsFollowBean> CREATOR = new Parcelable.Creator<LogisticsFollowBean>() {
            @Override
            public LogisticsFollowBean createFromParcel(Parcel source) {
                return new LogisticsFollowBean(source);
            }

            @Override
            public LogisticsFollowBean[] newArray(int size) {
                return new LogisticsFollowBean[size];
            }
        };
    }
}

/*
 * Report reason with an id and its text that can pass through a Parcel. writeToParcel writes the
 * id and then the text, and the Parcel constructor reads them back in that same order.
 */
package com.syronix.entity.moments;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 举报理由
 */

public class ReportList implements Parcelable {
    private String reportId;//qd
    private String reportComment;//理由

    public String getReportComment() {
        return reportComment;
    }

    public void setReportComment(String reportComment) {
        this.reportComment = reportComment;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor; swapping them would
        // swap id and reason.
        dest.writeString(this.reportId);
        dest.writeString(this.reportComment);
    }

    public ReportList() {
    }

    protected ReportList(Parcel in) {
        this.reportId = in.readString();
        this.reportComment = in.readString();
    }

    /**
     * CREATOR rebuilds instances through the protected Parcel constructor and makes typed arrays
     * of the requested size.
     */
    public static final Parcelable.Creator<ReportList> CREATOR = new Parcelable.Creator<ReportList>() {
        @Override
        public ReportList createFromParcel(Parcel source) {
            return new ReportList(source);
        }

        @Override
        public ReportList[] newArray(int size) {
            return new ReportList[size];
        }
    };
}

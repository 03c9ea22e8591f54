/*
 * Carries a reminder time string and a list of ScheduleListBean items, and flattens both into an
 * Android Parcel so the object can be passed wherever a Parcelable is expected. The Parcel
 * constructor reads the fields back in the exact order writeToParcel wrote them. CREATOR is the
 * hook the Parcel machinery calls to rebuild an instance.
 */
package com.syronix.entity.calaendar;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CalendarResult implements Parcelable {
    private String remindTime;
    private List<ScheduleListBean> scheduleList;

    public String getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public List<ScheduleListBean> getScheduleList() {
        return scheduleList;
    }

    public void setScheduleList(List<ScheduleListBean> scheduleList) {
        this.scheduleList = scheduleList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.remindTime);
        // This must stay after the string, because the reading constructor takes remindTime first
        // and then the list.
        dest.writeList(this.scheduleList);
    }

    public CalendarResult() {
    }

    protected CalendarResult(Parcel in) {
        this.remindTime = in.readString();
        // readList appends into an existing list, so a fresh ArrayList is created first. The
        // ScheduleListBean class loader is passed on the next line so that element classes can be
        // resolved while reading.
        this.scheduleList = new ArrayList<ScheduleListBean>();
        in.readList(this.scheduleList, ScheduleListBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<CalendarResult> CREATOR = new Parcelable.Creator<CalendarResult>() {
        @Override
        public CalendarResult createFromParcel(Parcel source) {
            return new CalendarResult(source);
        }

        @Override
        public CalendarResult[] newArray(int size) {
            return new CalendarResult[size];
        }
    };
}

/*
 * Models one schedule entry for a day and passes it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor work as a pair: the fields are written and read in one
 * fixed order of id, title, type and relation. CREATOR is what the platform calls to rebuild
 * instances and to size arrays.
 */
package com.syronix.entity.calaendar;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 日程：某一天里的一条日程（MEMOS 备忘、FORESPOKE 预约、LOAN、EXPIRE）
 */
public class ScheduleListBean implements Parcelable {
    private int scheduleId;
    private String title;
    private String scheduleType;
    /**
     * 关联的订单id（预约）
     */
    private String relationId;

    public int getScheduleId() {
        return scheduleId;
    }

    public String getTitle() {
        return title;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public String getRelationId() {
        return relationId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any new field must be written here and read in ScheduleListBean(Parcel) at the same
        // position. Otherwise every later field is read from the wrong slot.
        dest.writeInt(this.scheduleId);
        dest.writeString(this.title);
        dest.writeString(this.scheduleType);
        dest.writeString(this.relationId);
    }

    public ScheduleListBean() {
    }

    protected ScheduleListBean(Parcel in) {
        this.scheduleId = in.readInt();
        this.title = in.readString();
        this.scheduleType = in.readString();
        this.relationId = in.readString();
    }

    public static final Parcelable.Creator<ScheduleListBean> CREATOR = new Parcelable.Creator<ScheduleListBean>() {
        @Override
        public ScheduleListBean createFromParcel(Parcel source) {
            return new ScheduleListBean(source);
        }

        @Override
        public ScheduleListBean[] newArray(int size) {
            return new ScheduleListBean[size];
        }
    };
}

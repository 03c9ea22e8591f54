/*
 * Pairs a time slot label with a checked flag. Only the flag can change after construction, so a
 * list can toggle selection while the labels stay fixed.
 */
package com.syronix.entity;

/**
 * 可预约的一个时间段和它是否被选中
 */
public class SelectionTime {
    private String time;
    private boolean checked;

    public SelectionTime(String time, boolean checked) {
        this.time = time;
        this.checked = checked;
    }

    public String getTime() {
        return time;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

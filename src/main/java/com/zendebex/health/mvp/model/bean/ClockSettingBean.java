package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One alarm of a watch (CompanyDeviceInfo.Alarms). It is sent back to the watch as
 * "Name|Time|Week": Time is hour and minute joined, Week the day digits 1..7, e.g. "135".
 */
public class ClockSettingBean implements Serializable {
    /**
     * Empty for an alarm not yet sent to the watch.
     */
    @SerializedName("HistoryID")
    private String historyID;
    @SerializedName("Name")
    private String name;
    @SerializedName("Time")
    private String time;
    @SerializedName("Week")
    private String week;
    /**
     * 闹钟序号, shown as 闹钟一, 闹钟二 ...
     */
    @SerializedName("Index")
    private int index;
    /**
     * Not annotated and client-side only: true once the alarm was changed in ClockSettingActivity.
     */
    private boolean edit;

    public String getHistoryID() {
        return historyID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }
}

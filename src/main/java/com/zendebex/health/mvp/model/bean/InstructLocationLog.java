/*
 * Holds one location instruction record as Gson reads it: a named place with an address and
 * coordinates, a safe-range value, start and end times, and add and update times. Every field is a
 * String, including the range and all the times, so nothing is parsed or checked on the way in.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InstructLocationLog implements Serializable{

    /**
     * HistoryID : 1802
     * SafeRange : 800
     * EndTime : 2017-09-19 11:00:00
     * UpdateTime : 2017-09-19 10:00:21
     * AddTime : 2017-09-19 10:00:21
     * StartTime : 2017-09-19 10:00:00
     */

    @SerializedName("LocationName")
    private String locationName;
    /**
     * HistoryID is a String, so records are matched by equals, not by numeric comparison.
     */
    @SerializedName("HistoryID")
    private String historyID;
    /**
     * Both coordinates arrive in this single String, and splitting them into numbers is left to
     * the caller.
     */
    @SerializedName("LocationXY")
    private String locationXY;
    /**
     * SafeRange is text (800 in the sample), so it must be parsed before any numeric use.
     */
    @SerializedName("SafeRange")
    private String safeRange;
    @SerializedName("EndTime")
    private String endTime;
    @SerializedName("UpdateTime")
    private String updateTime;
    @SerializedName("AddTime")
    private String addTime;
    /**
     * StartTime and EndTime are raw strings, so checking that start precedes end, or that a time
     * falls between them, needs both parsed first.
     */
    @SerializedName("StartTime")
    private String startTime;
    @SerializedName("LocationAddress")
    private String locationAddress;

    public String getLocationName() {
        return locationName;
    }

    public String getHistoryID() {
        return historyID;
    }

    public String getLocationXY() {
        return locationXY;
    }

    public String getSafeRange() {
        return safeRange;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationName(String LocationName) {
        this.locationName = LocationName;
    }

    public void setHistoryID(String HistoryID) {
        this.historyID = HistoryID;
    }

    public void setLocationXY(String LocationXY) {
        this.locationXY = LocationXY;
    }

    public void setSafeRange(String SafeRange) {
        this.safeRange = SafeRange;
    }

    public void setEndTime(String EndTime) {
        this.endTime = EndTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.updateTime = UpdateTime;
    }

    public void setAddTime(String AddTime) {
        this.addTime = AddTime;
    }

    public void setStartTime(String StartTime) {
        this.startTime = StartTime;
    }

    public void setLocationAddress(String LocationAddress) {
        this.locationAddress = LocationAddress;
    }
}

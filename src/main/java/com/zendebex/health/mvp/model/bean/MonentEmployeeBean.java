/*
 * Holds one status record as Gson reads it from JSON: contact name and image, device and online
 * state, readings such as Systolic, Diastolic, Heartbeat and Steps, and several time strings. Each
 * field is bound to the key in its SerializedName. The accessors only store and return values, so
 * the meaning of the int codes and the format of the times live in the code that reads them. An
 * absent key leaves strings null and ints 0, which cannot be told apart from a real zero value.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MonentEmployeeBean implements Serializable {
    @SerializedName("ContactName")
    private String contactName;
    @SerializedName("HeadImage")
    private String headImage;
    @SerializedName("MonitorTime")
    private String monitorTime;
    /**
     * The key is OnlineTime but the Java name is onLineTime, so its accessors are getOnLineTime
     * and setOnLineTime.
     */
    @SerializedName("OnlineTime")
    private String onLineTime;
    @SerializedName("MonitorState")
    private int monitorState;
    @SerializedName("DevicePower")
    private int devicePower;
    /**
     * SetRange is an int while MonitorRange is a String, so the two cannot be compared directly
     * without conversion.
     */
    @SerializedName("SetRange")
    private int setRange;
    @SerializedName("LocationTime")
    private String locationTime;
    @SerializedName("MonitorRange")
    private String monitorRange;
    /**
     * IsOnline maps to an int field named online, not to a boolean, so the getter is getOnline and
     * callers must interpret the code themselves.
     */
    @SerializedName("IsOnline")
    private int online;
    @SerializedName("UserID")
    private String userID;
    /**
     * The BPTime key maps to bpTime; like the other times here, it is kept as the received string
     * and never parsed.
     */
    @SerializedName("BPTime")
    private String bpTime;
    /**
     * MonentID, UserID and OrgID are strings in this bean, unlike the long IDs in the medicine
     * beans.
     */
    @SerializedName("MonentID")
    private String monentID;
    @SerializedName("SetLocation")
    private String setLocation;
    @SerializedName("Heartbeat")
    private int heartbeat;
    @SerializedName("Location")
    private String location;
    @SerializedName("StepPowerTime")
    private String stepPowerTime;
    /**
     * Systolic and Diastolic are separate int fields with separate accessors; nothing here checks
     * one against the other.
     */
    @SerializedName("Diastolic")
    private int diastolic;
    @SerializedName("Steps")
    private int steps;
    /**
     * ClientIMEI is kept as a string exactly as received.
     */
    @SerializedName("ClientIMEI")
    private String clientIMEI;
    @SerializedName("OrgID")
    private String orgID;
    @SerializedName("Systolic")
    private int systolic;

    public String getBpTime() {
        return bpTime;
    }

    public String getClientIMEI() {
        return clientIMEI;
    }

    public String getContactName() {
        return contactName;
    }

    public int getDevicePower() {
        return devicePower;
    }

    public int getDiastolic() {
        return diastolic;
    }

    public String getHeadImage() {
        return headImage;
    }

    public int getHeartbeat() {
        return heartbeat;
    }

    public String getLocation() {
        return location;
    }

    public String getLocationTime() {
        return locationTime;
    }

    public String getMonentID() {
        return monentID;
    }

    public String getMonitorRange() {
        return monitorRange;
    }

    public int getMonitorState() {
        return monitorState;
    }

    public String getMonitorTime() {
        return monitorTime;
    }

    public String getOnLineTime() {
        return onLineTime;
    }

    public int getOnline() {
        return online;
    }

    public String getOrgID() {
        return orgID;
    }

    public String getSetLocation() {
        return setLocation;
    }

    public int getSetRange() {
        return setRange;
    }

    public String getStepPowerTime() {
        return stepPowerTime;
    }

    public int getSteps() {
        return steps;
    }

    public int getSystolic() {
        return systolic;
    }

    public String getUserID() {
        return userID;
    }

    public void setBpTime(String bpTime) {
        this.bpTime = bpTime;
    }

    public void setClientIMEI(String clientIMEI) {
        this.clientIMEI = clientIMEI;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setDevicePower(int devicePower) {
        this.devicePower = devicePower;
    }

    public void setDiastolic(int diastolic) {
        this.diastolic = diastolic;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setHeartbeat(int heartbeat) {
        this.heartbeat = heartbeat;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLocationTime(String locationTime) {
        this.locationTime = locationTime;
    }

    public void setMonentID(String monentID) {
        this.monentID = monentID;
    }

    public void setMonitorRange(String monitorRange) {
        this.monitorRange = monitorRange;
    }

    public void setMonitorState(int monitorState) {
        this.monitorState = monitorState;
    }

    public void setMonitorTime(String monitorTime) {
        this.monitorTime = monitorTime;
    }

    public void setOnLineTime(String onLineTime) {
        this.onLineTime = onLineTime;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setOrgID(String orgID) {
        this.orgID = orgID;
    }

    public void setSetLocation(String setLocation) {
        this.setLocation = setLocation;
    }

    public void setSetRange(int setRange) {
        this.setRange = setRange;
    }

    public void setStepPowerTime(String stepPowerTime) {
        this.stepPowerTime = stepPowerTime;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setSystolic(int systolic) {
        this.systolic = systolic;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}

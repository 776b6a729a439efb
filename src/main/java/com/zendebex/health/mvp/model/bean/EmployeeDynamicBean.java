/*
 * Holds one device record for an employee as Gson reads it from the keys in the annotations,
 * including a nested LocationInfoBean object read from the LocationInfo key. The outer accessors
 * only pass values through. The nested class is also Serializable, so Java serialization of a
 * record carries its location along. The time and the coordinates both stay as raw strings.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EmployeeDynamicBean implements Serializable {

    @SerializedName("EmployeeID")
    private long employeeID;
    @SerializedName("ContactName")
    private String contactName;
    @SerializedName("GroupID")
    private long groupID;
    @SerializedName("DeviceName")
    private String deviceName;
    /**
     * MeasureTime is kept as text with no date parsing here, so callers that compare or format it
     * must parse it first.
     */
    @SerializedName("MeasureTime")
    private String measureTime;
    /**
     * StateValue is an int code and StateName is text beside it. They come from separate keys, so
     * the class does not keep them in step, and a missing StateValue reads as 0.
     */
    @SerializedName("StateValue")
    private int stateValue;
    @SerializedName("StateName")
    private String stateName;
    @SerializedName("HeadImage")
    private String headImage;
    /**
     * LocationInfo maps a nested JSON object. If the key is missing or null, the field is null, so
     * callers must check it before reading the address or coordinates.
     */
    @SerializedName("LocationInfo")
    private LocationInfoBean locationInfo;

    public String getContactName() {
        return contactName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public long getEmployeeID() {
        return employeeID;
    }

    public long getGroupID() {
        return groupID;
    }

    public String getHeadImage() {
        return headImage;
    }

    public LocationInfoBean getLocationInfo() {
        return locationInfo;
    }

    public String getMeasureTime() {
        return measureTime;
    }

    public String getStateName() {
        return stateName;
    }

    public int getStateValue() {
        return stateValue;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setEmployeeID(long employeeID) {
        this.employeeID = employeeID;
    }

    public void setGroupID(long groupID) {
        this.groupID = groupID;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setLocationInfo(LocationInfoBean locationInfo) {
        this.locationInfo = locationInfo;
    }

    public void setMeasureTime(String measureTime) {
        this.measureTime = measureTime;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setStateValue(int stateValue) {
        this.stateValue = stateValue;
    }

    public static class LocationInfoBean implements Serializable{

        /**
         * XY holds the coordinates as one string with no parsing here, so callers must split and
         * convert it themselves.
         */
        @SerializedName("XY")
        private String xy;
        @SerializedName("Address")
        private String address;

        public String getAddress() {
            return address;
        }

        public String getXy() {
            return xy;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setXy(String xy) {
            this.xy = xy;
        }
    }
}

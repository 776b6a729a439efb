/*
 * Holds one device binding record as Gson reads it: which device, given by ID, name, image, IMEI
 * and channel, is linked to which user, under which main user and relation ID, with an update time
 * and a binding count. IDs and the timestamp are kept as Strings, while the channel and the count
 * are ints that fall back to 0 when their keys are missing.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GuardianDeviceBean implements Serializable {

    /**
     * RelationID : 1
     * MainUserID : 2
     * UserID : 2
     * ClientChannel : 65538
     * DeviceName : Ableton
     * DeviceImageUrl :
     * UpdateTime : 2017-07-31 16:52:33
     * BindingCount : 1
     */

    @SerializedName("RelationID")
    private String relationID;
    /**
     * MainUserID and UserID are separate keys, and the sample shows both carrying the same ID, so
     * code must not assume they differ.
     */
    @SerializedName("MainUserID")
    private String mainUserID;
    @SerializedName("UserID")
    private String userID;
    @SerializedName("TrueName")
    private String trueName;
    /**
     * ClientChannel is a plain int, not a String like the ID fields, so a missing key reads as 0.
     */
    @SerializedName("ClientChannel")
    private int clientChannel;
    @SerializedName("DeviceID")
    private String deviceID;
    @SerializedName("DeviceName")
    private String deviceName;
    @SerializedName("DeviceImageUrl")
    private String deviceImageUrl;
    @SerializedName("ClientIMEI")
    private String clientIMEI;
    /**
     * UpdateTime stays an unparsed string, so sorting or comparing records by time needs it parsed
     * first.
     */
    @SerializedName("UpdateTime")
    private String updateTime;
    /**
     * An int count that is 0 when BindingCount is absent.
     */
    @SerializedName("BindingCount")
    private int bindingCount;

    public String getRelationID() {
        return relationID;
    }

    public String getMainUserID() {
        return mainUserID;
    }

    public String getUserID() {
        return userID;
    }

    public String getTrueName() {
        return trueName;
    }

    public int getClientChannel() {
        return clientChannel;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceImageUrl() {
        return deviceImageUrl;
    }

    public String getClientIMEI() {
        return clientIMEI;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getBindingCount() {
        return bindingCount;
    }

    public void setRelationID(String RelationID) {
        this.relationID = RelationID;
    }

    public void setMainUserID(String MainUserID) {
        this.mainUserID = MainUserID;
    }

    public void setUserID(String UserID) {
        this.userID = UserID;
    }

    public void setTrueName(String TrueName) {
        this.trueName = TrueName;
    }

    public void setClientChannel(int ClientChannel) {
        this.clientChannel = ClientChannel;
    }

    public void setDeviceID(String DeviceID) {
        this.deviceID = DeviceID;
    }

    public void setDeviceName(String DeviceName) {
        this.deviceName = DeviceName;
    }

    public void setDeviceImageUrl(String DeviceImageUrl) {
        this.deviceImageUrl = DeviceImageUrl;
    }

    public void setClientIMEI(String ClientIMEI) {
        this.clientIMEI = ClientIMEI;
    }

    public void setUpdateTime(String UpdateTime) {
        this.updateTime = UpdateTime;
    }

    public void setBindingCount(int BindingCount) {
        this.bindingCount = BindingCount;
    }
}

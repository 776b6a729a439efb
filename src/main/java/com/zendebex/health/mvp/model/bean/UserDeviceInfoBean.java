/*
 * Holds a record linking a user and a device, as parsed by Gson: device details, a main user, a
 * user and client details. Each field comes from the key in its annotation. The IDs are longs, so
 * they must arrive as whole numbers within 64-bit range or the parse fails. Missing numeric keys
 * read as 0 and missing strings as null.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserDeviceInfoBean implements Serializable {
    /**
     * This field is capitalised, unlike its neighbours. The annotation, not the field name,
     * decides the key. The setter can assign it without this because its parameter name differs in
     * case.
     */
    @SerializedName("BindingCount")
    private int BindingCount;
    @SerializedName("ClientChannel")
    private int clientChannel;
    /**
     * ClientIMEI stays a string, so leading zeros and long digit runs are kept intact.
     */
    @SerializedName("ClientIMEI")
    private String clientIMEI;
    @SerializedName("DeviceID")
    private long deviceID;
    @SerializedName("DeviceImageUrl")
    private String deviceImageUrl;
    @SerializedName("DeviceName")
    private String deviceName;
    @SerializedName("MainUserID")
    private long mainUserID;
    /**
     * RelationID is a long here but a string in UserDevice, although both read the RelationID key.
     */
    @SerializedName("RelationID")
    private long relationID;
    @SerializedName("TrueName")
    private String trueName;
    @SerializedName("UpdateTime")
    private String updateTime;
    @SerializedName("UserID")
    private long userID;

    public int getBindingCount() {
        return BindingCount;
    }

    public int getClientChannel() {
        return clientChannel;
    }

    public String getClientIMEI() {
        return clientIMEI;
    }

    public long getDeviceID() {
        return deviceID;
    }

    public String getDeviceImageUrl() {
        return deviceImageUrl;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public long getMainUserID() {
        return mainUserID;
    }

    public long getRelationID() {
        return relationID;
    }

    public String getTrueName() {
        return trueName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public long getUserID() {
        return userID;
    }

    public void setBindingCount(int bindingCount) {
        BindingCount = bindingCount;
    }

    public void setClientChannel(int clientChannel) {
        this.clientChannel = clientChannel;
    }

    public void setClientIMEI(String clientIMEI) {
        this.clientIMEI = clientIMEI;
    }

    public void setDeviceID(long deviceID) {
        this.deviceID = deviceID;
    }

    public void setDeviceImageUrl(String deviceImageUrl) {
        this.deviceImageUrl = deviceImageUrl;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setMainUserID(long mainUserID) {
        this.mainUserID = mainUserID;
    }

    public void setRelationID(long relationID) {
        this.relationID = relationID;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserID(long userID) {
        this.userID = userID;
    }
}

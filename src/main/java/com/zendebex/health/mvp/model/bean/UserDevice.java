/*
 * Describes a device linked to the user, parsed by Gson from the annotated keys, plus a selected
 * flag. Unlike UserDeviceInfoBean, this class keeps DeviceID and RelationID as strings, so the
 * same keys parse whether the server sends them as numbers or as text.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserDevice implements Serializable {
    @SerializedName("DeviceID")
    private String deviceID;
    @SerializedName("DeviceImageUrl")
    private String deviceImageUrl;
    @SerializedName("DeviceName")
    private String deviceName;
    @SerializedName("RelationID")
    private String relationID;
    /**
     * This field is not annotated, so Gson reads and writes it under the key selected. When the
     * payload has no such key, it starts false.
     */
    private boolean selected;

    public String getDeviceID() {
        return deviceID;
    }

    public String getDeviceImageUrl() {
        return deviceImageUrl;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getRelationID() {
        return relationID;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setDeviceImageUrl(String deviceImageUrl) {
        this.deviceImageUrl = deviceImageUrl;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setRelationID(String relationID) {
        this.relationID = relationID;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

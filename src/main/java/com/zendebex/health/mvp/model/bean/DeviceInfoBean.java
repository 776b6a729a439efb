/*
 * Serializable device entry mapped by Gson, with a numeric id, a name and intro text. The
 * accessors only read and write the fields.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

// { "DeviceID": 1, "DeviceName": "电子血压计", "DeviceIntro":  "连接蓝牙血压计,远程测量血压,并分享给手机APP"}
public class DeviceInfoBean implements Serializable {
    /**
     * A long here, while DeviceInstructBean maps its own DeviceID key to a String. Ids therefore
     * cannot be passed between these two beans without conversion.
     */
    @SerializedName("DeviceID")
    private long deviceID;
    @SerializedName("DeviceName")
    private String deviceName;
    @SerializedName("DeviceIntro")
    private String deviceIntro;

    public long getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(long deviceID) {
        this.deviceID = deviceID;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceIntro() {
        return deviceIntro;
    }

    public void setDeviceIntro(String deviceIntro) {
        this.deviceIntro = deviceIntro;
    }
}

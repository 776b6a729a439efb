/*
 * Serializable device instruction mapped by Gson: the device id and name, an instruction name, an
 * int short code and an intro string. Every value comes straight from its annotated JSON key.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

//{
//      "DeviceID": "2cab5881a3df410eb8a1206ca7f251d4",
//      "DeviceName": "全飞秒动感单车",
//      "InstructName": "设置速度",
//      "InstructShort": 1,
//      "InstructIntro": "2001010901"
//      }
public class DeviceInstructBean implements Serializable {
    /**
     * A String id, unlike the long DeviceID in DeviceInfoBean.
     */
    @SerializedName("DeviceID")
    private String deviceID;
    @SerializedName("DeviceName")
    private String deviceName;
    @SerializedName("InstructName")
    private String instructName;
    /**
     * An int that defaults to 0 when the key is absent.
     */
    @SerializedName("InstructShort")
    private int instructShort;
    /**
     * Kept as a String even when it holds only digits, so leading zeros and its exact length
     * survive.
     */
    @SerializedName("InstructIntro")
    private String instructIntro;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getInstructName() {
        return instructName;
    }

    public void setInstructName(String instructName) {
        this.instructName = instructName;
    }

    public int getInstructShort() {
        return instructShort;
    }

    public void setInstructShort(int instructShort) {
        this.instructShort = instructShort;
    }

    public String getInstructIntro() {
        return instructIntro;
    }

    public void setInstructIntro(String instructIntro) {
        this.instructIntro = instructIntro;
    }
}

/*
 * Holds one measurement record as Gson reads it: the device's type, ID and name, the measurement
 * time, and a list of DataIndexBean readings. The device type and ID are longs that default to 0,
 * and the list stays null when DataIndex is missing.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MeasureDataBean implements Serializable{

    /**
     * DeviceType : 6
     * MeasureTime : 2017-11-15 11:19:00
     * DeviceID : 3
     * DeviceName : 血压计
     * DataIndex : [{"IndexNo":1,"Name":"舒张压","Value":80,"UnitName":"mmHg"},{"IndexNo":2,"Name":"收缩压","Value":120,"UnitName":"mmHg"},{"IndexNo":3,"Name":"心率","Value":70,"UnitName":"bpm"}]
     */

    @SerializedName("DeviceType")
    private long deviceType;
    /**
     * MeasureTime is an unparsed string, so ordering records by time needs it parsed first.
     */
    @SerializedName("MeasureTime")
    private String measureTime;
    @SerializedName("DeviceID")
    private long deviceID;
    @SerializedName("DeviceName")
    private String deviceName;
    /**
     * Each entry of the DataIndex array becomes one DataIndexBean; the sample has three entries,
     * each with its own index number, value and unit.
     */
    @SerializedName("DataIndex")
    private List<DataIndexBean> dataIndex;

    public long getDeviceType() {
        return deviceType;
    }

    public String getMeasureTime() {
        return measureTime;
    }

    public long getDeviceID() {
        return deviceID;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public List<DataIndexBean> getDataIndex() {
        return dataIndex;
    }

    public void setDeviceType(long DeviceType) {
        this.deviceType = DeviceType;
    }

    public void setMeasureTime(String MeasureTime) {
        this.measureTime = MeasureTime;
    }

    public void setDeviceID(long DeviceID) {
        this.deviceID = DeviceID;
    }

    public void setDeviceName(String DeviceName) {
        this.deviceName = DeviceName;
    }

    public void setDataIndex(List<DataIndexBean> DataIndex) {
        this.dataIndex = DataIndex;
    }

}

package com.zendebex.xmpp.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Carries one device measurement reading. Gson fills it from JSON whose keys are the capitalized
 * names in the SerializedName annotations, and callers read it back through plain getters and
 * setters. Being Serializable, it can also be passed whole between components.
 */
public class LastDeviceData implements Serializable{

    /**
     * Gson matches JSON keys to fields by these annotation values, not by field names. A field can
     * be renamed without harm, but changing an annotation value stops that key from being read.
     */
    @SerializedName("IsAbnormal")
    private int abnormal;
    @SerializedName("DataDetail")
    private String dataDetail;
    @SerializedName("IndexName")
    private String indexName;
    @SerializedName("Icon")
    private String icon;
    @SerializedName("DeviceID")
    private String deviceID;
    @SerializedName("DeviceName")
    private String deviceName;
    @SerializedName("MeasureTime")
    private String measureTime;
    @SerializedName("Name")
    private String name;
    /**
     * IndexID is the only other numeric field. Every other part of the reading, including Value
     * and MeasureTime, stays a string exactly as sent.
     */
    @SerializedName("IndexID")
    private int indexID;
    /**
     * Value is not parsed, so any number conversion or formatting with Unit is left to the caller.
     */
    @SerializedName("Value")
    private String value;
    @SerializedName("DeviceType")
    private String deviceType;
    @SerializedName("Unit")
    private String unit;

    public void setAbnormal(int abnormal) {
        this.abnormal = abnormal;
    }

    public void setDataDetail(String dataDetail) {
        this.dataDetail = dataDetail;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    public int getAbnormal() {
        return abnormal;
    }

    public String getDataDetail() {
        return dataDetail;
    }

    public String getIndexName() {
        return indexName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setMeasureTime(String measureTime) {
        this.measureTime = measureTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIndexID(int indexID) {
        this.indexID = indexID;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getIcon() {
        return icon;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getMeasureTime() {
        return measureTime;
    }

    public String getName() {
        return name;
    }

    public int getIndexID() {
        return indexID;
    }

    public String getValue() {
        return value;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getUnit() {
        return unit;
    }
}

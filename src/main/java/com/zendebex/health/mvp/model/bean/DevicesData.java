/*
 * Serializable measurement record mapped by Gson: a data id, the value, the measure time, a key
 * name, a unit and an int confirm flag.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

// "DataID": 55165,
// "DataValue": "123",
// "MeasureTime": "2016-08-12 15:18:22",
// "KeyName": "血糖",
// "UnitName": "mmol/L",
// "IsConfirm": 0
public class DevicesData implements Serializable {
    /**
     * Declared as a String even though the JSON sample sends a number. Gson reads a numeric token
     * into a String field as its text.
     */
    @SerializedName("DataID")
    private String DataID;
    @SerializedName("DataValue")
    private String DataValue;
    /**
     * The time is kept as raw text. Parsing it needs a format that matches what the server sends.
     */
    @SerializedName("MeasureTime")
    private String MeasureTime;
    @SerializedName("KeyName")
    private String keyName;
    @SerializedName("UnitName")
    private String unitName;
    /**
     * An int flag that defaults to 0 when the key is absent.
     */
    @SerializedName("IsConfirm")
    private int IsConfirm;

    public String getDataID() {
        return DataID;
    }

    public void setDataID(String dataID) {
        DataID = dataID;
    }

    public String getDataValue() {
        return DataValue;
    }

    public void setDataValue(String dataValue) {
        DataValue = dataValue;
    }

    public String getMeasureTime() {
        return MeasureTime;
    }

    public void setMeasureTime(String measureTime) {
        MeasureTime = measureTime;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public int getIsConfirm() {
        return IsConfirm;
    }

    public void setIsConfirm(int isConfirm) {
        IsConfirm = isConfirm;
    }
}

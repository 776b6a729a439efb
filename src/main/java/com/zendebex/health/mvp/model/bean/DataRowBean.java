/*
 * One Serializable row of keyed data, mapped by Gson: a key name in two forms, its value and unit,
 * an index value, state and help text, a change marker and a sort key. Every field is a String
 * except the int SortBy.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataRowBean implements Serializable{
    /**
     * The fields are capitalized like the JSON keys, but the annotations do the binding, so the
     * keys still map if the Java names change.
     */
    @SerializedName("DataUpDown")
    private String DataUpDown;
    @SerializedName("DataValue")
    private String DataValue;

    @SerializedName("IndexHelp")
    private String IndexHelp;
    @SerializedName("IndexState")
    private String IndexState;
    @SerializedName("IndexValue")
    private String IndexValue;

    @SerializedName("KeyName")
    private String KeyName;
    @SerializedName("KeyNameEn")
    private String KeyNameEn;

    /**
     * The only int here. When the key is missing it stays 0, so those rows share one sort value.
     */
    @SerializedName("SortBy")
    private int SortBy;
    @SerializedName("UnitName")
    private String UnitName;

    /**
     * The setters assign without "this." because each lowercase parameter differs from its
     * capitalized field. If a parameter were renamed to match its field, the assignment would set
     * the parameter to itself and leave the field unchanged.
     */
    public String getDataUpDown() {
        return DataUpDown;
    }

    public void setDataUpDown(String dataUpDown) {
        DataUpDown = dataUpDown;
    }

    public String getDataValue() {
        return DataValue;
    }

    public void setDataValue(String dataValue) {
        DataValue = dataValue;
    }

    public String getIndexHelp() {
        return IndexHelp;
    }

    public void setIndexHelp(String indexHelp) {
        IndexHelp = indexHelp;
    }

    public String getIndexState() {
        return IndexState;
    }

    public void setIndexState(String indexState) {
        IndexState = indexState;
    }

    public String getIndexValue() {
        return IndexValue;
    }

    public void setIndexValue(String indexValue) {
        IndexValue = indexValue;
    }

    public String getKeyName() {
        return KeyName;
    }

    public void setKeyName(String keyName) {
        KeyName = keyName;
    }

    public String getKeyNameEn() {
        return KeyNameEn;
    }

    public void setKeyNameEn(String keyNameEn) {
        KeyNameEn = keyNameEn;
    }

    public int getSortBy() {
        return SortBy;
    }

    public void setSortBy(int sortBy) {
        SortBy = sortBy;
    }

    public String getUnitName() {
        return UnitName;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }
}

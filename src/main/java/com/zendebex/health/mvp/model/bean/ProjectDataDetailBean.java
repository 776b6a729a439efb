/*
 * Holds one measured row of a project as parsed by Gson: its key names, values, unit and a sort
 * key. ProjectDataBean keeps a list of these in examineList. There is no logic beyond field
 * access.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProjectDataDetailBean implements Serializable{

    @SerializedName("DataUpDown")
    private String dataUpDown;
    /**
     * The data value and the index value are both kept as received strings; nothing here relates
     * or converts them.
     */
    @SerializedName("DataValue")
    private String dataValue;
    @SerializedName("IndexValue")
    private String indexValue;
    @SerializedName("KeyName")
    private String keyName;
    @SerializedName("KeyNameEn")
    private String keyNameEn;
    /**
     * A missing key leaves 0; no ordering happens in this class, so any sort by this value is done
     * by its callers.
     */
    @SerializedName("SortBy")
    private int sortBy;
    @SerializedName("UnitName")
    private String unitName;

    public String getDataUpDown() {
        return dataUpDown;
    }

    public String getDataValue() {
        return dataValue;
    }

    public String getIndexValue() {
        return indexValue;
    }

    public String getKeyName() {
        return keyName;
    }

    public String getKeyNameEn() {
        return keyNameEn;
    }

    public int getSortBy() {
        return sortBy;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setDataUpDown(String dataUpDown) {
        this.dataUpDown = dataUpDown;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    public void setIndexValue(String indexValue) {
        this.indexValue = indexValue;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public void setKeyNameEn(String keyNameEn) {
        this.keyNameEn = keyNameEn;
    }

    public void setSortBy(int sortBy) {
        this.sortBy = sortBy;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}

/*
 * Holds six bound values that Gson maps from the annotated keys, which match the field names here
 * exactly, including HBHight. All six are kept as strings, so a caller comparing a reading against
 * them must parse them first and handle null for a missing key or a non-numeric string.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ThresholdBean implements Serializable {
    /**
     * The field names start with capitals only to mirror the keys. Gson goes by the annotation,
     * not the field name.
     */
    @SerializedName("BPHigh")
    private String BPHigh;
    @SerializedName("BPLow")
    private String BPLow;
    @SerializedName("BSHigh")
    private String BSHigh;
    @SerializedName("BSLow")
    private String BSLow;
    @SerializedName("HBHight")
    private String HBHight;
    @SerializedName("HBLow")
    private String HBLow;

    public String getBPHigh() {
        return BPHigh;
    }

    public String getBPLow() {
        return BPLow;
    }

    public String getBSHigh() {
        return BSHigh;
    }

    public String getBSLow() {
        return BSLow;
    }

    public String getHBHight() {
        return HBHight;
    }

    public String getHBLow() {
        return HBLow;
    }

    public void setBPHigh(String BPHigh) {
        this.BPHigh = BPHigh;
    }

    public void setBPLow(String BPLow) {
        this.BPLow = BPLow;
    }

    public void setBSHigh(String BSHigh) {
        this.BSHigh = BSHigh;
    }

    public void setBSLow(String BSLow) {
        this.BSLow = BSLow;
    }

    public void setHBHight(String HBHight) {
        this.HBHight = HBHight;
    }

    public void setHBLow(String HBLow) {
        this.HBLow = HBLow;
    }
}

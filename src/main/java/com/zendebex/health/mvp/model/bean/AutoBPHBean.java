/*
 * Carries the three values read from the JSON keys BPHours, HistoryID and IsBPH. The fields reuse
 * the keys' capitalized names and the accessors read and write them without checks. HistoryID is
 * held as a String and the other two as ints, which default to 0 when their key is missing.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AutoBPHBean implements Serializable {
    @SerializedName("BPHours")
    private int BPHours;
    @SerializedName("HistoryID")
    private String HistoryID;
    @SerializedName("IsBPH")
    private int IsBPH;

    public int getBPHours() {
        return BPHours;
    }

    public String getHistoryID() {
        return HistoryID;
    }

    public int getIsBPH() {
        return IsBPH;
    }

    public void setBPHours(int BPHours) {
        this.BPHours = BPHours;
    }

    public void setHistoryID(String HistoryID) {
        this.HistoryID = HistoryID;
    }

    public void setIsBPH(int IsBPH) {
        this.IsBPH = IsBPH;
    }
}

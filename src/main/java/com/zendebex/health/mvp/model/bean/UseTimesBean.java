/*
 * Records one use entry parsed by Gson: TimeID into a long, UseQuantity into an int, and UseTime
 * kept as an unparsed string. Missing numeric keys read as 0, so a zero TimeID cannot be told
 * apart from an absent one.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UseTimesBean implements Serializable {
    @SerializedName("TimeID")
    private long timeID;
    @SerializedName("UseQuantity")
    private int useQuantity;
    @SerializedName("UseTime")
    private String useTime;

    public long getTimeID() {
        return timeID;
    }

    public int getUseQuantity() {
        return useQuantity;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setTimeID(long timeID) {
        this.timeID = timeID;
    }

    public void setUseQuantity(int useQuantity) {
        this.useQuantity = useQuantity;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }
}

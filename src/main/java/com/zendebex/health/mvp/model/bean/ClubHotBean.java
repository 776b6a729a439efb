/*
 * Holds a small Gson-mapped club record with an ID, name, notice, creation time and the IsAduit
 * flag, each exposed through a plain getter and setter.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClubHotBean implements Serializable {

    @SerializedName("IsAduit")
    private boolean aduit;
    /**
     * ClubID is a long here but a String in ClubInfoBean, so values from the two beans must be
     * converted before comparing them.
     */
    @SerializedName("ClubID")
    private long clubID;
    @SerializedName("ClubName")
    private String clubName;
    @SerializedName("ClubNotice")
    private String clubNotice;
    /**
     * CreateTime is kept as the raw JSON string, and nothing parses it.
     */
    @SerializedName("CreateTime")
    private String createTime;

    public long getClubID() {
        return clubID;
    }

    public String getClubName() {
        return clubName;
    }

    public String getClubNotice() {
        return clubNotice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isAduit() {
        return aduit;
    }

    public void setAduit(boolean aduit) {
        this.aduit = aduit;
    }

    public void setClubID(long clubID) {
        this.clubID = clubID;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public void setClubNotice(String clubNotice) {
        this.clubNotice = clubNotice;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}

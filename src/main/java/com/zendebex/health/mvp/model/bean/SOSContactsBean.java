/*
 * Holds one SOS contact as parsed by Gson, made of an ID, a mobile number and a name, plus an
 * unannotated add flag.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SOSContactsBean implements Serializable{

    @SerializedName("HistoryID")
    private String historyID;
    @SerializedName("Mobile")
    private String mobile;
    @SerializedName("Name")
    private String name;
    private boolean add;

    public String getHistoryID() {
        return historyID;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public void setHistoryID(String historyID) {
        this.historyID = historyID;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }
}

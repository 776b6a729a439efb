/*
 * Holds one dynamics item in full, including its content text, as Gson fills it from the JSON keys
 * in the annotations. It shares the title, view count and update time keys with DoctorDynamicBean,
 * but it reads DynamicsID as a long instead of a String.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DoctorDynamicsDetailBean implements Serializable{
    /**
     * As a long, DynamicsID accepts a JSON number or a numeric string such as "17". A missing key
     * leaves 0, which can't be told apart from a real id of 0.
     */
    @SerializedName("DynamicsID")
    private long dynamicsID;
    @SerializedName("DynamicsTitle")
    private String dynamicsTitle;
    @SerializedName("DynamicsContent")
    private String dynamicsContent;
    @SerializedName("ViewCount")
    private int viewCount;
    @SerializedName("UpdateTime")
    private String updateTime;

    public String getDynamicsContent() {
        return dynamicsContent;
    }

    public long getDynamicsID() {
        return dynamicsID;
    }

    public String getDynamicsTitle() {
        return dynamicsTitle;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setDynamicsContent(String dynamicsContent) {
        this.dynamicsContent = dynamicsContent;
    }

    public void setDynamicsID(long dynamicsID) {
        this.dynamicsID = dynamicsID;
    }

    public void setDynamicsTitle(String dynamicsTitle) {
        this.dynamicsTitle = dynamicsTitle;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }
}

/*
 * Holds a short record of one dynamics item, without any body text, as Gson fills it from the JSON
 * keys named in the annotations. The accessors only pass values through, and Serializable lets the
 * record be handed on whole.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DoctorDynamicBean implements Serializable{
    /**
     * DynamicsID is a String here but a long in DoctorDynamicsDetailBean, so passing an id from
     * this record to that type needs an explicit conversion such as Long.parseLong.
     */
    @SerializedName("DynamicsID")
    private String dynamicsID;
    @SerializedName("DynamicsTitle")
    private String dynamicsTitle;
    @SerializedName("DoctorName")
    private String doctorName;
    @SerializedName("FaceImageUrl")
    private String faceImageUrl;
    /**
     * ViewCount is an int, so a missing key reads as 0 and a JSON value beyond int range makes
     * Gson reject the whole parse.
     */
    @SerializedName("ViewCount")
    private int viewCount;
    @SerializedName("UpdateTime")
    private String updateTime;

    public String getDoctorName() {
        return doctorName;
    }

    public String getDynamicsID() {
        return dynamicsID;
    }

    public String getDynamicsTitle() {
        return dynamicsTitle;
    }

    public String getFaceImageUrl() {
        return faceImageUrl;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setDynamicsID(String dynamicsID) {
        this.dynamicsID = dynamicsID;
    }

    public void setDynamicsTitle(String dynamicsTitle) {
        this.dynamicsTitle = dynamicsTitle;
    }

    public void setFaceImageUrl(String faceImageUrl) {
        this.faceImageUrl = faceImageUrl;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }
}

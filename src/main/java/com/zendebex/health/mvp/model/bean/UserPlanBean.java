/*
 * Holds a plan entry parsed by Gson: ManageID and PlanID as longs, and AddTime, FaceImageUrl,
 * PlanSummary and PlanTitle as strings. The two IDs must be whole numbers within long range; when
 * absent they read as 0, while absent strings read as null. FaceImageUrl is passed through as
 * text, with no check here that it forms a valid URL.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserPlanBean implements Serializable {
    @SerializedName("AddTime")
    private String addTime;
    /**
     * Whatever consumes this value must handle null, which results when the key is missing.
     */
    @SerializedName("FaceImageUrl")
    private String faceImageUrl;
    @SerializedName("ManageID")
    private long manageID;
    @SerializedName("PlanID")
    private long planID;
    @SerializedName("PlanSummary")
    private String planSummary;
    @SerializedName("PlanTitle")
    private String planTitle;

    public String getAddTime() {
        return addTime;
    }

    public String getFaceImageUrl() {
        return faceImageUrl;
    }

    public long getManageID() {
        return manageID;
    }

    public long getPlanID() {
        return planID;
    }

    public String getPlanSummary() {
        return planSummary;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setFaceImageUrl(String faceImageUrl) {
        this.faceImageUrl = faceImageUrl;
    }

    public void setManageID(long manageID) {
        this.manageID = manageID;
    }

    public void setPlanID(long planID) {
        this.planID = planID;
    }

    public void setPlanSummary(String planSummary) {
        this.planSummary = planSummary;
    }

    public void setPlanTitle(String planTitle) {
        this.planTitle = planTitle;
    }
}

/*
 * Holds one row of a plan list, mapping capitalized JSON keys onto lower-camel fields through
 * @SerializedName. BusinessPlanDetailBean shares PlanID, PlanTitle, NickName, UpdateTime and
 * ViewCount with it, but has PlanContent in place of PlanSummary and FaceImageUrl.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describe: 方案规划数据Bean
 */
public class BusinessPlanBean implements Serializable {
    @SerializedName("FaceImageUrl")
    private String faceImageUrl;
    @SerializedName("NickName")
    private String nickName;
    /**
     * planID and viewCount are longs, so values above the int range parse; a missing key leaves
     * them at 0.
     */
    @SerializedName("PlanID")
    private long planID;
    @SerializedName("PlanSummary")
    private String planSummary;
    @SerializedName("PlanTitle")
    private String planTitle;
    /**
     * updateTime stays the raw String from the JSON; nothing here parses it as a date.
     */
    @SerializedName("UpdateTime")
    private String updateTime;
    @SerializedName("ViewCount")
    private long viewCount;

    public String getFaceImageUrl() {
        return faceImageUrl;
    }

    public String getNickName() {
        return nickName;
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

    public String getUpdateTime() {
        return updateTime;
    }

    public long getViewCount() {
        return viewCount;
    }

    /**
     * Setters assign their argument as given, so a null String is accepted.
     */
    public void setFaceImageUrl(String faceImageUrl) {
        this.faceImageUrl = faceImageUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setViewCount(long viewCount) {
        this.viewCount = viewCount;
    }
}

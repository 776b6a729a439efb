/*
 * Holds one plan's full record from JSON. It has planContent in place of the list row's
 * planSummary and carries no image URL. Plain accessors read and write the fields, which Gson
 * fills through @SerializedName.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describe: 方案规划详情数据Bean
 */
public class BusinessPlanDetailBean implements Serializable {
    @SerializedName("NickName")
    private String nickName;
    /**
     * planContent is kept as one String exactly as received. Nothing here formats or checks it,
     * and it is null if the key is missing.
     */
    @SerializedName("PlanContent")
    private String planContent;
    /**
     * planID is a long, as in BusinessPlanBean, so an id taken from a list row compares directly
     * with this one.
     */
    @SerializedName("PlanID")
    private long planID;
    @SerializedName("PlanTitle")
    private String planTitle;
    @SerializedName("UpdateTime")
    private String updateTime;
    @SerializedName("ViewCount")
    private long viewCount;

    public String getNickName() {
        return nickName;
    }

    public String getPlanContent() {
        return planContent;
    }

    public long getPlanID() {
        return planID;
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

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPlanContent(String planContent) {
        this.planContent = planContent;
    }

    public void setPlanID(long planID) {
        this.planID = planID;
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

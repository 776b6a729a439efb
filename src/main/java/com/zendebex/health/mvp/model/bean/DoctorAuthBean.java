/*
 * Serializable authentication record mapped by Gson: when it was added, its id and state,
 * education and job category ids with their names, a company name and a job name.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

//
//   "AddTime": "2016-08-15 15:03:58",
//   "AuthID": 125,
//   "AuthState": 3,
//   "EduCategoryID": 1,
//   "EduCategoryName": "教育层次",
//   "JobCategoryID": 1,
//   "JobCategoryName": "职务",
//   "JobCompanyName": "商界创业协会",
//   "JobName": "书记员"

public class DoctorAuthBean implements Serializable {
    /**
     * The time is stored as received text and is not parsed here.
     */
    @SerializedName("AddTime")
    private String addTime;
    @SerializedName("AuthID")
    private long authID;
    /**
     * An int state with no named values in this code. It is 0 when the key is missing.
     */
    @SerializedName("AuthState")
    private int authState;
    /**
     * Each category is a long id paired with a name string. They are set separately, so nothing
     * keeps the pair consistent.
     */
    @SerializedName("EduCategoryID")
    private long eduCategoryID;
    @SerializedName("EduCategoryName")
    private String eduCategoryName;
    @SerializedName("JobCategoryID")
    private long jobCategoryID;
    @SerializedName("JobCategoryName")
    private String jobCategoryName;
    /**
     * Plain strings stored as received, and null when their key is absent.
     */
    @SerializedName("JobCompanyName")
    private String jobCompanyName;
    @SerializedName("JobName")
    private String jobName;

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public long getAuthID() {
        return authID;
    }

    public void setAuthID(long authID) {
        this.authID = authID;
    }

    public int getAuthState() {
        return authState;
    }

    public void setAuthState(int authState) {
        this.authState = authState;
    }

    public long getEduCategoryID() {
        return eduCategoryID;
    }

    public void setEduCategoryID(long eduCategoryID) {
        this.eduCategoryID = eduCategoryID;
    }

    public String getEduCategoryName() {
        return eduCategoryName;
    }

    public void setEduCategoryName(String eduCategoryName) {
        this.eduCategoryName = eduCategoryName;
    }

    public long getJobCategoryID() {
        return jobCategoryID;
    }

    public void setJobCategoryID(long jobCategoryID) {
        this.jobCategoryID = jobCategoryID;
    }

    public String getJobCategoryName() {
        return jobCategoryName;
    }

    public void setJobCategoryName(String jobCategoryName) {
        this.jobCategoryName = jobCategoryName;
    }

    public String getJobCompanyName() {
        return jobCompanyName;
    }

    public void setJobCompanyName(String jobCompanyName) {
        this.jobCompanyName = jobCompanyName;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }
}

/*
 * Holds one doctor studio as Gson reads it from the server's JSON. Each private field takes the
 * key named in its SerializedName, and the getters only return the stored values.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 医生工作室 (User/WorkGroupList, User/DoctorMine, User/WorkGroupAdd). UserID is the studio master;
 * EmployeeItems are its doctors.
 */
public class WorkGroupBean implements Serializable {
    /**
     * Each string field stays null for any key the JSON lacks.
     */
    @SerializedName("WorkGroupID")
    private String workGroupID;
    @SerializedName("WorkGroupName")
    private String workGroupName;
    @SerializedName("WorkGroupIntro")
    private String workGroupIntro;
    @SerializedName("CompanyName")
    private String companyName;
    /**
     * 主治 (the speciality picked from the doctor categories).
     */
    @SerializedName("DoctorIntro")
    private String doctorIntro;
    @SerializedName("UserID")
    private String userID;
    @SerializedName("DoctorID")
    private String doctorID;
    @SerializedName("HeadImage")
    private String headImage;
    @SerializedName("JobName")
    private String jobName;
    /**
     * The int counts read 0 when their key is absent, because Gson leaves a primitive field at its
     * default.
     */
    @SerializedName("OrderCount")
    private int orderCount;
    @SerializedName("LikeCount")
    private int likeCount;
    /**
     * 1 when the current user follows this studio.
     */
    @SerializedName("Focus")
    private int focus;
    /**
     * Null when the response has no EmployeeItems key, so check it before looping over it.
     */
    @SerializedName("EmployeeItems")
    private List<EmployeeItem> employeeItems;

    public String getWorkGroupID() {
        return workGroupID;
    }

    public String getWorkGroupName() {
        return workGroupName;
    }

    public String getWorkGroupIntro() {
        return workGroupIntro;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDoctorIntro() {
        return doctorIntro;
    }

    public String getUserID() {
        return userID;
    }

    public String getDoctorID() {
        return doctorID;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getJobName() {
        return jobName;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getFocus() {
        return focus;
    }

    /**
     * Returns the list Gson built rather than a copy, so a caller's changes to it show in this
     * bean.
     */
    public List<EmployeeItem> getEmployeeItems() {
        return employeeItems;
    }
}

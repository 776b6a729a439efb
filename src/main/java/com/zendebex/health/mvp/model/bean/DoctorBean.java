/*
 * Holds one doctor's profile as Gson reads it from JSON, with each field bound to the server key
 * in its @SerializedName annotation rather than to the Java field name. The getters and setters
 * only read and write the fields, with no checks or conversions. Any key absent from the JSON
 * leaves a String field null and a numeric field 0. Implementing Serializable lets a whole profile
 * be passed on as one object, and DoctorMineBean extends this class, so these fields and keys
 * apply there too.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DoctorBean implements Serializable {

    /**
     * UserID is kept as a String, while the company, job and education identifiers are longs. Gson
     * reads a JSON number put into a String field as its text, so 42 becomes "42".
     */
    @SerializedName("UserID")
    private String userID;
    @SerializedName("DoctorID")
    private String doctorID;
    @SerializedName("DoctorName")
    private String doctorName;
    /**
     * Sex is a plain int with no mapping in this class, so whatever number arrives is stored as is
     * and a missing key reads as 0.
     */
    @SerializedName("Sex")
    private int sex;
    @SerializedName("CompanyID")
    private long companyID;
    @SerializedName("CompanyName")
    private String companyName;
    @SerializedName("JobID")
    private long jobID;
    @SerializedName("HeadImage")
    private String headImage;
    /**
     * Three job-title strings are kept side by side under separate keys, and nothing here picks
     * between them, so callers choose which one to show.
     */
    @SerializedName("JobNameSelf")
    private String jobNameSelf;
    @SerializedName("JobName")
    private String jobName;
    @SerializedName("EduID")
    private long eduID;
    @SerializedName("JobNameSub")
    private String jobNameSub;
    @SerializedName("EduName")
    private String eduName;
    @SerializedName("MajorName")
    private String majorName;
    @SerializedName("DoctorIntro")
    private String doctorIntro;
    /**
     * UpdateTime stays as the server's text with no date parsing here, so callers that compare or
     * format it must parse it themselves.
     */
    @SerializedName("UpdateTime")
    private String updateTime;

    public long getCompanyID() {
        return companyID;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDoctorID() {
        return doctorID;
    }

    public String getDoctorIntro() {
        return doctorIntro;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public long getEduID() {
        return eduID;
    }

    public String getEduName() {
        return eduName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public long getJobID() {
        return jobID;
    }

    public String getJobName() {
        return jobName;
    }

    public String getJobNameSelf() {
        return jobNameSelf;
    }

    public String getJobNameSub() {
        return jobNameSub;
    }

    public String getMajorName() {
        return majorName;
    }

    public int getSex() {
        return sex;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserID() {
        return userID;
    }

    public void setCompanyID(long companyID) {
        this.companyID = companyID;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDoctorID(String doctorID) {
        this.doctorID = doctorID;
    }

    public void setDoctorIntro(String doctorIntro) {
        this.doctorIntro = doctorIntro;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setEduID(long eduID) {
        this.eduID = eduID;
    }

    public void setEduName(String eduName) {
        this.eduName = eduName;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setJobID(long jobID) {
        this.jobID = jobID;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public void setJobNameSelf(String jobNameSelf) {
        this.jobNameSelf = jobNameSelf;
    }

    public void setJobNameSub(String jobNameSub) {
        this.jobNameSub = jobNameSub;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}

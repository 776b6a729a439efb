/*
 * Holds one project group parsed by Gson, plus client-side fields that carry no @SerializedName:
 * expand, imageList, dataImage and examineList. Under Gson's default naming those four fields map
 * only from JSON keys spelled like the field names, and their setters let other code attach images
 * and detail rows after parsing. Every field, the UI flag included, goes through Java
 * serialization with the bean.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProjectDataBean implements Serializable {

    /**
     * Defaults to false; it is read through isExpand and written through setExpand, and nothing
     * here toggles it.
     */
    private boolean expand;

    @SerializedName("DiagnosisDescription")
    private String diagnosisDescription;
    @SerializedName("DoctorName")
    private String doctorName;
    @SerializedName("GroupID")
    private String groupID;
    @SerializedName("GroupKeyName")
    private String groupKeyName;
    @SerializedName("HospitalName")
    private String hospitalName;
    @SerializedName("ImageDescription")
    private String imageDescription;
    /**
     * A long that is 0 when the key is missing.
     */
    @SerializedName("MeasureCount")
    private long measureCount;
    /**
     * Both time fields stay raw strings; nothing here parses or compares them.
     */
    @SerializedName("MeasureTime")
    private String measureTime;
    @SerializedName("SpecimenName")
    private String specimenName;
    @SerializedName("UpdateTime")
    private String updateTime;
    @SerializedName("UserID")
    private String userID;
    //显示的图片
    private List<String> imageList;

    /**
     * A single image string with no link in code to imageList. ProjectImageData maps a JSON
     * "DataImage" key, but this unannotated field would only be filled from a key named
     * "dataImage".
     */
    private String dataImage;

    /**
     * Each element is a ProjectDataDetailBean. That class is Serializable, so serializing this
     * bean together with the list works.
     */
    private List<ProjectDataDetailBean> examineList;


    public String getDiagnosisDescription() {
        return diagnosisDescription;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getGroupKeyName() {
        return groupKeyName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getImageDescription() {
        return imageDescription;
    }

    public long getMeasureCount() {
        return measureCount;
    }

    public String getMeasureTime() {
        return measureTime;
    }

    public String getSpecimenName() {
        return specimenName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserID() {
        return userID;
    }

    public void setDiagnosisDescription(String diagnosisDescription) {
        this.diagnosisDescription = diagnosisDescription;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setGroupKeyName(String groupKeyName) {
        this.groupKeyName = groupKeyName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setImageDescription(String imageDescription) {
        this.imageDescription = imageDescription;
    }

    public void setMeasureCount(long measureCount) {
        this.measureCount = measureCount;
    }

    public void setMeasureTime(String measureTime) {
        this.measureTime = measureTime;
    }

    public void setSpecimenName(String specimenName) {
        this.specimenName = specimenName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * Returns the stored list, not a copy; it is null until setImageList is called or Gson finds a
     * matching key.
     */
    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public List<ProjectDataDetailBean> getExamineList() {
        return examineList;
    }

    public void setExamineList(List<ProjectDataDetailBean> examineList) {
        this.examineList = examineList;
    }

    public String getDataImage() {
        return dataImage;
    }

    public void setDataImage(String dataImage) {
        this.dataImage = dataImage;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}

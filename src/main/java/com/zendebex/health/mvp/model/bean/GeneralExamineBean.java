package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeneralExamineBean {

    /**
     * MeasureDate : 2017-08-17
     * AddDate : 2017-08-17
     * GroupKeyName : 血流变检查
     * AddTime : 2017-08-17 15:13:05
     * MeasureTime : 2017-08-17 09:00:00
     * GroupKeyID : 2
     * TypeID : 1
     * Items : [{"ParentID":"2","KeyName":"白细胞WBC","IndexData":"19.90","KeyID":"6","KeyIntro":"","UnitName":"10\u0000*9/L","Name":"血常规","Value":"4.0~10.0","UnitID":"5"},{"ParentID":"2","KeyName":"红细胞计数RBC","IndexData":"3.13","KeyID":"3","KeyIntro":"","UnitName":"10\u0000*12/L","Name":"血常规","Value":"3.8~5.1","UnitID":"3"},{"ParentID":"2","KeyName":"血小板计数PLT","IndexData":"117","KeyID":"5","KeyIntro":"","UnitName":"10\u0000*9/L","Name":"血常规","Value":"125~350","UnitID":"5"},{"ParentID":"2","KeyName":"血红蛋白HGB","IndexData":"3.13","KeyID":"4","KeyIntro":"","UnitName":"g/dl","Name":"血常规","Value":"130~175","UnitID":"4"}]
     */

    @SerializedName("MeasureDate")
    private String measureDate;
    @SerializedName("AddDate")
    private String addDate;
    @SerializedName("GroupKeyName")
    private String groupKeyName;
    @SerializedName("AddTime")
    private String addTime;
    @SerializedName("MeasureTime")
    private String measureTime;
    @SerializedName("GroupKeyID")
    private String groupKeyID;
    @SerializedName("TypeID")
    private String typeID;
    @SerializedName("DoctorName")
    private String doctorName;
    @SerializedName("HospitalName")
    private String hospitalName;
    @SerializedName("Items")
    private List<GeneralExamineItemBean> generalExamineItems;

    public String getMeasureDate() {
        return measureDate;
    }

    public void setMeasureDate(String measureDate) {
        this.measureDate = measureDate;
    }

    public String getAddDate() {
        return addDate;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public String getGroupKeyName() {
        return groupKeyName;
    }

    public void setGroupKeyName(String groupKeyName) {
        this.groupKeyName = groupKeyName;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getMeasureTime() {
        return measureTime;
    }

    public void setMeasureTime(String measureTime) {
        this.measureTime = measureTime;
    }

    public String getGroupKeyID() {
        return groupKeyID;
    }

    public void setGroupKeyID(String groupKeyID) {
        this.groupKeyID = groupKeyID;
    }

    public String getTypeID() {
        return typeID;
    }

    public void setTypeID(String typeID) {
        this.typeID = typeID;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public List<GeneralExamineItemBean> getGeneralExamineItems() {
        return generalExamineItems;
    }

    public void setGeneralExamineItems(List<GeneralExamineItemBean> generalExamineItems) {
        this.generalExamineItems = generalExamineItems;
    }

}

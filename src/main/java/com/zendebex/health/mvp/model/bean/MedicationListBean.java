/*
 * Holds one medication record as Gson reads it from JSON. Each field is bound to the exact key in
 * its SerializedName, so a Java field can be renamed safely, but changing an annotation string
 * breaks parsing. The accessors only read and write fields, with no validation or conversion. For
 * Java serialization of an instance to succeed, the UseTimesBean elements of its list must also be
 * serializable.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MedicationListBean implements Serializable {
    @SerializedName("MedicineName")
    private String medicineName;
    @SerializedName("SourceFactory")
    String sourceFactory;
    @SerializedName("Specification")
    String specification;
    @SerializedName("IsStop")
    private boolean isStop;
    @SerializedName("MedicineID")
    private long medicineID;
    @SerializedName("UnitID")
    private long unitID;
    @SerializedName("StartDate")
    private String startDate;
    @SerializedName("GroupID")
    private long groupID;
    @SerializedName("StopDate")
    private String stopDate;
    @SerializedName("UnitName")
    private String unitName;
    @SerializedName("UseTimes")
    private List<UseTimesBean> useTimes;
    @SerializedName("TakeInTime")
    private String takeInTime;
    @SerializedName("TakeInDay")
    private String takeInDay;

    public long getGroupID() {
        return groupID;
    }

    public long getMedicineID() {
        return medicineID;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public String getSourceFactory() {
        return sourceFactory;
    }

    public String getSpecification() {
        return specification;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStopDate() {
        return stopDate;
    }

    public String getTakeInDay() {
        return takeInDay;
    }

    public String getTakeInTime() {
        return takeInTime;
    }

    public long getUnitID() {
        return unitID;
    }

    public String getUnitName() {
        return unitName;
    }

    public List<UseTimesBean> getUseTimes() {
        return useTimes;
    }

    public boolean isStop() {
        return isStop;
    }

    public void setGroupID(long groupID) {
        this.groupID = groupID;
    }

    public void setMedicineID(long medicineID) {
        this.medicineID = medicineID;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public void setSourceFactory(String sourceFactory) {
        this.sourceFactory = sourceFactory;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStop(boolean stop) {
        isStop = stop;
    }

    public void setStopDate(String stopDate) {
        this.stopDate = stopDate;
    }

    public void setTakeInDay(String takeInDay) {
        this.takeInDay = takeInDay;
    }

    public void setTakeInTime(String takeInTime) {
        this.takeInTime = takeInTime;
    }

    public void setUnitID(long unitID) {
        this.unitID = unitID;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUseTimes(List<UseTimesBean> useTimes) {
        this.useTimes = useTimes;
    }
}

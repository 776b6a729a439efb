/*
 * Holds one medicine row as Gson reads it from JSON, each field bound to its SerializedName key,
 * with accessors that only store and return values. A missing key leaves strings null and numbers
 * 0, so callers cannot tell an absent Quantity from a zero one.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MedicineListBean implements Serializable {
    @SerializedName("MedicineName")
    private String medicineName;
    @SerializedName("SourceFactory")
    private String sourceFactory;
    @SerializedName("Specification")
    private String specification;
    @SerializedName("Quantity")
    private int quantity;
    @SerializedName("MedicineID")
    private long medicineID;
    @SerializedName("TakeInDay")
    private int takeInDay;
    @SerializedName("GroupID")
    private long groupID;
    @SerializedName("TypeName")
    private String typeName;
    @SerializedName("UnitName")
    private String unitName;
    @SerializedName("TakeInTime")
    private int takeInTime;
    /**
     * TypeID and TypeName arrive as separate keys; nothing here keeps them consistent with each
     * other.
     */
    @SerializedName("TypeID")
    private int typeID;

    public long getGroupID() {
        return groupID;
    }

    public long getMedicineID() {
        return medicineID;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSourceFactory() {
        return sourceFactory;
    }

    public String getSpecification() {
        return specification;
    }

    public int getTakeInDay() {
        return takeInDay;
    }

    public int getTakeInTime() {
        return takeInTime;
    }

    public int getTypeID() {
        return typeID;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUnitName() {
        return unitName;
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

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSourceFactory(String sourceFactory) {
        this.sourceFactory = sourceFactory;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setTakeInDay(int takeInDay) {
        this.takeInDay = takeInDay;
    }

    public void setTakeInTime(int takeInTime) {
        this.takeInTime = takeInTime;
    }

    public void setTypeID(int typeID) {
        this.typeID = typeID;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}

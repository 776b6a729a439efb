/*
 * Holds a medicine's name, numeric ID and detail text as Gson maps them from the MedicineName,
 * MedicineID and DetailContent keys, with plain accessors.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MedicineDetailBean implements Serializable {
    @SerializedName("MedicineName")
    private String medicineName;
    @SerializedName("MedicineID")
    private int medicineID;
    @SerializedName("DetailContent")
    private String detailContent;

    public String getDetailContent() {
        return detailContent;
    }

    public int getMedicineID() {
        return medicineID;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public void setDetailContent(String detailContent) {
        this.detailContent = detailContent;
    }

    public void setMedicineID(int medicineID) {
        this.medicineID = medicineID;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }
}

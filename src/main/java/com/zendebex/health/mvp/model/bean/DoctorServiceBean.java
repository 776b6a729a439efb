/*
 * Describes one service entry, filled by Gson from the JSON keys in the annotations, with
 * accessors that store and return values unchanged. All of its identifiers are Strings, and the
 * price is carried twice. The class does no formatting or validation of its own.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DoctorServiceBean implements Serializable{
    @SerializedName("SaleID")
    private String saleID;
    @SerializedName("TypeID")
    private String typeID;
    @SerializedName("WorkGroupID")
    private String workGroupID;
    @SerializedName("WorkGroupName")
    private String workGroupName;
    @SerializedName("ServiceName")
    private String serviceName;
    /**
     * FeeMoney and Fee are separate keys with nothing linking them. FeeMoney holds a number as a
     * double, such as 12.5, while Fee holds text. Setting one never updates the other, and a
     * missing FeeMoney reads as 0.0.
     */
    @SerializedName("FeeMoney")
    private double feeMoney;
    @SerializedName("Fee")
    private String fee;
    @SerializedName("IconImageUrl")
    private String iconImageUrl;
    /**
     * Memo is free text, and a missing key leaves it null, so display code has to handle null.
     */
    @SerializedName("Memo")
    private String memo;

    public String getFee() {
        return fee;
    }

    public double getFeeMoney() {
        return feeMoney;
    }

    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public String getMemo() {
        return memo;
    }

    public String getSaleID() {
        return saleID;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getTypeID() {
        return typeID;
    }

    public String getWorkGroupID() {
        return workGroupID;
    }

    public String getWorkGroupName() {
        return workGroupName;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setFeeMoney(double feeMoney) {
        this.feeMoney = feeMoney;
    }

    public void setIconImageUrl(String iconImageUrl) {
        this.iconImageUrl = iconImageUrl;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setSaleID(String saleID) {
        this.saleID = saleID;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setTypeID(String typeID) {
        this.typeID = typeID;
    }

    public void setWorkGroupID(String workGroupID) {
        this.workGroupID = workGroupID;
    }

    public void setWorkGroupName(String workGroupName) {
        this.workGroupName = workGroupName;
    }
}

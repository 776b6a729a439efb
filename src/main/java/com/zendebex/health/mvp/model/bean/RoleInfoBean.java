/*
 * Describes one sharing role as parsed by Gson: which kinds of the shared user's data may be
 * viewed, the high and low bounds for blood sugar, blood pressure and heart rate, and the shared
 * user's ID, remark and role ID. All members are plain field accessors. Unlike most beans in this
 * package it does not implement Serializable, so it cannot travel through Java serialization as it
 * stands.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

public class RoleInfoBean {

    /**
     * The Allow flags are ints, not booleans, and this class defines no meaning for their values;
     * a missing key leaves 0.
     */
    @SerializedName("AllowDataSubscribe")
    private int allowDataSubscribe;//是否授权共享用户体检数据
    @SerializedName("AllowFocus")
    private int allowFocus;//是否授权查看共享用户的舒心服务、快速会话
    @SerializedName("AllowHealthData")
    private int allowHealthData;//是否授权查看共享用户的健康云检测数据
    @SerializedName("AllowLocationInfo")
    private int allowLocationInfo;//是否授权查看共享用户的位置
    @SerializedName("AllowMedicationData")
    private int allowMedicationData;//是否授权查看共享用户的用药数据
    /**
     * The bounds are held as strings, so any comparison with readings must parse them first, and
     * empty or non-numeric text would fail at that point. Nothing here checks that a low bound is
     * below its high bound.
     */
    @SerializedName("BSHigh")
    private String bsHigh;//血糖数据上限
    @SerializedName("BSLow")
    private String bsLow;//血糖数据下限
    @SerializedName("DBPHigh")
    private String dbpHigh;//舒张压数据上限
    @SerializedName("DBPLow")
    private String dbpLow;//舒张压数据下限
    @SerializedName("HRHigh")
    private String hrHigh;//心率数据上限
    @SerializedName("HRLow")
    private String hrLow;//心率数据下限
    /**
     * Held as a long, whereas other beans in this package such as RegistrationIDInfoBean keep
     * UserID as a String, so comparing IDs across them needs a conversion. A missing key leaves 0.
     */
    @SerializedName("ObjectUserID")
    private long objectUserID;//被共享用户ID
    @SerializedName("ObjectUserRemark")
    private String objectUserRemark;//被共享用户备注
    /**
     * A missing key leaves 0.
     */
    @SerializedName("RoleID")
    private int roleID;//被共享角色ID
    @SerializedName("SBPHigh")
    private String sbpHigh;//收缩压数据上限
    @SerializedName("SBPLow")
    private String sbpLow;//收缩压数据下限

    public int getAllowDataSubscribe() {
        return allowDataSubscribe;
    }

    public int getAllowFocus() {
        return allowFocus;
    }

    public int getAllowHealthData() {
        return allowHealthData;
    }

    public int getAllowLocationInfo() {
        return allowLocationInfo;
    }

    public int getAllowMedicationData() {
        return allowMedicationData;
    }

    public String getBsHigh() {
        return bsHigh;
    }

    public String getBsLow() {
        return bsLow;
    }

    public String getDbpHigh() {
        return dbpHigh;
    }

    public String getDbpLow() {
        return dbpLow;
    }

    public String getHrHigh() {
        return hrHigh;
    }

    public String getHrLow() {
        return hrLow;
    }

    public long getObjectUserID() {
        return objectUserID;
    }

    public String getObjectUserRemark() {
        return objectUserRemark;
    }

    public int getRoleID() {
        return roleID;
    }

    public String getSbpHigh() {
        return sbpHigh;
    }

    public String getSbpLow() {
        return sbpLow;
    }

    public void setAllowDataSubscribe(int allowDataSubscribe) {
        this.allowDataSubscribe = allowDataSubscribe;
    }

    public void setAllowFocus(int allowFocus) {
        this.allowFocus = allowFocus;
    }

    public void setAllowHealthData(int allowHealthData) {
        this.allowHealthData = allowHealthData;
    }

    public void setAllowLocationInfo(int allowLocationInfo) {
        this.allowLocationInfo = allowLocationInfo;
    }

    public void setAllowMedicationData(int allowMedicationData) {
        this.allowMedicationData = allowMedicationData;
    }

    public void setBsHigh(String bsHigh) {
        this.bsHigh = bsHigh;
    }

    public void setBsLow(String bsLow) {
        this.bsLow = bsLow;
    }

    public void setDbpHigh(String dbpHigh) {
        this.dbpHigh = dbpHigh;
    }

    public void setDbpLow(String dbpLow) {
        this.dbpLow = dbpLow;
    }

    public void setHrHigh(String hrHigh) {
        this.hrHigh = hrHigh;
    }

    public void setHrLow(String hrLow) {
        this.hrLow = hrLow;
    }

    public void setObjectUserID(long objectUserID) {
        this.objectUserID = objectUserID;
    }

    public void setObjectUserRemark(String objectUserRemark) {
        this.objectUserRemark = objectUserRemark;
    }

    public void setRoleID(int roleID) {
        this.roleID = roleID;
    }

    public void setSbpHigh(String sbpHigh) {
        this.sbpHigh = sbpHigh;
    }

    public void setSbpLow(String sbpLow) {
        this.sbpLow = sbpLow;
    }
}

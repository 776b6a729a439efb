/*
 * Holds one employee's profile and contact details as Gson reads them from the keys named in the
 * annotations, with accessors that store and return values unchanged. The identifier types differ
 * by key: UserID is a String, EmployeeID and CompanyID are longs, and GuardianUserID is an int, so
 * ids from different fields can't be compared without conversion. Serializable lets the whole
 * profile be passed on as one object.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EmployeeBean implements Serializable {

    @SerializedName("UserID")
    private String userID;
    @SerializedName("EmployeeID")
    private long employeeID;
    /**
     * GuardianUserID is an int, so a JSON value outside int range, such as 3000000000, makes Gson
     * fail the whole parse, and a missing key reads as 0.
     */
    @SerializedName("GuardianUserID")
    private int guardianUserID;
    @SerializedName("UserName")
    private String userName;
    /**
     * HeadImage and AccountPix are separate keys stored independently, and nothing here falls back
     * from one to the other when one is null.
     */
    @SerializedName("HeadImage")
    private String headImage;
    @SerializedName("AccountPix")
    private String accountPix;
    /**
     * The four Contact fields come straight from JSON as text, and no phone or address format is
     * checked.
     */
    @SerializedName("ContactTel")
    private String contactTel;
    @SerializedName("ContactAddress")
    private String contactAddress;
    @SerializedName("ContactLabel")
    private String contactLabel;
    @SerializedName("ContactName")
    private String contactName;
    @SerializedName("CompanyID")
    private long companyID;
    @SerializedName("CompanyName")
    private String companyName;
    /**
     * JobName is a single string here, unlike the several job-title keys in DoctorBean.
     */
    @SerializedName("JobName")
    private String jobName;

    public String getAccountPix() {
        return accountPix;
    }

    public long getCompanyID() {
        return companyID;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public String getContactLabel() {
        return contactLabel;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactTel() {
        return contactTel;
    }

    public long getEmployeeID() {
        return employeeID;
    }

    public int getGuardianUserID() {
        return guardianUserID;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getJobName() {
        return jobName;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setAccountPix(String accountPix) {
        this.accountPix = accountPix;
    }

    public void setCompanyID(long companyID) {
        this.companyID = companyID;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public void setContactLabel(String contactLabel) {
        this.contactLabel = contactLabel;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public void setEmployeeID(long employeeID) {
        this.employeeID = employeeID;
    }

    public void setGuardianUserID(int guardianUserID) {
        this.guardianUserID = guardianUserID;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

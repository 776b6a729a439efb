/*
 * Describes one bank in a bank list: a numeric id, a name and a short name each with an En
 * counterpart, and two image URLs. Gson fills the fields from capitalized JSON keys through
 * @SerializedName, and plain accessors expose them.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describe: 银行列表
 */
public class BankBean implements Serializable {
    /**
     * bankID is a long, wider than the int ids in AppActiveListBean, so ids above the int range
     * parse without error.
     */
    @SerializedName("BankID")
    private long bankID;
    @SerializedName("BankName")
    private String bankName;
    @SerializedName("BankNameEn")
    private String bankNameEn;
    @SerializedName("BankShort")
    private String bankShort;
    @SerializedName("BankShortEn")
    private String bankShortEn;
    /**
     * Both URLs are plain Strings; nothing here checks their form, and a missing key leaves them
     * null.
     */
    @SerializedName("FaceImageUrl")
    private String faceImageUrl;
    @SerializedName("LogoImageUrl")
    private String logoImageUrl;

    public long getBankID() {
        return bankID;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNameEn() {
        return bankNameEn;
    }

    public String getBankShort() {
        return bankShort;
    }

    public String getBankShortEn() {
        return bankShortEn;
    }

    public String getFaceImageUrl() {
        return faceImageUrl;
    }

    public String getLogoImageUrl() {
        return logoImageUrl;
    }

    public void setBankID(long bankID) {
        this.bankID = bankID;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNameEn(String bankNameEn) {
        this.bankNameEn = bankNameEn;
    }

    public void setBankShort(String bankShort) {
        this.bankShort = bankShort;
    }

    public void setBankShortEn(String bankShortEn) {
        this.bankShortEn = bankShortEn;
    }

    public void setFaceImageUrl(String faceImageUrl) {
        this.faceImageUrl = faceImageUrl;
    }

    public void setLogoImageUrl(String logoImageUrl) {
        this.logoImageUrl = logoImageUrl;
    }
}

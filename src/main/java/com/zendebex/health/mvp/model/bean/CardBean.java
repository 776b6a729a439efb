/*
 * Holds one bank card as read from JSON: card and bank ids, the bank's name and short English
 * name, the card type and number, the holder name, image URLs and a default flag. Each field is
 * tied to a capitalized key through @SerializedName and read or written by plain accessors.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describe: 银行卡数据
 */
public class CardBean implements Serializable {
    @SerializedName("BankCardType")
    private String bankCardType;
    @SerializedName("BankID")
    private long bankID;
    @SerializedName("BankName")
    private String bankName;
    @SerializedName("BankShortEn")
    private String bankShortEn;
    @SerializedName("CardID")
    private long cardID;
    /**
     * cardNo is a String, so leading zeros and long digit runs survive intact. Nothing here masks
     * or checks it.
     */
    @SerializedName("CardNo")
    private String cardNo;
    @SerializedName("FaceImageUrl")
    private String faceImageUrl;
    /**
     * The boolean field is named isDefault, but its accessors are isDefault() and setDefault(), so
     * bean tools see a property called default. Gson reads the field itself through the IsDefault
     * key, so the JSON mapping does not depend on the accessor names.
     */
    @SerializedName("IsDefault")
    private boolean isDefault;
    @SerializedName("LogoImageUrl")
    private String logoImageUrl;
    @SerializedName("TrueName")
    private String trueName;

    public String getBankCardType() {
        return bankCardType;
    }

    public long getBankID() {
        return bankID;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankShortEn() {
        return bankShortEn;
    }

    public long getCardID() {
        return cardID;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getFaceImageUrl() {
        return faceImageUrl;
    }

    public String getLogoImageUrl() {
        return logoImageUrl;
    }

    public String getTrueName() {
        return trueName;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setBankCardType(String bankCardType) {
        this.bankCardType = bankCardType;
    }

    public void setBankID(long bankID) {
        this.bankID = bankID;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankShortEn(String bankShortEn) {
        this.bankShortEn = bankShortEn;
    }

    public void setCardID(long cardID) {
        this.cardID = cardID;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    /**
     * Assigns without this. because the parameter is named aDefault and does not shadow the field.
     */
    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setFaceImageUrl(String faceImageUrl) {
        this.faceImageUrl = faceImageUrl;
    }

    public void setLogoImageUrl(String logoImageUrl) {
        this.logoImageUrl = logoImageUrl;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }
}

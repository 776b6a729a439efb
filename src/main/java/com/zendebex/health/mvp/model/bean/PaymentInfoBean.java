/*
 * Holds payment-related data as Gson reads it from JSON. One group of card and account fields uses
 * capitalised keys; a second group uses lower-case keys: appid, noncestr, package, partnerid,
 * prepayid, sign and timestamp. The accessors only store and return values, and nothing here
 * builds, checks or signs any of them. The selected flag is the one field without a
 * SerializedName.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentInfoBean implements Serializable {
    @SerializedName("CardNo")
    private String CardNo;
    @SerializedName("GoldType")
    private int GoldType;
    @SerializedName("Remark")
    private String Remark;
    @SerializedName("UserID")
    private String UserID;
    /**
     * CardID is held as a double, so code expecting an integral ID must convert it.
     */
    @SerializedName("CardID")
    private double CardID;
    @SerializedName("CardNoFormat")
    private String CardNoFormat;
    @SerializedName("UserMobile")
    private String UserMobile;
    @SerializedName("GoldTypeName")
    private String GoldTypeName;
    @SerializedName("TrueName")
    private String TrueName;
    @SerializedName("ExpireTime")
    private String ExpireTime;
    @SerializedName("NickName")
    private String NickName;
    /**
     * GoldMoney is a double, so sums or comparisons of amounts are subject to floating-point
     * rounding.
     */
    @SerializedName("GoldMoney")
    private double GoldMoney;
    @SerializedName("appid")
    private String appid;
    @SerializedName("noncestr")
    private String noncestr;
    /**
     * The key package is a Java reserved word and cannot name a field, so it is read into
     * packageX, with getPackageX and setPackageX as its accessors.
     */
    @SerializedName("package")
    private String packageX;
    @SerializedName("partnerid")
    private String partnerid;
    @SerializedName("prepayid")
    private String prepayid;
    /**
     * sign and timestamp are stored as strings exactly as received; the bean does no formatting,
     * so timestamp is never treated as a number here.
     */
    @SerializedName("sign")
    private String sign;
    @SerializedName("timestamp")
    private String timestamp;
    /**
     * selected has no SerializedName and is false on a new instance; setSelected and isSelected
     * are its accessors.
     */
    private boolean selected;

    public String getAppid() {
        return appid;
    }

    public double getCardID() {
        return CardID;
    }

    public String getCardNo() {
        return CardNo;
    }

    public String getCardNoFormat() {
        return CardNoFormat;
    }

    public String getExpireTime() {
        return ExpireTime;
    }

    public double getGoldMoney() {
        return GoldMoney;
    }

    public int getGoldType() {
        return GoldType;
    }

    public String getGoldTypeName() {
        return GoldTypeName;
    }

    public String getNickName() {
        return NickName;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getRemark() {
        return Remark;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTrueName() {
        return TrueName;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserMobile() {
        return UserMobile;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setCardID(double cardID) {
        CardID = cardID;
    }

    public void setCardNo(String cardNo) {
        CardNo = cardNo;
    }

    public void setCardNoFormat(String cardNoFormat) {
        CardNoFormat = cardNoFormat;
    }

    public void setExpireTime(String expireTime) {
        ExpireTime = expireTime;
    }

    public void setGoldMoney(double goldMoney) {
        GoldMoney = goldMoney;
    }

    public void setGoldType(int goldType) {
        GoldType = goldType;
    }

    public void setGoldTypeName(String goldTypeName) {
        GoldTypeName = goldTypeName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTrueName(String trueName) {
        TrueName = trueName;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserMobile(String userMobile) {
        UserMobile = userMobile;
    }
}

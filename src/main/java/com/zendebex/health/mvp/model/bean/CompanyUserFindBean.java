/*
 * Serializable user profile mapped from JSON by Gson. Each field is filled from the key named in
 * its @SerializedName annotation, and the accessors only read and write those fields. Most values
 * stay as the strings sent, including birthday, height and weight, so callers parse them. Sex and
 * friendState are ints, and Devices nests a list of UserDevice objects.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CompanyUserFindBean implements Serializable{

    /**
     * The Java name differs from the JSON key. The annotation alone binds it, so renaming the
     * field or its accessors keeps the mapping, while editing the annotation string breaks it.
     */
    @SerializedName("ActiveTime")
    private String AactiveTime;
    @SerializedName("Birthday")
    private String birthday;
    /**
     * Height and weight are strings. Numeric use needs parsing that handles null and empty values.
     */
    @SerializedName("BodyHeight")
    private String bodyHeight;
    @SerializedName("BodyWeight")
    private String bodyWeight;
    @SerializedName("ContactAddress")
    private String contactAddress;
    @SerializedName("ContactMobile")
    private String contactMobile;
    /**
     * The field name is all caps at the start, so the accessors are getIDCard and setIDCard.
     */
    @SerializedName("IDCard")
    private String IDCard;
    @SerializedName("NickName")
    private String nickName;
    @SerializedName("PersonIntro")
    private String personIntro;
    @SerializedName("PublicUserID")
    private String publicUserID;
    @SerializedName("RegionID")
    private String regionID;
    /**
     * An int: when the key is missing it stays 0, which cannot be told apart from an explicit 0.
     */
    @SerializedName("Sex")
    private int sex;
    @SerializedName("TrueName")
    private String trueName;
    @SerializedName("UserID")
    private String userID;
    @SerializedName("UserType")
    private String userType;
    /**
     * Null when the key is missing. Java-serializing this bean also needs every UserDevice in the
     * list to be Serializable, or writing it throws NotSerializableException.
     */
    @SerializedName("Devices")
    private List<UserDevice> userDevices;
    @SerializedName("HeadImage")
    private String headImage;
    /**
     * An int that defaults to 0 when the key is absent. This class gives no meaning to its values.
     */
    @SerializedName("FriendState")
    private int friendState;

    /**
     * The accessor keeps the field's spelling. Gson ignores accessor names and binds only through
     * the field annotation.
     */
    public String getAactiveTime() {
        return AactiveTime;
    }

    public void setAactiveTime(String AactiveTime) {
        this.AactiveTime = AactiveTime;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBodyHeight() {
        return bodyHeight;
    }

    public void setBodyHeight(String bodyHeight) {
        this.bodyHeight = bodyHeight;
    }

    public String getBodyWeight() {
        return bodyWeight;
    }

    public void setBodyWeight(String bodyWeight) {
        this.bodyWeight = bodyWeight;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getIDCard() {
        return IDCard;
    }

    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPersonIntro() {
        return personIntro;
    }

    public void setPersonIntro(String personIntro) {
        this.personIntro = personIntro;
    }

    public String getPublicUserID() {
        return publicUserID;
    }

    public void setPublicUserID(String publicUserID) {
        this.publicUserID = publicUserID;
    }

    public String getRegionID() {
        return regionID;
    }

    public void setRegionID(String regionID) {
        this.regionID = regionID;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public List<UserDevice> getUserDevices() {
        return userDevices;
    }

    public void setUserDevices(List<UserDevice> userDevices) {
        this.userDevices = userDevices;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public int getFriendState() {
        return friendState;
    }

    public void setFriendState(int friendState) {
        this.friendState = friendState;
    }
}

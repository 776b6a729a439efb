/*
 * Holds one user's profile and contact fields, parsed by Gson from the annotated keys. Two ID
 * fields sit side by side: PublicUserID as a string and UserID as a long, each read from its own
 * key. Sex and UserType are ints whose values are not interpreted here. A missing key reads as 0,
 * which cannot be told apart from a real 0.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserFindFriendBean implements Serializable {
    /**
     * ActiveTime is an unparsed string, so any date arithmetic must first parse it in the server's
     * format.
     */
    @SerializedName("ActiveTime")
    private String activeTime;
    @SerializedName("ContactAddress")
    private String contactAddress;
    /**
     * ContactMobile is kept as a string, so leading zeros and a leading plus sign survive parsing.
     */
    @SerializedName("ContactMobile")
    private String contactMobile;
    @SerializedName("HeadImage")
    private String headImage;
    @SerializedName("NickName")
    private String nickName;
    @SerializedName("PersonIntro")
    private String personIntro;
    @SerializedName("PublicUserID")
    private String publicUserID;
    @SerializedName("Sex")
    private int sex;
    @SerializedName("TrueName")
    private String trueName;
    /**
     * UserID must be a whole number within long range. Non-numeric text here fails the parse,
     * where a string field would accept it.
     */
    @SerializedName("UserID")
    private long userID;
    @SerializedName("UserType")
    private int userType;

    public String getActiveTime() {
        return activeTime;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPersonIntro() {
        return personIntro;
    }

    public String getPublicUserID() {
        return publicUserID;
    }

    public int getSex() {
        return sex;
    }

    public String getTrueName() {
        return trueName;
    }

    public long getUserID() {
        return userID;
    }

    public int getUserType() {
        return userType;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPersonIntro(String personIntro) {
        this.personIntro = personIntro;
    }

    public void setPublicUserID(String publicUserID) {
        this.publicUserID = publicUserID;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public void setUserID(long userID) {
        this.userID = userID;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}

/*
 * Serializable device-user link mapped by Gson: the client IMEI, the user's id, names and head
 * image, the main user's id, a relation id and a level. The accessors only read and write the
 * fields.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceUserBean implements Serializable{
    @SerializedName("ClientIMEI")
    private String clientIMEI;
    @SerializedName("HeadImage")
    private String headImage;
    /**
     * Level is a String here, unlike the int level in CompanyOrgBean, so the two cannot be
     * compared directly.
     */
    @SerializedName("Level")
    private String level;
    /**
     * The ids are longs that stay 0 when their key is missing, so 0 cannot be told apart from
     * absent. A JSON number beyond the long range fails to parse.
     */
    @SerializedName("MainUserID")
    private long mainUserID;
    @SerializedName("NickName")
    private String nickName;
    @SerializedName("RelationID")
    private long relationID;
    @SerializedName("TrueName")
    private String trueName;
    @SerializedName("UserID")
    private long userID;

    public String getClientIMEI() {
        return clientIMEI;
    }

    public void setClientIMEI(String clientIMEI) {
        this.clientIMEI = clientIMEI;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public long getMainUserID() {
        return mainUserID;
    }

    public void setMainUserID(long mainUserID) {
        this.mainUserID = mainUserID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getRelationID() {
        return relationID;
    }

    public void setRelationID(long relationID) {
        this.relationID = relationID;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public long getUserID() {
        return userID;
    }

    public void setUserID(long userID) {
        this.userID = userID;
    }
}

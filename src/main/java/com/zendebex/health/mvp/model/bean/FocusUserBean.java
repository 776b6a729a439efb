/*
 * Holds one follow relation as Gson reads it from the keys in the annotations: the owner's UserID,
 * the followed person's details, and an update time string.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FocusUserBean implements Serializable {
    /**
     * Both user ids are longs, so a missing key reads as 0 and a JSON id beyond the long range
     * makes Gson fail the parse.
     */
    @SerializedName("UserID")
    private long userID;
    @SerializedName("FocusNickName")
    private String focusNickName;
    @SerializedName("FocusUserID")
    private long focusUserID;//关注人的ID
    @SerializedName("FocusHeadImage")
    private String focusHeadImage;//关注人的头像
    /**
     * UpdateTime is kept as text, with no parsing here.
     */
    @SerializedName("UpdateTime")
    private String updateTime;

    public String getFocusHeadImage() {
        return focusHeadImage;
    }

    public String getFocusNickName() {
        return focusNickName;
    }

    public long getFocusUserID() {
        return focusUserID;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public long getUserID() {
        return userID;
    }

    public void setFocusHeadImage(String focusHeadImage) {
        this.focusHeadImage = focusHeadImage;
    }

    public void setFocusNickName(String focusNickName) {
        this.focusNickName = focusNickName;
    }

    public void setFocusUserID(long focusUserID) {
        this.focusUserID = focusUserID;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserID(long userID) {
        this.userID = userID;
    }
}

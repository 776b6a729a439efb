/*
 * Represents one friend inside a group as Gson reads it, with the friend's ID, nickname and head
 * image and the group's ID and name, plus a selected flag that has no JSON key of its own.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FriendGroupUserBean implements Serializable {
    /**
     * FriendUserID : 20986
     * UserID : 20983
     * GroupName : 测试分组1
     * GroupID : 35522
     * FriendHeadImage :
     */

    @SerializedName("FriendUserID")
    private long friendUserID;
    /**
     * Unlike friendUserID and groupID, the owner's UserID is kept as a String here, while
     * FriendGroupListBean stores the same key as a long; convert before comparing the two.
     */
    @SerializedName("UserID")
    private String userID;
    @SerializedName("GroupName")
    private String groupName;
    @SerializedName("FriendNickName")
    private String friendNickName;
    @SerializedName("GroupID")
    private long groupID;
    @SerializedName("FriendHeadImage")
    private String friendHeadImage;
    private boolean selected=true;

    public long getFriendUserID() {
        return friendUserID;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getFriendNickName() {
        return friendNickName;
    }

    public long getGroupID() {
        return groupID;
    }

    public String getFriendHeadImage() {
        return friendHeadImage;
    }

    public void setFriendUserID(long FriendUserID) {
        this.friendUserID = FriendUserID;
    }

    public void setUserID(String UserID) {
        this.userID = UserID;
    }

    public void setGroupName(String GroupName) {
        this.groupName = GroupName;
    }

    public void setFriendNickName(String FriendNickName) {
        this.friendNickName = FriendNickName;
    }

    public void setGroupID(long GroupID) {
        this.groupID = GroupID;
    }

    public void setFriendHeadImage(String FriendHeadImage) {
        this.friendHeadImage = FriendHeadImage;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

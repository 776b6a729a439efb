/*
 * Describes one friend group of a user as read by Gson: the group's ID, name, owner ID, friend
 * count and a family-group flag, plus a list of FriendGroupUserBean members.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FriendGroupListBean implements Serializable {

    /**
     * FriendCount : 0
     * GroupID : 35522
     * GroupName : 测试分组1
     * UserID : 20983
     * IsFamilyGroup : false
     */

    @SerializedName("FriendCount")
    private long friendCount;
    @SerializedName("GroupID")
    private long groupID;
    @SerializedName("GroupName")
    private String groupName;
    @SerializedName("UserID")
    private long userID;
    /**
     * Gson binds IsFamilyGroup to this field through the annotation, so the getter's is-prefix
     * plays no part in parsing; a missing key leaves false.
     */
    @SerializedName("IsFamilyGroup")
    private boolean familyGroup;
    private List<FriendGroupUserBean> friendGroupUserList;

    public long getFriendCount() {
        return friendCount;
    }

    public long getGroupID() {
        return groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public long getUserID() {
        return userID;
    }

    public List<FriendGroupUserBean> getFriendGroupUserList() {
        return friendGroupUserList;
    }

    public boolean isFamilyGroup() {
        return familyGroup;
    }

    public void setFriendCount(long FriendCount) {
        this.friendCount = FriendCount;
    }

    public void setGroupID(long GroupID) {
        this.groupID = GroupID;
    }

    public void setGroupName(String GroupName) {
        this.groupName = GroupName;
    }

    public void setUserID(long UserID) {
        this.userID = UserID;
    }

    public void setFriendGroupUserList(List<FriendGroupUserBean> FriendGroupUserList) {
        this.friendGroupUserList = FriendGroupUserList;
    }

    public void setFamilyGroup(boolean FamilyGroup) {
        this.familyGroup = FamilyGroup;
    }

}

package com.zendebex.xmpp.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One friend group of a user: an entry of UserInfoBean's FriendGroupList and the answer of
 * User/FriendGroupAdd.
 */
public class FriendGroupBean implements Serializable {

    @SerializedName("GroupID")
    private long groupID;
    @SerializedName("GroupName")
    private String groupName;

    public long getGroupID() {
        return groupID;
    }

    public void setGroupID(long groupID) {
        this.groupID = groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}

/*
 * Holds one family member entry: the group, the friend's contact and display details, and a list
 * of LastDeviceData entries from the xmpp model package, all read by Gson from the keys in the
 * annotations. The accessors pass values and the list reference through unchanged.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;
import com.zendebex.xmpp.model.LastDeviceData;

import java.io.Serializable;
import java.util.List;

public class FamilyUserBean implements Serializable {
    /**
     * UserID is a long but FriendUserID is a String, so comparing the two needs a conversion such
     * as String.valueOf(userID).
     */
    @SerializedName("UserID")
    private long userID;
    @SerializedName("FriendUserID")
    private String friendUserID;
    @SerializedName("GroupID")
    private long groupID;
    @SerializedName("GroupName")
    private String groupName;
    @SerializedName("FriendContactMobile")
    private String friendContactMobile;
    @SerializedName("FriendNickName")
    private String friendNickName;
    @SerializedName("FriendHeadImage")
    private String friendHeadImage;
    /**
     * This field has no private modifier, so other classes in this package can reach it without
     * the accessors. Java serialization of this bean also writes each list element, so it succeeds
     * only if LastDeviceData and the list's class are serializable. A missing key leaves the field
     * null.
     */
    @SerializedName("LastDeviceData")
    List<LastDeviceData> lastDeviceData;

    public String getFriendContactMobile() {
        return friendContactMobile;
    }

    public String getFriendHeadImage() {
        return friendHeadImage;
    }

    public String getFriendNickName() {
        return friendNickName;
    }

    public String getFriendUserID() {
        return friendUserID;
    }

    public long getGroupID() {
        return groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<LastDeviceData> getLastDeviceData() {
        return lastDeviceData;
    }

    public long getUserID() {
        return userID;
    }

    public void setFriendContactMobile(String friendContactMobile) {
        this.friendContactMobile = friendContactMobile;
    }

    public void setFriendHeadImage(String friendHeadImage) {
        this.friendHeadImage = friendHeadImage;
    }

    public void setFriendNickName(String friendNickName) {
        this.friendNickName = friendNickName;
    }

    public void setFriendUserID(String friendUserID) {
        this.friendUserID = friendUserID;
    }

    public void setGroupID(long groupID) {
        this.groupID = groupID;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setLastDeviceData(List<LastDeviceData> lastDeviceData) {
        this.lastDeviceData = lastDeviceData;
    }

    public void setUserID(long userID) {
        this.userID = userID;
    }
}

/*
 * Holds one club member entry as parsed by Gson, with the member's own ID, nickname, role and join
 * time alongside club-level values such as name, image and people count. The add and minus flags
 * have no @SerializedName, so they are not tied to the server's keys and are normally changed only
 * through setAdd and setMinus. Every other member is a plain field with a getter and setter, with
 * nothing validated.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Both flags start false, so a freshly parsed entry is neither an add nor a minus item until a
 * setter changes it.
 */
public class ClubEmployeeBean implements Serializable {

    /**
     * 标志为添加图标
     */
    private boolean add;
    /**
     * 加入时间
     */
    @SerializedName("AddTime")
    private String addTime;
    /**
     * 群ID
     */
    @SerializedName("ClubID")
    private long clubID;
    /**
     * Club name, major and image are carried on every member entry, so a list of members repeats
     * these values once per item.
     */
    @SerializedName("ClubImageUrl")
    private String clubImageUrl;
    @SerializedName("ClubMajor")
    private String clubMajor;
    @SerializedName("ClubName")
    private String clubName;
    @SerializedName("HeadImage")
    private String headImage;
    /**
     * 标志为删除图标
     */
    private boolean minus;
    /**
     * 群里的用户昵称
     */
    @SerializedName("NickName")
    private String nickName;
    /**
     * 群用户ID
     */
    @SerializedName("OrgID")
    private long orgID;
    /**
     * 群角色
     */
    @SerializedName("OrgRole")
    private int orgRole;
    /**
     * 群已加入人数
     */
    @SerializedName("PeopleCount")
    private int peopleCount;
    /**
     * 用户在群里的显示昵称
     */
    @SerializedName("ShowNick")
    private String showNick;
    /**
     * 是否置顶
     */
    @SerializedName("IsTop")
    private boolean top;

    /**
     * UserID is a String, while clubID and orgID are longs, so user IDs must be compared as text.
     */
    @SerializedName("UserID")
    private String userID;

    public String getAddTime() {
        return addTime;
    }

    /**
     * Returns 0 when ClubID is absent, because a missing long stays at its default.
     */
    public long getClubID() {
        return clubID;
    }

    public String getClubImageUrl() {
        return clubImageUrl;
    }

    public String getClubMajor() {
        return clubMajor;
    }

    public String getClubName() {
        return clubName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getNickName() {
        return nickName;
    }

    public long getOrgID() {
        return orgID;
    }

    /**
     * Returns the raw OrgRole int; this class gives no meaning to its values, and 0 also stands
     * for a missing key.
     */
    public int getOrgRole() {
        return orgRole;
    }

    public int getPeopleCount() {
        return peopleCount;
    }

    public String getShowNick() {
        return showNick;
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Only setAdd changes this flag, because no JSON key is mapped to it.
     */
    public boolean isAdd() {
        return add;
    }

    public boolean isMinus() {
        return minus;
    }

    public boolean isTop() {
        return top;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setClubID(long clubID) {
        this.clubID = clubID;
    }

    public void setClubImageUrl(String clubImageUrl) {
        this.clubImageUrl = clubImageUrl;
    }

    public void setClubMajor(String clubMajor) {
        this.clubMajor = clubMajor;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    /**
     * Sets the minus flag independently of add; nothing here stops both flags from being true at
     * once.
     */
    public void setMinus(boolean minus) {
        this.minus = minus;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOrgID(long orgID) {
        this.orgID = orgID;
    }

    public void setOrgRole(int orgRole) {
        this.orgRole = orgRole;
    }

    public void setPeopleCount(int peopleCount) {
        this.peopleCount = peopleCount;
    }

    public void setShowNick(String showNick) {
        this.showNick = showNick;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}

/*
 * Holds the summary fields of one club, mapped from JSON by Gson, and serves as the base class of
 * ClubDetailBean. Any field added here therefore also appears in, and is parsed into, the detail
 * bean. Every field except type is bound to a server key.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClubInfoBean implements Serializable {

    /**
     * CategoryID is a long here but a String in CompanyInfoBean.
     */
    @SerializedName("CategoryID")
    private long categoryID;
    @SerializedName("CategoryName")
    private String categoryName;
    /**
     * ClubID is a String in this bean, while ClubHotBean and ClubEmployeeBean hold it as a long,
     * so convert before matching clubs across beans.
     */
    @SerializedName("ClubID")
    private String clubID;
    @SerializedName("ClubImageUrl")
    private String clubImageUrl;
    @SerializedName("ClubMajor")
    private String clubMajor;
    @SerializedName("ClubName")
    private String clubName;
    @SerializedName("ClubNotice")
    private String clubNotice;
    @SerializedName("CreateTime")
    private String createTime;
    /**
     * 是否已邀请
     */
    @SerializedName("IsInvitation")
    private boolean invitation;

    /**
     * The field is named isAduit, while its accessors are isAduit() and setAduit().
     */
    @SerializedName("IsAduit")
    private boolean isAduit;
    /**
     * Defaults to 0 when PeopleCount is missing.
     */
    @SerializedName("PeopleCount")
    private int peopleCount;
    /**
     * 是否置顶
     */
    @SerializedName("IsTop")
    private boolean top;


    private int type;

    public long getCategoryID() {
        return categoryID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getClubID() {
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

    public String getClubNotice() {
        return clubNotice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getPeopleCount() {
        return peopleCount;
    }

    public int getType() {
        return type;
    }

    public boolean isAduit() {
        return isAduit;
    }

    public boolean isInvitation() {
        return invitation;
    }

    public boolean isTop() {
        return top;
    }

    /**
     * Gson writes fields directly and does not call setters, so this setter only matters for
     * application code.
     */
    public void setAduit(boolean aduit) {
        isAduit = aduit;
    }

    public void setCategoryID(long categoryID) {
        this.categoryID = categoryID;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Stores the ID as text, and null is accepted.
     */
    public void setClubID(String clubID) {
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

    public void setClubNotice(String clubNotice) {
        this.clubNotice = clubNotice;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setInvitation(boolean invitation) {
        this.invitation = invitation;
    }

    public void setPeopleCount(int peopleCount) {
        this.peopleCount = peopleCount;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public void setType(int type) {
        this.type = type;
    }
}

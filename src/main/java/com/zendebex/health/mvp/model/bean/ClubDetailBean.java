/*
 * Holds the full detail of one club as parsed by Gson, adding creator, membership, listing and
 * image fields to the summary fields inherited from ClubInfoBean. Gson also fills fields declared
 * in a superclass, so one JSON object yields both the summary and the detail. Every member is a
 * plain field with a getter and setter, and nothing is checked or derived.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Because it extends ClubInfoBean, an instance can be used wherever the summary bean is expected,
 * and it is Serializable through that parent.
 */
public class ClubDetailBean extends ClubInfoBean {

    /**
     * Stays null, not empty, when the response has no ClubEmployeeList key, so callers must
     * null-check before iterating.
     */
    @SerializedName("ClubEmployeeList")
    private List<ClubEmployeeBean> clubEmployeeList;
    /**
     * 创建人昵称
     */
    @SerializedName("CreateNickName")
    private String createNickName;
    /**
     * 群创建人user_id
     */
    @SerializedName("CreateUserID")
    private String createUserID;
    /**
     * 当前用户是否是群成员
     */
    @SerializedName("CurrentUserJoin")
    private boolean currentUserJoin;
    /**
     * 当前用户在群里的昵称
     */
    @SerializedName("CurrentUserNickname")
    private String currentUserNickname;
    /**
     * 是否是精品
     */
    @SerializedName("IsGood")
    private boolean good;

    /**
     * 精品的排序号
     */
    @SerializedName("IsGoodSort")
    private int goodSort;
    /**
     * 群头像图片ID
     */
    @SerializedName("ImageID")
    private long imageID;
    /**
     * 是否有效
     */
    @SerializedName("IsValid")
    private boolean valid;

    public List<ClubEmployeeBean> getClubEmployeeList() {
        return clubEmployeeList;
    }

    public String getCreateNickName() {
        return createNickName;
    }

    public String getCreateUserID() {
        return createUserID;
    }

    public String getCurrentUserNickname() {
        return currentUserNickname;
    }

    /**
     * Returns 0 when IsGoodSort is missing, so a missing key and an explicit sort number of 0 look
     * the same.
     */
    public int getGoodSort() {
        return goodSort;
    }

    public long getImageID() {
        return imageID;
    }

    /**
     * False when CurrentUserJoin is absent, because Gson leaves a missing boolean at its default;
     * isGood and isValid behave the same way.
     */
    public boolean isCurrentUserJoin() {
        return currentUserJoin;
    }

    public boolean isGood() {
        return good;
    }

    public boolean isValid() {
        return valid;
    }

    /**
     * Stores the given list reference without copying it, so later edits to that list show through
     * this bean.
     */
    public void setClubEmployeeList(List<ClubEmployeeBean> clubEmployeeList) {
        this.clubEmployeeList = clubEmployeeList;
    }

    public void setCreateNickName(String createNickName) {
        this.createNickName = createNickName;
    }

    public void setCreateUserID(String createUserID) {
        this.createUserID = createUserID;
    }

    public void setCurrentUserJoin(boolean currentUserJoin) {
        this.currentUserJoin = currentUserJoin;
    }

    public void setCurrentUserNickname(String currentUserNickname) {
        this.currentUserNickname = currentUserNickname;
    }

    public void setGood(boolean good) {
        this.good = good;
    }

    public void setGoodSort(int goodSort) {
        this.goodSort = goodSort;
    }

    public void setImageID(long imageID) {
        this.imageID = imageID;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}

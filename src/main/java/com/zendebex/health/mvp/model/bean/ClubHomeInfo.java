/*
 * Groups one response into three club lists read from the keys My_Create, My_Join and Hot. The
 * first two lists hold ClubMyBean entries, and the third holds ClubInfoBean entries rather than
 * ClubHotBean. Each list is exposed as stored through a plain getter and setter.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;
import com.zendebex.xmpp.model.ClubMyBean;

import java.io.Serializable;
import java.util.List;

public class ClubHomeInfo implements Serializable {
    /**
     * 我创建的群
     */
    @SerializedName("My_Create")
    private List<ClubMyBean> createdClubInfoList;
    /**
     * 我加入的群
     */
    @SerializedName("My_Join")
    private List<ClubMyBean> joinededClubInfoList;
    /**
     * 推荐群
     */
    @SerializedName("Hot")
    private List<ClubInfoBean> recommendClubInfoLit;

    /**
     * Each getter returns the list itself, or null when its key is absent from the JSON, so
     * callers must null-check.
     */
    public List<ClubMyBean> getCreatedClubInfoList() {
        return createdClubInfoList;
    }

    public List<ClubMyBean> getJoinededClubInfoList() {
        return joinededClubInfoList;
    }

    public List<ClubInfoBean> getRecommendClubInfoLit() {
        return recommendClubInfoLit;
    }

    public void setCreatedClubInfoList(List<ClubMyBean> createdClubInfoList) {
        this.createdClubInfoList = createdClubInfoList;
    }

    public void setJoinededClubInfoList(List<ClubMyBean> joinededClubInfoList) {
        this.joinededClubInfoList = joinededClubInfoList;
    }

    public void setRecommendClubInfoLit(List<ClubInfoBean> recommendClubInfoLit) {
        this.recommendClubInfoLit = recommendClubInfoLit;
    }
}

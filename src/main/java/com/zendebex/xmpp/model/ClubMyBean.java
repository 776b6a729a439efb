package com.zendebex.xmpp.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

/**
 * One category of the user's clubs, as User/ClubHome lists them under My_Create and My_Join: the
 * category and its clubs. The main screen stores the lists in Realm.
 */
public class ClubMyBean extends RealmObject implements Serializable {

    @SerializedName("CategoryName")
    private String categoryName;
    @SerializedName("ClubList")
    private RealmList<ClubListBean> clubList;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public RealmList<ClubListBean> getClubList() {
        return clubList;
    }

    public void setClubList(RealmList<ClubListBean> clubList) {
        this.clubList = clubList;
    }
}

package com.zendebex.xmpp.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * One club (group chat) of a ClubMyBean category. Stored with it in Realm, where a push for a
 * club's message finds the club by its id. lastContent and lastTime are filled on the phone from
 * the club's newest message.
 */
public class ClubListBean extends RealmObject implements Serializable {

    @PrimaryKey
    @SerializedName("ClubID")
    private String clubID;
    @SerializedName("ClubName")
    private String clubName;
    @SerializedName("ClubImageUrl")
    private String clubImageUrl;

    private String lastContent;
    private String lastTime;

    public String getClubID() {
        return clubID;
    }

    public void setClubID(String clubID) {
        this.clubID = clubID;
    }

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public String getClubImageUrl() {
        return clubImageUrl;
    }

    public void setClubImageUrl(String clubImageUrl) {
        this.clubImageUrl = clubImageUrl;
    }

    public String getLastContent() {
        return lastContent;
    }

    public void setLastContent(String lastContent) {
        this.lastContent = lastContent;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }
}

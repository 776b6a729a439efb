package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Result of User/ClubCreate: the new club, whose ClubID is also its XMPP group name.
 */
public class CreateClubBean implements Serializable {
    @SerializedName("ClubID")
    private String clubID;

    public String getClubID() {
        return clubID;
    }
}

/*
 * Pairs a RegistrationID string with a UserID and an AddTime as parsed by Gson, keeping all three
 * as received strings with no checks.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegistrationIDInfoBean implements Serializable {

    /**
     * Not parsed as a date; it stays the server's text.
     */
    @SerializedName("AddTime")
    private String addTime;
    @SerializedName("RegistrationID")
    private String registrationID;
    @SerializedName("UserID")
    private String userID;

    public String getAddTime() {
        return addTime;
    }

    public String getRegistrationID() {
        return registrationID;
    }

    public String getUserID() {
        return userID;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setRegistrationID(String registrationID) {
        this.registrationID = registrationID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}

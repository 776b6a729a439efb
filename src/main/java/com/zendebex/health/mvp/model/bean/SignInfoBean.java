/*
 * Carries sign-in status read by Gson from the ContinueDay, IsSignToday and UpdateDate keys. The
 * two int fields read 0 when their key is absent, and UpdateDate stays an unparsed string that is
 * null when absent.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SignInfoBean implements Serializable {
    @SerializedName("ContinueDay")
    private int continueDay;
    @SerializedName("IsSignToday")
    private int signToday;
    @SerializedName("UpdateDate")
    private String updateDate;

    public int getContinueDay() {
        return continueDay;
    }

    public int getSignToday() {
        return signToday;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setContinueDay(int continueDay) {
        this.continueDay = continueDay;
    }

    public void setSignToday(int signToday) {
        this.signToday = signToday;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}

/*
 * Serializable pair mapped by Gson: a client id string and an int Expire value that has no unit
 * given in this code. Expire is 0 when the key is missing.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceIDBean implements Serializable {
    @SerializedName("ClientID")
    private String clientID;
    @SerializedName("Expire")
    private int expire;

    public String getClientID() {
        return clientID;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public int getExpire() {
        return expire;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }
}

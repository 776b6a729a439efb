/*
 * Holds a verification challenge parsed by Gson: ClientID and VerifyImage as strings and Expire as
 * an int. Expire is stored as received, with no unit applied here, and reads 0 when the key is
 * missing.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VerifyCodeBean implements Serializable {
    @SerializedName("ClientID")
    private String clientID;
    @SerializedName("Expire")
    private int expire;
    @SerializedName("VerifyImage")
    private String verifyImage;

    public String getClientID() {
        return clientID;
    }

    public int getExpire() {
        return expire;
    }

    public String getVerifyImage() {
        return verifyImage;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public void setVerifyImage(String verifyImage) {
        this.verifyImage = verifyImage;
    }
}

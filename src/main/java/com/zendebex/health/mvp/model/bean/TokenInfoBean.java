package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Result of login and register. An empty Token means the user is not logged in.
 */
public class TokenInfoBean implements Serializable {
    @SerializedName("Token")
    private String token;
    /**
     * Lifetime of the token in seconds, counted from now.
     */
    @SerializedName("Expire")
    private int expire;
    @SerializedName("UserID")
    private String userID;
    /**
     * 50 and 52 are enterprise accounts.
     */
    @SerializedName("UserType")
    private int userType;

    public String getToken() {
        return token;
    }

    public int getExpire() {
        return expire;
    }

    public String getUserID() {
        return userID;
    }

    public int getUserType() {
        return userType;
    }
}

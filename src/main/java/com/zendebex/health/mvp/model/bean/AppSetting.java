package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Common/AppSetting. Show: 0 shows the privacy dialog at login, 1 shows the extra features on the
 * home, mine, about and health-trend pages. Url1 to Url3 are the home page's doctor, live and
 * recharge pictures.
 */
public class AppSetting implements Serializable {
    @SerializedName("Show")
    private int show;
    @SerializedName("Url1")
    private String url1;
    @SerializedName("Url2")
    private String url2;
    @SerializedName("Url3")
    private String url3;

    public int getShow() {
        return show;
    }

    public String getUrl1() {
        return url1;
    }

    public String getUrl2() {
        return url2;
    }

    public String getUrl3() {
        return url3;
    }
}

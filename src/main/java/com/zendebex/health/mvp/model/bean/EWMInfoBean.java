/*
 * Holds the EWMText and EWMImage strings that Gson reads from the keys of the same names. Unlike
 * the other beans here it does not implement Serializable, so it can't be passed where a
 * Serializable is required.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

public class EWMInfoBean {

    @SerializedName("EWMText")
    private String EWMText;
    @SerializedName("EWMImage")
    private String EWMImage;

    public String getEWMImage() {
        return EWMImage;
    }

    public String getEWMText() {
        return EWMText;
    }

    public void setEWMImage(String EWMImage) {
        this.EWMImage = EWMImage;
    }

    public void setEWMText(String EWMText) {
        this.EWMText = EWMText;
    }
}

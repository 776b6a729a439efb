/*
 * Holds one service catalog entry as parsed by Gson, with fee, icon, content, ID, name and sort
 * key, plus an unannotated selected flag for use on the client.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceListBean implements Serializable {

    /**
     * The fee stays a string; any arithmetic on it needs parsing first, and nothing here does
     * that.
     */
    @SerializedName("FeeMoney")
    private String feeMoney;
    @SerializedName("IconImageUrl")
    private String iconImageUrl;
    @SerializedName("ServiceContent")
    private String serviceContent;
    @SerializedName("ServiceID")
    private String serviceID;
    @SerializedName("ServiceName")
    private String serviceName;
    /**
     * A missing key leaves 0; no ordering is applied in this class.
     */
    @SerializedName("SortBy")
    private int sortBy;
    private boolean selected;

    public String getFeeMoney() {
        return feeMoney;
    }

    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public String getServiceID() {
        return serviceID;
    }

    public String getServiceName() {
        return serviceName;
    }

    public int getSortBy() {
        return sortBy;
    }


    public void setFeeMoney(String feeMoney) {
        this.feeMoney = feeMoney;
    }

    public void setIconImageUrl(String iconImageUrl) {
        this.iconImageUrl = iconImageUrl;
    }

    public void setServiceContent(String serviceContent) {
        this.serviceContent = serviceContent;
    }

    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setSortBy(int sortBy) {
        this.sortBy = sortBy;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

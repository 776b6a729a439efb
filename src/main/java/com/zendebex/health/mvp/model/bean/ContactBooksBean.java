package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of a watch's white list (CompanyDeviceInfo.ContactBooks), sent as "Name|Mobile".
 */
public class ContactBooksBean implements Serializable {
    @SerializedName("HistoryID")
    private String historyID;
    @SerializedName("Mobile")
    private String mobile;
    @SerializedName("Name")
    private String name;
    /**
     * Not annotated and client-side only: a row added on the settings page.
     */
    private boolean add;
    /**
     * Not annotated and client-side only: a row whose name or number was changed.
     */
    private boolean edit;

    public String getHistoryID() {
        return historyID;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public boolean isEdit() {
        return edit;
    }
}

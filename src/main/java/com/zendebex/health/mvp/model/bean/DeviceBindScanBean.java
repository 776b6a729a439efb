/*
 * Serializable record mapped by Gson: a device's IMEI, name and image URL, the main user's
 * nickname, head image and mobile, an audit flag and a pre-binding id. Every value comes straight
 * from its annotated JSON key, with no processing.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceBindScanBean implements Serializable {
    @SerializedName("DeviceIMEI")
    private String deviceIMEI;
    @SerializedName("DeviceName")
    private String deviceName;
    @SerializedName("DeviceImageUrl")
    private String deviceImageUrl;
    /**
     * IsNeedAudit arrives as an int rather than a boolean. The Java name drops the "Is", and
     * getNeedAudit returns the raw int, so callers compare its values themselves. A missing key
     * gives 0.
     */
    @SerializedName("IsNeedAudit")
    private int needAudit;
    @SerializedName("MainNickName")
    private String mainNickName;
    @SerializedName("MainUserHead")
    private String mainUserHead;
    @SerializedName("MainUserMobile")
    private String mainUserMobile;
    /**
     * A long id that is 0 when the key is absent, so 0 cannot be told apart from missing.
     */
    @SerializedName("PreBindingID")
    private long preBindingID;

    public String getDeviceIMEI() {
        return deviceIMEI;
    }

    public void setDeviceIMEI(String deviceIMEI) {
        this.deviceIMEI = deviceIMEI;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceImageUrl() {
        return deviceImageUrl;
    }

    public void setDeviceImageUrl(String deviceImageUrl) {
        this.deviceImageUrl = deviceImageUrl;
    }

    public int getNeedAudit() {
        return needAudit;
    }

    public void setNeedAudit(int needAudit) {
        this.needAudit = needAudit;
    }

    public String getMainNickName() {
        return mainNickName;
    }

    public void setMainNickName(String mainNickName) {
        this.mainNickName = mainNickName;
    }

    public String getMainUserHead() {
        return mainUserHead;
    }

    public void setMainUserHead(String mainUserHead) {
        this.mainUserHead = mainUserHead;
    }

    public String getMainUserMobile() {
        return mainUserMobile;
    }

    public void setMainUserMobile(String mainUserMobile) {
        this.mainUserMobile = mainUserMobile;
    }

    public long getPreBindingID() {
        return preBindingID;
    }

    public void setPreBindingID(long preBindingID) {
        this.preBindingID = preBindingID;
    }
}

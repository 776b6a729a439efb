/*
 * Describes one device's identity and settings as returned in JSON and mapped by Gson: IMEI, phone
 * number, name, software version and update time. Nested alarm, contact, SOS, blood-pressure and
 * threshold data are parsed into their own bean types. Nested lists and objects stay null when
 * their key is absent, and the int settings default to 0. Nothing is validated or derived, and
 * every member has a plain getter and setter.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CompanyDeviceInfo implements Serializable {

    /**
     * Alarms stays null, not empty, when the key is missing.
     */
    @SerializedName("Alarms")
    private List<ClockSettingBean> alarms;
    /**
     * The field is named autoBPHBean but reads the AutoBPH key, so the field can be renamed freely
     * while changing the annotation would break parsing.
     */
    @SerializedName("AutoBPH")
    private AutoBPHBean autoBPHBean;
    /**
     * 免打扰模式 只接听标识列表中的人的电话
     */
    @SerializedName("CallBarring")
    private int callBarring;
    /**
     * 设备标识列表
     */
    @SerializedName("ContactBooks")
    private List<ContactBooksBean> contactBooks;
    /**
     * The IMEI and mobile number are kept as Strings, so leading zeros and plus signs survive
     * parsing unchanged.
     */
    @SerializedName("DeviceIMEI")
    private String deviceIMEI;
    @SerializedName("DeviceMobile")
    private String deviceMobile;
    @SerializedName("DeviceName")
    private String deviceName;
    /**
     * 软件版本
     */
    @SerializedName("DeviceVersion")
    private String deviceVersion;
    /**
     * 定位间隔
     */
    @SerializedName("LocationUpdateMode")
    private int locationUpdateMode;
    /**
     * The SOSContacts key maps to sosContacts and to the accessors getSosContacts and
     * setSosContacts.
     */
    @SerializedName("SOSContacts")
    private List<SOSContactsBean> sosContacts;
    /**
     * The field is named thresholdBean but reads the Threshold key.
     */
    @SerializedName("Threshold")
    private ThresholdBean thresholdBean;
    /**
     * 设备修改时间
     */
    @SerializedName("UpdateTime")
    private String updateTime;

    public List<ClockSettingBean> getAlarms() {
        return alarms;
    }

    public AutoBPHBean getAutoBPHBean() {
        return autoBPHBean;
    }

    /**
     * Returns the raw int from CallBarring, and 0 when the key is missing.
     */
    public int getCallBarring() {
        return callBarring;
    }

    public List<ContactBooksBean> getContactBooks() {
        return contactBooks;
    }

    public String getDeviceIMEI() {
        return deviceIMEI;
    }

    public String getDeviceMobile() {
        return deviceMobile;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    /**
     * Returns the raw LocationUpdateMode int; this class does not convert it to a time interval.
     */
    public int getLocationUpdateMode() {
        return locationUpdateMode;
    }

    public List<SOSContactsBean> getSosContacts() {
        return sosContacts;
    }

    public ThresholdBean getThresholdBean() {
        return thresholdBean;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Stores the list reference without copying it, as do the other list setters here.
     */
    public void setAlarms(List<ClockSettingBean> alarms) {
        this.alarms = alarms;
    }

    public void setAutoBPHBean(AutoBPHBean autoBPHBean) {
        this.autoBPHBean = autoBPHBean;
    }

    public void setCallBarring(int callBarring) {
        this.callBarring = callBarring;
    }

    public void setContactBooks(List<ContactBooksBean> contactBooks) {
        this.contactBooks = contactBooks;
    }

    public void setDeviceIMEI(String deviceIMEI) {
        this.deviceIMEI = deviceIMEI;
    }

    public void setDeviceMobile(String deviceMobile) {
        this.deviceMobile = deviceMobile;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public void setLocationUpdateMode(int locationUpdateMode) {
        this.locationUpdateMode = locationUpdateMode;
    }

    public void setSosContacts(List<SOSContactsBean> sosContacts) {
        this.sosContacts = sosContacts;
    }

    public void setThresholdBean(ThresholdBean thresholdBean) {
        this.thresholdBean = thresholdBean;
    }

    /**
     * Stores UpdateTime as the raw string, and nothing parses it.
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}

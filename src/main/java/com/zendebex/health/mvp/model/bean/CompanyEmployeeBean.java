/*
 * Holds one company member as mapped by Gson: identity, role, guardian contact, device name and
 * power, location state and the latest health readings such as blood pressure, heart rate and
 * steps. The permission-like flags IsCancelAdmin, IsEdit, IsHasGuardian, IsRemove and IsSetAdmin
 * are held as ints, not booleans, and are returned raw. The one field without a JSON mapping,
 * choose, starts as true and is changed through setChoose. Every other member is a plain field
 * with a getter and setter, and nothing is validated or derived.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson builds instances through the implicit no-argument constructor, so field initializers such
 * as choose = true run before the parsed values are written.
 */
public class CompanyEmployeeBean implements Serializable {

    /**
     * 血压状态
     */
    @SerializedName("BPState")
    private int bpState;
    /**
     * 是否可解除管理员
     */
    @SerializedName("IsCancelAdmin")
    private int cancelAdmin;
    /**
     * 公司ID
     */
    @SerializedName("CompanyID")
    private String companyID;
    /**
     * 设备标识名称
     */
    @SerializedName("ContactLabel")
    private String contactLabel;
    /**
     * 设备标识的真实姓名
     */
    @SerializedName("ContactName")
    private String contactName;
    /**
     * devicePower is the raw int from DevicePower, and 0 when the key is absent.
     */
    @SerializedName("DeviceName")
    private String deviceName;
    @SerializedName("DevicePower")
    private int devicePower;
    /**
     * 舒张压
     */
    @SerializedName("Diastolic")
    private int diastolic;
    /**
     * 是否可编辑
     */
    @SerializedName("IsEdit")
    private int edit;
    /**
     * 监护人账号
     */
    @SerializedName("GuardianUserID")
    private String guardianUserID;
    /**
     * 监护人电话号码
     */
    @SerializedName("GuardianUserMobile")
    private String guardianUserMobile;
    /**
     * 监护人名称
     */
    @SerializedName("GuardianUserName")
    private String guardianUserName;
    /**
     * 是否有监护人
     */
    @SerializedName("IsHasGuardian")
    private int hasGuardian;
    /**
     * hbState, like bpState and locationState, is passed through unchanged; this class gives its
     * codes no meaning.
     */
    @SerializedName("HBState")
    private int hbState;
    /**
     * 心率
     */
    @SerializedName("Heartbeat")
    private int heartbeat;
    /**
     * Keeps LastLocation as the raw string rather than coordinates, and nothing parses it.
     */
    @SerializedName("LastLocation")
    private String lastLocation;
    /**
     * Returns 0 when LocationState is missing, the same as an explicit 0.
     */
    @SerializedName("LocationState")
    private int locationState;
    /**
     * 手机
     */
    @SerializedName("Mobile")
    private String mobile;
    /**
     * 关系ID
     */
    @SerializedName("RelationID")
    private String relationID;
    /**
     * 是否可移除（退出企业）
     */
    @SerializedName("IsRemove")
    private int remove;
    /**
     * 角色ID
     */
    @SerializedName("RoleID")
    private String roleID;
    /**
     * 角色名称
     */
    @SerializedName("RoleName")
    private String roleName;
    /**
     * 是否可设为管理员
     */
    @SerializedName("IsSetAdmin")
    private int setAdmin;
    /**
     * 收缩压
     */
    @SerializedName("Systolic")
    private int systolic;
    /**
     * The field is named time but reads the MeasureTime key, with accessors getTime and setTime,
     * so trace it by the JSON key when looking for the measurement time.
     */
    @SerializedName("MeasureTime")
    private String time;
    /**
     * 今日步数
     */
    @SerializedName("TodaySteps")
    private int todaySteps;
    /**
     * 员工的用户姓名
     */
    @SerializedName("TrueName")
    private String trueName;
    /**
     * 员工头像
     */
    @SerializedName("UserHead")
    private String userHead;
    /**
     * 用户账号
     */
    @SerializedName("UserID")
    private String userID;
    /**
     * 用户标识
     */
    @SerializedName("UserName")
    private String userName;
    /**
     * Starts as true for every new or parsed instance and stays true until setChoose(false) is
     * called.
     */
    private boolean choose = true;

    public int getBpState() {
        return bpState;
    }

    /**
     * Returns the raw int, for example 1 when the JSON has "IsCancelAdmin": 1. A missing key gives
     * 0, so it cannot be told apart from an explicit 0, and the same holds for getEdit,
     * getHasGuardian, getRemove and getSetAdmin. A JSON true or false in any of these keys makes
     * Gson fail, because the target type is int.
     */
    public int getCancelAdmin() {
        return cancelAdmin;
    }

    public String getCompanyID() {
        return companyID;
    }

    public String getContactLabel() {
        return contactLabel;
    }

    public String getContactName() {
        return contactName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getDevicePower() {
        return devicePower;
    }

    /**
     * Diastolic and Systolic are ints, so Gson rejects a value with a fractional part, such as
     * 80.5, instead of rounding it.
     */
    public int getDiastolic() {
        return diastolic;
    }

    public int getEdit() {
        return edit;
    }

    /**
     * The guardian ID, mobile number and name come from three separate keys and are never filled
     * from one another.
     */
    public String getGuardianUserID() {
        return guardianUserID;
    }

    public String getGuardianUserMobile() {
        return guardianUserMobile;
    }

    public String getGuardianUserName() {
        return guardianUserName;
    }

    public int getHasGuardian() {
        return hasGuardian;
    }

    public int getHbState() {
        return hbState;
    }

    /**
     * Heartbeat follows the same int rule as the pressure readings and returns 0 when absent.
     */
    public int getHeartbeat() {
        return heartbeat;
    }

    public String getLastLocation() {
        return lastLocation;
    }

    public int getLocationState() {
        return locationState;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRelationID() {
        return relationID;
    }

    public int getRemove() {
        return remove;
    }

    public String getRoleID() {
        return roleID;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getSetAdmin() {
        return setAdmin;
    }

    public int getSystolic() {
        return systolic;
    }

    public String getTime() {
        return time;
    }

    /**
     * Returns 0 when TodaySteps is missing, the same as a day with no steps.
     */
    public int getTodaySteps() {
        return todaySteps;
    }

    public String getTrueName() {
        return trueName;
    }

    public String getUserHead() {
        return userHead;
    }

    /**
     * userID, userName and trueName come from separate keys, and none of them is derived from
     * another.
     */
    public String getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Returns the local selection flag, which no JSON key sets.
     */
    public boolean isChoose() {
        return choose;
    }

    public void setBpState(int bpState) {
        this.bpState = bpState;
    }

    public void setCancelAdmin(int cancelAdmin) {
        this.cancelAdmin = cancelAdmin;
    }

    /**
     * The only way to clear the flag set at construction.
     */
    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public void setContactLabel(String contactLabel) {
        this.contactLabel = contactLabel;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDevicePower(int devicePower) {
        this.devicePower = devicePower;
    }

    public void setDiastolic(int diastolic) {
        this.diastolic = diastolic;
    }

    public void setEdit(int edit) {
        this.edit = edit;
    }

    public void setGuardianUserID(String guardianUserID) {
        this.guardianUserID = guardianUserID;
    }

    public void setGuardianUserMobile(String guardianUserMobile) {
        this.guardianUserMobile = guardianUserMobile;
    }

    public void setGuardianUserName(String guardianUserName) {
        this.guardianUserName = guardianUserName;
    }

    public void setHasGuardian(int hasGuardian) {
        this.hasGuardian = hasGuardian;
    }

    public void setHbState(int hbState) {
        this.hbState = hbState;
    }

    public void setHeartbeat(int heartbeat) {
        this.heartbeat = heartbeat;
    }

    public void setLastLocation(String lastLocation) {
        this.lastLocation = lastLocation;
    }

    public void setLocationState(int locationState) {
        this.locationState = locationState;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRelationID(String relationID) {
        this.relationID = relationID;
    }

    public void setRemove(int remove) {
        this.remove = remove;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setSetAdmin(int setAdmin) {
        this.setAdmin = setAdmin;
    }

    public void setSystolic(int systolic) {
        this.systolic = systolic;
    }

    /**
     * Writes the field that Gson serializes under MeasureTime, so output JSON carries MeasureTime,
     * not time.
     */
    public void setTime(String time) {
        this.time = time;
    }

    public void setTodaySteps(int todaySteps) {
        this.todaySteps = todaySteps;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * Like every setter in this class, stores the value as given, and null is accepted.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }
}

/*
 * Holds one user's profile as a Realm-storable object that Gson can fill from JSON and Java
 * serialization can copy. Besides the user's own details, it carries fields about a relation to
 * another user: a relation ID, a friend user ID, friend and relation states, and remarks. It also
 * carries two lists, friend groups and device data. Every field carries a SerializedName, so Gson
 * reads it from a capitalized JSON key. Each scalar getter and setter calls a realmGet$/realmSet$
 * pair, which on a plain instance touches only the field; Realm's generated proxy subclass
 * overrides that pair to read and write stored data. The two lists skip this pair and use their
 * fields directly.
 */
package com.zendebex.xmpp.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_zendebex_xmpp_model_UserInfoBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing the generated proxy interface supplies the realmGet$/realmSet$ methods that the
 * public accessors call, so the same getter works on a plain object and on a managed proxy.
 */
public class UserInfoBean extends RealmObject implements Serializable, com_zendebex_xmpp_model_UserInfoBeanRealmProxyInterface {


    /**
     * The annotation string, not the field name, decides the JSON key. Renaming a field is
     * harmless for parsing, but changing an annotation changes which key fills it.
     */
    @SerializedName("PublicUserID")
    private String publicUserID;
    @SerializedName("UserID")
    private String userID;
    @SerializedName("WorkGroupID")
    private String workGroupID;
    @SerializedName("WorkGroupName")
    private String workGroupName;
    /**
     * A long with no JSON key stays at 0, the Java default, so an absent MasterCompanyID reads the
     * same as 0.
     */
    @SerializedName("MasterCompanyID")
    private long masterCompanyID;
    /**
     * Both timestamps are kept as the raw JSON strings; nothing here parses them or checks their
     * format.
     */
    @SerializedName("AddTime")
    private String addTime;
    @SerializedName("ActiveTime")
    private String activeTime;
    /**
     * These int codes are stored as received. A missing key gives 0, and no range is enforced, so
     * any int a server sends is kept.
     */
    @SerializedName("UserType")
    private int userType;
    @SerializedName("Sex")
    private int sex;
    @SerializedName("IsWorkGroupMaster")
    private int isWorkGroupMaster;
    /**
     * The field is named doctor but is filled from the JSON key IsDoctor, and it holds an int, not
     * a boolean.
     */
    @SerializedName("IsDoctor")
    private int doctor;
    @SerializedName("Applicants")
    private int applicants;
    @SerializedName("RegionID")
    private String regionID;

    /**
     * The birthday is a plain string, so any date format the JSON uses is kept verbatim.
     */
    @SerializedName("Birthday")
    private String birthday;
    @SerializedName("MasterCompanyName")
    private String masterCompanyName;
    @SerializedName("NickName")
    private String nickName;
    @SerializedName("TrueName")
    private String trueName;
    @SerializedName("HeadImage")
    private String headImage;
    /**
     * The field name starts with capitals, and its accessor pair is
     * realmGet$IDCard/realmSet$IDCard. Renaming the field means renaming that pair too.
     */
    @SerializedName("IDCard")
    private String IDCard;
    /**
     * Height and weight are strings, so a caller that needs numbers must parse them and handle
     * null or non-numeric text itself.
     */
    @SerializedName("BodyHeight")
    private String bodyHeight;
    @SerializedName("BodyWeight")
    private String bodyWeight;
    @SerializedName("ContactAddress")
    private String contactAddress;
    @SerializedName("ContactMobile")
    private String contactMobile;
    @SerializedName("PersonIntro")
    private String personIntro;
    @SerializedName("UpdateTime")
    private String updateTime;
    /**
     * The relation fields from here on describe this user's link to another user. They arrive in
     * the same JSON object as the profile and are stored side by side with it.
     */
    @SerializedName("RelationID")
    private long relationID;
    @SerializedName("FriendUserID")
    private String friendUserID;
    /**
     * FriendState and RelationState are separate int fields with no check between them; each
     * defaults to 0 when its key is absent.
     */
    @SerializedName("FriendState")
    private int friendState;
    @SerializedName("FriendRemark")
    private String friendRemark;
    /**
     * The object user remark and the friend remark are separate strings filled from separate keys.
     */
    @SerializedName("ObjectUserRemark")
    private String objectUserRemark;
    @SerializedName("RelationState")
    private int relationState;
    /**
     * Neither list has a realmGet$/realmSet$ pair here. Their accessors read and write these
     * fields directly, and each stays null when its key is absent from the JSON.
     */
    @SerializedName("FriendGroupList")
    private List<FriendGroupBean> friendGroupList;
    @SerializedName("DeviceDataList")
    private List<LastDeviceData> deviceDataList;

    /**
     * When Gson builds an instance through this no-arg constructor, the instanceof test is false,
     * so nothing runs and every field starts at null, 0 or false.
     */
    public UserInfoBean() {
        // managed proxies need their Realm context attached
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each scalar getter and setter from here down calls its realmGet$/realmSet$ counterpart. A
     * managed proxy's override then returns or stores database values rather than the Java field.
     */
    public String getPublicUserID() {
        return realmGet$publicUserID();
    }

    public void setPublicUserID(String publicUserID) {
        realmSet$publicUserID(publicUserID);
    }

    public String getUserID() {
        return realmGet$userID();
    }

    public void setUserID(String userID) {
        realmSet$userID(userID);
    }

    public String getWorkGroupID() {
        return realmGet$workGroupID();
    }

    public void setWorkGroupID(String workGroupID) {
        realmSet$workGroupID(workGroupID);
    }

    public String getWorkGroupName() {
        return realmGet$workGroupName();
    }

    public void setWorkGroupName(String workGroupName) {
        realmSet$workGroupName(workGroupName);
    }

    /**
     * Returns the company ID as a long with no conversion; 0 means either a stored 0 or a missing
     * key.
     */
    public long getMasterCompanyID() {
        return realmGet$masterCompanyID();
    }

    public void setMasterCompanyID(long masterCompanyID) {
        realmSet$masterCompanyID(masterCompanyID);
    }

    public String getAddTime() {
        return realmGet$addTime();
    }

    public void setAddTime(String addTime) {
        realmSet$addTime(addTime);
    }

    public String getActiveTime() {
        return realmGet$activeTime();
    }

    public void setActiveTime(String activeTime) {
        realmSet$activeTime(activeTime);
    }

    /**
     * Returns the raw int code; callers compare it against values they know, since no mapping
     * exists in this class.
     */
    public int getUserType() {
        return realmGet$userType();
    }

    public void setUserType(int userType) {
        realmSet$userType(userType);
    }

    public int getSex() {
        return realmGet$sex();
    }

    public void setSex(int sex) {
        realmSet$sex(sex);
    }

    /**
     * Despite the "Is" prefix, this returns an int, so a caller tests it against a number, not
     * true or false.
     */
    public int getIsWorkGroupMaster() {
        return realmGet$isWorkGroupMaster();
    }

    public void setIsWorkGroupMaster(int isWorkGroupMaster) {
        realmSet$isWorkGroupMaster(isWorkGroupMaster);
    }

    /**
     * Named like a boolean test but returns the int read from IsDoctor. A call such as if
     * (bean.isDoctor()) would not compile, so callers compare the int.
     */
    public int isDoctor() {
        return realmGet$doctor();
    }

    public void setDoctor(int doctor) {
        realmSet$doctor(doctor);
    }

    public int getApplicants() {
        return realmGet$applicants();
    }

    public void setApplicants(int applicants) {
        realmSet$applicants(applicants);
    }

    public String getRegionID() {
        return realmGet$regionID();
    }

    public void setRegionID(String regionID) {
        realmSet$regionID(regionID);
    }

    /**
     * Returns the birthday string exactly as stored; it may be null if the JSON had no Birthday
     * key.
     */
    public String getBirthday() {
        return realmGet$birthday();
    }

    public void setBirthday(String birthday) {
        realmSet$birthday(birthday);
    }

    public String getMasterCompanyName() {
        return realmGet$masterCompanyName();
    }

    public void setMasterCompanyName(String masterCompanyName) {
        realmSet$masterCompanyName(masterCompanyName);
    }

    public String getNickName() {
        return realmGet$nickName();
    }

    public void setNickName(String nickName) {
        realmSet$nickName(nickName);
    }

    public String getTrueName() {
        return realmGet$trueName();
    }

    public void setTrueName(String trueName) {
        realmSet$trueName(trueName);
    }

    public String getHeadImage() {
        return realmGet$headImage();
    }

    public void setHeadImage(String headImage) {
        realmSet$headImage(headImage);
    }

    /**
     * The getter keeps the field's capitalized spelling, so JavaBean-style tools that derive
     * property names from getters may see a different name than the field.
     */
    public String getIDCard() {
        return realmGet$IDCard();
    }

    public void setIDCard(String IDCard) {
        realmSet$IDCard(IDCard);
    }

    /**
     * Height comes back as text, for example "175" stays the string "175"; parsing is left to the
     * caller.
     */
    public String getBodyHeight() {
        return realmGet$bodyHeight();
    }

    public void setBodyHeight(String bodyHeight) {
        realmSet$bodyHeight(bodyHeight);
    }

    public String getBodyWeight() {
        return realmGet$bodyWeight();
    }

    public void setBodyWeight(String bodyWeight) {
        realmSet$bodyWeight(bodyWeight);
    }

    public String getContactAddress() {
        return realmGet$contactAddress();
    }

    public void setContactAddress(String contactAddress) {
        realmSet$contactAddress(contactAddress);
    }

    public String getContactMobile() {
        return realmGet$contactMobile();
    }

    public void setContactMobile(String contactMobile) {
        realmSet$contactMobile(contactMobile);
    }

    public String getPersonIntro() {
        return realmGet$personIntro();
    }

    public void setPersonIntro(String personIntro) {
        realmSet$personIntro(personIntro);
    }

    public String getUpdateTime() {
        return realmGet$updateTime();
    }

    public void setUpdateTime(String updateTime) {
        realmSet$updateTime(updateTime);
    }

    /**
     * The relation ID is a long read through realmGet$, defaulting to 0 when the key was absent.
     */
    public long getRelationID() {
        return realmGet$relationID();
    }

    public void setRelationID(long relationID) {
        realmSet$relationID(relationID);
    }

    public String getFriendUserID() {
        return realmGet$friendUserID();
    }

    public void setFriendUserID(String friendUserID) {
        realmSet$friendUserID(friendUserID);
    }

    /**
     * Returns the raw friend state int; its meaning is not defined in this class.
     */
    public int getFriendState() {
        return realmGet$friendState();
    }

    public void setFriendState(int friendState) {
        realmSet$friendState(friendState);
    }

    public String getFriendRemark() {
        return realmGet$friendRemark();
    }

    public void setFriendRemark(String friendRemark) {
        realmSet$friendRemark(friendRemark);
    }

    public String getObjectUserRemark() {
        return realmGet$objectUserRemark();
    }

    public void setObjectUserRemark(String objectUserRemark) {
        realmSet$objectUserRemark(objectUserRemark);
    }

    /**
     * RelationState is a separate getter from getFriendState, and the two ints are never
     * reconciled here.
     */
    public int getRelationState() {
        return realmGet$relationState();
    }

    public void setRelationState(int relationState) {
        realmSet$relationState(relationState);
    }

    /**
     * Returns the list field itself, not a copy and not through a realm accessor, so changes to
     * the returned list alter this object.
     */
    public List<LastDeviceData> getDeviceDataList() {
        return deviceDataList;
    }

    /**
     * Stores the caller's reference directly; later edits to that list are visible through this
     * object.
     */
    public void setDeviceDataList(List<LastDeviceData> deviceDataList) {
        this.deviceDataList = deviceDataList;
    }

    /**
     * Like getDeviceDataList, this returns the field's own reference or null, bypassing the
     * realmGet$ path.
     */
    public List<FriendGroupBean> getFriendGroupList() {
        return friendGroupList;
    }

    /**
     * Keeps the passed list reference without copying it or checking it for null.
     */
    public void setFriendGroupList(List<FriendGroupBean> friendGroupList) {
        this.friendGroupList = friendGroupList;
    }

    /**
     * On a plain instance every realmGet$ below returns its field and every realmSet$ assigns it.
     * The names must match the proxy interface for the override mechanism to work.
     */
    @Override
    public String realmGet$publicUserID() {
        return this.publicUserID;
    }

    @Override
    public void realmSet$publicUserID(String publicUserID) {
        this.publicUserID = publicUserID;
    }

    @Override
    public String realmGet$userID() {
        return this.userID;
    }

    @Override
    public void realmSet$userID(String userID) {
        this.userID = userID;
    }

    @Override
    public String realmGet$workGroupID() {
        return this.workGroupID;
    }

    @Override
    public void realmSet$workGroupID(String workGroupID) {
        this.workGroupID = workGroupID;
    }

    @Override
    public String realmGet$workGroupName() {
        return this.workGroupName;
    }

    @Override
    public void realmSet$workGroupName(String workGroupName) {
        this.workGroupName = workGroupName;
    }

    /**
     * The long accessor pair passes the value through unchanged.
     */
    @Override
    public long realmGet$masterCompanyID() {
        return this.masterCompanyID;
    }

    @Override
    public void realmSet$masterCompanyID(long masterCompanyID) {
        this.masterCompanyID = masterCompanyID;
    }

    @Override
    public String realmGet$addTime() {
        return this.addTime;
    }

    @Override
    public void realmSet$addTime(String addTime) {
        this.addTime = addTime;
    }

    @Override
    public String realmGet$activeTime() {
        return this.activeTime;
    }

    @Override
    public void realmSet$activeTime(String activeTime) {
        this.activeTime = activeTime;
    }

    @Override
    public int realmGet$userType() {
        return this.userType;
    }

    @Override
    public void realmSet$userType(int userType) {
        this.userType = userType;
    }

    @Override
    public int realmGet$sex() {
        return this.sex;
    }

    @Override
    public void realmSet$sex(int sex) {
        this.sex = sex;
    }

    /**
     * The doctor pair reads and writes the int that isDoctor and setDoctor expose.
     */
    @Override
    public int realmGet$doctor() {
        return this.doctor;
    }

    @Override
    public void realmSet$doctor(int doctor) {
        this.doctor = doctor;
    }

    @Override
    public int realmGet$isWorkGroupMaster() {
        return this.isWorkGroupMaster;
    }

    @Override
    public void realmSet$isWorkGroupMaster(int isWorkGroupMaster) {
        this.isWorkGroupMaster = isWorkGroupMaster;
    }

    @Override
    public int realmGet$applicants() {
        return this.applicants;
    }

    @Override
    public void realmSet$applicants(int applicants) {
        this.applicants = applicants;
    }

    @Override
    public String realmGet$regionID() {
        return this.regionID;
    }

    @Override
    public void realmSet$regionID(String regionID) {
        this.regionID = regionID;
    }

    @Override
    public String realmGet$birthday() {
        return this.birthday;
    }

    @Override
    public void realmSet$birthday(String birthday) {
        this.birthday = birthday;
    }

    @Override
    public String realmGet$masterCompanyName() {
        return this.masterCompanyName;
    }

    @Override
    public void realmSet$masterCompanyName(String masterCompanyName) {
        this.masterCompanyName = masterCompanyName;
    }

    @Override
    public String realmGet$nickName() {
        return this.nickName;
    }

    @Override
    public void realmSet$nickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public String realmGet$trueName() {
        return this.trueName;
    }

    @Override
    public void realmSet$trueName(String trueName) {
        this.trueName = trueName;
    }

    @Override
    public String realmGet$headImage() {
        return this.headImage;
    }

    @Override
    public void realmSet$headImage(String headImage) {
        this.headImage = headImage;
    }

    /**
     * This pair backs getIDCard and setIDCard and keeps the field's capitalized spelling.
     */
    @Override
    public String realmGet$IDCard() {
        return this.IDCard;
    }

    @Override
    public void realmSet$IDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    @Override
    public String realmGet$bodyHeight() {
        return this.bodyHeight;
    }

    @Override
    public void realmSet$bodyHeight(String bodyHeight) {
        this.bodyHeight = bodyHeight;
    }

    @Override
    public String realmGet$bodyWeight() {
        return this.bodyWeight;
    }

    @Override
    public void realmSet$bodyWeight(String bodyWeight) {
        this.bodyWeight = bodyWeight;
    }

    @Override
    public String realmGet$contactAddress() {
        return this.contactAddress;
    }

    @Override
    public void realmSet$contactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    @Override
    public String realmGet$contactMobile() {
        return this.contactMobile;
    }

    @Override
    public void realmSet$contactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    @Override
    public String realmGet$personIntro() {
        return this.personIntro;
    }

    @Override
    public void realmSet$personIntro(String personIntro) {
        this.personIntro = personIntro;
    }

    @Override
    public String realmGet$updateTime() {
        return this.updateTime;
    }

    @Override
    public void realmSet$updateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Passes the relation ID straight through with no validation; negative or zero values are
     * stored as given.
     */
    @Override
    public long realmGet$relationID() {
        return this.relationID;
    }

    @Override
    public void realmSet$relationID(long relationID) {
        this.relationID = relationID;
    }

    @Override
    public String realmGet$friendUserID() {
        return this.friendUserID;
    }

    @Override
    public void realmSet$friendUserID(String friendUserID) {
        this.friendUserID = friendUserID;
    }

    @Override
    public int realmGet$friendState() {
        return this.friendState;
    }

    @Override
    public void realmSet$friendState(int friendState) {
        this.friendState = friendState;
    }

    @Override
    public String realmGet$friendRemark() {
        return this.friendRemark;
    }

    @Override
    public void realmSet$friendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    @Override
    public String realmGet$objectUserRemark() {
        return this.objectUserRemark;
    }

    @Override
    public void realmSet$objectUserRemark(String objectUserRemark) {
        this.objectUserRemark = objectUserRemark;
    }

    /**
     * Last of the accessor pairs; like the rest, it stores any int without a range check.
     */
    @Override
    public int realmGet$relationState() {
        return this.relationState;
    }

    @Override
    public void realmSet$relationState(int relationState) {
        this.relationState = relationState;
    }
}

/*
 * Holds one friend-list entry as a Realm-storable object that Gson can fill from JSON and Java
 * serialization can copy. Gson fills each annotated field from its capitalized JSON key. The
 * fields add, selected, minus and friendIDMD5 have no annotation, so Gson matches them by their
 * own field names. Each public getter and setter calls a realmGet$/realmSet$ pair, which on a
 * plain instance just reads or writes the matching field; Realm's generated proxy subclass
 * overrides that pair to reach stored data. The lastDeviceData list is the only property that
 * skips this pair.
 */
package com.zendebex.xmpp.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_zendebex_xmpp_model_UserFriendListBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing the Realm proxy interface gives the class the realmGet$/realmSet$ methods that the
 * public accessors call, so the same getter works on a plain object and on a managed proxy.
 */
public class UserFriendListBean extends RealmObject implements Serializable, com_zendebex_xmpp_model_UserFriendListBeanRealmProxyInterface {


    /**
     * These three flags have no SerializedName, so they are set from JSON only if the keys add,
     * selected or minus appear; otherwise they stay false.
     */
    private boolean add;

    /**
     * Gson fills fiendID from the JSON key FriendID, so renaming the field leaves the JSON mapping
     * unchanged, but editing the annotation string does not.
     */
    @SerializedName("FriendID")
    private String fiendID;
    @SerializedName("FriendContactMobile")
    private String friendContactMobile;
    @SerializedName("FriendHeadImage")
    private String friendHeadImage;
    /**
     * Without an annotation, Gson only sets this field when the JSON key is literally friendIDMD5;
     * a FriendIDMD5 key would leave it null.
     */
    private String friendIDMD5;
    @SerializedName("FriendNickName")
    private String friendNickName;
    @SerializedName("FriendPublicID")
    private String friendPublicID;
    @SerializedName("FriendRemark")
    private String friendRemark;
    @SerializedName("FriendTrueName")
    private String friendTrueName;
    @SerializedName("FriendUserID")
    private String friendUserID;
    /**
     * A missing RelationState key leaves this at 0, the Java default, which cannot be told apart
     * from an explicit 0. Nothing here checks that relationStateName agrees with it.
     */
    @SerializedName("RelationState")
    private int relationState;
    @SerializedName("RelationStateName")
    private String relationStateName;

    private boolean selected;
    private boolean minus;

    /**
     * The time is kept as the raw string; no parsing or format check happens in this class.
     */
    @SerializedName("UpdateTime")
    private String updateTime;
    /**
     * This list is package-private and has no realmGet$/realmSet$ pair, so its accessors work on
     * the Java field directly.
     */
    @SerializedName("LastDeviceData")
    List<LastDeviceData> lastDeviceData;

    /**
     * Gson can build instances through this no-arg constructor. On a plain instance the instanceof
     * test is false, so the fields start at null, 0 or false until Gson or a setter fills them.
     */
    public UserFriendListBean() {
        // managed proxies need their Realm context attached
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Going through realmGet$ rather than the field means a managed proxy's override is used, so
     * the getter returns stored data instead of the empty Java field.
     */
    public String getFriendIDMD5() {
        return realmGet$friendIDMD5();
    }

    public void setFriendIDMD5(String friendIDMD5) {
        realmSet$friendIDMD5(friendIDMD5);
    }

    public String getFiendID() {
        return realmGet$fiendID();
    }

    public void setFiendID(String fiendID) {
        realmSet$fiendID(fiendID);
    }

    public String getFriendContactMobile() {

        return realmGet$friendContactMobile();
    }

    public void setFriendContactMobile(String friendContactMobile) {
        realmSet$friendContactMobile(friendContactMobile);
    }

    public String getFriendHeadImage() {
        return realmGet$friendHeadImage();
    }

    public void setFriendHeadImage(String friendHeadImage) {
        realmSet$friendHeadImage(friendHeadImage);
    }

    public String getFriendNickName() {

        return realmGet$friendNickName();
    }

    public void setFriendNickName(String friendNickName) {
        realmSet$friendNickName(friendNickName);
    }

    public String getFriendPublicID() {
        return realmGet$friendPublicID();

    }

    public void setFriendPublicID(String friendPublicID) {
        realmSet$friendPublicID(friendPublicID);
    }

    public String getFriendRemark() {

        return realmGet$friendRemark();
    }

    public void setFriendRemark(String friendRemark) {
        realmSet$friendRemark(friendRemark);
    }

    public String getFriendTrueName() {
        return realmGet$friendTrueName();

    }

    public void setFriendTrueName(String friendTrueName) {
        realmSet$friendTrueName(friendTrueName);
    }

    public String getFriendUserID() {
        return realmGet$friendUserID();
    }

    public void setFriendUserID(String friendUserID) {
        realmSet$friendUserID(friendUserID);
    }

    public int getRelationState() {
        return realmGet$relationState();
    }

    public void setRelationState(int relationState) {
        realmSet$relationState(relationState);
    }

    public String getRelationStateName() {
        return realmGet$relationStateName();
    }

    public void setRelationStateName(String relationStateName) {
        realmSet$relationStateName(relationStateName);
    }

    public String getUpdateTime() {
        return realmGet$updateTime();
    }

    public void setUpdateTime(String updateTime) {
        realmSet$updateTime(updateTime);
    }

    /**
     * Returns the field reference itself, not a copy, so changes to the returned list change this
     * object; it is null if the JSON had no LastDeviceData key.
     */
    public List<LastDeviceData> getLastDeviceData() {
        return lastDeviceData;
    }

    /**
     * Stores the caller's list reference as is; later edits the caller makes to that list show up
     * here.
     */
    public void setLastDeviceData(List<LastDeviceData> lastDeviceData) {
        this.lastDeviceData = lastDeviceData;
    }

    /**
     * Returns false unless setSelected(true) has run or the JSON carried a selected key.
     */
    public boolean isSelected() {
        return realmGet$selected();
    }

    public void setSelected(boolean selected) {
        realmSet$selected(selected);
    }

    /**
     * Like the other flags, minus is false by default and has no JSON annotation.
     */
    public boolean isMinus() {
        return realmGet$minus();
    }

    public void setMinus(boolean minus) {
        realmSet$minus(minus);
    }

    /**
     * The add flag follows the same rules as selected and minus.
     */
    public boolean isAdd() {
        return realmGet$add();
    }

    public void setAdd(boolean add) {
        realmSet$add(add);
    }

    /**
     * On a plain instance each realmGet$/realmSet$ below only reads or writes its field. The
     * public accessors above depend on these names matching the proxy interface.
     */
    @Override
    public String realmGet$friendIDMD5() {
        return this.friendIDMD5;
    }

    @Override
    public void realmSet$friendIDMD5(String friendIDMD5) {
        this.friendIDMD5 = friendIDMD5;
    }

    @Override
    public String realmGet$fiendID() {
        return this.fiendID;
    }

    @Override
    public void realmSet$fiendID(String fiendID) {
        this.fiendID = fiendID;
    }

    @Override
    public String realmGet$friendContactMobile() {
        return this.friendContactMobile;
    }

    @Override
    public void realmSet$friendContactMobile(String friendContactMobile) {
        this.friendContactMobile = friendContactMobile;
    }

    @Override
    public String realmGet$friendHeadImage() {
        return this.friendHeadImage;
    }

    @Override
    public void realmSet$friendHeadImage(String friendHeadImage) {
        this.friendHeadImage = friendHeadImage;
    }

    @Override
    public String realmGet$friendNickName() {
        return this.friendNickName;
    }

    @Override
    public void realmSet$friendNickName(String friendNickName) {
        this.friendNickName = friendNickName;
    }

    @Override
    public String realmGet$friendPublicID() {
        return this.friendPublicID;
    }

    @Override
    public void realmSet$friendPublicID(String friendPublicID) {
        this.friendPublicID = friendPublicID;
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
    public String realmGet$friendTrueName() {
        return this.friendTrueName;
    }

    @Override
    public void realmSet$friendTrueName(String friendTrueName) {
        this.friendTrueName = friendTrueName;
    }

    @Override
    public String realmGet$friendUserID() {
        return this.friendUserID;
    }

    @Override
    public void realmSet$friendUserID(String friendUserID) {
        this.friendUserID = friendUserID;
    }

    /**
     * The int accessor pair passes the value through unchanged, with no range check.
     */
    @Override
    public int realmGet$relationState() {
        return this.relationState;
    }

    @Override
    public void realmSet$relationState(int relationState) {
        this.relationState = relationState;
    }

    @Override
    public String realmGet$relationStateName() {
        return this.relationStateName;
    }

    @Override
    public void realmSet$relationStateName(String relationStateName) {
        this.relationStateName = relationStateName;
    }

    @Override
    public String realmGet$updateTime() {
        return this.updateTime;
    }

    @Override
    public void realmSet$updateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public boolean realmGet$selected() {
        return this.selected;
    }

    @Override
    public void realmSet$selected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean realmGet$minus() {
        return this.minus;
    }

    @Override
    public void realmSet$minus(boolean minus) {
        this.minus = minus;
    }

    @Override
    public boolean realmGet$add() {
        return this.add;
    }

    @Override
    public void realmSet$add(boolean add) {
        this.add = add;
    }

}

/*
 * Holds one message record parsed by Gson: its titles, display text, type, and read and option
 * flags, plus a local expanded flag. The keys IsReaded and IsOption are stored as the ints readed
 * and option, so their getters return ints rather than booleans, and a missing key reads as 0.
 * ApplyUserID and ObjectID are strings, so numeric IDs arrive in text form.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserMessagesBean implements Serializable {
    @SerializedName("AddTime")
    private String addTime;
    @SerializedName("ApplyUserID")
    private String applyUserID;
    /**
     * This field is not annotated, so Gson maps it to the key expanded. It stays false unless the
     * payload carries that key or setExpanded is called.
     */
    private boolean expanded;
    @SerializedName("MessageID")
    private String messageID;
    @SerializedName("MessageTitle")
    private String messageTitle;
    @SerializedName("ObjectID")
    private String objectID;
    /**
     * The field name drops the Is prefix of its key. Renaming the field does no harm as long as
     * the annotation stays.
     */
    @SerializedName("IsOption")
    private int option;
    @SerializedName("OptionText")
    private String optionText;
    @SerializedName("IsReaded")
    private int readed;
    @SerializedName("RejectText")
    private String rejectText;
    @SerializedName("ShowIcon")
    private String showIcon;
    @SerializedName("ShowIntro")
    private String showIntro;
    @SerializedName("ShowTitle")
    private String showTitle;
    /**
     * TypeID is read as an int and TypeName as free text. They are independent fields, and nothing
     * here keeps them consistent.
     */
    @SerializedName("TypeID")
    private int typeID;
    @SerializedName("TypeName")
    private String typeName;

    public String getAddTime() {
        return addTime;
    }

    public String getApplyUserID() {
        return applyUserID;
    }

    public String getMessageID() {
        return messageID;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getObjectID() {
        return objectID;
    }

    public int getOption() {
        return option;
    }

    public String getOptionText() {
        return optionText;
    }

    public int getReaded() {
        return readed;
    }

    public String getRejectText() {
        return rejectText;
    }

    public String getShowIcon() {
        return showIcon;
    }

    public String getShowIntro() {
        return showIntro;
    }

    public String getShowTitle() {
        return showTitle;
    }

    public int getTypeID() {
        return typeID;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * This getter uses the is prefix for the boolean, unlike getReaded and getOption, which return
     * the int flags unchanged.
     */
    public boolean isExpanded() {
        return expanded;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setApplyUserID(String applyUserID) {
        this.applyUserID = applyUserID;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public void setObjectID(String objectID) {
        this.objectID = objectID;
    }

    public void setOption(int option) {
        this.option = option;
    }

    public void setOptionText(String optionText) {
        this.optionText = optionText;
    }

    public void setReaded(int readed) {
        this.readed = readed;
    }

    public void setRejectText(String rejectText) {
        this.rejectText = rejectText;
    }

    public void setShowIcon(String showIcon) {
        this.showIcon = showIcon;
    }

    public void setShowIntro(String showIntro) {
        this.showIntro = showIntro;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }

    public void setTypeID(int typeID) {
        this.typeID = typeID;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}

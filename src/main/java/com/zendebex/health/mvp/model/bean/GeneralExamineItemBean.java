/*
 * Holds one item of an examination record as Gson reads it: a key ID and name, the reading in
 * IndexData, its unit, a Value text, a parent ID and an optional English key name. Every field is
 * a String, so numeric readings arrive unparsed and callers convert them wherever they need
 * numbers.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GeneralExamineItemBean implements Serializable{
    @SerializedName("ParentID")
    private String parentID;
    @SerializedName("KeyName")
    private String keyName;
    /**
     * KeyID, ParentID and UnitID are Strings, so comparing items by ID needs equals, not ==.
     */
    @SerializedName("KeyID")
    private String keyID;
    @SerializedName("KeyIntro")
    private String keyIntro;
    /**
     * The reading is text, for example "19.90", so it must be parsed before any numeric
     * comparison.
     */
    @SerializedName("IndexData")
    private String indexData;
    @SerializedName("UnitName")
    private String unitName;
    @SerializedName("Name")
    private String name;
    /**
     * Initialised to an empty string, so getValue returns "" rather than null when the JSON has no
     * Value key.
     */
    @SerializedName("Value")
    private String value="";
    @SerializedName("UnitID")
    private String unitID;
    /**
     * KeyNameEn is optional; when absent, its getter returns null, unlike getValue.
     */
    @SerializedName("KeyNameEn")
    private String keyNameEn;

    public String getParentID() {
        return parentID;
    }

    public String getKeyName() {
        return keyName;
    }

    public String getKeyID() {
        return keyID;
    }

    public String getKeyIntro() {
        return keyIntro;
    }

    public String getIndexData() {
        return indexData;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getUnitID() {
        return unitID;
    }

    public String getKeyNameEn() {
        return keyNameEn;
    }

    public void setParentID(String ParentID) {
        this.parentID = ParentID;
    }

    public void setKeyName(String KeyName) {
        this.keyName = KeyName;
    }

    public void setKeyID(String KeyID) {
        this.keyID = KeyID;
    }

    public void setKeyIntro(String KeyIntro) {
        this.keyIntro = KeyIntro;
    }

    public void setIndexData(String IndexData) {
        this.indexData = IndexData;
    }

    public void setUnitName(String UnitName) {
        this.unitName = UnitName;
    }

    // The name always mirrors the key name; the argument is ignored.
    public void setName(String Name) {
        name=this.keyName;
    }

    public void setValue(String Value) {
        this.value = Value;
    }

    public void setUnitID(String UnitID) {
        this.unitID = UnitID;
    }

    public void setKeyNameEn(String keyNameEn) {
        this.keyNameEn = keyNameEn;
    }
}

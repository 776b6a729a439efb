/*
 * Describes one category entry that Gson parses from CategoryID, CategoryName, CategoryNameSub,
 * TypeCate and TypeCateName. CategoryID is kept as a string, so a numeric ID in the JSON, such as
 * 12, arrives as the text "12".
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TimeSlotBean implements Serializable {
    @SerializedName("CategoryID")
    private String categoryID;
    @SerializedName("CategoryName")
    private String categoryName;
    @SerializedName("CategoryNameSub")
    private String categoryNameSub;
    /**
     * TypeCate parses as an int. A missing key leaves 0, and a value such as 3.0 parses as 3,
     * while 3.5 fails the whole parse.
     */
    @SerializedName("TypeCate")
    private int typeCate;
    @SerializedName("TypeCateName")
    private String typeCateName;

    public String getCategoryID() {
        return categoryID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryNameSub() {
        return categoryNameSub;
    }

    public int getTypeCate() {
        return typeCate;
    }

    public String getTypeCateName() {
        return typeCateName;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryNameSub(String categoryNameSub) {
        this.categoryNameSub = categoryNameSub;
    }

    public void setTypeCate(int typeCate) {
        this.typeCate = typeCate;
    }

    public void setTypeCateName(String typeCateName) {
        this.typeCateName = typeCateName;
    }
}

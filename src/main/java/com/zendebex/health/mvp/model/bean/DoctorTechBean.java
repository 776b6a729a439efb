/*
 * Holds one category entry as Gson reads it from the keys in the annotations. It has plain
 * accessors and implements Serializable, so it can be passed on whole.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DoctorTechBean implements Serializable{
    @SerializedName("CategoryID")
    private String categoryID;
    @SerializedName("CategoryName")
    private String categoryName;
    /**
     * CategoryNameSub is a second name string beside CategoryName. Both come straight from JSON,
     * and either may be null.
     */
    @SerializedName("CategoryNameSub")
    private String categoryNameSub;
    /**
     * TypeCate is a numeric code stored beside the text in TypeCateName. Nothing here checks that
     * the two agree, and a missing TypeCate reads as 0.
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

/*
 * Holds one data category from JSON: a long id, a name and a sub-name, and a typeCate int with a
 * matching name string. Each field is bound to a capitalized key by @SerializedName and read or
 * written by plain accessors.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describe: 数据分类数据Bean
 */
public class CategoryBean implements Serializable {
    /**
     * categoryID is a long here but an int in AppActiveListBean.
     */
    @SerializedName("CategoryID")
    private long categoryID;
    @SerializedName("CategoryName")
    private String categoryName;
    @SerializedName("CategoryNameSub")
    private String categoryNameSub;
    /**
     * typeCate is an int while typeCateName carries text for it; nothing here keeps the two
     * consistent.
     */
    @SerializedName("TypeCate")
    private int typeCate;
    @SerializedName("TypeCateName")
    private String typeCateName;

    public long getCategoryID() {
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

    public void setCategoryID(long categoryID) {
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

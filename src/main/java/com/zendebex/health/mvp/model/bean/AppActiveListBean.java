/*
 * Holds one entry of an active-album list as read from JSON. Each @SerializedName annotation ties
 * a capitalized server key to a lower-camel field, and the getters and setters only read and write
 * those fields, with no checks.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describe: 活动专辑列表数据Bean
 */
public class AppActiveListBean implements Serializable {
    /**
     * Gson matches on the annotation value, not on the field name. A field can be renamed freely,
     * but the string must keep the server's exact spelling and case. A key missing from the JSON
     * leaves an int field at 0 and a String field at null.
     */
    @SerializedName("ActiveID")
    private int activeID;
    @SerializedName("ActiveName")
    private String activeName;
    @SerializedName("CategoryID")
    private int categoryID;
    @SerializedName("ImageUrl")
    private String imageUrl;
    @SerializedName("Keyword")
    private String keyword;
    @SerializedName("PageIntro")
    private String pageIntro;
    @SerializedName("PageName")
    private String pageName;
    /**
     * productID, typeCate and typeID are plain ints, like activeID and categoryID. A JSON value
     * outside the int range fails the whole parse rather than wrapping.
     */
    @SerializedName("ProductID")
    private int productID;
    @SerializedName("TypeCate")
    private int typeCate;
    @SerializedName("TypeID")
    private int typeID;
    @SerializedName("TypeName")
    private String typeName;

    public int getActiveID() {
        return activeID;
    }

    public String getActiveName() {
        return activeName;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getPageIntro() {
        return pageIntro;
    }

    public String getPageName() {
        return pageName;
    }

    public int getProductID() {
        return productID;
    }

    public int getTypeCate() {
        return typeCate;
    }

    public int getTypeID() {
        return typeID;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Each setter stores its argument exactly as given, so null Strings pass through and readers
     * must check before use.
     */
    public void setActiveID(int activeID) {
        this.activeID = activeID;
    }

    public void setActiveName(String activeName) {
        this.activeName = activeName;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageIntro(String pageIntro) {
        this.pageIntro = pageIntro;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setProductID(int productID) {
        this.productID = productID;
    }

    public void setTypeCate(int typeCate) {
        this.typeCate = typeCate;
    }

    public void setTypeID(int typeID) {
        this.typeID = typeID;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}

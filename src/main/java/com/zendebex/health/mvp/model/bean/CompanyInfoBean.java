/*
 * Holds a company profile as mapped by Gson: name, intro, nature, contact details, logo and front
 * images, category, service category and service counts. Every field is a String, including the
 * IDs and counts, and each has a plain getter and setter. Nothing is parsed, checked or derived.
 * The class also carries the ID of a related club, which it reads from the GroupID key rather than
 * ClubID.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * All sixteen fields are Strings, so a JSON number sent for any of them still parses, because Gson
 * reads a number into a String field as its text; for example, 12 becomes "12".
 */
public class CompanyInfoBean implements Serializable {

    /**
     * 企业Logo头像
     */
    @SerializedName("AccountPix")
    private String accountPix;
    /**
     * 企业所属分类ID
     */
    @SerializedName("CategoryID")
    private String categoryID;
    /**
     * 企业所属分类名称
     */
    @SerializedName("CategoryName")
    private String categoryName;
    /**
     * 群Id
     */
    @SerializedName("GroupID")
    private String clubID;
    /**
     * 企业唯一标号
     */
    @SerializedName("CompanyID")
    private String companyID;
    /**
     * 企业介绍
     */
    @SerializedName("CompanyIntro")
    private String companyIntro;
    /**
     * 企业名称
     */
    @SerializedName("CompanyName")
    private String companyName;
    /**
     * 企业性质
     */
    @SerializedName("CompanyNature")
    private String companyNature;
    /**
     * 企业地址
     */
    @SerializedName("ContactAddress")
    private String contactAddress;
    /**
     * 企业联系电话
     */
    @SerializedName("ContactTel")
    private String contactTel;
    /**
     * 企业网址
     */
    @SerializedName("ContactWebsite")
    private String contactWebsite;
    /**
     * 企业正面照图片
     */
    @SerializedName("FaceImageUrl")
    private String faceImageUrl;
    /**
     * 服务项目类型ID
     */
    @SerializedName("LevelCategoryID")
    private String levelCategoryID;
    /**
     * 服务项目类型名称
     */
    @SerializedName("LevelCategoryName")
    private String levelCategoryName;
    /**
     * 服务人数
     */
    @SerializedName("ServicePeopleCount")
    private String servicePeopleCount;
    /**
     * 服务评价数
     */
    @SerializedName("ServiceRatedCount")
    private String serviceRatedCount;

    public String getAccountPix() {
        return accountPix;
    }

    /**
     * categoryID is a String here but a long in ClubInfoBean, so convert before comparing the two.
     */
    public String getCategoryID() {
        return categoryID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Returns the value Gson read from GroupID, so a response that carries only a ClubID key
     * leaves this null.
     */
    public String getClubID() {
        return clubID;
    }

    public String getCompanyID() {
        return companyID;
    }

    public String getCompanyIntro() {
        return companyIntro;
    }

    /**
     * Returns null when CompanyName is absent; nothing supplies a default.
     */
    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyNature() {
        return companyNature;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    /**
     * The phone number is kept as text, so leading zeros, plus signs and separators survive
     * unchanged.
     */
    public String getContactTel() {
        return contactTel;
    }

    public String getContactWebsite() {
        return contactWebsite;
    }

    /**
     * Both image values are stored exactly as received, and nothing builds or checks a URL from
     * them.
     */
    public String getFaceImageUrl() {
        return faceImageUrl;
    }

    public String getLevelCategoryID() {
        return levelCategoryID;
    }

    public String getLevelCategoryName() {
        return levelCategoryName;
    }

    /**
     * The counts are Strings, so parse them before doing arithmetic. Integer.parseInt throws
     * NumberFormatException on null, on empty text and on non-digits, so check first; for example,
     * "35" parses to 35, while a missing key yields null.
     */
    public String getServicePeopleCount() {
        return servicePeopleCount;
    }

    public String getServiceRatedCount() {
        return serviceRatedCount;
    }

    public void setAccountPix(String accountPix) {
        this.accountPix = accountPix;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Writes the field that Gson serializes under GroupID, so output JSON carries GroupID, not
     * ClubID.
     */
    public void setClubID(String clubID) {
        this.clubID = clubID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public void setCompanyIntro(String companyIntro) {
        this.companyIntro = companyIntro;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyNature(String companyNature) {
        this.companyNature = companyNature;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public void setContactWebsite(String contactWebsite) {
        this.contactWebsite = contactWebsite;
    }

    public void setFaceImageUrl(String faceImageUrl) {
        this.faceImageUrl = faceImageUrl;
    }

    /**
     * levelCategoryID and levelCategoryName are separate keys, and setting one leaves the other
     * unchanged.
     */
    public void setLevelCategoryID(String levelCategoryID) {
        this.levelCategoryID = levelCategoryID;
    }

    public void setLevelCategoryName(String levelCategoryName) {
        this.levelCategoryName = levelCategoryName;
    }

    public void setServicePeopleCount(String servicePeopleCount) {
        this.servicePeopleCount = servicePeopleCount;
    }

    /**
     * Stores the count text as given, without checking that it is numeric.
     */
    public void setServiceRatedCount(String serviceRatedCount) {
        this.serviceRatedCount = serviceRatedCount;
    }
}

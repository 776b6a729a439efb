/*
 * Carries one hospital or company profile as Gson reads it: contact details, introduction,
 * category and level category, face image, service statistics and a list of DoctorBean entries.
 * Numeric IDs are longs that default to 0. Text fields and both service counts are Strings that
 * default to null, and the doctor list is null when the DoctorList key is missing. The class is
 * Serializable, but whether an instance serializes in full also depends on DoctorBean.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HospitalBean implements Serializable {
    /**
     * CompanyIntro : x
     * DoctorList : []
     * CompanyNature :
     * LevelCategoryID : 0
     * CategoryName : 综合医保
     * CategoryID : 1
     * ContactAddress : dd
     * ContactWebsite :
     * CompanyName : oo
     * ServiceRatedCount : 0(点评次数)
     * LevelCategoryName :
     * CompanyID : 1
     * FaceImageUrl :
     * ServicePeopleCount : 0（服务人数）
     */

    @SerializedName("ContactTel")
    private String contactTel;
    @SerializedName("CompanyIntro")
    private String companyIntro;
    @SerializedName("CompanyNature")
    private String companyNature;
    /**
     * LevelCategoryID and CategoryID form two separate ID and name pairs with levelCategoryName
     * and categoryName; the sample has level ID 0 beside an empty level name.
     */
    @SerializedName("LevelCategoryID")
    private long levelCategoryID;
    @SerializedName("CategoryName")
    private String categoryName;
    @SerializedName("CategoryID")
    private long categoryID;
    @SerializedName("ContactAddress")
    private String contactAddress;
    @SerializedName("ContactWebsite")
    private String contactWebsite;
    @SerializedName("CompanyName")
    private String companyName;
    /**
     * Kept as a String rather than a number, so callers must parse it before any arithmetic and
     * must handle text that is not a number.
     */
    @SerializedName("ServiceRatedCount")
    private String serviceRatedCount;
    @SerializedName("LevelCategoryName")
    private String levelCategoryName;
    /**
     * CompanyID is a long that defaults to 0 when absent, so a 0 cannot be told apart from a real
     * ID of 0.
     */
    @SerializedName("CompanyID")
    private long companyID;
    @SerializedName("FaceImageUrl")
    private String faceImageUrl;
    /**
     * Like serviceRatedCount, a count stored as a String; null means the key was absent.
     */
    @SerializedName("ServicePeopleCount")
    private String servicePeopleCount;
    /**
     * Null, not empty, when DoctorList is missing; the sample shows the key can also arrive as an
     * empty array.
     */
    @SerializedName("DoctorList")
    private List<DoctorBean> doctorList;

    public String getContactTel() {
        return contactTel;
    }

    public String getCompanyIntro() {
        return companyIntro;
    }

    public String getCompanyNature() {
        return companyNature;
    }

    public long getLevelCategoryID() {
        return levelCategoryID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public long getCategoryID() {
        return categoryID;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public String getContactWebsite() {
        return contactWebsite;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getServiceRatedCount() {
        return serviceRatedCount;
    }

    public String getLevelCategoryName() {
        return levelCategoryName;
    }

    public long getCompanyID() {
        return companyID;
    }

    public String getFaceImageUrl() {
        return faceImageUrl;
    }

    public String getServicePeopleCount() {
        return servicePeopleCount;
    }

    public List<DoctorBean> getDoctorList() {
        return doctorList;
    }

    public void setContactTel(String ContactTel) {
        this.contactTel = ContactTel;
    }

    public void setCompanyIntro(String CompanyIntro) {
        this.companyIntro = CompanyIntro;
    }

    public void setCompanyNature(String CompanyNature) {
        this.companyNature = CompanyNature;
    }

    public void setLevelCategoryID(long LevelCategoryID) {
        this.levelCategoryID = LevelCategoryID;
    }

    public void setCategoryName(String CategoryName) {
        this.categoryName = CategoryName;
    }

    public void setCategoryID(long CategoryID) {
        this.categoryID = CategoryID;
    }

    public void setContactAddress(String ContactAddress) {
        this.contactAddress = ContactAddress;
    }

    public void setContactWebsite(String ContactWebsite) {
        this.contactWebsite = ContactWebsite;
    }

    public void setCompanyName(String CompanyName) {
        this.companyName = CompanyName;
    }

    public void setServiceRatedCount(String ServiceRatedCount) {
        this.serviceRatedCount = ServiceRatedCount;
    }

    public void setLevelCategoryName(String LevelCategoryName) {
        this.levelCategoryName = LevelCategoryName;
    }

    public void setCompanyID(long CompanyID) {
        this.companyID = CompanyID;
    }

    public void setFaceImageUrl(String FaceImageUrl) {
        this.faceImageUrl = FaceImageUrl;
    }

    public void setServicePeopleCount(String ServicePeopleCount) {
        this.servicePeopleCount = ServicePeopleCount;
    }

    public void setDoctorList(List<DoctorBean> DoctorList) {
        this.doctorList = DoctorList;
    }
}

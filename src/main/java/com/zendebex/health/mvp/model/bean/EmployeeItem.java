/*
 * Holds a category id and name together with one user's id, doctor name and head image, as Gson
 * reads them from the keys in the annotations. All five fields are Strings, and the accessors pass
 * them through unchanged, so a missing key leaves null.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EmployeeItem implements Serializable {

    /**
     * CategoryID is a String, as in DoctorTechBean, so matching the two needs no conversion.
     */
    @SerializedName("CategoryID")
    private String categoryID;
    @SerializedName("CategoryName")
    private String categoryName;
    @SerializedName("UserID")
    private String userID;
    @SerializedName("DoctorName")
    private String doctorName;
    @SerializedName("HeadImage")
    private String headImage;

    public String getCategoryID() {
        return categoryID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getUserID() {
        return userID;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}

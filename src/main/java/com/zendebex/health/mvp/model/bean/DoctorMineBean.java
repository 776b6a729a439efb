/*
 * Extends DoctorBean with four extra keys, so Gson fills both the inherited doctor fields and
 * these from the same JSON object. The class is Serializable through its parent.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

public class DoctorMineBean extends DoctorBean{
    @SerializedName("FocusID")
    private long focusID;
    /**
     * DoctorHeadImage is a separate key from the inherited HeadImage, and Gson fills each from its
     * own key, so either may be null while the other is set.
     */
    @SerializedName("DoctorHeadImage")
    private String doctorHeadImage;
    @SerializedName("CompanyFaceImageUrl")
    private String companyFaceImageUrl;
    @SerializedName("AddTime")
    private String addTime;

    public String getAddTime() {
        return addTime;
    }

    public String getCompanyFaceImageUrl() {
        return companyFaceImageUrl;
    }

    public String getDoctorHeadImage() {
        return doctorHeadImage;
    }

    public long getFocusID() {
        return focusID;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setCompanyFaceImageUrl(String companyFaceImageUrl) {
        this.companyFaceImageUrl = companyFaceImageUrl;
    }

    public void setDoctorHeadImage(String doctorHeadImage) {
        this.doctorHeadImage = doctorHeadImage;
    }

    public void setFocusID(long focusID) {
        this.focusID = focusID;
    }
}

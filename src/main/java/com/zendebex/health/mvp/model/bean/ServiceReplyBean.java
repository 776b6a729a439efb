/*
 * Holds one service reply as read from JSON by Gson. Each field is filled from the key named in
 * its @SerializedName annotation, so a Java field can be renamed freely, but changing an
 * annotation string changes which key is read. Gson writes the fields directly rather than through
 * the setters, so logic added to a setter does not run on parsed data.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceReplyBean implements Serializable {
    @SerializedName("DotorName")
    private String doctorName;
    /**
     * A missing or null OrderState key leaves this 0, and a fractional or out-of-range number
     * fails the whole parse.
     */
    @SerializedName("OrderState")
    private int orderState;
    @SerializedName("ReplyTime")
    private String replyTime;
    @SerializedName("SaleCount")
    private String saleCount;
    @SerializedName("SaleHeadImage")
    private String saleHeadImage;
    @SerializedName("SaleID")
    private String saleID;
    @SerializedName("ServiceName")
    private String serviceName;

    public String getDoctorName() {
        return doctorName;
    }

    public int getOrderState() {
        return orderState;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public String getSaleCount() {
        return saleCount;
    }

    public String getSaleHeadImage() {
        return saleHeadImage;
    }

    public String getSaleID() {
        return saleID;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public void setSaleCount(String saleCount) {
        this.saleCount = saleCount;
    }

    public void setSaleHeadImage(String saleHeadImage) {
        this.saleHeadImage = saleHeadImage;
    }

    public void setSaleID(String saleID) {
        this.saleID = saleID;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}

/*
 * Describes one service order as parsed by Gson: the user, the assigned doctor and sale, the work
 * group, the order and reply content, the state, a read flag and timestamps. Every member only
 * reads or writes a field, so no rule links the fields, for example a finish time with a state.
 * The class is Serializable, so the whole record can go through Java serialization.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceDetailBean implements Serializable {

    /**
     * This and the other time fields stay raw strings; fields whose keys are absent, such as a
     * reply not yet given, stay null.
     */
    @SerializedName("CreateTime")
    private String createTime;
    /**
     * The doctor and sale head images are kept exactly as received; nothing here resolves or
     * checks them.
     */
    @SerializedName("DoctorHeadImage")
    private String doctorHeadImage;
    @SerializedName("DoctorID")
    private String doctorID;
    /**
     * The alternate lets Gson also accept the key "DotorName" when reading. When writing, only
     * "DoctorName" is produced.
     */
    @SerializedName(value = "DoctorName", alternate = "DotorName")
    private String doctorName;
    @SerializedName("FinishTime")
    private String finishTime;
    @SerializedName("NickName")
    private String nickName;
    @SerializedName("OrderContent")
    private String orderContent;
    @SerializedName("OrderID")
    private String orderID;
    /**
     * An int whose values this class does not define; a missing key leaves 0.
     */
    @SerializedName("OrderState")
    private int orderState;
    @SerializedName("ReplyContent")
    private String replyContent;
    @SerializedName("ReplyTime")
    private String replyTime;
    @SerializedName("SaleHeadImage")
    private String saleHeadImage;
    /**
     * The field name differs from its key "IsReaded". Its accessors getReaded and setReaded sit at
     * the end of the class, and a missing key leaves 0.
     */
    @SerializedName("IsReaded")
    private int readed;//是否已查看服务信息
    @SerializedName("SaleID")
    private String saleID;
    @SerializedName("ServiceName")
    private String serviceName;
    @SerializedName("UserID")
    private String userID;
    /**
     * The work group's ID and name arrive as separate keys, and nothing here keeps the two
     * consistent.
     */
    @SerializedName("WorkGroupID")
    private String workGroupID;
    @SerializedName("WorkGroupName")
    private String workGroupName;

    public String getCreateTime() {
        return createTime;
    }

    public String getDoctorHeadImage() {
        return doctorHeadImage;
    }

    public String getDoctorID() {
        return doctorID;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOrderContent() {
        return orderContent;
    }

    public String getOrderID() {
        return orderID;
    }

    public int getOrderState() {
        return orderState;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyTime() {
        return replyTime;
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

    public String getUserID() {
        return userID;
    }

    public String getWorkGroupID() {
        return workGroupID;
    }

    public String getWorkGroupName() {
        return workGroupName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDoctorHeadImage(String doctorHeadImage) {
        this.doctorHeadImage = doctorHeadImage;
    }

    public void setDoctorID(String doctorID) {
        this.doctorID = doctorID;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOrderContent(String orderContent) {
        this.orderContent = orderContent;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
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

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setWorkGroupID(String workGroupID) {
        this.workGroupID = workGroupID;
    }

    public void setWorkGroupName(String workGroupName) {
        this.workGroupName = workGroupName;
    }


    /**
     * Returns the raw int from "IsReaded"; callers decide how to read its value.
     */
    public int getReaded() {
        return readed;
    }

    public void setReaded(int readed) {
        this.readed = readed;
    }
}

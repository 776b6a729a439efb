/*
 * Holds a measurement for one device as Gson reads it: device ID and name, user ID, measurement
 * time, and two nested objects, MeasureInfoBean with the readings and HealthIndexBean with an
 * index result. Gson builds the nested objects from the MeasureInfo and HealthIndex JSON objects;
 * if either key is absent, its getter returns null, so callers check before reading its fields.
 * The nested classes are static and Serializable, like the outer one.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MeasureNewestBean implements Serializable {
    /**
     * DeviceID : 3
     * MeasureInfo : {"Diastolic":80,"Heartbeat":70,"Systolic":120}
     * MeasureTime : 2017-10-21 22:17:54
     * HealthIndex : {"IsAbnormal":0,"IndexName":"正常","IndexNo":60,"ImageUrl":"13"}
     * DeviceName : 血压计
     */

    @SerializedName("DeviceID")
    private long deviceID;
    @SerializedName("MeasureInfo")
    private MeasureInfoBean measureInfo;
    @SerializedName("MeasureTime")
    private String measureTime;
    /**
     * UserID is not in the sample above; when the key is absent it reads as 0.
     */
    @SerializedName("UserID")
    private long userID;
    @SerializedName("HealthIndex")
    private HealthIndexBean healthIndex;
    @SerializedName("DeviceName")
    private String deviceName;

    public long getDeviceID() {
        return deviceID;
    }

    public MeasureInfoBean getMeasureInfo() {
        return measureInfo;
    }

    public String getMeasureTime() {
        return measureTime;
    }

    public long getUserID() {
        return userID;
    }

    public HealthIndexBean getHealthIndex() {
        return healthIndex;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceID(long DeviceID) {
        this.deviceID = DeviceID;
    }

    public void setMeasureInfo(MeasureInfoBean MeasureInfo) {
        this.measureInfo = MeasureInfo;
    }

    public void setMeasureTime(String MeasureTime) {
        this.measureTime = MeasureTime;
    }

    public void setUserID(long UserID) {
        this.userID = UserID;
    }

    public void setHealthIndex(HealthIndexBean HealthIndex) {
        this.healthIndex = HealthIndex;
    }

    public void setDeviceName(String DeviceName) {
        this.deviceName = DeviceName;
    }

    /**
     * The readings are parsed as ints, so Gson rejects a fractional value, and a missing reading
     * reads as 0, which cannot be told apart from a real 0.
     */
    public static class MeasureInfoBean implements Serializable {
        /**
         * Diastolic : 80
         * Heartbeat : 70
         * Systolic : 120
         */

        @SerializedName("Diastolic")
        private int diastolic;
        @SerializedName("Heartbeat")
        private int heartbeat;
        @SerializedName("Systolic")
        private int systolic;

        public int getDiastolic() {
            return diastolic;
        }

        public int getHeartbeat() {
            return heartbeat;
        }

        public int getSystolic() {
            return systolic;
        }

        public void setDiastolic(int Diastolic) {
            this.diastolic = Diastolic;
        }

        public void setHeartbeat(int Heartbeat) {
            this.heartbeat = Heartbeat;
        }

        public void setSystolic(int Systolic) {
            this.systolic = Systolic;
        }

    }

    /**
     * Its values come straight from the HealthIndex object; nothing here derives them from the
     * readings.
     */
    public static class HealthIndexBean implements Serializable {
        /**
         * IsAbnormal : 0
         * IndexName : 正常
         * IndexNo : 60
         * ImageUrl : 13
         */

        @SerializedName("IsAbnormal")
        private int isAbnormal;
        @SerializedName("IndexName")
        private String indexName;
        /**
         * IndexNo is an int (60 in the sample) kept apart from the text in indexName, and reads as
         * 0 when absent.
         */
        @SerializedName("IndexNo")
        private int indexNo;
        /**
         * A String whose sample value is not a URL, so code using it must not assume a URL format.
         */
        @SerializedName("ImageUrl")
        private String imageUrl;

        /**
         * IsAbnormal arrives as an int, not a boolean, so callers compare it with 0; a missing key
         * also reads as 0.
         */
        public int getIsAbnormal() {
            return isAbnormal;
        }

        public String getIndexName() {
            return indexName;
        }

        public int getIndexNo() {
            return indexNo;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setIsAbnormal(int IsAbnormal) {
            this.isAbnormal = IsAbnormal;
        }

        public void setIndexName(String IndexName) {
            this.indexName = IndexName;
        }

        public void setIndexNo(int IndexNo) {
            this.indexNo = IndexNo;
        }

        public void setImageUrl(String ImageUrl) {
            this.imageUrl = ImageUrl;
        }
    }
}

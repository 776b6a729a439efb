/*
 * Models the reply to a version check: an outer envelope holds a state code and a message and
 * wraps one nested AppVersionInfo under the Info key. A caller reads getCode() or getMessage()
 * first and then takes the version details from getData(). Both types implement Serializable; the
 * nested class needs to for the envelope to be serialized with its data.
 */
package com.zendebex.health.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describe: 版本检查返回数据
 */
public class AppCheckResponse implements Serializable {
    @SerializedName("StateCode")
    private int code;
    /**
     * The JSON key Info lands in a field named data. If Info is absent or null, getData() returns
     * null, so callers must check it before reading any version field.
     */
    @SerializedName("Info")
    private AppVersionInfo data;
    @SerializedName("StateMessage")
    private String message;

    public int getCode() {
        return code;
    }

    public AppVersionInfo getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(AppVersionInfo data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The class is static nested, so Gson can create it without an enclosing instance. Its fields
     * map one-to-one from the keys of the Info object.
     */
    public static class AppVersionInfo implements Serializable {
        @SerializedName("AppName")
        private String appName;
        @SerializedName("DownloadURL")
        private String downloadURL;
        /**
         * fileSize is an int, so the JSON value must fit in 32 bits. The code attaches no unit to
         * it.
         */
        @SerializedName("FileSize")
        private int fileSize;
        /**
         * MD5 is kept as a String exactly as received; nothing here computes or compares it.
         */
        @SerializedName("MD5")
        private String MD5;
        @SerializedName("UpdateDescription")
        private String updateDescription;
        @SerializedName("VersionCode")
        private int versionCode;
        @SerializedName("VersionName")
        private String versionName;

        public String getAppName() {
            return appName;
        }

        public String getDownloadURL() {
            return downloadURL;
        }

        public int getFileSize() {
            return fileSize;
        }

        public String getMD5() {
            return MD5;
        }

        public String getUpdateDescription() {
            return updateDescription;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setDownloadURL(String downloadURL) {
            this.downloadURL = downloadURL;
        }

        public void setFileSize(int fileSize) {
            this.fileSize = fileSize;
        }

        public void setMD5(String MD5) {
            this.MD5 = MD5;
        }

        public void setUpdateDescription(String updateDescription) {
            this.updateDescription = updateDescription;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }
    }
}

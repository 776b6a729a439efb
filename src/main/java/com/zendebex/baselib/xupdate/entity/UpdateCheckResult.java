package com.zendebex.baselib.xupdate.entity;

/**
 * 版本检查结果: what the update HTTP service hands back (as JSON) for one check. code and
 * message are the server's StateCode and StateMessage; code 1 means the check succeeded.
 */
public class UpdateCheckResult {

    private int code;
    private String message;
    /**
     * Kind of result as set by the update HTTP service; carried along with the version data.
     */
    private int status;
    private int versionCode;
    private String versionName;
    private String updateDescription;
    private String downloadUrl;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getUpdateDescription() {
        return updateDescription;
    }

    public void setUpdateDescription(String updateDescription) {
        this.updateDescription = updateDescription;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}

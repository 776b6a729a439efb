package com.zendebex.baselib.xupdate.entity;

/**
 * 版本更新出错信息: a check or download that ended without an update being offered. The failure
 * listener gets it; toString is the text shown to the user.
 */
public class UpdateError {

    /** 检查请求失败（网络或服务器） */
    public static final int CHECK_NET_REQUEST = 2000;
    /** 仅WiFi下检查，当前不是WiFi */
    public static final int CHECK_NO_WIFI = 2001;
    /** 没有网络 */
    public static final int CHECK_NO_NETWORK = 2002;
    /** 已有更新提示在显示 */
    public static final int CHECK_UPDATING = 2003;
    /** 没有新版本 */
    public static final int CHECK_NO_NEW_VERSION = 2004;
    /** 版本信息为空 */
    public static final int CHECK_JSON_EMPTY = 2005;
    /** 版本信息解析失败 */
    public static final int CHECK_PARSE = 2006;
    /** 下载失败 */
    public static final int DOWNLOAD_FAILED = 4000;
    /** 下载地址为空 */
    public static final int DOWNLOAD_URL_ERROR = 4001;
    /** 提示所在的页面已关闭 */
    public static final int PROMPT_ACTIVITY_DESTROY = 5000;

    private final int code;
    private final String message;

    public UpdateError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "版本更新：" + message + "（" + code + "）";
    }
}

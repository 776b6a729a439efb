/*
 * Holds process-wide settings as public static fields that other classes read and overwrite
 * directly, with no accessors. The cache paths are built once, when the class is first loaded,
 * from HealthApplication.getInstance(). That instance is only set in HealthApplication.onCreate,
 * so touching AppConfig before then makes the static initializer fail on a null instance. Most
 * other fields start empty or zero and are filled in at runtime.
 */
package com.zendebex.health.config;

import java.io.File;

public class AppConfig {
    //缓存目录
    public static final String cacheDataDir = HealthApplication.getInstance().getCacheDir().getAbsolutePath()
            + File.separator + "data";
    //网络请求缓存
    public static final String netCacheDir = cacheDataDir + "/NetCache";
    public static String currentValue = "";
    public static String pendingValue = "";
    public static String extraValue = "";
    public static int currentState = 0;
    public static int pendingState = 0;
    public static int code10 = 10;
    public static int code11 = 11;
    public static int code12 = 12;
    public static int code13 = 13;
    public static int code14 = 14;
    public static int code15 = 15;
    public static int code16 = 16;

    public static int code21 = 21;
    public static int code22 = 22;
    public static int code23 = 23;
    public static int code24 = 24;
    public static int code25 = 25;
    public static int code26 = 26;
    public static int code27 = 27;
    public static int code28 = 28;
    public static int code29 = 29;

    public static int code30 = 30;
    public static int code31 = 31;
    public static int code32 = 32;
    public static int code33 = 33;
    public static int code34 = 34;
    public static int code35 = 35;
    //首页中部Banner、资讯列表Banner打开的网页类型
    public static int homeWebUrl = code30;
    /**
     * Copies the value of code31 once, at class load, as homeWebUrl does with code30. Reassigning
     * code31 later does not change bannerUrl.
     */
    public static int bannerUrl = code31;
    //网页支付时微信返回的appid
    public static String payAppId = "";

    /**
     * Holds 18 labels in ascending order, from 10 to 5000 meters, each a number followed by the
     * unit character.
     */
    public static String[] distanceOptions = new String[]{"10米", "20米", "30米", "50米", "100米", "200米", "300米", "400米", "500米", "600米", "700米", "800米", "900米", "1000米", "2000米", "3000米", "4000米", "5000米"};
    public static String lastValue = "";
    //定位的经度、纬度（登录前上报），设备号取不到时的默认值，以及服务器分配的设备号（ClientID）
    public static String stringValueC = "";
    public static String stringValueD = "";
    public static String stringValueE = "";
    public static String clientId = "";
    //屏幕宽高（像素），首次使用时读取
    public static int screenWidth = 0;
    public static int screenHeight = 0;
    //关于页面手动检查更新时置为true
    public static boolean manualUpdateCheck = false;

    /**
     * UpdateErrorCallback reads this flag to decide whether an update error with code 2004 is
     * shown as a toast.
     */
    public static boolean debugMode = false;

    //微信开放平台的 AppID：支付前由支付参数设置，支付结果页用它接收回调
    public static String wxAppId = "";
}

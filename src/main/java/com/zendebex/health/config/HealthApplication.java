/*
 * Serves as the app's Application class. onCreate stores a static instance and then runs init in a
 * fixed order: local storage and preferences, crash reporting, the update-download HTTP client,
 * the RxJava error handler, and the Realm default config. It then starts MobSDK, followed by push
 * setup (badge, keep-alive service, custom notification class, receiver), and finally the update
 * checker. openAct is called by PushReceiver when a user opens a push that carries a link. The
 * location callbacks have empty bodies.
 */
package com.zendebex.health.config;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.zendebex.baselib.xupdate.UpdateChecker;
import com.zendebex.baselib.xupdate.http.UpdateDownloader;

import com.mob.MobSDK;
import com.mob.pushsdk.MobPush;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.zendebex.baselib.xupdate.utils.UpdateUtils;
import com.zendebex.health.R;
import com.zendebex.health.keeplive.KeepLive;
import com.zendebex.health.keeplive.config.ForegroundNotification;
import com.zendebex.health.network.UpdateManagerImpl;
import com.zendebex.health.util.CacheDirs;
import com.zendebex.health.util.SpUtil;
import com.zendebex.health.util.location.LocationHelper;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.IOException;
import java.net.SocketException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HealthApplication extends Application implements LocationHelper.LocationCallback {
    private static final String TAG = "HealthApplication";
    /**
     * This is null until onCreate runs. AppConfig's static initializer reads it, so AppConfig must
     * not be loaded earlier.
     */
    private static HealthApplication Instance;

    public static HealthApplication getInstance()  {
        return Instance;
    }

    @Override
    public void onLocationOK(String locLongitude, String locLatitude) {

    }

    @Override
    public void onLocationError() {

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs secondary dex files before onCreate, so classes outside the primary dex can be
        // loaded during init.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is assigned before init(), so anything init triggers that calls getInstance
        // gets this object rather than null.
        Instance = this;
        init();
    }
    /**
     * Clicking the foreground notification relaunches the app through KeepLiveRestartListener.
     * KeepLiveStateListener only logs when the service starts or stops.
     */
    private void initKeepLive() {
        //设置守护进程的通知
        ForegroundNotification foregroundNotification =
                new ForegroundNotification("康悦服务", "康悦服务正在运行中...",
                R.mipmap.ic_app, new KeepLiveRestartListener(this))
                .setIsShow(true);
        //启动保活服务
        KeepLive.startWork(this, KeepLive.RunMode.ENERGY, foregroundNotification,
                new KeepLiveStateListener(this));
    }
    /**
     * These keys are the same literals that CustomTailorNotification and PushReceiver read from
     * the push extras.
     */
    private static final String MOB_PUSH_SCHEME_KEY = "mobpush_link_k";
    /**
     * 跳转的页面参数key
     */
    private static final String MOB_PUSH_SCHEME_PLAYLOAD_KEY = "mobpush_link_v";
    private void init() {
        CacheDirs.init(this);
        //SP init
        SpUtil.init(this);
        MMKV.initialize(this);

        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        initOKHttpUtils();

        setRxJavaErrorHandler();
        //realm 初始化
        Realm.init(this);
        // Opening a Realm whose stored schema differs from the models needs a migration. Any model
        // change must raise schemaVersion and be covered in HealthRealmMigration.
        RealmConfiguration.Builder build = new RealmConfiguration.Builder()
                .schemaVersion(2)
                .migration(new HealthRealmMigration(this))
                .name("chat.realm");
        Realm.setDefaultConfiguration(build.build());

        // MobSDK is initialized before any MobPush call, and the custom notification class and
        // receiver are registered right after it.
        MobSDK.init(this);

        MobPush.setShowBadge(true);

        initKeepLive();
        MobPush.setTailorNotification(CustomTailorNotification.class);

        MobPush.addPushReceiver(new PushReceiver(this));
        // The checker is configured first and init is called last, so the version-code parameter,
        // GET mode, failure listener and HTTP service are all in place for the check.
        UpdateChecker instance = UpdateChecker.get();
        instance
                .debug(false)
                .wifiOnly(false)
                .autoInstall(false)
                .cancelable(false);

        instance.param("VersionCode", UpdateUtils.getVersionCode(this));
        instance.setOnUpdateFailureListener(new UpdateErrorCallback(this));
        instance.requestByGet(true);
        instance.setUpdateHttpService(new UpdateManagerImpl());

        instance.init(this);
    }
    /**
     * This differs from a notification tap: here "data" carries the raw '&'-joined payload string,
     * not the JSON object CustomTailorNotification builds.
     */
    final void openAct(Context context, HashMap<String, String> params) {
        String uri = "";
        if (params.containsKey(MOB_PUSH_SCHEME_KEY)) {
            uri = params.get(MOB_PUSH_SCHEME_KEY);
        }
        // A missing or empty link starts nothing.
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // 传递额外的参数
        if (params.containsKey(MOB_PUSH_SCHEME_PLAYLOAD_KEY)) {
            if (params.get(MOB_PUSH_SCHEME_PLAYLOAD_KEY) != null) {
                intent.putExtra("data", params.get(MOB_PUSH_SCHEME_PLAYLOAD_KEY));
            }
        }
        // NEW_TASK is needed because the context may not be an Activity. SINGLE_TOP reuses the
        // target if it is already on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        context.startActivity(intent);
    }

    //初始化OkHttpUtils
    private void initOKHttpUtils() {
        // This client is handed only to UpdateDownloader, so the 20-second limits apply to update
        // requests and downloads.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(20000L, TimeUnit.MILLISECONDS)  //连接超时时间设置20秒
                .readTimeout(20000L, TimeUnit.MILLISECONDS) //读取超时时间设置20秒
                .build();
        UpdateDownloader.init(okHttpClient);
    }
    //给rxJava设置统一的异常处理方法
    private void setRxJavaErrorHandler() {
        // Without a handler, RxJava 2 passes undeliverable errors to the thread's uncaught
        // handler, which usually crashes the app. The handler unwraps one UndeliverableException
        // level. It drops I/O and interrupt errors, forwards null-pointer, illegal-argument and
        // illegal-state errors to the uncaught handler as likely bugs, and only logs anything
        // else.
        RxJavaPlugins.setErrorHandler(
                e -> {
                    if (e instanceof io.reactivex.exceptions.UndeliverableException) {
                        e = e.getCause();
                    }
                    if ((e instanceof IOException) || (e instanceof SocketException)) {
                        // network errors are ignored
                        return;
                    }
                    if (e instanceof InterruptedException) {
                        // interruptions are ignored
                        return;
                    }
                    if ((e instanceof NullPointerException) || (e instanceof IllegalArgumentException)) {
                        // forward to the thread's uncaught exception handler
                        Thread.currentThread().getUncaughtExceptionHandler()
                                .uncaughtException(Thread.currentThread(), e);
                        return;
                    }
                    if (e instanceof IllegalStateException) {
                        // forward to the thread's uncaught exception handler
                        Thread.currentThread().getUncaughtExceptionHandler()
                                .uncaughtException(Thread.currentThread(), e);
                        return;
                    }
                    Log.w(TAG, "Undeliverable exception received", e);
                });
    }
}

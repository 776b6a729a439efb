package com.zendebex.baselib.xupdate;

import android.app.Application;
import android.content.Context;

import com.zendebex.baselib.xupdate.listener.OnUpdateFailureListener;
import com.zendebex.baselib.xupdate.service.UpdateHttpService;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 版本更新
 * The application configures the one instance (get()...init(app)); a screen starts a check with
 * with(context).setUrl(url).setAutoCheck(auto).check(). A check asks the update HTTP service for
 * the latest version; only a versionCode above the installed app's is offered, in a dialog whose
 * confirm button downloads the package through the same service and then opens the installer.
 */
public class UpdateChecker {

    private static volatile UpdateChecker instance;

    Application application;
    boolean debug;
    boolean wifiOnly;
    boolean autoInstall;
    boolean cancelable;
    boolean requestByGet = true;
    final Map<String, Object> params = new LinkedHashMap<>();
    OnUpdateFailureListener failureListener;
    UpdateHttpService httpService;

    private UpdateChecker() {
    }

    public static UpdateChecker get() {
        if (instance == null) {
            synchronized (UpdateChecker.class) {
                if (instance == null) {
                    instance = new UpdateChecker();
                }
            }
        }
        return instance;
    }

    /**
     * 检查新版本
     */
    public static UpdateRequest.Builder with(Context context) {
        return new UpdateRequest.Builder(context);
    }

    /**
     * Logs each check and its result.
     */
    public UpdateChecker debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    /**
     * Checks only while connected by WiFi.
     */
    public UpdateChecker wifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
        return this;
    }

    /**
     * Opens the installer as soon as the download completes; otherwise asks first.
     */
    public UpdateChecker autoInstall(boolean autoInstall) {
        this.autoInstall = autoInstall;
        return this;
    }

    /**
     * Whether the back key or a touch outside closes the update prompt.
     */
    public UpdateChecker cancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * Sent with every check to the update HTTP service.
     */
    public UpdateChecker param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public UpdateChecker setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        this.failureListener = listener;
        return this;
    }

    /**
     * true: the check uses the service's asyncGet, false: asyncPost.
     */
    public UpdateChecker requestByGet(boolean requestByGet) {
        this.requestByGet = requestByGet;
        return this;
    }

    public UpdateChecker setUpdateHttpService(UpdateHttpService httpService) {
        this.httpService = httpService;
        return this;
    }

    /**
     * The application context is used for network state and the installed version.
     */
    public void init(Application application) {
        this.application = application;
    }
}

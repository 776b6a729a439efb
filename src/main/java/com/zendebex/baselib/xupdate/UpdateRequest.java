/*
 * Runs one update check with the settings that the UpdateChecker singleton holds when the request
 * is built. check applies its guards in a fixed order, then sends the url and a copy of the shared
 * params through the configured HTTP service by GET or POST. The reply goes to onCheckResult,
 * which parses and validates it and, when a newer version with a download URL comes back and the
 * screen is still open, hands it to UpdatePrompter. Every way out without a prompt goes through
 * fail, which logs in debug mode and tells the failure listener.
 */
package com.zendebex.baselib.xupdate;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.zendebex.baselib.util.LogUtil;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.xupdate.entity.UpdateCheckResult;
import com.zendebex.baselib.xupdate.entity.UpdateError;
import com.zendebex.baselib.xupdate.service.UpdateHttpService;
import com.zendebex.baselib.xupdate.utils.JsonUtils;
import com.zendebex.baselib.xupdate.utils.UpdateUtils;

import java.util.LinkedHashMap;

/**
 * 一次版本检查
 * An automatic check (setAutoCheck(true), e.g. at start) stays silent when there is no new
 * version; a check the user asked for (false) says so.
 */
public class UpdateRequest {

    private static final String TAG = "UpdateChecker";

    private final Context context;
    /**
     * For network state and the installed version: the application given to init, else the
     * context's application.
     */
    private final Context appContext;
    private final String url;
    private final boolean autoCheck;
    private final UpdateChecker config;

    UpdateRequest(Builder builder) {
        this.context = builder.context;
        this.url = builder.url;
        this.autoCheck = builder.autoCheck;
        this.config = UpdateChecker.get();
        // The application given to init is used first; without it, context must not be null.
        this.appContext = config.application != null ? config.application : context.getApplicationContext();
    }

    void check() {
        // Guards run in order: no service, a prompt or download already under way, no network,
        // then the WiFi rule.
        if (config.httpService == null) {
            fail(UpdateError.CHECK_NET_REQUEST, "未设置版本更新服务");
            return;
        }
        if (UpdatePrompter.isShowing()) {
            fail(UpdateError.CHECK_UPDATING, "正在更新中");
            return;
        }
        if (!UpdateUtils.isNetworkAvailable(appContext)) {
            fail(UpdateError.CHECK_NO_NETWORK, "网络不可用");
            return;
        }
        if (config.wifiOnly && !UpdateUtils.isWifi(appContext)) {
            fail(UpdateError.CHECK_NO_WIFI, "当前不是WiFi网络");
            return;
        }
        if (config.debug) {
            LogUtil.debug(TAG, "check " + url + " " + config.params);
        }
        UpdateHttpService.Callback callback = new UpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                onCheckResult(result);
            }

            @Override
            public void onError(Throwable throwable) {
                fail(UpdateError.CHECK_NET_REQUEST, "检查更新失败 " + throwable.getMessage());
            }
        };
        if (config.requestByGet) {
            // A copy of the map is passed, so params added later do not reach a request already in
            // flight.
            config.httpService.asyncGet(url, new LinkedHashMap<>(config.params), callback);
        } else {
            config.httpService.asyncPost(url, new LinkedHashMap<>(config.params), callback);
        }
    }

    void onCheckResult(String json) {
        if (config.debug) {
            LogUtil.debug(TAG, "result " + json);
        }
        // A null reply and an empty reply both count as empty.
        if (TextUtils.isEmpty(json)) {
            fail(UpdateError.CHECK_JSON_EMPTY, "版本信息为空");
            return;
        }
        UpdateCheckResult result = JsonUtils.fromJson(json, UpdateCheckResult.class);
        // A parse that yields null is reported as a parse failure, not as a network error.
        if (result == null) {
            fail(UpdateError.CHECK_PARSE, "版本信息解析失败");
            return;
        }
        // The server's StateCode 1 is success; anything else carries its StateMessage.
        if (result.getCode() != 1) {
            fail(UpdateError.CHECK_NET_REQUEST, "检查更新失败 " + result.getMessage());
            return;
        }
        // An equal version code counts as not newer: with 42 installed, a server answer of 42
        // stops here and 43 goes on.
        if (result.getVersionCode() <= UpdateUtils.getVersionCode(appContext)) {
            // Only a check the user asked for says so on screen; the failure listener hears it
            // either way.
            if (!autoCheck) {
                ToastUtils.showToast(context, "当前已是最新版本");
            }
            fail(UpdateError.CHECK_NO_NEW_VERSION, "已是最新版本");
            return;
        }
        if (TextUtils.isEmpty(result.getDownloadUrl())) {
            fail(UpdateError.DOWNLOAD_URL_ERROR, "下载地址为空");
            return;
        }
        // A context that is not an Activity skips this test, while a finishing Activity cannot
        // host the prompt dialog.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            fail(UpdateError.PROMPT_ACTIVITY_DESTROY, "页面已关闭");
            return;
        }
        new UpdatePrompter(context, result, config).show();
    }

    /**
     * The single exit for every failure, whether it comes from the guards, the reply checks or the
     * network callback.
     */
    void fail(int code, String message) {
        if (config.debug) {
            LogUtil.debug(TAG, "failed " + code + " " + message);
        }
        if (config.failureListener != null) {
            config.failureListener.onFailure(new UpdateError(code, message));
        }
    }

    public static class Builder {
        private final Context context;
        private String url;
        /**
         * Defaults to false, so a request without setAutoCheck acts as one the user asked for and
         * shows a toast when the app is up to date.
         */
        private boolean autoCheck;

        Builder(Context context) {
            this.context = context;
        }

        /**
         * Base URL of the update server.
         */
        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * true for a check the app starts by itself, false for one the user asked for.
         */
        public Builder setAutoCheck(boolean autoCheck) {
            this.autoCheck = autoCheck;
            return this;
        }

        public void check() {
            // Each call builds a fresh request, so configuration changed between calls applies to
            // the next check.
            new UpdateRequest(this).check();
        }
    }
}

/*
 * Continues a device-registration stream. Given the device-ID response, it fails the chain with an
 * ApiException built from the response code and message when no data came back. Otherwise it
 * records the client ID and switches to the verify-code request for that ID. Because it returns a
 * MaybeSource, it fits RxJava's flatMap-style operators. The client ID goes into the static
 * AppConfig.clientId, and is persisted through SpUtils together with its expiry, before the next
 * request starts.
 */
package com.zendebex.health.api.request;

import com.zendebex.baselib.net.exception.ApiException;
import com.zendebex.baselib.util.LogUtil;
import com.zendebex.baselib.util.SpUtils;
import com.zendebex.health.api.HealthApi;
import com.zendebex.health.config.AppConfig;
import com.zendebex.health.config.HealthApplication;
import com.zendebex.health.mvp.model.bean.DeviceIDBean;
import com.zendebex.health.mvp.model.bean.VerifyCodeBean;
import com.zendebex.health.network.RetrofitClient;
import app.resources.net.model.base.ApiResponse;
import io.reactivex.functions.Function;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

class DeviceIdToVerifyCodeMapper implements Function<ApiResponse<DeviceIDBean>, MaybeSource<ApiResponse<VerifyCodeBean>>> {

    final AccountRepository repository;

    DeviceIdToVerifyCodeMapper(AccountRepository repository) {
        this.repository = repository;
    }

    @Override
    public MaybeSource<ApiResponse<VerifyCodeBean>> apply(ApiResponse<DeviceIDBean> deviceIDBeanApiResponse) throws Exception {
        if (deviceIDBeanApiResponse == null || deviceIDBeanApiResponse.getData() == null) {
            return Maybe.error(new ApiException(deviceIDBeanApiResponse.getCode(), deviceIDBeanApiResponse.getMessage()));
        }
        DeviceIDBean deviceIDBean = deviceIDBeanApiResponse.getData();
        if (deviceIDBean == null) {
            return Maybe.error(new ApiException(deviceIDBeanApiResponse.getCode(), deviceIDBeanApiResponse.getMessage()));
        }
        AppConfig.clientId = deviceIDBean.getClientID();
        LogUtil.info("clientID: " + AppConfig.clientId);
        long currentTime = System.currentTimeMillis();
        // Whole seconds since the epoch. With currentTime 1,700,000,123,456 ms this is
        // 1,700,000,123, and an expire of 7200 then stores 1,700,007,323.
        int second = (int) (currentTime / 1000);
        // expiry as a Unix timestamp in seconds
        int deviceIDExpire = second + deviceIDBean.getExpire();
        SpUtils.put(HealthApplication.getInstance(), "DeviceID", deviceIDBean.getClientID());
        SpUtils.put(HealthApplication.getInstance(), "DeviceIDTime", deviceIDExpire);
        return RetrofitClient.getInstance().createService(HealthApi.class).getVerifyCode(deviceIDBean.getClientID());
    }
}

/*
 * Turns the version-check response into the JSON form the update library expects. It copies the
 * code, message, version code, version name, description and download URL into an
 * UpdateCheckResult, and passes its JSON text to the callback's onSuccess.
 */
package com.zendebex.health.network;

import com.zendebex.baselib.xupdate.entity.UpdateCheckResult;
import com.zendebex.baselib.xupdate.utils.JsonUtils;
import com.zendebex.health.mvp.model.bean.AppCheckResponse;

import com.zendebex.baselib.xupdate.service.UpdateHttpService;
import io.reactivex.functions.Consumer;

/**
 * 版本更新数据回调处理
 */

class UpdateCheckConsumer implements Consumer<AppCheckResponse> {
    final UpdateManagerImpl manager;
    final UpdateHttpService.Callback callback;

    UpdateCheckConsumer(UpdateManagerImpl updateManagerImpl, UpdateHttpService.Callback argCallback) {
        manager = updateManagerImpl;
        callback = argCallback;
    }

    @Override
    public void accept(AppCheckResponse response) throws Exception {
        // When the response or its data is null, the callback is called with an error.
        if (response != null) {
            AppCheckResponse.AppVersionInfo versionInfo = response.getData();
            if (versionInfo != null) {
                // Only fields present in the response are copied; the status is set to 2 for every
                // response.
                UpdateCheckResult entity = new UpdateCheckResult();
                entity.setCode(response.getCode());
                entity.setMessage(response.getMessage());
                entity.setStatus(2);
                entity.setVersionCode(versionInfo.getVersionCode());
                entity.setVersionName(versionInfo.getVersionName());
                entity.setUpdateDescription(versionInfo.getUpdateDescription());
                entity.setDownloadUrl(versionInfo.getDownloadURL());
                // The callback receives serialized JSON, not the object.
                String result = JsonUtils.toJson(entity);
                callback.onSuccess(result);
                // Returning here keeps onError from also firing after a success.
                return;
            }
        }
        callback.onError(new Exception("version check response has no data"));
    }
}

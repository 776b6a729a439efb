/*
 * Forwards any error from the version-check stream to the update callback unchanged. Because of
 * the observeOn call in UpdateManagerImpl, it runs on the main thread.
 */
package com.zendebex.health.network;

import com.zendebex.baselib.xupdate.service.UpdateHttpService;
import io.reactivex.functions.Consumer;

/**
 * 版本更新数据回调失败处理
 */
class UpdateErrorConsumer implements Consumer<Throwable> {
    final UpdateManagerImpl manager;
    final UpdateHttpService.Callback callback;

    UpdateErrorConsumer(UpdateManagerImpl updateManagerImpl, UpdateHttpService.Callback argCallback) {
        manager = updateManagerImpl;
        callback = argCallback;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        callback.onError(throwable);
    }
}

package com.zendebex.health.network;

import b.j.a.d.c.d_2;
import io.reactivex.functions.Consumer;

/**
 * 版本更新数据回调失败处理
 */
class UpdateErrorConsumer implements Consumer<Throwable> {
    final UpdateManagerImpl manager;
    final d_2.a_2 callback;

    UpdateErrorConsumer(UpdateManagerImpl updateManagerImpl, d_2.a_2 argCallback) {
        manager = updateManagerImpl;
        callback = argCallback;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Every failure is passed on unchanged, with no retry and no mapping to a message.
        callback.onError(throwable);
    }
}

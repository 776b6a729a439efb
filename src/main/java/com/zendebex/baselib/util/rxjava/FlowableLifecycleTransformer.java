/*
 * Observable transformer that subscribes on IO, observes on the main thread and ends at the
 * provider's DESTROY event. Any upstream error becomes an ApiException through ExceptionMapper.
 * Only successful ApiResponse items pass; failed responses throw and other items are dropped.
 */
package com.zendebex.baselib.util.rxjava;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

final class FlowableLifecycleTransformer implements ObservableTransformer {
    final LifecycleProvider provider;

    FlowableLifecycleTransformer(LifecycleProvider provider) {
        this.provider = provider;
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        // The error mapper sits before the filter, so an ApiException thrown by the filter for a
        // failed response skips the mapper and reaches the subscriber as thrown.
        return upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindUntilEvent(CommonViewEvent.DESTROY))
                .onErrorResumeNext(new RxUtils.ErrorToSingleMapper())
                .filter(new RxUtils.BaseResultFilter());
    }
}

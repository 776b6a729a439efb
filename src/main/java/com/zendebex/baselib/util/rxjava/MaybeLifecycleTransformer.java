/*
 * Flowable transformer that subscribes on IO, observes on the main thread and ends at the
 * provider's DESTROY event. It maps every upstream error to an ApiException, then keeps only
 * successful ApiResponse items.
 */
package com.zendebex.baselib.util.rxjava;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

final class MaybeLifecycleTransformer implements FlowableTransformer {
    final LifecycleProvider provider;

    MaybeLifecycleTransformer(LifecycleProvider provider) {
        this.provider = provider;
    }

    @Override
    public Publisher apply(Flowable upstream) {
        // Because the filter comes after the mapper, a failed-response ApiException thrown by
        // BaseResultFilter goes straight downstream.
        return upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindUntilEvent(CommonViewEvent.DESTROY))
                .onErrorResumeNext(new RxUtils.ErrorToMaybeMapper())
                .filter(new RxUtils.BaseResultFilter());
    }
}

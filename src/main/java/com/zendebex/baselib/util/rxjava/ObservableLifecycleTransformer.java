/*
 * Maybe transformer with the same chain as the other provider bindings: IO subscription,
 * main-thread delivery, DESTROY binding, ApiException error mapping and the success filter. A
 * value the filter drops makes the Maybe complete empty.
 */
package com.zendebex.baselib.util.rxjava;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

final class ObservableLifecycleTransformer implements MaybeTransformer {
    final LifecycleProvider provider;


    ObservableLifecycleTransformer(LifecycleProvider provider) {
        this.provider = provider;

    }

    @Override
    public MaybeSource apply(Maybe upstream) {
        // The mapper only covers errors raised before it; ApiExceptions thrown by BaseResultFilter
        // reach the observer directly.
        return upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindUntilEvent(CommonViewEvent.DESTROY))
                .onErrorResumeNext(new RxUtils.ErrorToFlowableMapper())
                .filter(new RxUtils.BaseResultFilter());
    }
}

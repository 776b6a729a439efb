/*
 * Maybe transformer that subscribes upstream on the IO scheduler and delivers results on the
 * Android main thread. Disposal is tied to the given activity through the nekocode RxLifecycle
 * binding.
 */
package com.zendebex.baselib.util.rxjava;

import android.app.Activity;

import cn.nekocode.rxlifecycle.LifecycleEvent;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

final class ActivityLifecycleTransformer implements MaybeTransformer {
    final Activity activity;

    ActivityLifecycleTransformer(Activity activity) {
        this.activity = activity;
    }

    /**
     * No error mapping or result filtering happens here. The stream is bound to the activity's
     * LifecycleEvent.DESTROY.
     */
    @Override
    public MaybeSource apply(Maybe upstream) {
        return upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(cn.nekocode.rxlifecycle.RxLifecycle.bind(activity).disposeMaybeWhen(LifecycleEvent.DESTROY));
    }
}

/*
 * Relays a TimerUtils timer's values to a TimerCallback and stores its subscription in the shared
 * TimerUtils.disposable field, so cancelTimer can stop it. Completion or error also calls
 * cancelTimer.
 */
package com.zendebex.baselib.util;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 倒计时观察者
 */
final class CountdownObserver implements Observer<Long> {

    final TimerUtils.TimerCallback callback;

    CountdownObserver(TimerUtils.TimerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe( Disposable d) {
        TimerUtils.disposable = d;
    }

    @Override
    public void onNext( Long l) {
        // A null callback is allowed; values are then dropped.
        if (callback != null) {
            callback.onTick(l);
        }
    }

    @Override
    public void onError( Throwable t) {
        TimerUtils.cancelTimer();
    }

    @Override
    public void onComplete() {
        TimerUtils.cancelTimer();
    }
}

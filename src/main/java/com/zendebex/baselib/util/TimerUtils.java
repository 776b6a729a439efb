/*
 * Runs a one-shot delay and delivers it on the Android main thread. The shared disposable field,
 * set by CountdownObserver, holds only the latest subscription, and cancelTimer stops that
 * subscription.
 */
package com.zendebex.baselib.util;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class TimerUtils {
    public interface TimerCallback {
        void onTick(long second);
    }

    static  Disposable disposable;

    /**
     * 以毫秒为单位开始计时，结果回调给callback
     * @param delay
     */
    public static void scheduleDelayed(long delay,TimerCallback callback) {
        // Observable.timer emits a single 0 after the delay and then completes, so onTick runs
        // once with 0 unless cancelTimer runs first.
        Observable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountdownObserver(callback));
    }


    public static void cancelTimer(){
        if (null!=disposable&&!disposable.isDisposed())disposable.dispose();
    }
}

/*
 * Runs a main-thread countdown built on Observable.interval. After initialDelay it ticks every
 * period, maps each tick index to the remaining count, and forwards values, errors and completion
 * to the callbacks set through CountdownBuilder. The helper classes CountdownMapper,
 * SubscribeConsumer, TickConsumer, ErrorConsumer and CompleteAction each hold this instance and
 * read or write its package-private fields. start() subscribes only when no live subscription
 * exists, and dispose() ends that subscription.
 */
package com.zendebex.baselib.util.rxjava;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 类的实现描述：倒计时器
 */
public class Countdown {

    /****倒计时时间*/
    final long countTime;
    /***开始启动 间隔时间*/
    private final long period;
    /****启动的初始延时 时间*/
    private final long initialDelay;
    /****倒计时 单位 默认秒**/
    private final TimeUnit unit;
    /**完成回调*/
    final io.reactivex.functions.Action onComplete;
    /***每次执行*/
    final io.reactivex.functions.Consumer<Long> onNext;
    /***异常*/
    final io.reactivex.functions.Consumer<Throwable> onError;

    /**
     * 最新的值
     */
    long latestCount = 0L;

    /***User request to dispose the countdown.*/
    private Disposable disposable;
    /***剩余时间**/
    private long remaining = 0;
    /**是否开始*/
    private boolean started = false;
    /****是否构件订阅关系*/
    boolean subscribed = false;

    /** 取消订阅 */
    public void dispose() {
        // Disposing stops further ticks, and RxJava does not call onComplete for a disposed
        // stream.
        if (null != disposable) {
            disposable.dispose();
        }
        if (started) {
            reset();
        }
    }

    /**
     * Only reachable through CountdownBuilder.build(), so every field keeps the builder default
     * unless a setter changed it.
     */
    private Countdown(CountdownBuilder builder) {
        countTime = builder.countTime;
        period = builder.period;
        initialDelay = builder.initialDelay;
        unit = builder.unit;
        onComplete = builder.onComplete;
        onNext = builder.onNext;
        onError = builder.onError;
    }

    /**
     * 软重置
     */
    public void reset() {
        // Clears counters and flags only and leaves the subscription alone, so ticks keep arriving
        // after a bare reset().
        started = false;
        remaining = 0;
        latestCount = 0;
        subscribed = false;
    }

    /**
     * 重新启动
     */
    public Countdown restart() {
        // dispose() ends the current subscription first, so the isDisposed check in start() lets a
        // new interval begin from the full count.
        dispose();
        return start();
    }

    /**
     * 开始倒计时
     */
    public Countdown start() {

        if (started) {
            return restart();
        }

        // A live subscription makes start() return this without subscribing again, so repeated
        // calls don't stack timers. take(countTime + 1) emits indices 0 to countTime, which the
        // mapper turns into countTime down to 0. With the defaults, onNext sees 60, 59, ... 0 one
        // second apart, then onComplete runs.
        if (disposable == null || disposable.isDisposed()) {

            // 按周期发出计数，映射为剩余计数后分发
            disposable = Observable.interval(initialDelay, period, unit)
                    .subscribeOn(Schedulers.trampoline())
                    .take(countTime + 1)
                    .map(new CountdownMapper(this))
                    .doOnSubscribe(new SubscribeConsumer(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TickConsumer(this),
                            new ErrorConsumer(this),
                            new CompleteAction(this)
                    );
        }
        return this;
    }

    /**
     * 新的建造器
     */
    public static CountdownBuilder newBuilder() {
        return new CountdownBuilder();
    }


    /***
     * 类的实现描述：构建者模式
     */
    public final static class CountdownBuilder {

        /*** 倒计时间 默认60 */
        private long countTime = 60;
        /***执行一次之后的间隔时间*/
        private long period = 1;
        /**开始显示第一次，距离当前时间，多长时间开始 业务*/
        private long initialDelay = 0;
        /*** 默认 秒 倒计时 单位*/
        private TimeUnit unit = TimeUnit.SECONDS;
        /**完成回调*/
        private io.reactivex.functions.Action onComplete;
        private io.reactivex.functions.Consumer<Long> onNext;
        private io.reactivex.functions.Consumer<Throwable> onError;

        CountdownBuilder() {

        }

        /**
         * The int is widened to long. It counts periods after the first tick, so 10 gives eleven
         * onNext calls, from 10 down to 0.
         */
        public CountdownBuilder setCountTime(int countTime) {
            this.countTime = countTime;
            return this;
        }

        /**
         * The unit applies to both initialDelay and period.
         */
        public CountdownBuilder setUnit(TimeUnit unit) {
            this.unit = unit;
            return this;
        }

        public CountdownBuilder setOnComplete(io.reactivex.functions.Action onComplete) {
            this.onComplete = onComplete;
            return this;
        }

        /**
         * onNext receives the remaining count, not the elapsed tick index.
         */
        public CountdownBuilder setOnNext(io.reactivex.functions.Consumer<Long> onNext) {
            this.onNext = onNext;
            return this;
        }


        public Countdown build() {
            return new Countdown(this);
        }
    }


}

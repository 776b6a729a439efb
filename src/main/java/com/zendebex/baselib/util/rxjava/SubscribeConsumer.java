/*
 * Sets the owning Countdown's subscribed flag; doOnSubscribe runs it when the interval stream is
 * subscribed, before any tick.
 */
package com.zendebex.baselib.util.rxjava;

import io.reactivex.disposables.Disposable;

class SubscribeConsumer implements io.reactivex.functions.Consumer<Disposable> {

    final Countdown countdown;

    SubscribeConsumer(Countdown countdown) {
        this.countdown = countdown;
    }

    @Override
    public void accept(Disposable disposable) {
        countdown.subscribed = true;
    }
}

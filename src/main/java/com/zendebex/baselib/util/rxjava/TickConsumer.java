/*
 * Passes each remaining count to the countdown's onNext consumer on the main thread, and skips the
 * call when no onNext was set.
 */
package com.zendebex.baselib.util.rxjava;

class TickConsumer implements io.reactivex.functions.Consumer<Long> {

    final Countdown countdown;

    TickConsumer(Countdown countdown) {
        this.countdown = countdown;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        if (null != countdown.onNext)
            countdown.onNext.accept(aLong);
    }
}

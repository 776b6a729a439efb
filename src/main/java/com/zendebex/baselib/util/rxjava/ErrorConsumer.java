/*
 * Error handler for the Countdown stream. It passes the throwable to the countdown's onError
 * consumer when one is set and ignores it otherwise.
 */
package com.zendebex.baselib.util.rxjava;

class ErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {

    final Countdown countdown;

    ErrorConsumer(Countdown countdown) {
        this.countdown = countdown;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        if (null != countdown.onError)
            countdown.onError.accept(throwable);
    }
}

/*
 * Completion handler for the Countdown stream. It runs the countdown's onComplete action when one
 * was set and does nothing otherwise.
 */
package com.zendebex.baselib.util.rxjava;

class CompleteAction implements io.reactivex.functions.Action {

    final Countdown countdown;

    CompleteAction(Countdown countdown) {
        this.countdown = countdown;
    }

    @Override
    public void run() throws Exception {
        if (null != countdown.onComplete) {
            countdown.onComplete.run();
        }
    }
}

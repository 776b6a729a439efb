/*
 * Maps each interval index to the remaining count and stores the raw index in the countdown's
 * latestCount. For example, index 3 of a 60 count yields 57.
 */
package com.zendebex.baselib.util.rxjava;

class CountdownMapper implements io.reactivex.functions.Function<Long, Long> {

    final Countdown countdown;

    CountdownMapper(Countdown countdown) {
        this.countdown = countdown;
    }

    @Override
    public Long apply(Long aLong) {
        Long latest = aLong;
        countdown.latestCount = latest;
        return countdown.countTime - latest;
    }

}

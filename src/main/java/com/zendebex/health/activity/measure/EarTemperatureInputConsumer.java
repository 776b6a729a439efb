/*
 * Copies each text change from a watched field into the activity's earTempData string, so the
 * latest input can be read without querying the view.
 */
package com.zendebex.health.activity.measure;

import io.reactivex.functions.Consumer;

class EarTemperatureInputConsumer implements Consumer<CharSequence> {
    final MeasureEarTemperatureActivity activity;

    EarTemperatureInputConsumer(MeasureEarTemperatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(CharSequence text) throws Exception {
        activity.earTempData = text.toString();
    }
}

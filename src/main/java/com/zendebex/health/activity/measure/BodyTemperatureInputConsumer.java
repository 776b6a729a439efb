/*
 * Copies each text change from a watched field into the activity's measureData string, so the
 * activity can read the latest input without querying the view.
 */
package com.zendebex.health.activity.measure;

import io.reactivex.functions.Consumer;

class BodyTemperatureInputConsumer implements Consumer<CharSequence> {
    final MeasureBodyTemperatureActivity activity;

    BodyTemperatureInputConsumer(MeasureBodyTemperatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(CharSequence text) throws Exception {
        activity.measureData = text.toString();
    }
}

/*
 * Receives each text emitted for the blood glucose input and copies it into the activity's
 * bloodGlucoseData field as a String.
 */
package com.zendebex.health.activity.measure;

import io.reactivex.functions.Consumer;

/**
 * @Description: 血糖文本订阅
 */
class BloodGlucoseTextConsumer implements Consumer<CharSequence> {
    final MeasureBloodGlucoseActivity activity;

    BloodGlucoseTextConsumer(MeasureBloodGlucoseActivity activity) {
        this.activity = activity;
    }

    /**
     * Overwrites the field on every emission, so it holds the latest text; an empty sequence
     * becomes an empty string.
     */
    @Override
    public void accept(CharSequence text) throws Exception {
        activity.bloodGlucoseData = text.toString();
    }
}

/*
 * Receives each text emitted for the urinary volume input and copies it into the activity's
 * urinaryVolumeData field as a String.
 */
package com.zendebex.health.activity.measure;

import io.reactivex.functions.Consumer;

/**
 * @Description: 尿量文本监听
 */
class UrinaryVolumeTextConsumer implements Consumer<CharSequence> {
    final MeasureUrinaryVolumeActivity activity;

    UrinaryVolumeTextConsumer(MeasureUrinaryVolumeActivity activity) {
        this.activity = activity;
    }

    /**
     * Overwrites the field on every emission, so it holds the latest text; an empty sequence
     * becomes an empty string.
     */
    @Override
    public void accept(CharSequence text) throws Exception {
        activity.urinaryVolumeData = text.toString();
    }
}

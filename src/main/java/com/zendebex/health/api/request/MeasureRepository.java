/*
 * Holds the commonEvents lifecycle provider from its constructor and implements CacheApi; it
 * defines no request methods.
 */
package com.zendebex.health.api.request;

import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;

public class MeasureRepository implements CacheApi {

    public MeasureRepository(LifecycleProvider<CommonViewEvent> commonEvents){
        this.commonEvents = commonEvents;
    }

    private LifecycleProvider<CommonViewEvent> commonEvents;
}

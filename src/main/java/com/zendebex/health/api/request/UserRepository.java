/*
 * Holds the commonEvents lifecycle provider from its constructor and implements LoginApi; it
 * defines no request methods.
 */
package com.zendebex.health.api.request;

import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;

public class UserRepository implements LoginApi {
    
    private LifecycleProvider<CommonViewEvent> commonEvents;

    public UserRepository(LifecycleProvider<CommonViewEvent> commonEvents){
        this.commonEvents = commonEvents;
    }
}

/*
 * View lifecycle stages; the LifecycleProvider bindings in this package end their streams at
 * DESTROY.
 */
package com.zendebex.baselib.util.rxjava;

public enum CommonViewEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}

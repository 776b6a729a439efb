/*
 * Supplies a transformer that ends a stream when the given lifecycle event occurs.
 */
package com.zendebex.baselib.util.rxjava;

import com.trello.rxlifecycle3.LifecycleTransformer;

public interface LifecycleProvider<E> {
    <T> LifecycleTransformer<T> bindUntilEvent(E event);
}

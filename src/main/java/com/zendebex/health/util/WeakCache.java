/*
 * Process-wide map from string keys to weak references, so a stored object stays reachable only
 * while something else holds it strongly. The map is created inside getInstance, so every call
 * goes through an instance obtained there.
 */
package com.zendebex.health.util;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class WeakCache {
    private static volatile WeakCache instance;
    private static Map<String, WeakReference<Object>> cache;

    public static WeakCache getInstance() {
        if (null == instance) {
            synchronized (WeakCache.class) {
                if (null == instance) {
                    cache = Collections.synchronizedMap(new HashMap<String, WeakReference<Object>>());
                    instance = new WeakCache();
                }
            }
        }
        return instance;
    }

    public void remove(String key) {
        cache.remove(key);
    }

    public void put(String key, Object value) {
        cache.put(key, new WeakReference<Object>(value));
    }

    public Object get(String key) {
        WeakReference<Object> objectWeakReference = cache.get(key);
        if (null == objectWeakReference) {
            return null;
        }
        // Null for an absent key or for a value already collected; a collected entry stays in the
        // map until it is removed or overwritten.
        return objectWeakReference.get();
    }
}

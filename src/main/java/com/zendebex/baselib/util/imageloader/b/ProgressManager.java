/*
 * Holds process-wide progress state. This is a lazily built OkHttpClient carrying a
 * ProgressInterceptor network interceptor, plus the weakly referenced listener list that
 * ProgressDispatcher walks.
 */
package com.zendebex.baselib.util.imageloader.b;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;

public class ProgressManager {
    private static OkHttpClient httpClient;

    /**
     * Weak references let listeners be collected without unregistering, and ProgressDispatcher
     * prunes the cleared entries it meets.
     */
    static List<WeakReference<ProgressListener>> listeners = Collections.synchronizedList(new ArrayList<>());
    static final ProgressListener dispatcher = new ProgressDispatcher();

    public static OkHttpClient getHttpClient() {
        // Built on the first call and reused afterwards.
        if (null == httpClient) {
            httpClient = new OkHttpClient.Builder()
                    .addNetworkInterceptor(new ProgressInterceptor())
                    .build();
        }
        return httpClient;
    }
}

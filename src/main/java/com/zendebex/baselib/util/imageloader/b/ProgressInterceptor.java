package com.zendebex.baselib.util.imageloader.b;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Wraps each network response body so that reading it reports progress to the dispatcher, which
 * hands it on to the registered listeners.
 */
class ProgressInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        String url = chain.request().url().toString();
        return response.newBuilder()
                .body(new ProgressResponseBody(url, response.body(), ProgressManager.dispatcher))
                .build();
    }
}

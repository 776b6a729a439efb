package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Stand-in for the ihsanbal LoggingInterceptor: an okhttp3 interceptor that adds the headers set
 * on its builder to every request and, when loggable, logs each exchange to the Android log at
 * the level set (under the request and response tags, with the log priority set).
 */
public class LoggingInterceptor implements Interceptor {
    private static final long MAX_BODY = 64 * 1024;
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        for (Map.Entry<String, String> header : builder.headers.entrySet()) {
            requestBuilder.addHeader(header.getKey(), header.getValue());
        }
        Request request = requestBuilder.build();
        boolean log = builder.loggable && builder.level != Level.NONE;
        if (log) {
            logRequest(request);
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        if (log) {
            logResponse(response, (System.nanoTime() - start) / 1000000L);
        }
        return response;
    }

    private void logRequest(Request request) throws IOException {
        StringBuilder text = new StringBuilder();
        text.append(request.method()).append(' ').append(request.url());
        if (builder.level == Level.HEADERS || builder.level == Level.BODY) {
            appendHeaders(text, request.headers());
        }
        RequestBody body = request.body();
        if (builder.level == Level.BODY && body != null) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            // This stub logs only the first 64 KiB of the request body, read as UTF-8, while the
            // library logs the whole body.
            text.append('\n').append(buffer.readString(Math.min(buffer.size(), MAX_BODY), UTF8));
        }
        Log.println(builder.priority, builder.requestTag, text.toString());
    }

    private void logResponse(Response response, long millis) throws IOException {
        StringBuilder text = new StringBuilder();
        text.append(response.code()).append(' ').append(response.message()).append(' ')
                .append(response.request().url()).append(" (").append(millis).append(" ms)");
        if (builder.level == Level.HEADERS || builder.level == Level.BODY) {
            appendHeaders(text, response.headers());
        }
        if (builder.level == Level.BODY && response.body() != null) {
            // This stub logs at most 64 KiB of the body and leaves the body unread for the caller,
            // while the library reads the whole body and returns a response rebuilt around it.
            text.append('\n').append(response.peekBody(MAX_BODY).string());
        }
        Log.println(builder.priority, builder.responseTag, text.toString());
    }

    private static void appendHeaders(StringBuilder text, Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            text.append('\n').append(headers.name(i)).append(": ").append(headers.value(i));
        }
    }

    public static class Builder {
        private boolean loggable;
        private Level level = Level.BASIC;
        private int priority = Log.INFO;
        private String requestTag = "LoggingI";
        private String responseTag = "LoggingI";
        private final Map<String, String> headers = new LinkedHashMap<String, String>();

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /** The Android log priority (android.util.Log.INFO etc.). */
        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder request(String tag) {
            requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            responseTag = tag;
            return this;
        }

        /** A header added to every request. */
        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}

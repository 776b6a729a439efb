/*
 * Sends one GET through the client from UpdateDownloader and hands the response to the callback's
 * saveFile on OkHttp's worker thread. The result is posted to the main thread through one Handler,
 * whether it is a success or a failure, including a non-2xx status and any exception from
 * saveFile. postProgress lets progress reports take the same route. onBefore is called directly on
 * the thread that calls execute, before the call is queued.
 */
package com.zendebex.baselib.xupdate.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One GET download. The file is written on OkHttp's thread; every FileCallback method is called
 * on the main thread.
 */
public class DownloadRequest {

    /**
     * Posts run in order on the main looper, so reports reach the callback in the order they were
     * posted.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private final int id;

    DownloadRequest(Builder builder) {
        this.url = builder.url;
        this.id = builder.id;
    }

    public void execute(final FileCallback callback) {
        final Request request = new Request.Builder().url(url).get().build();
        callback.onBefore(request, id);
        UpdateDownloader.client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, e, id);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        // Handled like a network error: a 404 reaches onError as an IOException
                        // reading HTTP 404 followed by the URL.
                        throw new IOException("HTTP " + response.code() + " " + url);
                    }
                    // saveFile must read the whole body before returning, because the response is
                    // closed in finally right after.
                    final File file = callback.saveFile(response, id);
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(file, id);
                        }
                    });
                } catch (final Exception e) {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(call, e, id);
                        }
                    });
                } finally {
                    // Closing here frees the connection on every path, success or error.
                    response.close();
                }
            }
        });
    }

    /**
     * For code writing the file on the worker thread: the report reaches inProgress on the main
     * thread, queued behind earlier posts.
     */
    static void postProgress(final FileCallback callback, final float progress, final long total, final int id) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.inProgress(progress, total, id);
            }
        });
    }

    public static class Builder {
        private String url;
        private int id;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public DownloadRequest build() {
            return new DownloadRequest(this);
        }
    }
}

package com.zendebex.baselib.xupdate.http;

import okhttp3.OkHttpClient;

/**
 * 文件下载: downloads the update package with the OkHttpClient the app sets up (init).
 */
public final class UpdateDownloader {

    private static volatile OkHttpClient client;

    private UpdateDownloader() {
    }

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /**
     * A GET request to build: url(...), then build().execute(callback).
     */
    public static DownloadRequest.Builder get() {
        return new DownloadRequest.Builder();
    }

    static OkHttpClient client() {
        if (client == null) {
            synchronized (UpdateDownloader.class) {
                if (client == null) {
                    client = new OkHttpClient();
                }
            }
        }
        return client;
    }
}

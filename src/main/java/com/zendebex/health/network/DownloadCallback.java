package com.zendebex.health.network;

import java.io.File;

import b.j.a.d.c.d_2;
import okhttp3.Call;
import okhttp3.Request;

class DownloadCallback extends b.k.a.a.b.d_2 {
    final UpdateManagerImpl manager;
    final d_2.b_2 callback;

    DownloadCallback(UpdateManagerImpl updateManagerImpl, String path, String fileName, d_2.b_2 argCallback) {
        super(path, fileName);
        manager = updateManagerImpl;
        callback = argCallback;
    }

    @Override
    public void a(Request request, int id) {
        // The base class runs first, so the callback's onStart comes after it.
        super.a(request, id);
        callback.onStart();
    }

    @Override
    public void a(float progress, long total, int id) {
        // The other callbacks skip super and only forward their values to the callback.
        callback.a(progress, total);
    }

    @Override
    public void a(Call call, Exception errorMessage, int id) {
        callback.onError(errorMessage);
    }

    @Override
    public void a(File file, int id) {
        callback.a(file);
    }
}

/*
 * Adapts FileCallback download events onto the update library's DownloadListener. Request start
 * maps to onStart, progress to onProgress, failure to onError, and the finished file to onSuccess.
 * The target path and file name go to FileCallback's constructor.
 */
package com.zendebex.health.network;

import java.io.File;

import com.zendebex.baselib.xupdate.http.FileCallback;
import com.zendebex.baselib.xupdate.service.UpdateHttpService;
import okhttp3.Call;
import okhttp3.Request;

class DownloadCallback extends FileCallback {
    final UpdateManagerImpl manager;
    final UpdateHttpService.DownloadListener callback;

    DownloadCallback(UpdateManagerImpl updateManagerImpl, String path, String fileName, UpdateHttpService.DownloadListener argCallback) {
        super(path, fileName);
        manager = updateManagerImpl;
        callback = argCallback;
    }

    @Override
    public void onBefore(Request request, int id) {
        // FileCallback's own onBefore runs before the listener hears about the start.
        super.onBefore(request, id);
        callback.onStart();
    }

    @Override
    public void inProgress(float progress, long total, int id) {
        // The progress value and total byte count are passed through unchanged.
        callback.onProgress(progress, total);
    }

    @Override
    public void onError(Call call, Exception errorMessage, int id) {
        callback.onError(errorMessage);
    }

    @Override
    public void onResponse(File file, int id) {
        // The file given here is the downloaded result delivered to the listener.
        callback.onSuccess(file);
    }
}

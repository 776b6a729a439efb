package com.zendebex.baselib.xupdate.service;

import java.io.File;
import java.util.Map;

/**
 * 版本更新网络服务: the app supplies it (UpdateChecker.setUpdateHttpService). It asks the update
 * server for the latest version and downloads the new package. Callbacks are expected on the
 * main thread.
 */
public interface UpdateHttpService {

    /**
     * Version check by GET; the result goes to callback as the JSON of an UpdateCheckResult.
     */
    void asyncGet(String url, Map<String, Object> params, Callback callback);

    /**
     * Version check by POST, same result as asyncGet.
     */
    void asyncPost(String url, Map<String, Object> params, Callback callback);

    /**
     * Downloads url into the file path/fileName.
     */
    void download(String url, String path, String fileName, DownloadListener listener);

    void cancelDownload(String url);

    interface Callback {

        void onSuccess(String result);

        void onError(Throwable throwable);
    }

    interface DownloadListener {

        void onStart();

        /**
         * progress is the part downloaded, 0 to 1, of total bytes.
         */
        void onProgress(float progress, long total);

        void onSuccess(File file);

        void onError(Throwable throwable);
    }
}

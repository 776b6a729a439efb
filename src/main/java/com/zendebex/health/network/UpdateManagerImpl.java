/*
 * Connects the update library's HTTP service to this app's networking. asyncGet fetches version
 * info through a fresh Retrofit client built on the given URL. The response goes through
 * UpdateCheckConsumer or UpdateErrorConsumer. download streams the file through UpdateDownloader,
 * reporting back through DownloadCallback.
 */
package com.zendebex.health.network;

import java.util.Map;

import com.zendebex.baselib.xupdate.http.DownloadRequest;
import com.zendebex.baselib.xupdate.http.UpdateDownloader;
import com.zendebex.baselib.xupdate.service.UpdateHttpService;
import com.zendebex.health.api.HealthApi;

public class UpdateManagerImpl implements UpdateHttpService {

    @Override
    public void asyncGet(String url, Map<String, Object> params, UpdateHttpService.Callback callback) {
        // The url serves as the Retrofit base URL and params is not used. The request runs on the
        // io scheduler and the consumers run on the Android main thread.
        RetrofitClient.createWithBaseUrl(url)
                .createService(HealthApi.class)
                .getAppVersion()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new UpdateCheckConsumer(this, callback), new UpdateErrorConsumer(this, callback));

    }

    @Override
    public void asyncPost(String url, Map<String, Object> params, UpdateHttpService.Callback callback) {

    }

    @Override
    public void download(String url, String path, String fileName, UpdateHttpService.DownloadListener callback) {
        // Only the URL is set on the request; path and file name reach FileCallback through
        // DownloadCallback.
        DownloadRequest.Builder requestBuilder = UpdateDownloader.get();
        requestBuilder.url(url);
        requestBuilder.build()
                .execute(new DownloadCallback(this, path, fileName, callback));
    }

    @Override
    public void cancelDownload(String url) {
    }

}

package com.zendebex.health.network;

import java.util.Map;

import b.j.a.d.c.d_2;
import com.zendebex.health.api.HealthApi;

public class UpdateManagerImpl implements d_2 {

    /**
     * A new Retrofit client is built for each check, with url as its base URL. params is not used
     * by the request.
     */
    @Override
    public void a(String url, Map<String, Object> params, d_2.a_2 callback) {
        RetrofitClient.createWithBaseUrl(url)
                .createService(HealthApi.class)
                .getAppVersion()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new UpdateCheckConsumer(this, callback), new UpdateErrorConsumer(this, callback));

    }

    @Override
    public void b(String url, Map<String, Object> params, d_2.a_2 callback) {

    }

    @Override
    public void a(String url, String path, String fileName, d_2.b_2 callback) {
        // The builder is cast to b.k.a.a.a.a_2 before the request is built, so d_2.a() must return
        // an instance of that type.
        b.k.a.a.a.c_2 requestBuilder = b.k.a.a.d_2.a();
        requestBuilder.a(url);
        ((b.k.a.a.a.a_2) requestBuilder).a()
                .b(new DownloadCallback(this, path, fileName, callback));
    }

    @Override
    public void a(String url) {
    }

}

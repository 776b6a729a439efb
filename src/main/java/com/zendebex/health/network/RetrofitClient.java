/*
 * Builds Retrofit clients that share one OkHttp setup and produce API service proxies through
 * createService. The setup has a 50 MiB disk cache, an interceptor adding User-Agent and stored
 * token headers, network-level logging, and 20-second timeouts. Every client uses a Gson converter
 * and an RxJava2 call adapter. getInstance lazily creates one shared client on the default base
 * URL. createWithBaseUrl builds a new, unshared client with its own OkHttpClient on every call.
 */
package com.zendebex.health.network;

import android.text.TextUtils;
import android.util.Log;

import com.ihsanbal.logging.Level;
import com.ihsanbal.logging.LoggingInterceptor;
import com.zendebex.baselib.util.SpUtils;
import com.zendebex.health.config.AppConfig;
import com.zendebex.health.config.HealthApplication;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitClient {
    private Retrofit retrofit;

    public RetrofitClient() {
        // This singleton client always uses one base URL (health.api.url). Calls that need another
        // host go through createWithBaseUrl.
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path does not end in '/', so the system property must
        // keep that trailing slash.
        builder.baseUrl(System.getProperty("health.api.url", "https://api.example/"));
        builder.client(createClient());
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofit = builder.build();
    }

    /**
     * Same setup as the public constructor, but with the caller's base URL.
     */
    private RetrofitClient(String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(createClient());
        builder.baseUrl(baseUrl);
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofit = builder.build();
    }

    /**
     * Nothing is cached here. Each call builds a new OkHttpClient and Cache on the same cache
     * directory.
     */
    public static RetrofitClient createWithBaseUrl(String baseUrl) {
        return new RetrofitClient(baseUrl);
    }

    public <T> T createService(Class<T> clazz) {
        return retrofit.create(clazz);
    }

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile RetrofitClient instance;
    /**
     * Computed on the first request and reused for all later ones.
     */
    private static String userAgent;

    public static RetrofitClient getInstance() {
        // The first check skips locking once the instance exists. The second check stops two
        // threads that both saw null from each creating a client.
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    private static String getUserAgent() {
        if (!TextUtils.isEmpty(userAgent)) {
            return userAgent;
        }
        String defaultUserAgent = System.getProperty("http.agent");
        try {
            StringBuffer sb = new StringBuffer();
            for (int i = 0, length = defaultUserAgent.length(); i < length; i++) {
                char c = defaultUserAgent.charAt(i);
                if (c <= '\u001f' || c >= '\u007f') {
                    sb.append(String.format("\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
            }
            // If escaping throws, the unescaped value is kept.
            defaultUserAgent = sb.toString();
        } catch (Exception e) {

        }
        userAgent = defaultUserAgent + " Android 1.0";
        return userAgent;
    }

    OkHttpClient createClient() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        File httpCacheDirectory = new File(AppConfig.netCacheDir);
        // 50 × 1024 × 1024 = 52,428,800 bytes.
        int cacheSize = 50 * 1024 * 1024;
        Cache cache = new Cache(httpCacheDirectory, cacheSize);
        builder.cache(cache);
        //可自己定义缓存策略，配置缓存拦截器

        builder.addInterceptor(new HeaderInterceptor());
        builder.addNetworkInterceptor(new LogInterceptor());
        LoggingInterceptor.Builder loggingInterceptorBuilder = new LoggingInterceptor.Builder();
        // With loggable(false) this interceptor prints nothing.
        loggingInterceptorBuilder.loggable(false);
        loggingInterceptorBuilder.setLevel(Level.BODY);
        loggingInterceptorBuilder.log(4);
        loggingInterceptorBuilder.request("Request");
        loggingInterceptorBuilder.response("Response");
        loggingInterceptorBuilder.addHeader("version", "1.0");

        builder.addNetworkInterceptor(loggingInterceptorBuilder.build());
        // retryOnConnectionFailure lets OkHttp retry silently after some connection problems, so
        // one call can reach the server more than once.
        builder.connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);

        return builder.build();
    }

    /**
     * The token is read from preferences on each request, so a token saved after the client was
     * built is used from the next request on. An empty token leaves the header out. OkHttp adds
     * its own User-Agent only when the header is missing, so this value wins.
     */
    public static class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();
            builder.addHeader("User-Agent", getUserAgent());

            String token = (String) SpUtils.get(HealthApplication.getInstance(), "token", "");
            if (!TextUtils.isEmpty(token)) {
                builder.addHeader("token", token);
            }
            return chain.proceed(builder.build());
        }
    }

    /**
     * Logs each network request and response. The duration is measured until response headers
     * arrive, so reading the body is not included.
     */
    public class LogInterceptor implements Interceptor {
        public String tag = "LogInterceptor";

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            long t1 = System.currentTimeMillis();
            Response response = chain.proceed(chain.request());
            long t2 = System.currentTimeMillis();
            MediaType mediaType = response.body().contentType();
            // string() consumes the body, so a new body built from this text and the original
            // media type is attached below. Without it, callers would receive an already-read
            // body.
            String content = response.body().string();
            Log.d(tag, "\n");
            Log.d(tag, "----------Start----------------");
            Log.d(tag, "| " + request.toString());
            String method = request.method();
            if ("POST".equals(method)) {
                StringBuilder sb = new StringBuilder();

                // Only form-encoded POST bodies have their parameters logged. Each pair is written
                // as name=value and joined with commas, then the trailing comma is removed and the
                // result is URL-decoded. For example, a field value a&b is encoded as a%26b and
                // logged as a&b.
                if (request.body() instanceof FormBody) {
                    FormBody body = (FormBody) request.body();
                    for (int i = 0; i < body.size(); i++) {
                        sb.append(body.encodedName(i) + "=" + body.encodedValue(i) + ",");
                    }
                    if (!TextUtils.isEmpty(sb)) {
                        sb.delete(sb.length() - 1, sb.length());
                    }

                    Log.d(tag, "| RequestParams:{" + URLDecoder.decode(sb.toString(), "UTF-8") + "}");
                }
            }
            Log.d(tag, "| Response:" + content);
            Log.d(tag, "----------End:" + (t2 - t1) + "毫秒----------");
            return response.newBuilder()
                    .body(ResponseBody.create(mediaType, content))
                    .build();
        }
    }
}

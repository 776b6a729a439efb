/*
 * Wraps an OkHttp response body so that reading it reports progress. Length and media type come
 * straight from the upstream body. source() returns a buffered ProgressForwardingSource, which
 * reads this body's url and listener fields on every read.
 */
package com.zendebex.baselib.util.imageloader.b;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/**
 * 包装响应体，用于监听网络图片加载进度
 */
public class ProgressResponseBody extends ResponseBody {

    /**
     * ProgressForwardingSource reads url and listener directly on every read. A null listener
     * means no progress is reported.
     */
    String url;
    ProgressListener listener;
    //实际的待包装响应体
    private ResponseBody upstreamBody;
    //包装完成的BufferedSource
    private BufferedSource bufferedSource;

    public ProgressResponseBody(String url, ResponseBody body, ProgressListener progressListener) {
        this.url = url;
        upstreamBody = body;
        listener = progressListener;
    }

    @Override
    public long contentLength() {
        return upstreamBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return upstreamBody.contentType();
    }

    @Override
    public BufferedSource source() {
        // Created once and cached, so repeated source() calls share one wrapper and one byte
        // counter instead of restarting progress at zero.
        if (null == bufferedSource) {
            bufferedSource = Okio.buffer(wrapSource(upstreamBody.source()));
        }
        return bufferedSource;
    }

    /**
     * 包装过程,继承 ForwardingSource 来加入进度监听机制
     *
     * @param source 上游返回的 source
     * @return 包装后的ForwardingSource
     */
    private Source wrapSource(Source source) {
        return new ProgressForwardingSource(this, source);
    }
}

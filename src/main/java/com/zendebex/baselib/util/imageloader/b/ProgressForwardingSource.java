/*
 * Okio source wrapper that counts the bytes passing through it. After each read it reports the
 * running total to the owning ProgressResponseBody's listener.
 */
package com.zendebex.baselib.util.imageloader.b;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

class ProgressForwardingSource extends ForwardingSource {

    final ProgressResponseBody progressBody;
    long bytesRead = 0L;

    ProgressForwardingSource(ProgressResponseBody progressBody, Source delegate) {
        super(delegate);
        this.progressBody = progressBody;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long read = super.read(sink, byteCount);
        // End of stream returns -1, so it adds zero rather than shrinking the total. totalBytes
        // below comes from contentLength(), which OkHttp gives as -1 when the length is unknown.
        bytesRead += read == -1 ? 0 : read;
        //增加当前读取的字节数，如果读取完成了read会返回-1
        if (null != progressBody.listener) {
            progressBody.listener.onProgress(progressBody.url, bytesRead, progressBody.contentLength(), read == -1, null);
        }
        return read;
    }
}

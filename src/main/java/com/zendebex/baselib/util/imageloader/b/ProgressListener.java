/*
 * Receives download progress for one image URL: bytes read so far, total length, a completion flag
 * and an optional Glide failure.
 */
package com.zendebex.baselib.util.imageloader.b;

import com.bumptech.glide.load.engine.GlideException;

/**
 * 加载进度监听
 */
public interface ProgressListener {

    void onProgress(String imageUrl, long bytesRead, long totalBytes, boolean isDone, GlideException e);

}

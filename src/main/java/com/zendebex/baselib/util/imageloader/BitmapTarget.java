/*
 * Glide target for bitmap-only loads: GlideImageLoader2.loadBitmap passes one of these to into(),
 * and the decoded Bitmap is handed to the caller's BitmapCallback.
 */
package com.zendebex.baselib.util.imageloader;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zendebex.baselib.util.imageloader.a.BitmapCallback;

class BitmapTarget extends SimpleTarget<Bitmap> {
    final GlideImageLoader2 loader;
    final BitmapCallback callback;

    BitmapTarget(GlideImageLoader2 loader, BitmapCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        // A null callback is allowed here; the decoded bitmap is then simply dropped.
        if (callback != null) {
            callback.onBitmapReady(bitmap);
        }
    }
}

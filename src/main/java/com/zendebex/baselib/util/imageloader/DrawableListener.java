/*
 * Adapts Glide's RequestListener to the app's ImageLoadListener for
 * GlideImageLoader2.loadWithCallback. It keeps the request's url and ImageView so each outcome can
 * be reported together with the view it was meant for.
 */
package com.zendebex.baselib.util.imageloader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zendebex.baselib.util.imageloader.a.ImageLoadListener;

class DrawableListener implements RequestListener<Drawable> {
    final GlideImageLoader2 loader;
    final ImageLoadListener callback;
    final String url;
    final ImageView view;

    DrawableListener(GlideImageLoader2 loader, ImageLoadListener callback, String url, ImageView view) {
        this.loader = loader;
        this.callback = callback;
        this.url = url;
        this.view = view;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException exception, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
        // The callback is dereferenced without a check, so it must be non-null; the GlideException
        // passed on may itself be null.
        this.callback.onLoadFailed(this.url, this.view, exception);
        // Returning false lets Glide go on with its normal failure handling, so the error drawable
        // set on the request is still shown in the view.
        return false;
    }

    @Override
    public boolean onResourceReady(@NonNull Drawable resource, Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
        this.callback.onImageLoaded(this.url, this.view);
        // Returning false leaves it to Glide to put the drawable into the target, so the view is
        // updated as usual after the callback fires.
        return false;
    }
}

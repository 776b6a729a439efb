/*
 * RequestManager subclass that hands out GlideRequestBuilder instead of Glide's plain
 * RequestBuilder. as() builds the subclass directly, and the asBitmap, asDrawable, asGif and load
 * overrides cast what RequestManager returns, which holds when RequestManager creates its builders
 * through as(). setRequestOptions makes sure the default options it stores are always
 * GlideRequestOptions. GlideManagers reaches instances of it by casting what Glide.with returns.
 */
package com.zendebex.baselib.util.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * A class for initiating image loads from an explicit source.
 * <p/>
 * <p> Can be retrieved from a View, Fragment or Activity using the {@code with} methods
 * on {@link GlideManagers}.
 */
@SuppressWarnings({"unused", "WeakerAccess", "CheckResult"})
public class GlideRequestManager extends RequestManager {

    // The lifecycle and tree node come from Glide and decide when this manager's requests are
    // paused, resumed or cleared.
    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<GifDrawable> asGif() {
        return (GlideRequestBuilder<GifDrawable>) super.asGif();
    }

    @CheckResult
    @NonNull
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Every typed builder from this manager is created here, passing this manager and its
        // Glide and Context on to the builder.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        return (GlideRequestBuilder<Drawable>) super.load(bitmap);
    }

    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable String string) {
        // The result has the Drawable type, which is what the URL loads in GlideImageLoader2 pass
        // to into(ImageView).
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions options) {
        // Options that are already GlideRequestOptions are stored as they are; any other
        // RequestOptions are copied into a new GlideRequestOptions through apply. For example, a
        // plain RequestOptions with a placeholder becomes a GlideRequestOptions with that same
        // placeholder.
        if (options instanceof GlideRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(options));
        }

    }
}

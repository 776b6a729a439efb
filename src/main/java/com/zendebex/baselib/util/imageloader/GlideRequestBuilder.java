/*
 * Narrows Glide's RequestBuilder so every chained call keeps the static type GlideRequestBuilder.
 * This lets GlideImageLoader2 mix option calls such as diskCacheStrategy and placeholder with
 * load, transition, addListener and into in one chain. Each override delegates to RequestBuilder
 * and either casts what super returns or calls super and then returns this. Instances are made
 * only by GlideRequestManager.as.
 */
package com.zendebex.baselib.util.imageloader;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * A {@link RequestBuilder} whose chained calls return {@code GlideRequestBuilder}.
 *
 * @param <TranscodeType> The type of resource that will be delivered to the
 *                        {@link com.bumptech.glide.request.target.Target} for the load.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    // Package-private, so GlideRequestManager.as is the way to create one; transcodeClass sets the
    // resource type delivered to the target, e.g. Drawable or Bitmap.
    GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> fitCenter() {
        // Like the other option overrides, the cast is on the object super returns; these option
        // methods return the builder itself, so the chain keeps running on this instance.
        return (GlideRequestBuilder<TranscodeType>) super.fitCenter();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> dontAnimate() {
        return (GlideRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> dontTransform() {
        return (GlideRequestBuilder<TranscodeType>) super.dontTransform();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // Returns a separate builder, so options chained on the copy do not change this one.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        // When flag is true, the load is served only from cache and fails instead of going to the
        // network or disk source.
        return (GlideRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(flag);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> placeholder(int id) {
        // Takes a resource id; GlideImageLoader2 passes the caller's placeholder id here and often
        // the same id to error.
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(id);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> centerInside() {
        return (GlideRequestBuilder<TranscodeType>) super.centerInside();
    }

    // Kept separate from the listener(RequestListener) override below. GlideImageLoader2.loadWithCallback
    // attaches its listener through this one.
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> sizeMultiplier(float value) {
        // value scales the requested size, e.g. 0.5 on a 200 x 200 target asks for 100 x 100.
        return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(value);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // GlideImageLoader2 passes DiskCacheStrategy.AUTOMATIC here for most URL loads.
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> error(int id) {
        // The drawable with this id is shown when the load fails; DrawableListener returns false,
        // so it still appears after the callback.
        return (GlideRequestBuilder<TranscodeType>) super.error(id);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
        // When flag is true, the in-memory cache is bypassed for this request.
        return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(flag);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> override(int width, int height) {
        // Fixes the decode size in pixels; loadWithSize feeds it the width and height from
        // ImageSize.
        return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> signature(@NonNull com.bumptech.glide.load.Key key) {
        // The key becomes part of the cache key, so changing it makes Glide treat the same model
        // as a new entry.
        return (GlideRequestBuilder<TranscodeType>) super.signature(key);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> decode(@NonNull Class<?> clazz) {
        return (GlideRequestBuilder<TranscodeType>) super.decode(clazz);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> option) {
        // Merges the given options into this builder; loadWithPlaceholder uses it to add its
        // placeholder, error and transform options.
        return (GlideRequestBuilder<TranscodeType>) super.apply(option);
    }

    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // The value super returns is ignored and this is returned, so the chain always goes on
        // with this builder; loadWithPlaceholder2 uses it for its 200 ms cross-fade.
        super.transition(transitionOptions);
        return (GlideRequestBuilder<TranscodeType>) this;
    }

    // Returns this after calling super, unlike addListener(RequestListener), which returns the cast result
    // of super.
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        super.listener(requestListener);
        return (GlideRequestBuilder<TranscodeType>) this;
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable Object model) {
        // Calls super for the model and then returns this, in the same way as the String overload.
        super.load(model);
        return (GlideRequestBuilder<TranscodeType>) this;
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequestBuilder<TranscodeType>) super.load(bitmap);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable String string) {
        // GlideRequestManager.load(String) ends up here through Glide, and returning this keeps
        // the URL chains in GlideImageLoader2 typed as GlideRequestBuilder.
        super.load(string);
        return (GlideRequestBuilder<TranscodeType>) this;
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable Integer resourceId) {
        // Resource ids, e.g. from GlideImageLoader2.load(Context, int, ImageView), take this
        // overload.
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }

}

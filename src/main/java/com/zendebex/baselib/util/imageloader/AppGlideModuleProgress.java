/*
 * Replaces Glide's default network loader so that every GlideUrl load is fetched as an InputStream
 * through the OkHttpClient supplied by ProgressManager. As an AppGlideModule, Glide calls it once
 * while it initializes. applyOptions keeps Glide's defaults. Manifest module parsing is switched
 * off.
 */
package com.zendebex.baselib.util.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.zendebex.baselib.util.imageloader.b.ProgressManager;

import java.io.InputStream;

public class AppGlideModuleProgress extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        super.registerComponents(context, glide, registry);
        // 网络图片改用ProgressManager提供的OkHttpClient加载
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(ProgressManager.getHttpClient()));
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false tells Glide not to scan the AndroidManifest for GlideModule entries, so
        // only this annotated module's registrations apply.
        return false;
    }
}

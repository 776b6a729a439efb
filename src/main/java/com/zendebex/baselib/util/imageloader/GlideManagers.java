/*
 * Typed entry points to Glide: each with overload calls Glide.with for the matching owner and
 * casts the RequestManager to GlideRequestManager, so callers get chain methods that return
 * GlideRequestBuilder. Glide ties the requests to the lifecycle of the Activity or Fragment that
 * is passed in.
 */
package com.zendebex.baselib.util.imageloader;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * 提供给使用者的RequestManager类
 */
public final class GlideManagers {

    /**
     * The cast holds only if the RequestManager Glide returns is a GlideRequestManager; any other
     * type throws ClassCastException here.
     */
    public static GlideRequestManager with(@NonNull Context context) {
        return (GlideRequestManager) Glide.with(context);
    }

    public static GlideRequestManager with(@NonNull Activity activity) {
        return (GlideRequestManager) Glide.with(activity);
    }

    public static GlideRequestManager with(@NonNull FragmentActivity fragmentActivity) {
        return (GlideRequestManager) Glide.with(fragmentActivity);
    }

    public static GlideRequestManager with(@NonNull Fragment fragment) {
        return (GlideRequestManager) Glide.with(fragment);
    }
}

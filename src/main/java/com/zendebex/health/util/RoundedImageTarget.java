/*
 * Glide bitmap target that draws the loaded bitmap into an ImageView as a RoundedBitmapDrawable
 * with an 8 pixel corner radius.
 */
package com.zendebex.health.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class RoundedImageTarget extends BitmapImageViewTarget {
    final GlideImageLoader2 loader;
    final ImageView imageView;
    final Context context;

    RoundedImageTarget(GlideImageLoader2 loader, ImageView view, Context context, ImageView imageView) {
        // The view given to super and the imageView that setResource draws into are separate
        // parameters; GlideImageLoader2 passes the same view for both.
        super(view);
        this.loader = loader;
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    protected void setResource(Bitmap resource) {
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
        roundedBitmapDrawable.setCornerRadius(8f);
        imageView.setImageDrawable(roundedBitmapDrawable);
    }
}

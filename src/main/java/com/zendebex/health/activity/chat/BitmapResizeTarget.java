/*
 * Sizes a bitmap delivered by Glide to fit the bounds held by ChatImageLoader2, then shows a
 * scaled copy in the target ImageView. Wide images (width greater than height) and the rest take
 * separate branches. Each branch either clamps one side to a loader bound and scales the other
 * side, or keeps the side and derives the other from the aspect ratio, capped at 3. The view's
 * layout params are set to the computed size before the scaled bitmap goes in, so the view and the
 * image match.
 */
package com.zendebex.health.activity.chat;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

class BitmapResizeTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {

    final ChatImageLoader2 imageLoader;
    final ImageView imageView;

    BitmapResizeTarget(ChatImageLoader2 imageLoader2, ImageView imageView) {
        this.imageLoader = imageLoader2;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Log.d("ChatWithGroupActivity", "Image width " + width + " height: " + height);
        float maxRatio = 3.0F;
        float targetWidth;
        float targetHeight;
        if (width > height) {
            targetWidth = width;
            // Wider than maxWidth, so the width is pinned to maxWidth and the height scales,
            // floored at minWidth. For example, with maxWidth 600 and minWidth 200, a 1200x300
            // bitmap gives scaled = 600/1200*300 = 150, which is raised to 200, for a 600x200
            // result.
            if (targetWidth > this.imageLoader.maxWidth) {
                float scaled = this.imageLoader.maxWidth / targetWidth * height;
                targetHeight = this.imageLoader.minWidth;
                if (scaled > targetHeight) {
                    targetHeight = scaled;
                }
                targetWidth = this.imageLoader.maxWidth;
            } else if (targetWidth < this.imageLoader.maxHeight) {
                float scaled = this.imageLoader.maxHeight / targetWidth * height;
                targetHeight = this.imageLoader.minHeight;
                if (scaled < targetHeight) {
                    targetHeight = scaled;
                }
                targetWidth = this.imageLoader.maxHeight;
            } else {
                // ratio of the two sides, capped at maxRatio
                float ratio = (float) width / height;
                // Inside the bounds the width is kept. The height is width/ratio, which equals the
                // original height unless the ratio exceeds 3. For example, 900x200 has a ratio of
                // 4.5, which is capped to 3, giving a height of 300.
                targetHeight = targetWidth / (!(ratio > 3.0F) ? ratio : maxRatio);
            }
        } else {
            targetHeight = height;
            // Tall or square images taller than minHeight get their height pinned to minHeight.
            // The proportional width is raised to at least maxHeight.
            if (targetHeight > this.imageLoader.minHeight) {
                targetWidth = this.imageLoader.minHeight / targetHeight * width;
                if (!(targetWidth > this.imageLoader.maxHeight)) {
                    targetWidth = this.imageLoader.maxHeight;
                }
                targetHeight = this.imageLoader.minHeight;
            } else if (targetHeight < this.imageLoader.minWidth) {
                targetWidth = this.imageLoader.minWidth / targetHeight * width;
                if (!(targetWidth < this.imageLoader.maxWidth)) {
                    targetWidth = this.imageLoader.maxWidth;
                }
                targetHeight = this.imageLoader.minWidth;
            } else {
                float ratio = (float) height / width;
                // Same ratio cap as the wide branch, applied to height/width. A 200x900 image
                // keeps its 900 height and gets a width of 300.
                targetWidth = targetHeight / (!(ratio > 3.0F) ? ratio : maxRatio);
            }
        }
        ViewGroup.LayoutParams layoutParams = this.imageView.getLayoutParams();
        // The int casts truncate the float sizes toward zero.
        layoutParams.width = (int) targetWidth;
        layoutParams.height = (int) targetHeight;
        this.imageView.setLayoutParams(layoutParams);
        Matrix matrix = new Matrix();
        // The per-axis factors make createBitmap output the target size. Shrinking 1200x300 to
        // 600x200 uses 0.5 and about 0.667; the true flag requests filtered scaling.
        matrix.postScale(targetWidth / width, targetHeight / height);
        this.imageView.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true));
    }

}

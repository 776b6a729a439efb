/*
 * Receives a decoded chat picture and picks display dimensions within the bounds held by
 * ChatImageLoader. It resizes the ImageView's layout params to match and shows a scaled copy of
 * the bitmap. Images wider than tall are sized by width. All others, squares included, are sized
 * by height, with the other side scaled by the same factor and then clamped.
 */
package com.zendebex.health.activity.chat;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class ImageSizingTarget extends SimpleTarget<Bitmap> {
    final ChatImageLoader chatImageLoader;
    final ImageView imageView;

    ImageSizingTarget(ChatImageLoader chatImageLoader, ImageView imageView) {
        this.chatImageLoader = chatImageLoader;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Log.d("ChatWithFriendActivity", "Image width " + width + " height: " + height);
        float targetWidth = width;
        float targetHeight = height;
        // Landscape case. Example with minWidth 300 and minHeight 100: a 600x200 image exceeds
        // minWidth, so its height becomes 300/600*200 = 100 and its width 300.
        if (width > height) {
            targetWidth = width;
            if (targetWidth > chatImageLoader.minWidth) {
                targetHeight = (chatImageLoader.minWidth / targetWidth) * height;
                if (targetHeight < chatImageLoader.minHeight) {
                    targetHeight = chatImageLoader.minHeight;
                }
                targetWidth = chatImageLoader.minWidth;
            } else if (targetWidth < chatImageLoader.maxWidth) {
                targetHeight = (chatImageLoader.maxWidth / targetWidth) * height;
                if (targetHeight > chatImageLoader.maxHeight) {
                    targetHeight = chatImageLoader.maxHeight;
                }
                targetWidth = chatImageLoader.maxWidth;
            } else {
                // The width is kept, and the height comes from an aspect ratio capped at 3. A 9:1
                // image is therefore shown a third as high as it is wide.
                float ratio = (float) width / height;
                if (ratio > 3.0F) {
                    ratio = 3.0F;
                }
                targetHeight = targetWidth / ratio;
            }
        } else {
            // Portrait or square case, mirroring the landscape case on height. Above maxHeight the
            // height shrinks to maxHeight, and below minHeight it grows to minHeight; the width
            // follows by the same factor and has its own clamp.
            targetHeight = height;
            if (targetHeight > chatImageLoader.maxHeight) {
                targetWidth = (chatImageLoader.maxHeight / targetHeight) * width;
                if (targetWidth < chatImageLoader.maxWidth) {
                    targetWidth = chatImageLoader.maxWidth;
                }
                targetHeight = chatImageLoader.maxHeight;
            } else if (targetHeight < chatImageLoader.minHeight) {
                targetWidth = (chatImageLoader.minHeight / targetHeight) * width;
                if (targetWidth > chatImageLoader.minWidth) {
                    targetWidth = chatImageLoader.minWidth;
                }
                targetHeight = chatImageLoader.minHeight;
            } else {
                // Capping the ratio at 3 keeps a very tall image at least a third as wide as it is
                // tall.
                float ratio = (float) height / width;
                if (ratio > 3.0F) {
                    ratio = 3.0F;
                }
                targetWidth = targetHeight / ratio;
            }
        }

        ViewGroup.LayoutParams para = this.imageView.getLayoutParams();
        // The int casts truncate, so a computed 133.7 becomes 133 pixels.
        para.width = (int) targetWidth;
        para.height = (int) targetHeight;

        this.imageView.setLayoutParams(para);

        Matrix matrix = new Matrix();
        // When one side was clamped, the two factors differ and the copy is stretched out of
        // proportion; the true filter flag smooths the scaling.
        matrix.postScale(targetWidth / width, targetHeight / height);
        Bitmap processedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        this.imageView.setImageBitmap(processedBitmap);
    }
}

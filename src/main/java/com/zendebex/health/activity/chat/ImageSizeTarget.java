/*
 * Glide target that sizes an image message's view from the loaded bitmap's shape and the size
 * bounds held by StudioImageLoader, then shows a scaled copy. Bitmaps wider than tall are fitted
 * by width; all others are fitted by height, and both are clamped to the min and max bounds.
 */
package com.zendebex.health.activity.chat;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class ImageSizeTarget extends SimpleTarget<Bitmap> {
  /**
   * Source of the maxWidth, minWidth, maxHeight and minHeight bounds used below.
   */
  final StudioImageLoader sizeLimits;
  final ImageView imageView;

  ImageSizeTarget(StudioImageLoader sizeLimits, ImageView imageView) {
    this.sizeLimits = sizeLimits;
    this.imageView = imageView;
  }

  @Override
  public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
    float height;
    float width;
    int bitmapWidth = resource.getWidth();
    int bitmapHeight = resource.getHeight();
    Log.d ("ChatWithStudioActivity", "Image width " + bitmapWidth + " height: " + bitmapHeight);

    if (bitmapWidth > bitmapHeight) {// 宽大于高，宽高比最大取3
      width = bitmapWidth;
      // Example with maxWidth 300 and minHeight 100: a 600x150 bitmap gives height 300/600*150 =
      // 75, which is below minHeight, so the view becomes 300x100.
      if (width > sizeLimits.maxWidth) {
        height = sizeLimits.maxWidth / width * bitmapHeight;
        if (height > sizeLimits.minHeight) {
          width = sizeLimits.maxWidth;
        } else {
          height = sizeLimits.minHeight;
          width = sizeLimits.maxWidth;
        }
      } else if (width < sizeLimits.minWidth) {
        height = sizeLimits.minWidth / width * bitmapHeight;
        if (height < sizeLimits.maxHeight) {
          width = sizeLimits.minWidth;
        } else {
          height = sizeLimits.maxHeight;
          width = sizeLimits.minWidth;
        }
      } else {
        // Within bounds the width is kept and the height follows the ratio; e.g. 800x200 has ratio
        // 4, which is capped to 3, giving height about 266.7.
        float radio = (float) bitmapWidth / bitmapHeight;
        if (radio > 3f) {
          radio = 3f;
        }
        height = width / radio;
      }
    } else {// 宽不大于高，高宽比最大取3
      height = bitmapHeight;
      // Mirrors the landscape case on the other axis: a too-tall image is scaled down to
      // maxHeight, with its width raised to minWidth if it drops that low.
      if (height > sizeLimits.maxHeight) {
        width = sizeLimits.maxHeight / height * bitmapWidth;
        if (width > sizeLimits.minWidth) {
          height = sizeLimits.maxHeight;
        } else {
          width = sizeLimits.minWidth;
          height = sizeLimits.maxHeight;
        }
      } else if (height < sizeLimits.minHeight) {
        // A short image is scaled up to minHeight, and its width is capped at maxWidth.
        width = sizeLimits.minHeight / height * bitmapWidth;
        if (width < sizeLimits.maxWidth) {
          height = sizeLimits.minHeight;
        } else {
          width = sizeLimits.maxWidth;
          height = sizeLimits.minHeight;
        }
      } else {
        float radio = (float) bitmapHeight / bitmapWidth;
        if (radio > 3f) {
          radio = 3f;
        }
        width = height / radio;
      }
    }

    ViewGroup.LayoutParams para = imageView.getLayoutParams();
    // The casts truncate fractional sizes toward zero, e.g. 266.7 becomes 266.
    para.width = (int) width;
    para.height = (int) height;
    imageView.setLayoutParams (para);

    Matrix matrix = new Matrix();
    // The two axis factors can differ, so the copy is stretched to fill the computed box exactly;
    // 600x150 into 300x100 uses 0.5 and about 0.667.
    matrix.postScale (width / bitmapWidth, height / bitmapHeight);

    Bitmap bitmap = Bitmap.createBitmap (resource, 0, 0, bitmapWidth, bitmapHeight, matrix, true);

    imageView.setImageBitmap (bitmap);
  }
}

/*
 * When the image loader reports that an avatar image has loaded, this requests the same URL again
 * as a bitmap and hands it to a SmartWatchSecurityMarkerListener built on this object; load
 * failures are ignored.
 */
package com.zendebex.health.fragment;

import android.view.View;
import android.widget.ImageView;

import com.zendebex.baselib.util.imageloader.ImageLoadCallbacks;
import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.mvp.model.bean.MonentEmployeeBean;

class SmartWatchSecurityImageCallback implements ImageLoadCallbacks.ImageLoadListener {
  final SmartWatchSecurityFragment fragment;

  /**
   * The imageView parameter of onImageLoaded shadows this field, so the field is reached only
   * through the object itself, for example by the listener built in onImageLoaded.
   */
  final ImageView imageView;

  final View view;

  final MonentEmployeeBean bean;

  SmartWatchSecurityImageCallback(SmartWatchSecurityFragment fragment, ImageView imageView, View view,
      MonentEmployeeBean bean) {
    this.fragment = fragment;
    this.imageView = imageView;
    this.view = view;
    this.bean = bean;
  }

  @Override
  public void onImageLoaded(String url, ImageView imageView) {
    ImageLoaderSingleton.getInstance().loadBitmap(fragment.context, url, new SmartWatchSecurityMarkerListener(this));
  }

  @Override
  public void onLoadFailed(String url, ImageView imageView, Exception e) {

  }
}

/*
 * When the avatar image has loaded, this loads the same URL as a bitmap for a
 * SmartWatchSecurityMapMarkerCallback. That callback reads this object's fragment, imageView, view
 * and bean to build the map marker; failures are ignored.
 */
package com.zendebex.health.fragment;

import android.view.View;
import android.widget.ImageView;

import com.zendebex.baselib.util.imageloader.ImageLoadCallbacks;
import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.health.mvp.model.bean.MonentEmployeeBean;

class SmartWatchSecurityImageCallback2 implements ImageLoadCallbacks.ImageLoadListener {

  final SmartWatchSecurityFragment fragment;

  /**
   * The imageView parameter of onImageLoaded shadows this field; the marker callback uses the
   * field to show the bitmap.
   */
  final ImageView imageView;

  final View view;

  final MonentEmployeeBean bean;

  SmartWatchSecurityImageCallback2(SmartWatchSecurityFragment fragment,
      ImageView imageView,
      View view,
      MonentEmployeeBean bean) {
    this.fragment = fragment;
    this.imageView = imageView;
    this.view = view;
    this.bean = bean;
  }

  @Override
  public void onImageLoaded(String url, ImageView imageView) {
    ImageLoaderSingleton.getInstance().loadBitmap(fragment.context, url, new SmartWatchSecurityMapMarkerCallback(this));
  }

  @Override
  public void onLoadFailed(String url, ImageView imageView, Exception e) {

  }
}

/*
 * Loads banner images for the community fragment. Center-crop is set before loading, so the
 * picture fills the ImageView and is trimmed at its edges; ImageLoaderSingleton then gets the
 * fragment, the URL and the view.
 */
package com.zendebex.health.fragment;

import android.widget.ImageView;

import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.baselib.widget.banner.SimpleBanner;

class CommunityBannerHolder extends SimpleBanner.BannerLoader<ImageView> {
  final CommunityFragment fragment;

  CommunityBannerHolder(CommunityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void display(String url, ImageView view) {
    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
    ImageLoaderSingleton.getInstance().load(this.fragment, url, view);
  }
}

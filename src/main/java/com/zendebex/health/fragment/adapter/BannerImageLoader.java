/*
 * Draws one banner image for the news adapter's banner. Each image view is first sized to the
 * fixed width and height given at construction, and then the image is loaded at that same size,
 * with an error drawable as the fallback.
 */
package com.zendebex.health.fragment.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.baselib.util.imageloader.a.ImageSize;
import com.zendebex.baselib.widget.banner.SimpleBanner;
import com.zendebex.health.R;

class BannerImageLoader extends SimpleBanner.BannerLoader<ImageView> {
    final NewsAdapter adapter;
    final int width;
    final int height;

    BannerImageLoader(NewsAdapter adapter, int width, int height) {
        this.adapter = adapter;
        this.width = width;
        this.height = height;
    }

    @Override
    public void display(String imageUrl, ImageView imageView) {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
        imageView.setLayoutParams(params);
        // The request size equals the layout size set above, so both use the values NewsAdapter
        // computed from the screen width.
        ImageSize size = new ImageSize(width, height);
        ImageLoaderSingleton.getInstance().loadWithSize(adapter.context, imageUrl, imageView, R.drawable.ic_image_error, size);
    }
}

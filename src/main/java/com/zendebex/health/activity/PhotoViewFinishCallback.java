/*
 * Image-tap listener for the pager adapter: a tap on any image finishes the PhotoViewUI screen.
 */
package com.zendebex.health.activity;

import com.zendebex.health.fragment.adapter.ImagePagerAdapter;

class PhotoViewFinishCallback implements ImagePagerAdapter.OnImageTapListener {
    final PhotoViewUI photoView;

    PhotoViewFinishCallback(PhotoViewUI photoView) {
        this.photoView = photoView;
    }

    @Override
    public void onImageTap() {
        photoView.finish();
    }
}

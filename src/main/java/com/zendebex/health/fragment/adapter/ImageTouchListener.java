/*
 * Turns the TouchImageView callback into the pager adapter's onImageTap, and calls it only when
 * the callback's flag is true.
 */
package com.zendebex.health.fragment.adapter;

import com.zendebex.health.view.TouchImageView;

class ImageTouchListener implements TouchImageView.OnSingleTapListener {
	final ImagePagerAdapter owner;

	ImageTouchListener( ImagePagerAdapter finalOwner) {
		this.owner = finalOwner;
	}

	@Override
	public void onScaleStateChanged(boolean isScrolling) {
		if (isScrolling) {
			if (owner.listener != null) {
				owner.listener.onImageTap();
			}
		}
	}
}

package com.zendebex.health.fragment.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.zendebex.baselib.util.imageloader.ImageLoadCallbacks.BitmapCallback;
import com.zendebex.health.R;
import com.zendebex.health.recycler.BaseViewHolder;

/**
 * Puts the loaded bitmap on ll_root of whichever item this holder shows when the bitmap arrives.
 */
class CardImageCallback implements BitmapCallback {
    final CardAdapter adapter;
	final BaseViewHolder holder;

	CardImageCallback(CardAdapter adapter, BaseViewHolder holder)
	{
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onBitmapReady(Bitmap bitmap) {
		holder.getView(R.id.ll_root).setBackground(new BitmapDrawable(bitmap));
	}
}

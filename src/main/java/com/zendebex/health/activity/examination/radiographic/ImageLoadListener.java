/*
 * Glide request listener that hides a progress spinner once an image has loaded. On success it
 * sets the given ProgressView to GONE. On failure it does nothing, so the spinner stays visible.
 */
package com.zendebex.health.activity.examination.radiographic;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zendebex.baselib.widget.ad.ProgressView;

class ImageLoadListener implements RequestListener<Drawable>{
    final RadioGraphicExaminationReportActivity.ImagePagerAdapter owner;
    final ProgressView progressView;

    ImageLoadListener(
            RadioGraphicExaminationReportActivity.ImagePagerAdapter owner,
            ProgressView progressView) {
        this.owner = owner;
        this.progressView = progressView;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
        progressView.setVisibility(View.GONE);
        // Returning false in both callbacks lets Glide go on to put the drawable, or its error
        // fallback, on the target itself.
        return false;
    }
}

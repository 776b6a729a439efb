/*
 * Forwards debounced taps on a urinary volume measuring screen view to
 * MeasureUrinaryVolumeActivity.onViewClicked, which decides what the tapped view does.
 */
package com.zendebex.health.activity.measure;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * @Description: 尿量顺序点击事件监听
 */
class UrinaryVolumeFirstClickListener extends DebouncingOnClickListener {
    final MeasureUrinaryVolumeActivity_ViewBinding binding;
    final MeasureUrinaryVolumeActivity activity;

    UrinaryVolumeFirstClickListener(MeasureUrinaryVolumeActivity_ViewBinding binding, MeasureUrinaryVolumeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debouncing base class calls this only for taps it accepts, so rapid repeats are dropped.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
